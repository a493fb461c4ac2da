/*
 * Holds one product record from a sales list: a text content field, prices, sales count, titles,
 * platform id and commission. Unlike the other product records, its coupon amount is kept as a
 * string rather than an int, so callers must parse it before any arithmetic. Only the sales getter
 * computes anything; the rest store and return their fields.
 */
package com.obrinex.fanliapp.bean;

import java.text.DecimalFormat;

public class MobileGoodsGetSalesGoodsList2Bean {
    //String 优惠券面额
    private String couponMoney;
    //String 商品内容
    private String itemContent;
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
    //String 短标题
    private String itemShortTitle;
    //String 商品标题
    private String itemTitle;
    //String 平台id
    private String platformId;
    //String 佣金
    private String tkMoney;

    public String getCouponMoney() {
        return couponMoney;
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

    /**
     * The label comes from parsing itemSale with Integer.valueOf, so the field must hold a decimal
     * integer string in int range, or NumberFormatException is thrown, null included. A count of
     * 123456 exceeds 9999 and becomes 12.3456, which DecimalFormat's default half-even rounding
     * turns into "销量：12.35万". A count of 500 yields "销量：500".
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

    public void setCouponMoney(String couponMoney) {
        this.couponMoney = couponMoney;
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
