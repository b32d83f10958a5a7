// Stand-in for the media picker library com.quexin.pickmedialib (not served): starts the system's
// picker and copies the chosen file where the app can read it by path.
package com.quexin.pickmedialib.result.contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import com.quexin.pickmedialib.model.MediaPickerParameter;
import com.quexin.pickmedialib.result.MediaPickerResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.io.ByteStreamsKt;

public class MediaPickerContract extends ActivityResultContract<MediaPickerParameter, MediaPickerResult> {
    private Context context;
    private int requestCode;

    @Override
    public Intent createIntent(Context context, MediaPickerParameter input) {
        this.context = context.getApplicationContext();
        this.requestCode = input.getRequestCode();
        return new Intent(Intent.ACTION_GET_CONTENT).setType(input.getType()).addCategory(Intent.CATEGORY_OPENABLE);
    }

    @Override
    public MediaPickerResult parseResult(int resultCode, Intent intent) {
        if (resultCode != Activity.RESULT_OK || intent == null || intent.getData() == null) {
            return new MediaPickerResult(requestCode, null);
        }
        File file = new File(context.getCacheDir(), "picked_" + System.currentTimeMillis());
        try (InputStream in = context.getContentResolver().openInputStream(intent.getData()); OutputStream out = new FileOutputStream(file)) {
            ByteStreamsKt.copyTo(in, out, 8192);
            return new MediaPickerResult(requestCode, file.getAbsolutePath());
        } catch (Exception e) {
            return new MediaPickerResult(requestCode, null);
        }
    }
}
