// Stand-in for MagicShow (com.zero.magicshow, not served): shows a count down, one a second, then
// reports the end.
package com.zero.magicshow.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class CountdownView extends TextView {
    private Listener listener;

    public interface Listener {
        void onFinish();
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setSecond(String second) {
        setText(second);
    }

    public void downSecond(int second) {
        if (second <= 0) {
            if (listener != null) listener.onFinish();
            return;
        }
        setSecond(String.valueOf(second));
        postDelayed(() -> downSecond(second - 1), 1000);
    }
}
