/*
 * Holds one recommended-item entry, keeping coupon value, final price, platform id and rebate
 * amount as text while itemPrice is a double. Only getItemSale transforms its value; the other
 * getters return fields as set. Unlike DetailBean it is not Serializable.
 */
package com.obrinex.fanliapp.bean.detail;

import java.text.DecimalFormat;

public class DetailLikeBean {

    private String couponMoney;
    private String itemEndPrice;
    private String itemId;
    /**
     * Stays 0 until setItemImgHeigth is called, since int fields default to zero.
     */
    private int itemImgHeigth;
    private String itemPictUrl;
    private double itemPrice;
    private String itemSale;
    private String itemShortTitle;
    private String itemTitle;
    private String platformId;
    private String tkMoney;

    public String getCouponMoney() {
        return couponMoney;
    }

    public String getItemEndPrice() {
        return itemEndPrice;
    }

    public String getItemId() {
        return itemId;
    }

    public int getItemImgHeigth() {
        return itemImgHeigth;
    }

    public String getItemPictUrl() {
        return itemPictUrl;
    }

    public double getItemPrice() {
        return itemPrice;
    }

    /**
     * The parse rule matches DetailBean: a null or non-numeric itemSale throws
     * NumberFormatException. Above 9999 the count is scaled to ten-thousands with two decimals, so
     * "25000" becomes 2.5, printed "2.50" followed by 万. Unlike DetailBean, this label has no 件
     * suffix.
     */
    public String getItemSale() {
        if (Integer.valueOf(itemSale) > 9999){
            return "销量："+new DecimalFormat("###.00").format((double)Integer.valueOf(itemSale)/10000)+"万";
        }else
            return"销量："+itemSale;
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

    public void setItemEndPrice(String itemEndPrice) {
        this.itemEndPrice = itemEndPrice;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setItemImgHeigth(int itemImgHeigth) {
        this.itemImgHeigth = itemImgHeigth;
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
