/*
 * Holds one home configuration entry: link, click link, content, icon and title strings, plus the
 * homeType, imageType and type codes, with plain accessors and no validation.
 */
package com.obrinex.fanliapp.bean;

public class ConfigBean {

    private String gotoUrl;
    private String homeClickUrl;
    private String homeContent;
    private String homeIcon;
    private String homeTitle;
    /**
     * homeType and type are primitives, so they read as 0 when never set.
     */
    private int homeType;
    private Integer imageType; // 可能为 null
    private int type;

    public String getGotoUrl() {
        return gotoUrl;
    }

    public String getHomeClickUrl() {
        return homeClickUrl;
    }

    public String getHomeContent() {
        return homeContent;
    }

    public String getHomeIcon() {
        return homeIcon;
    }

    public String getHomeTitle() {
        return homeTitle;
    }

    public int getHomeType() {
        return homeType;
    }

    /**
     * Unboxing a null result into an int throws NullPointerException, so compare it against null
     * first.
     */
    public Integer getImageType() {
        return imageType;
    }

    public int getType() {
        return type;
    }

    public void setGotoUrl(String gotoUrl) {
        this.gotoUrl = gotoUrl;
    }

    public void setHomeClickUrl(String homeClickUrl) {
        this.homeClickUrl = homeClickUrl;
    }

    public void setHomeContent(String homeContent) {
        this.homeContent = homeContent;
    }

    public void setHomeIcon(String homeIcon) {
        this.homeIcon = homeIcon;
    }

    public void setHomeTitle(String homeTitle) {
        this.homeTitle = homeTitle;
    }

    public void setHomeType(int homeType) {
        this.homeType = homeType;
    }

    public void setImageType(Integer imageType) {
        this.imageType = imageType;
    }

    public void setType(int type) {
        this.type = type;
    }
}
