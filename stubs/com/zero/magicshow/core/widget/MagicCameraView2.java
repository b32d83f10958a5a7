// Stand-in for MagicShow's camera view (com.zero.magicshow, not served). The camera is a device
// and is not rebuilt: the preview is a plain surface, and a photo is a plain frame of the chosen
// ratio with the chosen filter applied.
package com.zero.magicshow.core.widget;

import android.content.Context;
import android.view.SurfaceView;

import com.zero.magicshow.common.iface.TakePhotoListener;
import com.zero.magicshow.core.filter.utils.MagicFilterType;

public class MagicCameraView2 extends SurfaceView {
    private final CameraEngine2 cameraEngine2 = new CameraEngine2();

    public MagicCameraView2(Context context) {
        super(context);
    }

    public CameraEngine2 getCameraEngine2() {
        return cameraEngine2;
    }

    public void setTakePhotoListener(TakePhotoListener listener) {
        cameraEngine2.listener = listener;
    }

    public void setFilter(MagicFilterType filter) {
        cameraEngine2.filter = filter;
    }

    /**
     * Photo width over height, landscape form: 16/9, 4/3 or 1.
     */
    public void setRatio(float ratio) {
        cameraEngine2.ratio = ratio;
    }

    public void switchCamera() {
        cameraEngine2.front = !cameraEngine2.front;
    }
}
