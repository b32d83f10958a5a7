package com.belmevio.xiang.jis.view;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.AlertDialog;

/**
 * The privacy prompt of the first launch. Agreeing is stored, so later launches skip it.
 */
public class PrivacyDialog {

    public interface OnClickBottomListener {
        void onPositiveClick();

        void onNegtiveClick();
    }

    /**
     * Returns false when the user already agreed; otherwise shows the prompt and returns true.
     */
    public static boolean showPrivacy(Activity activity, OnClickBottomListener listener) {
        SharedPreferences preferences = activity.getSharedPreferences("privacy", Context.MODE_PRIVATE);
        if (preferences.getBoolean("agree", false)) return false;
        new AlertDialog.Builder(activity)
                .setTitle("隐私政策")
                .setMessage("欢迎使用！我们会依照《隐私政策》和《用户协议》保护你的个人信息。拍照、编辑图片需要相机与存储权限，图片只保存在你的设备上。请阅读并同意后开始使用。")
                .setCancelable(false)
                .setPositiveButton("同意", (dialog, which) -> {
                    preferences.edit().putBoolean("agree", true).apply();
                    listener.onPositiveClick();
                })
                .setNegativeButton("不同意", (dialog, which) -> listener.onNegtiveClick())
                .show();
        return true;
    }
}
