/*
 * Edits one picture in one of three modes and hands the result to the save screen. init reads the
 * picture and mode, builds the tools for that mode and starts decoding, and showPicture fits the
 * preview once the frame is laid out. The save button goes through showVideoAd. adCloseCallBack
 * then runs save, which renders the final bitmap on a worker thread, writes a JPG to App's temp
 * folder and opens PsSaveActivity. mBitmap, mFilter and mRatio carry the user's choices from the
 * preview to save.
 */
package com.belmevio.xiang.jis.activity

import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.belmevio.xiang.jis.App
import com.belmevio.xiang.jis.R
import com.belmevio.xiang.jis.util.ImageUtils
import com.zero.magicshow.adapter.FilterAdapter
import com.zero.magicshow.common.utils.Constants
import com.zero.magicshow.core.filter.utils.MagicFilterType
import com.zero.magicshow.stickers.TextSticker
import com.zero.magicshow.stickers.TxtInputDialog
import kotlinx.android.synthetic.main.activity_picture_editor.*
import kotlin.concurrent.thread
import org.jetbrains.anko.startActivity

/**
 * The picture editor: mode 0 text stickers, 1 filters, 2 clip to a ratio.
 */
class PictureEditorActivity : PsBaseActivity() {
    private var mode = 0
    /**
     * Holds the decoded picture, already scaled down by loadPictureBitmap. It stays null until
     * decoding succeeds, and save uses it as its source.
     */
    private var mBitmap: Bitmap? = null
    private var mFilter = MagicFilterType.NONE

    /**
     * Clip ratio, width over height.
     */
    private var mRatio = 1f

    override fun init() {
        // initPicture has already called finish when no picture was given, so nothing else is set
        // up.
        if (initPicture()) return
        mode = intent.getIntExtra("Mode", 0)
        // A Mode outside 0 to 2 throws here, when it indexes the title array.
        topBar.setTitle(arrayOf("编辑", "滤镜", "裁剪")[mode])
        topBar.addLeftBackImageButton().setOnClickListener { finish() }
        // showVideoAd ends in adCloseCallBack, either at once or after the ad, and that is where
        // saving starts.
        topBar.addRightImageButton(R.mipmap.ic_picture_editor_save, R.id.top_bar_right_image)
                .setOnClickListener { showVideoAd() }
        // On a decode failure only a tip shows, and mBitmap stays null.
        loadPictureBitmap({ showPicture(it) }) { showNormalTip(topBar, "图片错误") }
        when (mode) {
            0 -> {
                ll_sticker.visibility = View.VISIBLE
                qtv_add_text.setOnClickListener { addText() }
            }
            1 -> {
                recycler_filter.visibility = View.VISIBLE
                val filterAdapter = FilterAdapter(this, Constants.FILTER_TYPES)
                filterAdapter.setOnFilterChangeListener(object : FilterAdapter.onFilterChangeListener {
                    override fun onFilterChanged(position: Int, filterType: MagicFilterType) {
                        if (filterAdapter.updateSelected(position)) {
                            mFilter = filterType
                            // The preview applies the filter to the decoded bitmap. Before that
                            // bitmap is loaded, only mFilter changes.
                            mBitmap?.let { image.setImageBitmap(filterType.apply(it)) }
                        }
                    }
                })
                recycler_filter.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
                recycler_filter.adapter = filterAdapter
            }
            2 -> {
                ll_clip.visibility = View.VISIBLE
                qtv_ratio_1_1.setOnClickListener { setRatio(1f) }
                qtv_ratio_4_3.setOnClickListener { setRatio(4f / 3f) }
                qtv_ratio_16_9.setOnClickListener { setRatio(16f / 9f) }
            }
        }
        showSecondPageAd_TwoBanner(bannerView, bannerView2)
    }

    override fun adCloseCallBack() {
        super.adCloseCallBack()
        // Posting queues save on the UI thread, so it runs after the close callback has returned.
        topBar.post { save() }
    }

    private fun showPicture(resource: Bitmap) {
        mBitmap = resource
        // Fit the picture inside fl_picture, keeping its ratio; the sticker layer takes its size.
        fl_picture.post {
            fitPicture(fl_picture, resource, image, sticker)
            image.setImageBitmap(resource)
            if (mode == 0) sticker.visibility = View.VISIBLE
            // setRatio reads the image's layout size, so it must run after fitPicture. This draws
            // the frame for the current ratio once the picture is in.
            if (mode == 2) setRatio(mRatio)
        }
    }

    private fun addText() {
        TxtInputDialog(this)
                .setTxtInputTitle("添加文字")
                .setClickListener { inputDialog ->
                    val txt = inputDialog.content
                    // Empty input keeps the dialog open and shows its hint as a toast.
                    if (TextUtils.isEmpty(txt)) {
                        Toast.makeText(this, inputDialog.txtInputHint, Toast.LENGTH_SHORT).show()
                    } else {
                        inputDialog.dismiss()
                        sticker.addSticker(TextSticker(this, txt))
                    }
                }.show()
    }

    /**
     * Shows the clip frame: the largest rectangle of the ratio, centred on the picture.
     */
    private fun setRatio(ratio: Float) {
        mRatio = ratio
        // The frame is measured from the fitted preview size, not from the bitmap; save works out
        // the crop again from the bitmap with the same ratio.
        val frame = clipRect(image.layoutParams.width, image.layoutParams.height, ratio)
        val layoutParams = v_clip.layoutParams
        layoutParams.width = frame[0]
        layoutParams.height = frame[1]
        v_clip.layoutParams = layoutParams
        v_clip.visibility = View.VISIBLE
    }

    /**
     * Width and height of the largest rectangle of the ratio that fits in width x height.
     */
    private fun clipRect(width: Int, height: Int, ratio: Float): IntArray {
        // For example, a 1080x540 area with ratio 4/3 is wider (2.0 > 1.33), which gives 720x540;
        // a 1080x1500 area with ratio 16/9 gives 1080x607.
        return if (width.toFloat() / height > ratio) {
            intArrayOf((height * ratio).toInt(), height)
        } else {
            intArrayOf(width, (width / ratio).toInt())
        }
    }

    private fun save() {
        // With no decoded picture, the save does nothing and the screen stays open.
        val bitmap = mBitmap ?: return
        showLoadingC("")
        // The sticker layer is drawn from views, so it is captured here on the UI thread before
        // the worker starts.
        val layer = if (mode == 0) sticker.createBitmap() else null
        thread {
            val result = when (mode) {
                0 -> ImageUtils.combineBitmap(bitmap, layer)
                1 -> mFilter.apply(bitmap)
                else -> {
                    val size = clipRect(bitmap.width, bitmap.height, mRatio)
                    // The crop is centred. For a 2000x1000 bitmap at ratio 1, size is 1000x1000 at
                    // x offset 500 and y offset 0.
                    Bitmap.createBitmap(bitmap, (bitmap.width - size[0]) / 2, (bitmap.height - size[1]) / 2, size[0], size[1])
                }
            }
            val picture = ImageUtils.saveBitmapJPG(mContext, result, App.getContext().cacheTempPath)
            runOnUiThread {
                hideLoading()
                PsSaveActivity.show(mActivity, picture)
                // The editor closes, so going back from the save screen does not return to it.
                finish()
            }
        }
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_picture_editor
    }

    companion object {
        @JvmStatic
        fun show(context: Context?, picture: String, mode: Int) {
            // A null context starts nothing. The extra keys match the ones read by initPicture and
            // init.
            context?.startActivity<PictureEditorActivity>("Picture" to picture, "Mode" to mode)
        }
    }
}
