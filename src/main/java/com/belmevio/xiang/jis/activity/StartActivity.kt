/*
 * Launch screen that asks PrivacyDialog to handle privacy consent and then opens LauncherActivity.
 */
package com.belmevio.xiang.jis.activity

import com.belmevio.xiang.jis.R
import com.belmevio.xiang.jis.base.BaseActivity
import com.belmevio.xiang.jis.view.PrivacyDialog
import org.jetbrains.anko.startActivity

class StartActivity : BaseActivity() {
    override fun init() {
        // When showPrivacy returns false, the launcher opens at once. Otherwise the listener
        // decides: it opens the launcher on accept and only closes this screen on decline.
        if (!PrivacyDialog.showPrivacy(this, object : PrivacyDialog.OnClickBottomListener {
                    override fun onPositiveClick() {
                        startActivity<LauncherActivity>()
                        finish()
                    }

                    override fun onNegtiveClick() {
                        finish()
                    }

                })) {
            startActivity<LauncherActivity>()
            finish()
        }
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_start
    }
}
