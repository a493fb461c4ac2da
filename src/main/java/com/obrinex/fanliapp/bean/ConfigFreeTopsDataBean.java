/*
 * Holds one entry of a ConfigFreeTopsBean list: item id, title, picture link, prices, counts and
 * platform, with plain accessors and no checks.
 */
package com.obrinex.fanliapp.bean;

public class ConfigFreeTopsDataBean {

    private int couponReceive;
    /**
     * itemEndPrice is a String while itemPrice is an int, so the two prices can only be compared
     * after the first is parsed.
     */
    private String itemEndPrice;
    private String itemId;
    /**
     * itemNum and itemSurplus are kept as Strings; nothing here parses or checks them.
     */
    private String itemNum;
    private String itemPictUrl;
    private int itemPrice;
    private String itemSurplus;
    private String itemTitle;
    /**
     * platformId is a String here but an int in Collect and History.
     */
    private String platformId;

    public int getCouponReceive() {
        return couponReceive;
    }

    public String getItemEndPrice() {
        return itemEndPrice;
    }

    public String getItemId() {
        return itemId;
    }

    public String getItemNum() {
        return itemNum;
    }

    public String getItemPictUrl() {
        return itemPictUrl;
    }

    public int getItemPrice() {
        return itemPrice;
    }

    public String getItemSurplus() {
        return itemSurplus;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public String getPlatformId() {
        return platformId;
    }

    public void setCouponReceive(int couponReceive) {
        this.couponReceive = couponReceive;
    }

    public void setItemEndPrice(String itemEndPrice) {
        this.itemEndPrice = itemEndPrice;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setItemNum(String itemNum) {
        this.itemNum = itemNum;
    }

    public void setItemPictUrl(String itemPictUrl) {
        this.itemPictUrl = itemPictUrl;
    }

    public void setItemPrice(int itemPrice) {
        this.itemPrice = itemPrice;
    }

    public void setItemSurplus(String itemSurplus) {
        this.itemSurplus = itemSurplus;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }

    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }
}
