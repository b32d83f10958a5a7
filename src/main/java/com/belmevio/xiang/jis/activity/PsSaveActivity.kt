/*
 * Shows a picture and lets the user save it to the image folder or share it, copying the file on
 * the first save or share. mSavePath stays null until the background copy sets it; after that,
 * save only returns RESULT_OK and closes, and share reuses the copied file. mClickView records
 * which button started the copy, so the UI-thread callback can choose between finishing and
 * sharing.
 */
package com.belmevio.xiang.jis.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast
import com.bumptech.glide.Glide
import com.quexin.pickmedialib.utils.MediaUtils
import com.belmevio.xiang.jis.App
import com.belmevio.xiang.jis.R
import com.belmevio.xiang.jis.util.FileUtils
import com.belmevio.xiang.jis.util.ImageUtils
import com.belmevio.xiang.jis.util.ShareUtils
import com.belmevio.xiang.jis.util.ThisUtils
import kotlinx.android.synthetic.main.activity_ps_save.*
import kotlin.concurrent.thread
import org.jetbrains.anko.startActivity

class PsSaveActivity : PsBaseActivity() {
    private var mSavePath: String? = null
    /**
     * Set by each click before the copy starts, and cleared once its result is handled.
     */
    private var mClickView: View? = null
    override fun init() {
        if (initPicture()) return
        topBar.setTitle("保存")
        topBar.addLeftBackImageButton().setOnClickListener { finish() }
        // The home button also reports RESULT_OK, the same result a completed save gives.
        topBar.addRightImageButton(R.mipmap.ic_save_home, R.id.top_bar_right_image)
                .setOnClickListener {
                    setResult(Activity.RESULT_OK)
                    finish()
                }

        Glide.with(mContext).load(mPicture).override(ThisUtils.SIZE).into(image)
        qtv_save.setOnClickListener {
            mClickView = it
            if (mSavePath.isNullOrEmpty()) {
                saveOrShare()
            } else {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
        qtv_share.setOnClickListener {
            mClickView = it
            if (mSavePath.isNullOrEmpty()) {
                saveOrShare()
            } else {
                ShareUtils.sharePicture(mContext, mSavePath)
            }
        }
        showSecondPageAd_TwoBanner(bannerView, bannerView2)
    }

    private fun saveOrShare() {
        showLoadingC("")
        thread {
            // The target path is built from the app's image folder and a generated JPG name. The
            // picture is then copied there, and the path is passed to
            // MediaUtils.refreshSystemMedia.
            mSavePath = App.getContext().imgPath + "/" + ImageUtils.getJpgName()
            FileUtils.copyFile(mPicture, mSavePath)
            MediaUtils.refreshSystemMedia(mContext, mSavePath)
            runOnUiThread {
                hideLoading()
                // Compared by identity with the save button, so any other clicked view, such as
                // share, falls through to sharing.
                if (mClickView == qtv_save) {
                    Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show()
                    setResult(Activity.RESULT_OK)
                    finish()
                } else {
                    ShareUtils.sharePicture(mContext, mSavePath)
                }
                mClickView = null
            }
        }
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_ps_save
    }

    companion object {
        fun showIntent(context: Context?, picture: String): Intent {
            return Intent(context, PsSaveActivity::class.java)
                    .putExtra("Picture", picture)
        }

        fun show(context: Context?, picture: String) {
            context?.startActivity<PsSaveActivity>("Picture" to picture)
        }
    }

}
