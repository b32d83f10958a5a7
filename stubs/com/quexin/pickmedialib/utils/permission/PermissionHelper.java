// Stand-in for the media picker library com.quexin.pickmedialib (not served): checks Android
// permissions and asks for the missing ones.
package com.quexin.pickmedialib.utils.permission;

import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.hjq.permissions.XXPermissions;

import java.util.Map;

public class PermissionHelper {
    private static int nextKey;

    public interface Callback {
        void onGranted();

        void onDenied();
    }

    /**
     * Calls onGranted at once when all are granted, else asks; msg is shown when one is refused.
     */
    public static void request(ComponentActivity activity, String msg, Callback callback, String... permissions) {
        if (XXPermissions.isGranted(activity, permissions)) {
            callback.onGranted();
            return;
        }
        final ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("permission" + nextKey++,
                new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                    launcher[0].unregister();
                    if (!result.isEmpty() && !result.containsValue(false)) {
                        callback.onGranted();
                    } else {
                        if (msg != null && !msg.isEmpty()) Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                        callback.onDenied();
                    }
                });
        launcher[0].launch(permissions);
    }
}
