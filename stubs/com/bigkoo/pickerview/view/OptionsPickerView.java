// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served): the options picker;
// setPicker sets the options, show shows them as a list over the decor view, and a tapped option
// is reported by its index.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

public class OptionsPickerView<T> {
    private final Context context;
    private final ViewGroup decorView;
    private final OnOptionsSelectListener listener;
    private List<T> options;

    public OptionsPickerView(Context context, ViewGroup decorView, OnOptionsSelectListener listener) {
        this.context = context;
        this.decorView = decorView;
        this.listener = listener;
    }

    public void setPicker(List<T> options) {
        this.options = options;
    }

    public void show() {
        FrameLayout overlay = new FrameLayout(context);
        overlay.setBackgroundColor(0x99000000);
        overlay.setOnClickListener(v -> decorView.removeView(overlay));
        ListView list = new ListView(context);
        list.setBackgroundColor(Color.WHITE);
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, options));
        // Unlike Android-PickerView, which shows wheels and reports on its confirm button, this
        // stub reports an option as soon as it is tapped in a plain list.
        list.setOnItemClickListener((parent, view, position, id) -> {
            decorView.removeView(overlay);
            listener.onOptionsSelect(position, 0, 0, view);
        });
        overlay.addView(list, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        decorView.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
