/*
 * Holds one flash-sale item with price, sale count, coupon and text fields. Every accessor passes
 * its value through except getItemSale, which turns the stored sale count into a display label.
 */
package com.obrinex.fanliapp.bean;

import java.text.DecimalFormat;

public class FlashBuyGoodsBean {

    private String itemId;
    private String platformId;
    private String itemPictUrl;
    private String itemTitle;
    private String itemEndPrice;
    /**
     * itemPrice is a double, while itemEndPrice and tkMoney are Strings.
     */
    private double itemPrice;
    private String itemSale;
    private String tkMoney;
    private int couponMoney;
    private String itemContent;
    private String itemShortTitle;
    private int couponReceive;

    public int getCouponMoney() {
        return couponMoney;
    }

    public int getCouponReceive() {
        return couponReceive;
    }

    public String getItemContent() {
        return itemContent;
    }

    public String getItemEndPrice() {
        return itemEndPrice;
    }

    public String getItemId() {
        return itemId;
    }

    public String getItemPictUrl() {
        return itemPictUrl;
    }

    public double getItemPrice() {
        return itemPrice;
    }

    public String getItemSale() {
        // itemSale is parsed on every call, so null or non-numeric text throws
        // NumberFormatException. Counts above 9999 are shown in units of ten thousand.
        if(Integer.valueOf(itemSale) > 9999){
            // Example: "12345" gives 1.2345, which "###.00" rounds to 1.23, producing 已抢：1.23万件.
            // "10000" gives 1.00.
            return "已抢：" + new DecimalFormat("###.00").format(Integer.valueOf(itemSale)/10000.0) + "万件";
        }else{
            // Counts up to 9999, such as "9999", are shown exactly as stored, followed by 件.
            return "已抢：" + itemSale + "件";
        }
    }

    public String getItemShortTitle() {
        return itemShortTitle;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public String getPlatformId() {
        return platformId;
    }

    public String getTkMoney() {
        return tkMoney;
    }

    public void setCouponMoney(int couponMoney) {
        this.couponMoney = couponMoney;
    }

    public void setCouponReceive(int couponReceive) {
        this.couponReceive = couponReceive;
    }

    public void setItemContent(String itemContent) {
        this.itemContent = itemContent;
    }

    public void setItemEndPrice(String itemEndPrice) {
        this.itemEndPrice = itemEndPrice;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setItemPictUrl(String itemPictUrl) {
        this.itemPictUrl = itemPictUrl;
    }

    public void setItemPrice(double itemPrice) {
        this.itemPrice = itemPrice;
    }

    public void setItemSale(String itemSale) {
        // The raw string is stored here; formatting happens only when getItemSale is read.
        this.itemSale = itemSale;
    }

    public void setItemShortTitle(String itemShortTitle) {
        this.itemShortTitle = itemShortTitle;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }

    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }

    public void setTkMoney(String tkMoney) {
        this.tkMoney = tkMoney;
    }
}
