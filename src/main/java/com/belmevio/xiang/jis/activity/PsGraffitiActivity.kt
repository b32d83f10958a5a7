/*
 * Lets the user draw freehand strokes or erase over a picture and then save the merged result.
 * init loads the picture, sets up the top bar and wires the color picker, color list, brush-size
 * seek bar, clear button and pen/eraser radio group to the graffiti view. The save button sends
 * the user through a video ad only when something has been painted. Once the ad closes, graffiti()
 * merges the picture with the strokes on a worker thread, writes a JPG to the cache path and opens
 * PsSaveActivity.
 */
package com.belmevio.xiang.jis.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.SeekBar
import com.belmevio.xiang.jis.App
import com.belmevio.xiang.jis.R
import com.belmevio.xiang.jis.util.ImageUtils
import com.belmevio.xiang.jis.view.ColorPickerView
import kotlinx.android.synthetic.main.activity_ps_graffiti.*
import kotlin.concurrent.thread
import org.jetbrains.anko.startActivity

class PsGraffitiActivity : PsBaseActivity() {

    /**
     * Cyan is used both as the starting brush color and as the middle entry of the color list, so
     * the two agree before the user picks anything.
     */
    private val mDefaultColor = Color.rgb(0, 255, 255)

    override fun init() {
        if (initPicture()) return
        topBar.setTitle("涂鸦")
        topBar.addLeftBackImageButton().setOnClickListener { finish() }
        topBar.addRightImageButton(R.mipmap.ic_picture_editor_save, R.id.top_bar_right_image).setOnClickListener {
            // With no strokes there is nothing to save, so the screen simply closes. Otherwise the
            // save itself runs from adCloseCallBack after the ad.
            if (graffiti.isPaint) {
                showVideoAd()
            } else {
                finish()
            }
        }
        loadPictureBitmap({ showPicture(it) }) { showNormalTip(topBar, "图片错误") }
        initGraffiti()
        showSecondPageAd_TwoBanner(bannerView, bannerView2)
    }

    override fun adCloseCallBack() {
        super.adCloseCallBack()
        // Posting queues the save on the UI thread to run after the ad callback has returned.
        topBar.post { graffiti() }
    }

    private fun showPicture(resource: Bitmap) {
        fl_picture.post {
            // Fit the picture inside fl_picture while keeping its aspect ratio. The drawing layer
            // gets the same size as the image so strokes line up with the picture when they are
            // combined.
            fitPicture(fl_picture, resource, image, graffiti)
            image.setImageBitmap(resource)
            graffiti.visibility = View.VISIBLE
            graffiti.setColor(mDefaultColor)
        }
    }

    private fun initGraffiti() {
        color_picker.setOnColorPickerChangeListener(object : ColorPickerView.OnColorPickerChangeListener {

            override fun onColorChanged(picker: ColorPickerView?, color: Int) {
                // The picked color becomes the middle of a black-to-white list. The brush then
                // takes whatever color the list currently reports, not the picker value directly.
                color_list.setColors(Color.BLACK, color, Color.WHITE)
                graffiti.setColor(color_list.color)
            }

            override fun onStartTrackingTouch(picker: ColorPickerView?) {
            }

            override fun onStopTrackingTouch(picker: ColorPickerView?) {
            }
        })
        color_list.setColors(Color.BLACK, mDefaultColor, Color.WHITE)
        color_list.setOnColorPickerChangeListener(object : ColorPickerView.OnColorPickerChangeListener {

            override fun onColorChanged(picker: ColorPickerView?, color: Int) {
                graffiti.setColor(color)
            }

            override fun onStartTrackingTouch(picker: ColorPickerView?) {
            }

            override fun onStopTrackingTouch(picker: ColorPickerView?) {
            }
        })
        // Seek bar progress is the brush width minus 5
        sb_size.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // The label follows the drag live, but the width is applied only when the drag
                // stops. For example, progress 0 shows 5 and progress 15 shows 20.
                tv_size.text = (progress + 5).toString()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // One seek bar serves both tools, and the current mode decides which stored width
                // it writes.
                if (graffiti.isEraser) {
                    graffiti.eraserWidth = sb_size.progress.toFloat() + 5
                } else {
                    graffiti.setGraffitiWidth(sb_size.progress.toFloat() + 5)
                }
            }
        })
        qib_clear.setOnClickListener { graffiti.reset() }
        rg_graffiti.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_graffiti1 -> {
                    color_picker.visibility = View.VISIBLE
                    color_list.visibility = View.VISIBLE
                    graffiti.isEraser = false
                    // Switching tools restores the bar from that tool's own width, so a pen width
                    // of 12 sets progress 7. This updates the label, but the width is not written
                    // back because onStopTrackingTouch does not fire.
                    sb_size.progress = graffiti.graffitiWidth.toInt() - 5
                }
                R.id.rb_graffiti2 -> {
                    // INVISIBLE keeps the pickers' layout space, so the rest of the controls do
                    // not shift.
                    color_picker.visibility = View.INVISIBLE
                    color_list.visibility = View.INVISIBLE
                    graffiti.isEraser = true
                    sb_size.progress = graffiti.eraserWidth.toInt() - 5
                }
            }
        }
    }

    private fun graffiti() {
        showLoadingC("")
        thread {
            // The picture placed by showPicture is read back from the ImageView and combined with
            // the stroke layer's bitmap. Both were fitted to the same size.
            val bitmap = (image.drawable as BitmapDrawable).bitmap
            val combineBitmap = ImageUtils.combineBitmap(bitmap, graffiti.getPaintBit())
            val filename = ImageUtils.saveBitmapJPG(mContext, combineBitmap, App.getContext().getCacheTempPath())
            // Hiding the loader and starting the next screen must happen on the UI thread.
            // finish() closes the editor so that back returns past it.
            runOnUiThread {
                hideLoading()
                PsSaveActivity.show(mActivity, filename)
                finish()
            }
        }
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_ps_graffiti
    }

    companion object {
        /**
         * The picture path travels under the "Picture" extra. show sends the same extra through
         * Anko's startActivity and does nothing when the context is null.
         */
        fun showIntent(context: Context?, picture: String): Intent {
            val intent = Intent(context, PsGraffitiActivity::class.java)
            intent.putExtra("Picture", picture)
            return intent
        }

        fun show(context: Context?, picture: String) {
            context?.startActivity<PsGraffitiActivity>("Picture" to picture)
        }
    }
}
