/*
 * Shows the about screen: a title bar with a back button, the installed version name read from the
 * package manager, and the record number from AdConfig.
 */
package com.belmevio.xiang.jis.activity;

import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.belmevio.xiang.jis.R;
import com.belmevio.xiang.jis.ad.AdConfig;
import com.belmevio.xiang.jis.base.BaseActivity;

public class AboutActivity extends BaseActivity {

    @Override
    protected int getContentViewId() {
        return R.layout.activity_about;
    }

    @Override
    protected void init() {
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.setTitle("关于我们");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        try {
            // A NameNotFoundException is only logged, which leaves the version view with its
            // layout text.
            String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            ((TextView) findViewById(R.id.tv_version)).setText("版本 " + version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // An empty record number leaves tvRecordNumber as the layout sets it, so nothing from
        // AdConfig shows until the server config has filled it.
        if (!TextUtils.isEmpty(AdConfig.AppRecordNumber)) {
            ((TextView) findViewById(R.id.tvRecordNumber)).setText(AdConfig.AppRecordNumber);
        }
    }
}
