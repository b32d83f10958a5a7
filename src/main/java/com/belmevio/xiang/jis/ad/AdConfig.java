/*
 * Keeps the ad switches and code ids as static fields that the whole process shares, with no
 * locking. AdActivity, AdManager and TTAdManagerHolder read them at the moment they load an ad or
 * build a config, so a value set later only affects later loads.
 */
package com.belmevio.xiang.jis.ad;

/**
 * Ad ids and switches. LauncherActivity fills them from the server's config before any ad loads.
 */
public class AdConfig {
    /**
     * While true, AdActivity's video step goes straight to its callback, and AdManager skips
     * dialog ads and express ads.
     */
    public static boolean adDisable = false;
    /**
     * The holiday flag from the config.
     */
    public static int vacation = 0;
    /**
     * The ad mode from the config; 2 adds the full-screen video on the home screen.
     */
    public static int adMode = 0;
    public static boolean isShowSplashAd = true;
    public static String UmengId = "umeng_app_key";
    /**
     * Left empty, AboutActivity keeps the record number view as its layout sets it.
     */
    public static String AppRecordNumber = "";

    private static String adAppId = "";
    private static String splashCodeId = "";
    private static String videoCodeId = "";
    private static String dialogCodeId = "";
    private static String bannerCodeId = "";
    private static String feedCodeId = "";
    private static String bannerCodeId_600x150 = "";
    private static String splashCodeId_other = "";

    /**
     * TTAdManagerHolder reads this each time it builds the SDK config, so it must be set before
     * init.
     */
    public static String getAdAppId() {
        return adAppId;
    }

    public static void setAdAppId(String adAppId) {
        AdConfig.adAppId = adAppId;
    }

    public static String getSplashCodeId() {
        return splashCodeId;
    }

    public static void setSplashCodeId(String splashCodeId) {
        AdConfig.splashCodeId = splashCodeId;
    }

    /**
     * Used for the video step that ends in adCloseCallBack. The dialog id is used instead for a
     * full-screen ad shown on its own.
     */
    public static String getVideoCodeId() {
        return videoCodeId;
    }

    public static void setVideoCodeId(String videoCodeId) {
        AdConfig.videoCodeId = videoCodeId;
    }

    public static String getDialogCodeId() {
        return dialogCodeId;
    }

    public static void setDialogCodeId(String dialogCodeId) {
        AdConfig.dialogCodeId = dialogCodeId;
    }

    /**
     * The banner slots and the feed slot in AdActivity load with these ids.
     */
    public static String getBannerCodeId() {
        return bannerCodeId;
    }

    public static void setBannerCodeId(String bannerCodeId) {
        AdConfig.bannerCodeId = bannerCodeId;
    }

    public static String getFeedCodeId() {
        return feedCodeId;
    }

    public static void setFeedCodeId(String feedCodeId) {
        AdConfig.feedCodeId = feedCodeId;
    }

    public static void setBannerCodeId_600x150(String bannerCodeId_600x150) {
        AdConfig.bannerCodeId_600x150 = bannerCodeId_600x150;
    }

    public static void setSplashCodeId_other(String splashCodeId_other) {
        AdConfig.splashCodeId_other = splashCodeId_other;
    }
}
