/*
 * Holds twelve string fields, all passed through their getters unchanged except itemSale, whose
 * getter turns the raw count into a display label. That getter parses the stored text, abbreviates
 * counts above 9999 to ten-thousand units with two decimals, and falls back to a zero label on any
 * parse failure.
 */
package com.obrinex.fanliapp.result;

import java.text.DecimalFormat;

/**
 * 弹层信息
 */
public class GoodsPopupResult {
    private String couponMoney;
    private String couponUrl;
    private String itemEndPrice;
    private String itemId;
    private String itemPictUrl;
    private String itemPrice;
    private String itemSale;
    private String itemTitle;
    private String onClickUrl;
    private String onShareUrl;
    private String platformId;
    private String tkMoney;

    public String getCouponMoney() {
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

    public String getItemPrice() {
        return itemPrice;
    }

    /**
     * Worked cases: "12345" is above 9999, 12345 / 10000.00 = 1.2345, and the pattern ###.00 gives
     * "1.23", so the label ends in 万件; "10000" gives "1.00"; "9999" skips the branch and is echoed
     * verbatim before 件.
     */
    public String getItemSale() {
        try {
            if (Integer.valueOf(itemSale) > 9999) {
                return "已抢：" + new DecimalFormat("###.00").format(Integer.valueOf(itemSale) / 10000.00) + "万件";
            }
            // Only reached for values up to 9999, including negatives, and the original text is
            // used, so "007" stays "007".
            return "已抢：" + itemSale + "件";
        } catch (Exception e) {

            // Reached when Integer.valueOf throws, for example on null, blank, non-numeric or
            // out-of-int-range text, so the label shows zero instead.
            return "已抢：0件";
        }
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public String getOnClickUrl() {
        return onClickUrl;
    }

    public String getOnShareUrl() {
        return onShareUrl;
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

    public void setItemPrice(String itemPrice) {
        this.itemPrice = itemPrice;
    }

    public void setItemSale(String itemSale) {
        this.itemSale = itemSale;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }

    public void setOnClickUrl(String onClickUrl) {
        this.onClickUrl = onClickUrl;
    }

    public void setOnShareUrl(String onShareUrl) {
        this.onShareUrl = onShareUrl;
    }

    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }

    public void setTkMoney(String tkMoney) {
        this.tkMoney = tkMoney;
    }
}
