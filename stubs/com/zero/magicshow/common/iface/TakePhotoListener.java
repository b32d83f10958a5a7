// Stand-in for MagicShow (com.zero.magicshow, not served): receives a taken photo.
package com.zero.magicshow.common.iface;

import android.graphics.Bitmap;

public interface TakePhotoListener {
    void onTakePhoto(Bitmap bitmap);
}
