/*
 * Settings screen. It shows the personalised-recommendation switch and the record number, and
 * sends the other rows to the feedback, privacy, policy and about screens. The switch state lives
 * in TTAdManagerHolder: the icon is set from getNoticeState when the screen opens, and each tap
 * flips it together with updateNotice.
 */
package com.belmevio.xiang.jis.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.belmevio.xiang.jis.R;
import com.belmevio.xiang.jis.ad.AdConfig;
import com.belmevio.xiang.jis.ad.TTAdManagerHolder;
import com.belmevio.xiang.jis.base.BaseActivity;

public class MineActivity extends BaseActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.fl)
    FrameLayout fl;
    @BindView(R.id.qib_user_notice)
    ImageView qib_user_notice;
    @BindView(R.id.tvRecordNumber)
    TextView tvRecordNumber;

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_setting_ui;
    }

    @Override
    protected void init() {
        topBar.setTitle("我的");
        // The back button added to the top bar only finishes this screen.
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        // The icon shows the stored state each time the screen opens.
        if (TTAdManagerHolder.getNoticeState()) {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
        } else {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
        }
        // The switch is visible only for the three channel strings checked here and hidden for
        // every other channel.
        if ("vivo".equals(getString(R.string.channel)) || "xiaomi".equals(getString(R.string.channel)) || "baidu".equals(getString(R.string.channel))) {
            qib_user_notice.setVisibility(View.VISIBLE);
        } else {
            qib_user_notice.setVisibility(View.GONE);
        }

        // Like the launch screen, an empty AdConfig.AppRecordNumber leaves the layout's text in
        // place.
        if (!TextUtils.isEmpty(AdConfig.AppRecordNumber)) {
            tvRecordNumber.setText(AdConfig.AppRecordNumber);
        }

    }

    @OnClick({R.id.feedback, R.id.policy, R.id.qib_user_notice, R.id.layoutPrivacy, R.id.layoutAbout})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.qib_user_notice:
                // Reads the current state, writes its opposite, swaps the icon to match, and shows
                // a toast saying which way it went.
                if (TTAdManagerHolder.getNoticeState()) {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
                    TTAdManagerHolder.updateNotice(false);
                    Toast.makeText(mActivity, "个性化推荐已关闭", Toast.LENGTH_SHORT).show();
                } else {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
                    TTAdManagerHolder.updateNotice(true);
                    Toast.makeText(mActivity, "个性化推荐已开启", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.layoutPrivacy:
                // The privacy row opens showRule with 0 and the policy row with 1; the two rows
                // share one screen.
                PrivacyActivity.showRule(mActivity, 0);
                break;
            case R.id.policy:
                PrivacyActivity.showRule(mActivity, 1);
                break;
            case R.id.feedback:
                startActivity(new Intent(mActivity, FeedbackActivity.class));
                break;
            case R.id.layoutAbout:
                startActivity(new Intent(mActivity, AboutActivity.class));
                break;

        }
    }

}
