// Stand-in for MagicShow's stickers (com.zero.magicshow, not served): a line of text placed by its
// centre.
package com.zero.magicshow.stickers;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

public class TextSticker {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private String text;
    private float centerX, centerY;

    public TextSticker(Context context, String text) {
        paint.setColor(Color.RED);
        paint.setTextSize(28 * context.getResources().getDisplayMetrics().scaledDensity);
        this.text = text;
        resizeText();
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Fits the bounds to the text around the same centre.
     */
    public void resizeText() {
        float halfWidth = paint.measureText(text) / 2;
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float halfHeight = (metrics.descent - metrics.ascent) / 2;
        bounds.set(centerX - halfWidth, centerY - halfHeight, centerX + halfWidth, centerY + halfHeight);
    }

    public RectF getBounds() {
        return bounds;
    }

    public void moveTo(float x, float y) {
        centerX = x;
        centerY = y;
        resizeText();
    }

    public void draw(Canvas canvas) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        canvas.drawText(text, bounds.left, bounds.top - metrics.ascent, paint);
    }
}
