/*
 * Gives each screen a fixed start-up order and shared tip and loading dialogs. onCreate sets the
 * layout from getContentViewId, fills mContext and mActivity, binds ButterKnife fields and only
 * then calls init, so init can use views and bound fields. Only one loading dialog is tracked at a
 * time.
 */
package com.belmevio.xiang.jis.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

public abstract class BaseActivity extends AppCompatActivity {
    protected Context mContext;
    protected BaseActivity mActivity;
    private QMUITipDialog loadingDialog;

    protected abstract int getContentViewId();

    protected abstract void init();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentViewId());
        mContext = this;
        mActivity = this;
        ButterKnife.bind(this);
        init();
    }

    protected void showNormalTip(View view, String msg) {
        showTip(view, QMUITipDialog.Builder.ICON_TYPE_INFO, msg);
    }

    protected void showErrorMessage(View view, String msg) {
        showTip(view, QMUITipDialog.Builder.ICON_TYPE_FAIL, msg);
    }

    private void showTip(View view, int iconType, String msg) {
        QMUITipDialog dialog = new QMUITipDialog.Builder(mContext).setIconType(iconType).setTipWord(msg).create();
        dialog.show();
        // The tip closes itself after 1500 ms through a callback posted on the given view.
        view.postDelayed(dialog::dismiss, 1500);
    }

    protected void showLoadingC(String msg) {
        // Any earlier loading dialog is closed first, so only the newest one is tracked.
        hideLoading();
        // Passing false makes the dialog not cancelable, so only hideLoading closes it.
        loadingDialog = new QMUITipDialog.Builder(mContext).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord(msg).create(false);
        loadingDialog.show();
    }

    protected void hideLoading() {
        // With no dialog open, hideLoading does nothing.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public void onBackPressed() {
        // Back presses go through doOnBackPressed, which subclasses can override; calling the base
        // doOnBackPressed keeps the default behaviour.
        doOnBackPressed();
    }

    protected void doOnBackPressed() {
        super.onBackPressed();
    }
}
