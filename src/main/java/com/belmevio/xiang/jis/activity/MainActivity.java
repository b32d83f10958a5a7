/*
 * Home screen with seven tool buttons. Each click stores the clicked id in clickViewId and asks
 * the AdActivity base for a video ad through showVideoAd. When adCloseCallBack fires, the stored
 * id picks the destination: a plain screen, or the image picker with a request code from 0 to 4.
 * The picker's result callback then sends the first chosen path to the matching editor. The
 * dialog, banner and feed ads are set up once in init, subject to AdConfig.
 */
package com.belmevio.xiang.jis.activity;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.model.MediaPickerParameter;
import com.quexin.pickmedialib.result.MediaPickerResult;
import com.quexin.pickmedialib.result.contract.MediaPickerContract;
import com.belmevio.xiang.jis.R;
import com.belmevio.xiang.jis.ad.AdActivity;
import com.belmevio.xiang.jis.ad.AdConfig;
import com.belmevio.xiang.jis.ad.AdManager;

/**
 * 首页界面
 */

public class MainActivity extends AdActivity implements View.OnClickListener {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(com.quexin.pickmedialib.R.id.bannerView)
    FrameLayout bannerView;
    @BindView(R.id.fl_feed)
    FrameLayout fl;

    /**
     * Id of the button that is waiting for its ad to close; -1 means no click is pending.
     */
    private int clickViewId = -1;
    private ActivityResultLauncher<MediaPickerParameter> pickerMeida;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_main;
    }

    @Override
    protected void init() {
        topBar.setTitle("首页");
        showDialogAd();
        showFeedAd(fl);
        // The picker launcher is registered once here because registerForActivityResult must be
        // called before the activity is started. Only results with isPicker true are handled.
        // Codes 0, 1 and 2 open PictureEditorActivity with that same number, 3 opens the graffiti
        // screen and 4 the mosaic screen.
        pickerMeida = registerForActivityResult(new MediaPickerContract(), new ActivityResultCallback<MediaPickerResult>() {
            @Override
            public void onActivityResult(MediaPickerResult result) {
                if (result.isPicker()) {
                    switch (result.getRequestCode()) {
                        case 0:
                            PictureEditorActivity.show(mContext, result.getFirstPath(), 0);
                            break;
                        case 1:
                            PictureEditorActivity.show(mContext, result.getFirstPath(), 1);
                            break;
                        case 2:
                            PictureEditorActivity.show(mContext, result.getFirstPath(), 2);
                            break;
                        case 3:
                            PsGraffitiActivity.Companion.show(mActivity, result.getFirstPath());
                            break;
                        case 4:
                            PsMosaicActivity.Companion.show(mActivity, result.getFirstPath());
                            break;
                    }

                }
            }
        });
    }

    @OnClick({R.id.iv_mine, R.id.iv_edit, R.id.iv_filter, R.id.iv_clip, R.id.iv_graffiti, R.id.iv_mosaic, R.id.iv_camera})
    @Override
    public void onClick(View view) {
        // Navigation does not happen here; it waits for adCloseCallBack, which reads this id.
        clickViewId = view.getId();
        showVideoAd();
    }

    /**
     * 展示全屏+横幅广告
     */
    private void showDialogAd() {
        //优先判断广告开关
        if (AdConfig.adDisable) return;

        //广告模式为2时加载全屏视频
        if (AdConfig.adMode == 2) {
            //加载全屏
            AdManager.getInstance().setActivity(MainActivity.this).loadFullVideoAd(false);
        }

        //加载横幅
        showSecondPage_OneBanner(bannerView);
    }

    @Override
    protected void adCloseCallBack() {
        super.adCloseCallBack();

        // Posted to topBar so the launch runs on the main thread after the ad-close handling has
        // returned. Setting clickViewId back to -1 afterwards means a later close with no new
        // click matches no case and opens nothing.
        topBar.post(() -> {
            switch (clickViewId) {
                case R.id.iv_mine:
                    startActivity(new Intent(mActivity, MineActivity.class));
                    break;
                case R.id.iv_camera:
                    startActivity(new Intent(mActivity, CameraActivity.class));
                    break;
                case R.id.iv_edit:
                    // The request code set here comes back in the picker result and chooses the
                    // editor there.
                    pickerMeida.launch(new MediaPickerParameter().image().requestCode(0));
                    break;
                case R.id.iv_filter:
                    pickerMeida.launch(new MediaPickerParameter().image().requestCode(1));
                    break;
                case R.id.iv_clip:
                    pickerMeida.launch(new MediaPickerParameter().image().requestCode(2));
                    break;
                case R.id.iv_graffiti:
                    pickerMeida.launch(new MediaPickerParameter().image().requestCode(3));
                    break;
                case R.id.iv_mosaic:
                    pickerMeida.launch(new MediaPickerParameter().image().requestCode(4));
                    break;
            }
            clickViewId = -1;
        });
    }
}
