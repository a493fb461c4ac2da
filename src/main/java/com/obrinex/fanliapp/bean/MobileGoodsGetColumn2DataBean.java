/*
 * Holds one product record from a column list: coupon face value and how many coupons were taken,
 * prices, sales count, titles, platform id and commission. It matches the home product record
 * field for field, except that it has the coupon receive count where that record has a coupon
 * link. Every member is a plain accessor apart from the sales getter, which builds a display
 * label.
 */
package com.obrinex.fanliapp.bean;

import java.text.DecimalFormat;

public class MobileGoodsGetColumn2DataBean {
    //int 优惠券面额
    private int couponMoney;
    //	int 优惠券领取量
    private int couponReceive;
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

    public int getCouponMoney() {
        return couponMoney;
    }

    public int getCouponReceive() {
        return couponReceive;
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
     * Needs itemSale to be a decimal integer string in int range, since Integer.valueOf throws
     * NumberFormatException on null or other text. Above 9999 the count is divided by 10000.0 and
     * shown with two decimals plus 万, so "25000" becomes 2.5 and is printed as "销量：2.50万". Up to
     * 9999 the raw string follows the prefix, so "9999" gives "销量：9999".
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

    public void setCouponReceive(int couponReceive) {
        this.couponReceive = couponReceive;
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
