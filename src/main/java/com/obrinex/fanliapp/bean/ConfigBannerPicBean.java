/*
 * Holds four string fields for a banner picture: a goto link, homeType, imageType and the main
 * picture link, with plain accessors.
 */
package com.obrinex.fanliapp.bean;

public class ConfigBannerPicBean {
    private String gotoUrl;
    /**
     * homeType and imageType are Strings here, while ConfigBean holds them as an int and an
     * Integer.
     */
    private String homeType;
    private String imageType;
    private String mainPicUrl;

    public String getGotoUrl() {
        return gotoUrl;
    }

    public String getHomeType() {
        return homeType;
    }

    public String getImageType() {
        return imageType;
    }

    public String getMainPicUrl() {
        return mainPicUrl;
    }

    public void setGotoUrl(String gotoUrl) {
        this.gotoUrl = gotoUrl;
    }

    public void setHomeType(String homeType) {
        this.homeType = homeType;
    }

    public void setImageType(String imageType) {
        this.imageType = imageType;
    }

    public void setMainPicUrl(String mainPicUrl) {
        this.mainPicUrl = mainPicUrl;
    }
}
