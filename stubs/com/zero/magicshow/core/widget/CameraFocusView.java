// Stand-in for MagicShow (com.zero.magicshow, not served): draws the focus frame at the touch
// point until it is told focusing is done.
package com.zero.magicshow.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class CameraFocusView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float x, y;
    private boolean focusing;

    public CameraFocusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        paint.setColor(Color.YELLOW);
    }

    public void setTouchFoucusRect(float x, float y) {
        this.x = x;
        this.y = y;
        focusing = true;
        invalidate();
    }

    public void disDrawTouchFocusRect() {
        focusing = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!focusing) return;
        float half = 36 * getResources().getDisplayMetrics().density;
        canvas.drawRect(x - half, y - half, x + half, y + half, paint);
    }
}
