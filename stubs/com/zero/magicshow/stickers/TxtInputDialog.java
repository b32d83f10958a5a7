// Stand-in for MagicShow's stickers (com.zero.magicshow, not served): a dialog asking for a text.
package com.zero.magicshow.stickers;

import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TxtInputDialog extends Dialog {
    private final TextView title;
    private final EditText input;
    private final TextView sure;

    public interface ClickListener {
        void onSureClick(TxtInputDialog inputDialog);
    }

    public TxtInputDialog(Context context) {
        super(context);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        title = new TextView(context);
        title.setTextSize(18);
        input = new EditText(context);
        input.setHint("请输入文字");
        sure = new TextView(context);
        sure.setText("确定");
        sure.setPadding(padding, padding, padding, padding);
        layout.addView(title);
        layout.addView(input);
        layout.addView(sure);
        setContentView(layout);
    }

    public TxtInputDialog setTxtInputTitle(String text) {
        title.setText(text);
        return this;
    }

    public TxtInputDialog setTxtInputDefaultTxt(String text) {
        input.setText(text);
        return this;
    }

    public TxtInputDialog setClickListener(ClickListener listener) {
        sure.setOnClickListener(v -> listener.onSureClick(this));
        return this;
    }

    public String getContent() {
        return input.getText().toString().trim();
    }

    public String getTxtInputHint() {
        return input.getHint().toString();
    }
}
