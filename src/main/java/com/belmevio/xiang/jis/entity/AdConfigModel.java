/*
 * Carries the server's ad config, along with code and msg from BaseModel. It has only getters, so
 * its values come from the JSON it is read from. An int key that the answer lacks stays 0, and a
 * missing String stays null. Most of its ids mirror AdConfig's setters by name.
 */
package com.belmevio.xiang.jis.entity;

/**
 * The answer to api/queryAdIdByPackage; field names are the JSON keys.
 */
public class AdConfigModel extends BaseModel {
    private int status;
    private String adAppId;
    private String splashCodeId;
    private String videoCodeId;
    private String dialogCodeId;
    private String bannerCodeId;
    private String feedCodeId;
    private String bannerCodeId_600x150;
    private String splashCodeId_other;
    private String xiaomi;
    private String huawei;
    private String baidu;
    private String oppo;
    private String vivo;
    private String three;
    private String honor;
    private String tencent;
    /**
     * closeAd and isShowSplashAd are ints here, while AdConfig keeps adDisable and isShowSplashAd
     * as booleans, so copying them needs a conversion.
     */
    private int closeAd;
    /**
     * vacation and adMode keep the int type of AdConfig's fields. AdConfig gives adMode 2 a
     * meaning on the home screen.
     */
    private int vacation;
    private int adMode;
    private int isShowSplashAd;
    /**
     * Corresponds to AdConfig.UmengId.
     */
    private String umengId;
    /**
     * Corresponds to AdConfig.AppRecordNumber, which AboutActivity shows when it is not empty.
     */
    private String recordNumber;

    public int getStatus() {
        return status;
    }

    public String getAdAppId() {
        return adAppId;
    }

    public String getSplashCodeId() {
        return splashCodeId;
    }

    public String getVideoCodeId() {
        return videoCodeId;
    }

    public String getDialogCodeId() {
        return dialogCodeId;
    }

    public String getBannerCodeId() {
        return bannerCodeId;
    }

    public String getFeedCodeId() {
        return feedCodeId;
    }

    public String getBannerCodeId_600x150() {
        return bannerCodeId_600x150;
    }

    public String getSplashCodeId_other() {
        return splashCodeId_other;
    }

    public String getXiaomi() {
        return xiaomi;
    }

    public String getHuawei() {
        return huawei;
    }

    public String getBaidu() {
        return baidu;
    }

    public String getOppo() {
        return oppo;
    }

    public String getVivo() {
        return vivo;
    }

    public String getThree() {
        return three;
    }

    public String getHonor() {
        return honor;
    }

    public String getTencent() {
        return tencent;
    }

    public int getCloseAd() {
        return closeAd;
    }

    public int getVacation() {
        return vacation;
    }

    public int getAdMode() {
        return adMode;
    }

    public int getIsShowSplashAd() {
        return isShowSplashAd;
    }

    public String getUmengId() {
        return umengId;
    }

    public String getRecordNumber() {
        return recordNumber;
    }
}
