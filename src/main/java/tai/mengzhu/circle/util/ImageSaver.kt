package tai.mengzhu.circle.util

import android.app.Activity
import android.graphics.BitmapFactory
import com.belmevio.xiang.jis.App
import com.belmevio.xiang.jis.util.ImageUtils
import java.io.File
import java.net.URL
import kotlin.concurrent.thread

/**
 * Saves a picture, from a URL or a local path, into the gallery folder.
 */
class ImageSaver {
    companion object {
        /**
         * Fetches and decodes the picture off the UI thread, writes it as a JPEG and reports the
         * saved path, or the failure, on the UI thread.
         */
        fun saveImage(activity: Activity, path: String, callback: SaveCallback) {
            thread {
                val savedPath = try {
                    val bytes = if (path.startsWith("http")) URL(path).readBytes() else File(path).readBytes()
                    BitmapFactory.decodeByteArray(bytes, 0, bytes.size)?.let {
                        ImageUtils.saveBitmapJPG(activity, it, App.getContext().imgPath)
                    }
                } catch (e: Exception) {
                    null
                }
                activity.runOnUiThread {
                    if (savedPath != null) callback.onSuccess(savedPath) else callback.onFailure()
                }
            }
        }
    }
}
