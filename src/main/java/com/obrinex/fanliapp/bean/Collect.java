/*
 * Holds one item record: id, title, prices, tkMoney, coupon amount, picture link, coupon flag and
 * platform. It has the same fields as History. Every field is a primitive or a String, so the
 * whole object serializes.
 */
package com.obrinex.fanliapp.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the serialization id is derived from the class shape, and
 * changing the fields makes earlier serialized copies unreadable.
 */
public class Collect implements Serializable {

    private String itemId;
    private String itemTitle;
    private double itemEndPrice;
    private double itemPrice;
    private double tkMoney;
    /**
     * couponMoney is a whole int, while the prices and tkMoney are doubles.
     */
    private int couponMoney;
    private String itemPictUrl;
    /**
     * hasCoupon is stored on its own and is not derived from couponMoney.
     */
    private boolean hasCoupon;
    /**
     * platformId is an int here but a String in FlashBuyGoodsBean and ConfigFreeTopsDataBean.
     */
    private int platformId;

    public String getItemId() {
        return itemId;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public double getItemEndPrice() {
        return itemEndPrice;
    }

    public double getItemPrice() {
        return itemPrice;
    }

    public double getTkMoney() {
        return tkMoney;
    }

    public int getCouponMoney() {
        return couponMoney;
    }

    public String getItemPictUrl() {
        return itemPictUrl;
    }

    public boolean isHasCoupon() {
        return hasCoupon;
    }

    public int getPlatformId() {
        return platformId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }

    public void setItemEndPrice(double itemEndPrice) {
        this.itemEndPrice = itemEndPrice;
    }

    public void setItemPrice(double itemPrice) {
        this.itemPrice = itemPrice;
    }

    public void setTkMoney(double tkMoney) {
        this.tkMoney = tkMoney;
    }

    public void setCouponMoney(int couponMoney) {
        this.couponMoney = couponMoney;
    }

    public void setItemPictUrl(String itemPictUrl) {
        this.itemPictUrl = itemPictUrl;
    }

    public void setHasCoupon(boolean hasCoupon) {
        this.hasCoupon = hasCoupon;
    }

    public void setPlatformId(int platformId) {
        this.platformId = platformId;
    }
}
