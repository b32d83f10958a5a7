/*
 * Shows a fixed text screen chosen by the "type" extra. showRule starts it from any activity, and
 * init picks the title and string resource from that extra.
 */
package com.belmevio.xiang.jis.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.belmevio.xiang.jis.R;
import com.belmevio.xiang.jis.base.BaseActivity;

/**
 * Shows the privacy rules (type 0) or the user policy (type 1).
 */
public class PrivacyActivity extends BaseActivity {

    public static void showRule(Activity activity, int type) {
        activity.startActivity(new Intent(activity, PrivacyActivity.class).putExtra("type", type));
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_privacy;
    }

    @Override
    protected void init() {
        // Only type 1 means the user policy. A missing extra reads as 0, and any other value shows
        // the privacy rules.
        boolean policy = getIntent().getIntExtra("type", 0) == 1;
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.setTitle(policy ? "用户协议" : "隐私政策");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_content)).setText(policy ? R.string.user_policy : R.string.privacy_rules);
    }
}
