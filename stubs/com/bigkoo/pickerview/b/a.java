// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served), under the names its caller
// uses: the options picker's builder; b sets the decor view it shows over, a builds it.
package com.bigkoo.pickerview.b;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.d.d_2;
import com.bigkoo.pickerview.f.b_2;

public class a {
    private final Context context;
    private final d_2 listener;
    private ViewGroup decorView;

    public a(Context context, d_2 listener) {
        this.context = context;
        this.listener = listener;
    }

    public a b(ViewGroup decorView) {
        this.decorView = decorView;
        return this;
    }

    public b_2 a() {
        return new b_2(context, decorView, listener);
    }
}
