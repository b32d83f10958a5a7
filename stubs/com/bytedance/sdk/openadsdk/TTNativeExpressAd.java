// Stand-in for the Pangle ad SDK's express (banner, feed) ad (see TTAdSdk): a placeholder view.
package com.bytedance.sdk.openadsdk;

import android.view.View;

public class TTNativeExpressAd {
    private final View view;

    TTNativeExpressAd(View view) {
        this.view = view;
    }

    public View getExpressAdView() {
        return view;
    }
}
