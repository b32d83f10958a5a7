// Stand-in for the Pangle ad SDK's splash ad (see TTAdSdk): a placeholder that closes when tapped
// (skip) or after three seconds.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

public class CSJSplashAd {
    public static final int CLOSE_SKIP = 1;
    public static final int CLOSE_COUNT_DOWN_OVER = 2;
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private SplashAdListener listener;
    private boolean closed;

    CSJSplashAd(Context context) {
        this.context = context;
    }

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    /**
     * In this stub only a skip tap or a fixed 3 s timer closes the placeholder, and
     * onSplashAdClick is never called, unlike the real ad, which reports taps.
     */
    public void showSplashView(ViewGroup container) {
        TextView view = TTAdNative.placeholder(context, "开屏广告  跳过");
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.setOnClickListener(v -> close(CLOSE_SKIP));
        container.addView(view);
        handler.post(() -> {
            if (listener != null) listener.onSplashAdShow(this);
        });
        handler.postDelayed(() -> close(CLOSE_COUNT_DOWN_OVER), 3000);
    }

    private void close(int type) {
        if (closed) return;
        closed = true;
        if (listener != null) listener.onSplashAdClose(this, type);
    }
}
