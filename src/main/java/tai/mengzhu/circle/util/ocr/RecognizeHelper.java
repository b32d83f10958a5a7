/*
 * Posts the image string as the image form field to the URL in the ocr_url string resource. OkHttp
 * runs the call on its own threads. The outcome goes to the callback on the activity's UI thread.
 */
package tai.mengzhu.circle.util.ocr;

import android.app.Activity;

import com.belmevio.xiang.jis.R;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends a Base64 picture to the OCR server (the ocr_url setting); it answers the text as plain
 * text. Callbacks run on the UI thread.
 */
public class RecognizeHelper {
    /**
     * One shared client, so every call reuses its connection pool and threads.
     */
    private static final OkHttpClient client = new OkHttpClient();

    public static void recognize(Activity activity, String image, RecognizeCallback callback) {
        Request request = new Request.Builder()
                .url(activity.getString(R.string.ocr_url))
                .post(new FormBody.Builder().add("image", image).build())
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                activity.runOnUiThread(() -> callback.onError("网络错误，请稍后再试"));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body and success flag are read before close, because the UI lambda runs
                // after the response is closed. A non-2xx reply reports a fixed message and drops
                // its body.
                String body = response.body().string().trim();
                boolean ok = response.isSuccessful();
                response.close();
                activity.runOnUiThread(() -> {
                    if (ok) {
                        callback.onSuccess(body);
                    } else {
                        callback.onError("识别失败");
                    }
                });
            }
        });
    }
}
