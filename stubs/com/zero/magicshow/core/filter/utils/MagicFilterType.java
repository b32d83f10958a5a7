// Stand-in for MagicShow (com.zero.magicshow, not served), whose filters run on the GPU: each
// filter here is a colour matrix applied on the CPU, so it really changes the pixels.
package com.zero.magicshow.core.filter.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

public enum MagicFilterType {
    NONE("原图", null),
    WARM("暖色", new float[]{
            1.2f, 0, 0, 0, 10,
            0, 1.05f, 0, 0, 0,
            0, 0, 0.8f, 0, 0,
            0, 0, 0, 1, 0}),
    COOL("冷色", new float[]{
            0.8f, 0, 0, 0, 0,
            0, 1.05f, 0, 0, 0,
            0, 0, 1.2f, 0, 10,
            0, 0, 0, 1, 0}),
    GRAY("黑白", new float[]{
            0.299f, 0.587f, 0.114f, 0, 0,
            0.299f, 0.587f, 0.114f, 0, 0,
            0.299f, 0.587f, 0.114f, 0, 0,
            0, 0, 0, 1, 0}),
    SEPIA("怀旧", new float[]{
            0.393f, 0.769f, 0.189f, 0, 0,
            0.349f, 0.686f, 0.168f, 0, 0,
            0.272f, 0.534f, 0.131f, 0, 0,
            0, 0, 0, 1, 0}),
    INVERT("反色", new float[]{
            -1, 0, 0, 0, 255,
            0, -1, 0, 0, 255,
            0, 0, -1, 0, 255,
            0, 0, 0, 1, 0});

    private final String title;
    private final float[] matrix;

    MagicFilterType(String title, float[] matrix) {
        this.title = title;
        this.matrix = matrix;
    }

    public String getTitle() {
        return title;
    }

    /**
     * A filtered copy of the bitmap.
     */
    public Bitmap apply(Bitmap source) {
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        if (matrix != null) paint.setColorFilter(new ColorMatrixColorFilter(new ColorMatrix(matrix)));
        new Canvas(result).drawBitmap(source, 0, 0, paint);
        return result;
    }
}
