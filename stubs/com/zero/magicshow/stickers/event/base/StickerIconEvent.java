// Stand-in for MagicShow's stickers (com.zero.magicshow, not served): what a sticker icon does.
package com.zero.magicshow.stickers.event.base;

import android.view.MotionEvent;

import com.zero.magicshow.stickers.StickerView;

public interface StickerIconEvent {
    void onActionDown(StickerView stickerView, MotionEvent event);

    void onActionMove(StickerView stickerView, MotionEvent event);

    void onActionUp(StickerView stickerView, MotionEvent event);
}
