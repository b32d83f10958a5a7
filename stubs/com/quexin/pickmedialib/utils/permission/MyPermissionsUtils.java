// Stand-in for the media picker library com.quexin.pickmedialib (not served): asks for the
// permissions through PermissionHelper.
package com.quexin.pickmedialib.utils.permission;

import androidx.activity.ComponentActivity;

public class MyPermissionsUtils {

    public interface HavePermissionListener {
        void havePermission();
    }

    public static void requestPermissionsTurn(ComponentActivity activity, String msg, HavePermissionListener listener, String... permissions) {
        PermissionHelper.request(activity, msg, new PermissionHelper.Callback() {
            @Override
            public void onGranted() {
                listener.havePermission();
            }

            @Override
            public void onDenied() {
            }
        }, permissions);
    }
}
