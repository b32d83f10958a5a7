// Stand-in for RxHttp (rxhttp.wrapper.param.RxHttp, not served): a form POST to the API server
// through OkHttp, its JSON answer read by Gson, as an RxJava 3 Observable on the IO scheduler.
package rxhttp.wrapper.param;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class RxHttp {
    private static final OkHttpClient client = new OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS).readTimeout(20, TimeUnit.SECONDS).build();
    private static final Gson gson = new Gson();
    private static String baseUrl = "";
    private final String url;
    private final FormBody.Builder form = new FormBody.Builder();

    private RxHttp(String url) {
        this.url = url;
    }

    /**
     * The server that relative paths are resolved against.
     */
    public static void setBaseUrl(String url) {
        baseUrl = url;
    }

    public static RxHttp postForm(String path) {
        return new RxHttp(path.startsWith("http") ? path : baseUrl + path);
    }

    public RxHttp add(String key, Object value) {
        form.add(key, String.valueOf(value));
        return this;
    }

    public <T> Observable<T> asClass(Class<T> type) {
        return Observable.fromCallable(() -> {
            Request request = new Request.Builder().url(url).post(form.build()).build();
            try (Response response = client.newCall(request).execute()) {
                if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                return gson.fromJson(response.body().string(), type);
            }
        }).subscribeOn(Schedulers.io());
    }
}
