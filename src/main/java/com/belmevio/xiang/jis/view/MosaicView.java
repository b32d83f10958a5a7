/*
 * Keeps the untouched source picture and a result copy with mosaic strokes painted on it, and
 * shows the result stretched to the view. Each stroke is a Path in picture coordinates. Its
 * paint's shader is a block-pixelated copy of the source, so stroking reveals blocks under the
 * finger. During a touch the stroke is drawn straight onto result. Undo, clear and a new picture
 * instead rebuild result from source by replaying the remaining strokes.
 */
package com.belmevio.xiang.jis.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the picture; finger strokes pixelate it under them in blocks of the mosaic size (picture
 * pixels). Strokes are kept in picture coordinates, so the result keeps full resolution.
 */
public class MosaicView extends View {
    /**
     * paths and paints stay index-aligned, one entry of each per stroke.
     */
    private final List<Path> paths = new ArrayList<>();
    private final List<Paint> paints = new ArrayList<>();
    private Bitmap source;
    private Bitmap result;
    private float mosaicSize = 10;
    private Path current;
    /**
     * Paint of the stroke in progress, reused to draw it on each move and up.
     */
    private Paint currentPaint;

    public MosaicView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageBitmap(Bitmap bitmap) {
        source = bitmap;
        paths.clear();
        paints.clear();
        render();
    }

    public void setMosaicSize(float mosaicSize) {
        this.mosaicSize = mosaicSize;
    }

    public boolean isMosaic() {
        return !paths.isEmpty();
    }

    /**
     * The picture with its mosaic, at the picture's own size.
     */
    public Bitmap getImageBitmap() {
        return result;
    }

    public void undo() {
        if (paths.isEmpty()) return;
        paths.remove(paths.size() - 1);
        paints.remove(paints.size() - 1);
        render();
    }

    public void clear() {
        paths.clear();
        paints.clear();
        render();
    }

    private void render() {
        if (source == null) return;
        // Starting again from a fresh copy of source is what lets undo drop a stroke.
        result = source.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        for (int i = 0; i < paths.size(); i++) {
            canvas.drawPath(paths.get(i), paints.get(i));
        }
        invalidate();
    }

    /**
     * A paint that strokes with the picture pixelated in blocks of the current size.
     */
    private Paint mosaicPaint(float strokeWidth) {
        // Shrinking and then enlarging with filtering off turns each block into one colour. A
        // 1000x800 picture at size 10 goes to 100x80 and back, giving 10-pixel squares. Sizes
        // below 1 count as 1.
        int block = Math.max(1, Math.round(mosaicSize));
        Bitmap small = Bitmap.createScaledBitmap(source, Math.max(1, source.getWidth() / block), Math.max(1, source.getHeight() / block), false);
        Bitmap blocks = Bitmap.createScaledBitmap(small, source.getWidth(), source.getHeight(), false);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(blocks, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(strokeWidth);
        return paint;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (result != null) canvas.drawBitmap(result, null, new Rect(0, 0, getWidth(), getHeight()), null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (source == null || getWidth() == 0) return false;
        // view to picture coordinates
        float scale = (float) source.getWidth() / getWidth();
        // Only the width ratio is used for both axes, which matches the stretched display when the
        // view has the picture's aspect ratio. A 1000-pixel-wide picture in a 500-pixel view gives
        // scale 2.
        float x = event.getX() * scale, y = event.getY() * scale;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                current = new Path();
                current.moveTo(x, y);
                // 30 dp of finger width converted to picture pixels: at density 2 and scale 2 the
                // stroke is 120 picture pixels wide.
                currentPaint = mosaicPaint(30 * getResources().getDisplayMetrics().density * scale);
                paths.add(current);
                paints.add(currentPaint);
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                current.lineTo(x, y);
                // Strokes the whole path so far onto result, so there is no full replay from
                // source on each move.
                new Canvas(result).drawPath(current, currentPaint);
                invalidate();
                break;
        }
        return true;
    }
}
