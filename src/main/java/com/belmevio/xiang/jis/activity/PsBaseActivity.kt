package com.belmevio.xiang.jis.activity

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import com.belmevio.xiang.jis.ad.AdActivity
import com.belmevio.xiang.jis.util.ThisUtils
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import kotlin.concurrent.thread

/**
 * Base of the picture screens: the picture path comes in the "Picture" extra.
 */
abstract class PsBaseActivity : AdActivity() {
    protected var mPicture: String = ""

    /**
     * Returns true, and closes the screen, when no picture was given.
     */
    protected fun initPicture(): Boolean {
        mPicture = intent.getStringExtra("Picture") ?: ""
        if (mPicture.isEmpty()) {
            finish()
            return true
        }
        return false
    }

    /**
     * Decodes the picture (a file, or a file:///android_asset/ material) off the UI thread, its
     * longest side at most ThisUtils.SIZE, and hands it back on the UI thread.
     */
    protected fun loadPictureBitmap(onLoaded: (Bitmap) -> Unit, onError: () -> Unit) {
        thread {
            val bitmap = try {
                val options = BitmapFactory.Options()
                options.inJustDecodeBounds = true
                openPicture().use { BitmapFactory.decodeStream(it, null, options) }
                options.inSampleSize = 1
                while (maxOf(options.outWidth, options.outHeight) / options.inSampleSize > ThisUtils.SIZE) {
                    options.inSampleSize *= 2
                }
                options.inJustDecodeBounds = false
                openPicture().use { BitmapFactory.decodeStream(it, null, options) }
            } catch (e: IOException) {
                null
            }
            runOnUiThread { if (bitmap != null) onLoaded(bitmap) else onError() }
        }
    }

    /**
     * Sizes each of views to fit the picture inside frame, keeping its aspect ratio; call it once
     * frame is laid out. For example, a 2000x1000 picture (ratio 2.0) in a 1080x1500 frame (ratio
     * 0.72) is wider than the frame, so it becomes 1080x540.
     */
    protected fun fitPicture(frame: View, picture: Bitmap, vararg views: View) {
        val ratio = picture.width.toFloat() / picture.height
        for (view in views) {
            val layoutParams = view.layoutParams
            if (ratio > frame.width.toFloat() / frame.height) {
                layoutParams.width = frame.width
                layoutParams.height = (frame.width / ratio).toInt()
            } else {
                layoutParams.width = (ratio * frame.height).toInt()
                layoutParams.height = frame.height
            }
            view.layoutParams = layoutParams
        }
    }

    private fun openPicture(): InputStream {
        return if (mPicture.startsWith(ASSET)) assets.open(mPicture.substring(ASSET.length)) else FileInputStream(mPicture)
    }

    companion object {
        private const val ASSET = "file:///android_asset/"
    }
}
