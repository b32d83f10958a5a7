// Stand-in for MagicShow's camera engine (com.zero.magicshow, not served); see MagicCameraView2.
package com.zero.magicshow.core.widget;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import com.zero.magicshow.common.iface.TakePhotoListener;
import com.zero.magicshow.core.filter.utils.MagicFilterType;

public class CameraEngine2 {
    private static final int PHOTO_WIDTH = 1080;
    TakePhotoListener listener;
    MagicFilterType filter = MagicFilterType.NONE;
    float ratio = 16f / 9f;
    boolean front;
    private boolean flash;
    private Thread thread;

    /**
     * Reports focusing done on the main thread a moment later.
     */
    public void clickFocus(float x, float y, Runnable done) {
        new Handler(Looper.getMainLooper()).postDelayed(done, 500);
    }

    /**
     * Hands the listener a portrait frame, off the UI thread as a camera does.
     */
    public void takePicture() {
        thread = new Thread(() -> {
            Bitmap frame = Bitmap.createBitmap(PHOTO_WIDTH, Math.round(PHOTO_WIDTH * ratio), Bitmap.Config.ARGB_8888);
            frame.eraseColor(front ? Color.rgb(200, 150, 120) : Color.rgb(90, 160, 220));
            if (listener != null) listener.onTakePhoto(filter.apply(frame));
        });
        thread.start();
    }

    /**
     * The flash state now: only the back camera has one.
     */
    public boolean switchFlash(boolean on) {
        flash = on && !front;
        return flash;
    }

    public void releaseCamera() {
        flash = false;
    }

    public void releaseThread() {
        if (thread != null) thread.interrupt();
    }
}
