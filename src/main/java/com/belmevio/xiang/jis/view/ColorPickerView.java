/*
 * Draws a horizontal gradient bar from the colour stops, with a white ring thumb at a fractional
 * position; touches move the thumb and report the interpolated colour. Drawing, touch handling and
 * getColor all read that position, a value from 0 to 1. getColor blends the two stops on either
 * side of it. On each touch the listener gets start on down, a colour on every event and stop on
 * up.
 */
package com.belmevio.xiang.jis.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A horizontal colour bar with a thumb; the colour under the thumb is the picked one. It starts as
 * a hue bar with the thumb in the middle.
 */
public class ColorPickerView extends View {
    /**
     * Colour stops, spread evenly along the bar; getColor needs at least two of them.
     */
    private int[] colors = {Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA, Color.RED};
    private float position = 0.5f;
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnColorPickerChangeListener listener;

    public interface OnColorPickerChangeListener {
        void onColorChanged(ColorPickerView picker, int color);

        void onStartTrackingTouch(ColorPickerView picker);

        void onStopTrackingTouch(ColorPickerView picker);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbPaint.setStyle(Paint.Style.STROKE);
        thumbPaint.setStrokeWidth(4);
        thumbPaint.setColor(Color.WHITE);
    }

    public void setOnColorPickerChangeListener(OnColorPickerChangeListener listener) {
        this.listener = listener;
    }

    public void setColors(int... colors) {
        this.colors = colors;
        invalidate();
    }

    /**
     * The colour at the thumb, blended between the two bar colours around it.
     */
    public int getColor() {
        // Maps position onto the stop segments. With 7 stops and position 0.5, segment is 3.0,
        // index 3 and t 0, so the result is exactly colors[3]. At position 1, segment is 6 but
        // index is capped at 5 and t becomes 1, giving the last stop.
        float segment = position * (colors.length - 1);
        int index = Math.min((int) segment, colors.length - 2);
        float t = segment - index;
        int from = colors[index], to = colors[index + 1];
        return Color.argb(blend(Color.alpha(from), Color.alpha(to), t), blend(Color.red(from), Color.red(to), t),
                blend(Color.green(from), Color.green(to), t), blend(Color.blue(from), Color.blue(to), t));
    }

    private static int blend(int from, int to, float t) {
        return Math.round(from + (to - from) * t);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The shader is rebuilt on each draw, so a width change or new stops take effect. Null
        // positions spread the stops evenly, which matches the segments getColor uses.
        barPaint.setShader(new LinearGradient(0, 0, getWidth(), 0, colors, null, Shader.TileMode.CLAMP));
        canvas.drawRect(0, getHeight() / 4f, getWidth(), getHeight() * 3 / 4f, barPaint);
        canvas.drawCircle(position * getWidth(), getHeight() / 2f, getHeight() / 2f - 2, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a laid-out width no position can be computed, so the touch is not consumed.
        if (getWidth() == 0) return false;
        // Clamped to 0..1 so a finger dragged past either end pins the thumb there.
        position = Math.max(0, Math.min(1, event.getX() / getWidth()));
        invalidate();
        // Without a listener the thumb still moves; only the callbacks are skipped.
        if (listener == null) return true;
        if (event.getAction() == MotionEvent.ACTION_DOWN) listener.onStartTrackingTouch(this);
        listener.onColorChanged(this, getColor());
        if (event.getAction() == MotionEvent.ACTION_UP) listener.onStopTrackingTouch(this);
        return true;
    }
}
