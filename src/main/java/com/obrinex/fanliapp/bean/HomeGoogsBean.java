/*
 * Holds one product record for a listing: coupon amount and link, prices, sales count, titles,
 * platform and commission, each set and read through plain accessors. Prices use two types: the
 * original price is a double and the final price is a string, so callers format them differently.
 * Only the sales getter does any work, turning the stored count into a display label.
 */
package com.obrinex.fanliapp.bean;

import java.text.DecimalFormat;

public class HomeGoogsBean {
    //int 优惠券金额
    private int couponMoney;
    //String 优惠券链接
    private String couponUrl;
    //String 商品到手价
    private String itemEndPrice;
    //String 商品id
    private String itemId;
    //String 商品图片链接
    private String itemPictUrl;
    //double 商品原价
    private double itemPrice;
    //String 销量
    private String itemSale;
    //String 商品短标题
    private String itemShortTitle;
    //String 商品标题
    private String itemTitle;
    //String 商品平台
    private String platformId;
    //String 佣金
    private String tkMoney;

    public int getCouponMoney() {
        return couponMoney;
    }

    public String getCouponUrl() {
        return couponUrl;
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

    /**
     * Builds the sales label from itemSale, which must hold a decimal integer in int range; null
     * or any other text makes Integer.valueOf throw NumberFormatException. Counts above 9999 are
     * shown in units of ten thousand with two decimals, so "12345" gives 1.2345, printed as
     * "销量：1.23万", and "10000" gives "销量：1.00万". Smaller counts are appended unchanged, so "812"
     * gives "销量：812".
     */
    public String getItemSale() {
        if (Integer.valueOf(itemSale) > 9999) {
            return "销量：" + new DecimalFormat("###.00").format(Integer.valueOf(itemSale) / 10000.0) + "万";
        } else {
            return "销量：" + itemSale;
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

    public void setCouponUrl(String couponUrl) {
        this.couponUrl = couponUrl;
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
