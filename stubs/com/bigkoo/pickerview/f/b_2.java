// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served), under the names its caller
// uses: the options picker; z sets the options, u shows them as a list over the decor view, and a
// tapped option is reported by its index.
package com.bigkoo.pickerview.f;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.bigkoo.pickerview.d.d_2;

import java.util.List;

public class b_2 {
    private final Context context;
    private final ViewGroup decorView;
    private final d_2 listener;
    private List<String> options;

    public b_2(Context context, ViewGroup decorView, d_2 listener) {
        this.context = context;
        this.decorView = decorView;
        this.listener = listener;
    }

    public void z(List<String> options) {
        this.options = options;
    }

    public void u() {
        FrameLayout overlay = new FrameLayout(context);
        overlay.setBackgroundColor(0x99000000);
        overlay.setOnClickListener(v -> decorView.removeView(overlay));
        ListView list = new ListView(context);
        list.setBackgroundColor(Color.WHITE);
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, options));
        list.setOnItemClickListener((parent, view, position, id) -> {
            decorView.removeView(overlay);
            listener.a(position, 0, 0, view);
        });
        overlay.addView(list, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        decorView.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
