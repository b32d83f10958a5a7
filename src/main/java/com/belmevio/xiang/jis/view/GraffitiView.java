/*
 * Records each touch stroke as a Path with its own Paint, kept in two parallel lists, and replays
 * them in order when drawing. Brush strokes use the current colour and brush width. Eraser strokes
 * use a CLEAR xfermode at the eraser width, so they wipe earlier strokes they cross. Each Paint is
 * built on touch down, so setters affect only strokes begun afterwards. getPaintBit replays the
 * same strokes onto a transparent bitmap the size of the view.
 */
package com.belmevio.xiang.jis.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Finger strokes on a transparent layer over the picture; eraser strokes clear the layer.
 */
public class GraffitiView extends View {
    /**
     * Index i of paths and paints is one stroke; the two lists are always added to and cleared
     * together.
     */
    private final List<Path> paths = new ArrayList<>();
    private final List<Paint> paints = new ArrayList<>();
    private int color = Color.RED;
    private float graffitiWidth = 10;
    private float eraserWidth = 30;
    private boolean eraser;
    /**
     * Set by any brush stroke but never by the eraser, and stays true even after the eraser wipes
     * every stroke; only reset clears it.
     */
    private boolean paint;
    /**
     * The stroke that move and up events extend.
     */
    private Path current;

    public GraffitiView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColor(int color) {
        this.color = color;
    }

    public float getGraffitiWidth() {
        return graffitiWidth;
    }

    public void setGraffitiWidth(float graffitiWidth) {
        this.graffitiWidth = graffitiWidth;
    }

    public float getEraserWidth() {
        return eraserWidth;
    }

    public void setEraserWidth(float eraserWidth) {
        this.eraserWidth = eraserWidth;
    }

    public boolean isEraser() {
        return eraser;
    }

    public void setEraser(boolean eraser) {
        this.eraser = eraser;
    }

    /**
     * True once a brush stroke was drawn, until reset.
     */
    public boolean isPaint() {
        return paint;
    }

    public void reset() {
        paths.clear();
        paints.clear();
        paint = false;
        invalidate();
    }

    /**
     * The stroke layer, the size of the view.
     */
    public Bitmap getPaintBit() {
        // createBitmap rejects a zero size, so a view not yet laid out yields a 1x1 transparent
        // bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
        drawStrokes(new Canvas(bitmap));
        return bitmap;
    }

    private void drawStrokes(Canvas canvas) {
        for (int i = 0; i < paths.size(); i++) {
            canvas.drawPath(paths.get(i), paints.get(i));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // a layer of its own, so the eraser clears strokes and not the picture under the view
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        drawStrokes(canvas);
        canvas.restoreToCount(layer);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A fresh Paint per stroke fixes the width, colour and mode chosen at this moment.
                current = new Path();
                current.moveTo(event.getX(), event.getY());
                Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                strokePaint.setStyle(Paint.Style.STROKE);
                strokePaint.setStrokeCap(Paint.Cap.ROUND);
                strokePaint.setStrokeJoin(Paint.Join.ROUND);
                if (eraser) {
                    strokePaint.setStrokeWidth(eraserWidth);
                    strokePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                } else {
                    strokePaint.setStrokeWidth(graffitiWidth);
                    strokePaint.setColor(color);
                    paint = true;
                }
                paths.add(current);
                paints.add(strokePaint);
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // Up adds a final point too, so the stroke ends where the finger lifts.
                current.lineTo(event.getX(), event.getY());
                break;
        }
        // Redraws after every event so the stroke grows as the finger moves.
        invalidate();
        return true;
    }
}
