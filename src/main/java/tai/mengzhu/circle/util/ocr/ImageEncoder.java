/*
 * Base64-encodes bytes as one string, with no line breaks.
 */
package tai.mengzhu.circle.util.ocr;

import android.util.Base64;

public class ImageEncoder {

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
