/*
 * Runs the launch screen. It first posts this package name plus the build channel to the ad-id
 * endpoint and copies the returned ad ids and switches into the shared static AdConfig. After a
 * 500 ms pause it does one of three things: skips ads, starts the ad SDK and goes straight on, or
 * loads a splash ad into mSplashContainer. Every route ends in goToMainActivity, which opens
 * MainActivity and finishes this screen. The order matters because showMain and loadSplashAd read
 * the AdConfig values that queryAdIdByPackage writes.
 */
package com.belmevio.xiang.jis.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.rxjava.rxlife.RxLife;
import com.belmevio.xiang.jis.App;
import com.belmevio.xiang.jis.R;
import com.belmevio.xiang.jis.ad.AdActivity;
import com.belmevio.xiang.jis.ad.AdConfig;
import com.belmevio.xiang.jis.ad.TTAdManagerHolder;
import com.belmevio.xiang.jis.ad.UIUtils;
import com.belmevio.xiang.jis.base.BaseActivity;
import com.belmevio.xiang.jis.entity.AdConfigModel;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.observers.ResourceObserver;

import rxhttp.wrapper.param.RxHttp;

/**
 * 开屏广告
 */

public class LauncherActivity extends BaseActivity {
    /**
     * Passed to the ad SDK's loadSplashAd as the timeout in milliseconds (3500 ms = 3.5 s).
     */
    private static final int AD_TIME_OUT = 3500;
    /**
     * Host view for the splash ad. It is made visible only after an ad has rendered, and
     * goToMainActivity empties it.
     */
    @BindView(R.id.splash_container)
    FrameLayout mSplashContainer;
    /**
     * Shows AdConfig.AppRecordNumber when that value is non-empty; otherwise the text from the
     * layout stays.
     */
    @BindView(R.id.tvRecordNumber)
    TextView tvRecordNumber;

    /**
     * Attempt counter for queryAdIdByPackage. It starts at 1 and onError retries while it is 1 or
     * 2, so at most three requests are made. Failures at 1 and 2 raise it to 2 and 3; a third
     * failure (3 > 2) goes on to showMain with whatever AdConfig already holds.
     */
    private int loadCount = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content view is installed, so the no-title
        // and fullscreen flags are set ahead of super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_launcher;
    }

    @Override
    protected void init() {
        // When the launch intent only brings an existing task back to the front, this instance
        // closes at once. That keeps the config request and the splash from running again over the
        // running app.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        // Resets AdActivity's static ad counters and the single-video flag so each fresh launch
        // starts from a clean ad state.
        AdActivity.lastWatchVideo = 0;
        AdActivity.lastShowDialog = 0;
        AdActivity.onlyOneVideo = true;
        queryAdIdByPackage();
    }

    /**
     * Starts the analytics SDK with the current AdConfig.UmengId and the channel string. It is
     * only called when ads are enabled, after queryAdIdByPackage may have replaced the id.
     */
    private void initUmeng() {
        //初始化友盟，第五个参数为Push推送业务的secret
        UMConfigure.init(this, AdConfig.UmengId, getString(R.string.channel), UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    /**
     * Turns off the exit animation, so going from this screen to the main screen has no
     * transition.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Runs once the config request has settled, whether it succeeded, got a non-OK reply, or ran
     * out of retries.
     */
    private void showMain() {
        if (!TextUtils.isEmpty(AdConfig.AppRecordNumber)) {
            tvRecordNumber.setText(AdConfig.AppRecordNumber);
        }
        // With no splash code id there is nothing to load, so ads are turned off for the whole
        // run.
        if (TextUtils.isEmpty(AdConfig.getSplashCodeId())) {
            AdConfig.adDisable = true;
        }
        // The delayed block runs on the calling thread's looper. That is the main thread, because
        // the observer delivers through RxLife.toMain.
        new Handler().postDelayed(() -> {
            //优先判断是否禁用广告
            if (!AdConfig.adDisable) {
                initUmeng();
                Log.i("广告TAG", "开始初始化");
                // The SDK init result picks the route. Success loads the splash ad unless
                // isShowSplashAd is false; failure disables ads and goes straight on. Navigation
                // goes through runOnUiThread so it runs on the main thread whichever thread the
                // callback arrives on.
                TTAdManagerHolder.init(new TTAdSdk.Callback() {
                    @Override
                    public void success() {
                        Log.i("广告TAG", "初始化成功");
                        //根据开关决定是否加载开屏广告
                        if (AdConfig.isShowSplashAd) {
                            loadSplashAd();
                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    goToMainActivity();
                                }
                            });
                        }
                    }

                    @Override
                    public void fail(int code, String msg) {
                        Log.i("广告TAG", "初始化失败");
                        AdConfig.adDisable = true;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                goToMainActivity();
                            }
                        });
                    }
                });
            } else {
                goToMainActivity();
            }
        }, 500);
    }

    private void queryAdIdByPackage() {
        // Posts packageName as this package, a dot and the channel string (channel "oppo" sends
        // "com.belmevio.xiang.jis.oppo"), and parses the reply as AdConfigModel. RxLife.toMain
        // delivers results on the main thread and ties the subscription to this activity's
        // lifecycle.
        RxHttp.postForm("api/queryAdIdByPackage").add("packageName", "com.belmevio.xiang.jis." + App.getContext().getString(R.string.channel)).asClass(AdConfigModel.class).to(RxLife.toMain(this)).subscribe(new ResourceObserver<AdConfigModel>() {
            @Override
            public void onNext(@NonNull AdConfigModel adConfigModel) {
                // Only a reply with code 200 and status 1 updates the ad ids and switches. Any
                // other reply keeps the existing ids and applies closeAd alone.
                if (adConfigModel.getCode() == 200 && 1 == adConfigModel.getStatus()) {
                    AdConfig.setAdAppId(adConfigModel.getAdAppId());
                    AdConfig.setSplashCodeId(adConfigModel.getSplashCodeId());
                    AdConfig.setVideoCodeId(adConfigModel.getVideoCodeId());
                    AdConfig.setDialogCodeId(adConfigModel.getDialogCodeId());
                    AdConfig.setBannerCodeId(adConfigModel.getBannerCodeId());
                    AdConfig.setFeedCodeId(adConfigModel.getFeedCodeId());
                    AdConfig.setBannerCodeId_600x150(adConfigModel.getBannerCodeId_600x150());
                    AdConfig.setSplashCodeId_other(adConfigModel.getSplashCodeId_other());

                    //切换渠道，要在此处重新配置广告开关
                    switch (App.getContext().getString(R.string.channel)) {
                        case "xiaomi"://小米
                            AdConfig.adDisable = "2.1".equalsIgnoreCase(adConfigModel.getXiaomi());
                            break;
                        case "huawei"://华为
                            AdConfig.adDisable = "2.1".equalsIgnoreCase(adConfigModel.getHuawei());
                            break;
                        case "baidu"://百度
                            AdConfig.adDisable = "2.1".equalsIgnoreCase(adConfigModel.getBaidu());
                            break;
                        case "oppo"://oppo
                            AdConfig.adDisable = "2.1".equalsIgnoreCase(adConfigModel.getOppo());
                            break;
                        case "vivo"://vivo
                            AdConfig.adDisable = "2.1".equalsIgnoreCase(adConfigModel.getVivo());
                            break;
                        case "three"://360
                            AdConfig.adDisable = "2.1".equalsIgnoreCase(adConfigModel.getThree());
                            break;
                        case "honor"://荣耀
                            AdConfig.adDisable = "2.1".equalsIgnoreCase(adConfigModel.getHonor());
                            break;
                        case "tecent"://腾讯
                            AdConfig.adDisable = "2.1".equalsIgnoreCase(adConfigModel.getTencent());
                            break;
                        default:
                            break;
                    }

                    //是否关闭广告
                    int closeAd = adConfigModel.getCloseAd();
                    // closeAd equal to 1 overrides the channel result, so ads stay off even if the
                    // channel field enabled them.
                    if (closeAd == 1) {
                        AdConfig.adDisable = true;
                    }

                    //节假日
                    AdConfig.vacation = adConfigModel.getVacation();
                    //广告模式
                    AdConfig.adMode = adConfigModel.getAdMode();
                    //是否开启开屏广告(1-不展示)
                    AdConfig.isShowSplashAd = adConfigModel.getIsShowSplashAd() != 1;

                    // After vacation, adMode and isShowSplashAd are copied (1 hides the splash,
                    // any other value shows it), the analytics id is replaced only when it is
                    // longer than 5 characters. A null, empty or shorter value keeps the current
                    // AdConfig.UmengId.
                    if (adConfigModel.getUmengId() != null && adConfigModel.getUmengId().length() > 5) {
                        AdConfig.UmengId = adConfigModel.getUmengId();
                    }

                    // An empty record number keeps the previous AdConfig.AppRecordNumber rather
                    // than blanking it.
                    if (!TextUtils.isEmpty(adConfigModel.getRecordNumber())) {
                        AdConfig.AppRecordNumber = adConfigModel.getRecordNumber();
                    }
                } else {
                    //是否关闭广告
                    boolean closeAd = 1 == adConfigModel.getCloseAd();
                    // On a non-OK reply, ads are disabled exactly when closeAd is 1, and the ad
                    // ids stay as they were.
                    AdConfig.adDisable = closeAd;
                }
                // Both branches reach showMain, so the launch path continues after every parsed
                // reply.
                showMain();
            }

            @Override
            public void onError(@NonNull Throwable e) {
                if (loadCount > 2) {
                    showMain();
                    return;
                }
                // Each retry is a new request with a new subscription; see loadCount for the
                // three-attempt limit.
                loadCount++;
                queryAdIdByPackage();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 加载开屏广告
     */
    final void loadSplashAd() {
        DisplayMetrics realMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(realMetrics);

        // Screen size is taken in pixels for the image size and in dp for the template view size,
        // because the two AdSlot settings take different units.
        int width = UIUtils.getScreenWidthInPx(this);
        int height = UIUtils.getScreenHeight(this);

        float dpWidth = UIUtils.getScreenWidthDp(this);
        float dpHeight = UIUtils.px2dip(this, height);

        AdSlot adSlot = new AdSlot.Builder()
                //广告位id
                .setCodeId(AdConfig.getSplashCodeId())
                //期望模板广告view的size,单位dp
                .setExpressViewAcceptedSize(dpWidth, dpHeight)
                //期望图片尺寸,单位px
                .setImageAcceptedSize(width, height)
                .build();

        // A new ad loader bound to this activity. Results come back through the listener below,
        // and the load-fail, render-fail and close callbacks all lead to goToMainActivity.
        TTAdNative ttAdNative = TTAdManagerHolder.get().createAdNative(this);
        ttAdNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            // A finished load shows nothing by itself; the ad is displayed from
            // onSplashRenderSuccess.
            @Override
            public void onSplashLoadSuccess(CSJSplashAd splashAd) {
            }

            @Override
            public void onSplashLoadFail(CSJAdError csJAdError) {
                goToMainActivity();
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd splashAd) {
                // A null ad leaves the container hidden and starts no navigation from here.
                if (splashAd == null) {
                    return;
                }
                //展示广告
                mSplashContainer.setVisibility(View.VISIBLE);
                // The container is made visible before the ad view is attached to it.
                splashAd.showSplashView(mSplashContainer);
                //监听广告状态
                splashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                        Log.d("广告TAG", "onAdShow");
                    }

                    @Override
                    public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                        Log.d("广告TAG", "onAdClicked");
                    }

                    @Override
                    public void onSplashAdClose(CSJSplashAd csjSplashAd, int type) {
                        goToMainActivity();
                    }
                });

            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                goToMainActivity();
            }
        }, AD_TIME_OUT);//超时时间（毫秒）
    }

    /**
     * Every launch route ends here. It starts MainActivity, drops the ad view from the container,
     * then finishes, so this screen is not left on the back stack.
     */
    final void goToMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        //清除开屏广告视图
        if (mSplashContainer != null) {
            mSplashContainer.removeAllViews();
        }
        finish();
    }
}
