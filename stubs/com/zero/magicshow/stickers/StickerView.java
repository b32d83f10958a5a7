// Stand-in for MagicShow's stickers (com.zero.magicshow, not served): text stickers over the
// picture. A sticker is selected and moved by touch; the selected one shows the edit icon at its
// top right corner, whose event is EditIconEvent.
package com.zero.magicshow.stickers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.zero.magicshow.stickers.event.EditIconEvent;
import com.zero.magicshow.stickers.event.base.StickerIconEvent;

import java.util.ArrayList;
import java.util.List;

public class StickerView extends View {
    private final List<TextSticker> stickers = new ArrayList<>();
    private final StickerIconEvent editIconEvent = new EditIconEvent();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float iconRadius;
    private TextSticker currentSticker;
    private boolean onIcon;
    private float lastX, lastY;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        iconRadius = 12 * getResources().getDisplayMetrics().density;
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(2);
        iconPaint.setColor(0xFF1565C0);
    }

    public TextSticker getCurrentSticker() {
        return currentSticker;
    }

    /**
     * Adds the sticker at the centre and selects it.
     */
    public void addSticker(TextSticker sticker) {
        sticker.moveTo(getWidth() / 2f, getHeight() / 2f);
        stickers.add(sticker);
        currentSticker = sticker;
        invalidate();
    }

    /**
     * The stickers alone, without frame and icon, the size of the view.
     */
    public Bitmap createBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (TextSticker sticker : stickers) sticker.draw(canvas);
        return bitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (TextSticker sticker : stickers) sticker.draw(canvas);
        if (currentSticker != null) {
            canvas.drawRect(currentSticker.getBounds(), framePaint);
            canvas.drawCircle(currentSticker.getBounds().right, currentSticker.getBounds().top, iconRadius, iconPaint);
        }
    }

    private boolean onEditIcon(float x, float y) {
        return currentSticker != null
                && Math.hypot(x - currentSticker.getBounds().right, y - currentSticker.getBounds().top) <= iconRadius * 1.5;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                onIcon = onEditIcon(x, y);
                if (onIcon) {
                    editIconEvent.onActionDown(this, event);
                    return true;
                }
                currentSticker = null;
                for (int i = stickers.size() - 1; i >= 0; i--) {
                    if (stickers.get(i).getBounds().contains(x, y)) {
                        currentSticker = stickers.get(i);
                        break;
                    }
                }
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                if (onIcon) {
                    editIconEvent.onActionMove(this, event);
                } else if (currentSticker != null) {
                    currentSticker.moveTo(currentSticker.getBounds().centerX() + x - lastX, currentSticker.getBounds().centerY() + y - lastY);
                    lastX = x;
                    lastY = y;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (onIcon) editIconEvent.onActionUp(this, event);
                onIcon = false;
                break;
        }
        invalidate();
        return true;
    }
}
