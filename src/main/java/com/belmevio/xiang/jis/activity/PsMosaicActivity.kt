/*
 * Shows a picture in a mosaic editing view with a brush-size seek bar and undo and clear buttons.
 * The save button calls showVideoAd, while adCloseCallBack runs mosaic(), which writes the edited
 * bitmap to a cache JPG on a worker thread and then opens PsSaveActivity with that path.
 */
package com.belmevio.xiang.jis.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.widget.SeekBar
import com.belmevio.xiang.jis.App
import com.belmevio.xiang.jis.R
import com.belmevio.xiang.jis.util.ImageUtils
import kotlinx.android.synthetic.main.activity_ps_mosaic.*
import kotlin.concurrent.thread
import org.jetbrains.anko.startActivity

class PsMosaicActivity : PsBaseActivity() {
    override fun init() {
        // Returns early when initPicture reports true, so the top bar and controls are never
        // wired.
        if (initPicture()) return
        topBar.setTitle("马赛克")
        topBar.addLeftBackImageButton().setOnClickListener { finish() }
        topBar.addRightImageButton(R.mipmap.ic_picture_editor_save, R.id.top_bar_right_image)
                .setOnClickListener { showVideoAd() }

        loadPictureBitmap({ showPicture(it) }) { showNormalTip(topBar, "图片错误") }

        sb_size.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // The bar's progress is offset by 10, so progress 0 shows 10 and progress 40 shows
                // 50.
                tv_size.text = (progress + 10).toString()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            // The size is applied only when the thumb is released, using the same offset of 10 as
            // the label.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                mosaic.setMosaicSize((sb_size.progress + 10).toFloat())
            }
        })

        qib_undo.setOnClickListener { mosaic.undo() }

        qib_clear.setOnClickListener { mosaic.clear() }

        showSecondPageAd_TwoBanner(bannerView, bannerView2)
    }

    override fun adCloseCallBack() {
        super.adCloseCallBack()
        // Posted to the top bar's queue so mosaic() runs on the UI thread after this callback
        // returns.
        topBar.post { mosaic() }
    }

    private fun showPicture(resource: Bitmap) {
        // Deferred with post so the fitting runs after the container's pending layout pass.
        fl_picture.post {
            // Fit the picture's aspect ratio inside the container
            fitPicture(fl_picture, resource, mosaic)
            mosaic.setImageBitmap(resource)
        }
    }

    private fun mosaic() {
        // If no mosaic has been applied, the screen closes without writing a file.
        if (mosaic.isMosaic) {
            showLoadingC("")
            thread {
                val picture = ImageUtils.saveBitmapJPG(mContext, mosaic.imageBitmap, App.getContext().cacheTempPath)
                runOnUiThread {
                    hideLoading()
                    PsSaveActivity.show(mActivity, picture)
                    finish()
                }
            }
        } else {
            finish()
        }
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_ps_mosaic
    }

    companion object {
        fun showIntent(context: Context?, picture: String): Intent {
            return Intent(context, PsMosaicActivity::class.java)
                    .putExtra("Picture", picture)
        }

        fun show(context: Context?, picture: String) {
            context?.startActivity<PsMosaicActivity>("Picture" to picture)
        }
    }

}
