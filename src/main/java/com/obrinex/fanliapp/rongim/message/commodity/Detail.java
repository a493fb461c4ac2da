/*
 * Holds one product's data for a commodity message: id, title, picture URL, prices, coupon amount,
 * tkMoney, sales text, platform id and coupon URL. Instances come from the JSON decoder through
 * setters, from a Parcel, or by copying a DetailBean or a GoodsPopupResult. A GoodsPopupResult
 * supplies string values that are parsed into numbers. Being Parcelable lets a Detail travel
 * inside a CommodityMessage parcel.
 */
package com.obrinex.fanliapp.rongim.message.commodity;

import android.os.Parcel;
import android.os.Parcelable;

import com.obrinex.fanliapp.bean.detail.DetailBean;
import com.obrinex.fanliapp.result.GoodsPopupResult;

public class Detail implements Parcelable {

    private String itemId;
    private String itemTitle;
    private double itemPrice;
    private double itemEndPrice;
    private String itemPictUrl;
    private int couponMoney;
    private double tkMoney;
    private String couponUrl;
    private int platformId;
    private String itemSale;

    public void setCouponUrl(String couponUrl) {
        this.couponUrl = couponUrl;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. That order differs from
     * declaration order, since itemSale, platformId and couponUrl come last. Changing one method
     * without the other shifts every later value.
     */
    public Detail(Parcel in) {
        this.itemId = in.readString();
        this.itemTitle = in.readString();
        this.itemPrice = in.readDouble();
        this.itemEndPrice = in.readDouble();
        this.itemPictUrl = in.readString();
        this.couponMoney = in.readInt();
        this.tkMoney = in.readDouble();
        this.itemSale = in.readString();
        this.platformId = in.readInt();
        this.couponUrl = in.readString();
    }

    /**
     * Leaves strings null and numbers 0 until setters run; the JSON decoder relies on this for
     * keys it does not find.
     */
    public Detail() {
    }

    public String getCouponUrl() {
        return couponUrl;
    }

    public double getItemEndPrice() {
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
        return itemSale;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public int getPlatformId() {
        return platformId;
    }

    public double getTkMoney() {
        return tkMoney;
    }

    public int getCouponMoney() {
        return couponMoney;
    }

    public void setPlatformId(int platformId) {
        this.platformId = platformId;
    }

    public void setItemPictUrl(String itemPictUrl) {
        this.itemPictUrl = itemPictUrl;
    }

    public void setItemSale(String itemSale) {
        this.itemSale = itemSale;
    }


    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }


    public void setItemEndPrice(double itemEndPrice) {
        this.itemEndPrice = itemEndPrice;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }


    public void setTkMoney(double tkMoney) {
        this.tkMoney = tkMoney;
    }

    public void setCouponMoney(int couponMoney) {
        this.couponMoney = couponMoney;
    }

    public void setItemPrice(double itemPrice) {
        this.itemPrice = itemPrice;
    }

    /**
     * Copies all ten fields straight from the bean, with no parsing or checks.
     */
    public Detail(DetailBean detailBean) {
        this.itemId = detailBean.getItemId();
        this.itemTitle = detailBean.getItemTitle();
        this.itemPrice = detailBean.getItemPrice();
        this.itemEndPrice = detailBean.getItemEndPrice();
        this.itemPictUrl = detailBean.getItemPictUrl();
        this.couponMoney = detailBean.getCouponMoney();
        this.tkMoney = detailBean.getTkMoney();
        this.itemSale = detailBean.getItemSale();
        this.platformId = detailBean.getPlatformId();
        this.couponUrl = detailBean.getCouponUrl();
    }

    /**
     * Every numeric field arrives as a string and is parsed here. For example, "29.90" becomes
     * 29.9 for a price and "5" becomes 5 for couponMoney. A null string, or an integer field
     * holding "5.0", makes parseDouble or parseInt throw, so construction fails rather than
     * falling back to a default.
     */
    public Detail(GoodsPopupResult result) {
        this.itemId = result.getItemId();
        this.itemTitle = result.getItemTitle();
        this.itemPrice = Double.parseDouble(result.getItemPrice());
        this.itemEndPrice = Double.parseDouble(result.getItemEndPrice());
        this.itemPictUrl = result.getItemPictUrl();
        this.couponMoney = Integer.parseInt(result.getCouponMoney());
        this.tkMoney = Double.parseDouble(result.getTkMoney());
        this.itemSale = result.getItemSale();
        this.platformId = Integer.parseInt(result.getPlatformId());
        this.couponUrl = result.getCouponUrl();
    }


    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.itemId);
        dest.writeString(this.itemTitle);
        dest.writeDouble(this.itemPrice);
        dest.writeDouble(this.itemEndPrice);
        dest.writeString(this.itemPictUrl);
        dest.writeInt(this.couponMoney);
        dest.writeDouble(this.tkMoney);
        // The three writes below must stay in the order the Parcel constructor reads them.
        dest.writeString(this.itemSale);
        dest.writeInt(this.platformId);
        dest.writeString(this.couponUrl);
    }


    /**
     * Required by the Parcelable contract; CommodityMessage's readParcelable uses it to rebuild a
     * Detail.
     */
    public static final Parcelable.Creator<Detail> CREATOR = new DetailCreator();

}
