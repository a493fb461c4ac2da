/*
 * Holds ten string fields, each behind a plain getter and setter; nothing is parsed or validated,
 * so every value is the text last set, or null.
 */
package com.obrinex.fanliapp.result;

public class OrderResult {
    /**
     * Counts, prices and tkMoney are text, so arithmetic needs parsing by the caller, and sorting
     * them as strings orders "10" before "9".
     */
    private String itemNum;
    private String itemPicUrl;
    private String itemPrice;
    private String itemTitle;
    /**
     * Raw text with no enforced format; compare or parse it outside this class.
     */
    private String orderCreateTime;
    private String orderId;
    /**
     * Status and type are free strings; this class defines no allowed values.
     */
    private String orderStatus;
    private String orderType;
    private String shopName;
    private String tkMoney;

    /**
     * Getters return the stored reference, so an unset field yields null.
     */
    public String getItemNum() {
        return itemNum;
    }

    public String getItemPicUrl() {
        return itemPicUrl;
    }

    public String getItemPrice() {
        return itemPrice;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public String getOrderCreateTime() {
        return orderCreateTime;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getShopName() {
        return shopName;
    }

    public String getTkMoney() {
        return tkMoney;
    }

    public void setItemNum(String itemNum) {
        this.itemNum = itemNum;
    }

    public void setItemPicUrl(String itemPicUrl) {
        this.itemPicUrl = itemPicUrl;
    }

    public void setItemPrice(String itemPrice) {
        this.itemPrice = itemPrice;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }

    public void setOrderCreateTime(String orderCreateTime) {
        this.orderCreateTime = orderCreateTime;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setTkMoney(String tkMoney) {
        this.tkMoney = tkMoney;
    }
}
