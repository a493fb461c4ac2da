/*
 * Holds one product's detail record: coupon terms, prices, sales, images, shop data and rebate
 * amount, filled through setters and read back through getters. Every getter except getItemSale
 * returns its field unchanged. getItemSale turns the raw sales count into a display label, so
 * setItemSale must have stored numeric text before it is called. Because the class is
 * Serializable, Java serialization of an instance also needs the list and the Object-typed fields
 * to hold serializable values.
 */
package com.obrinex.fanliapp.bean.detail;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.List;

public class DetailBean implements Serializable {


    /**
     * couponEndTime : 优惠券结束时间
     * couponMoney : 优惠商品券面额
     * couponStartTime : 优惠券开始时间
     * couponUrl : 优惠券地址
     * eval : 宝贝的评价
     * freeShipment : 是否包邮
     * hasCoupon : 是否有优惠券
     * itemContent : 宝贝详内容
     * itemDetail : 宝贝详情
     * itemEndPrice : 商品券后价
     * itemId : 宝贝ID
     * itemPictUrl : 宝贝图片
     * itemPrice : 商品价格
     * itemSale : 商品销量
     * itemShortTitle : 宝贝二级标题
     * itemSmallImages : 宝贝的小图
     * itemTitle : 宝贝名称
     * itemType : 宝贝类型
     * platformId : 平台ID
     * shopId : 店铺的id
     * shopName : 店铺的名称
     * shopPicUrl : 店铺的图片
     * shopTag : 店铺的标签
     * shopUrl : 店铺的地址
     * tkMoney : 返利的积分
     */

    private String couponEndTime;
    /**
     * Coupon face value is kept here as a whole int, whereas DetailLikeBean keeps a field of the
     * same name as a String.
     */
    private int couponMoney;
    private String couponStartTime;
    private String couponUrl;
    /**
     * This field is typed Object, like itemDetail and the shopId, shopPicUrl, shopTag and shopUrl
     * fields, so any value can be stored and readers must check its runtime type before casting.
     */
    private Object eval;
    private boolean freeShipment;
    private boolean hasCoupon;
    private String itemContent;
    private Object itemDetail;
    /**
     * itemEndPrice and itemPrice are doubles, so any arithmetic done on them carries binary
     * floating-point rounding.
     */
    private double itemEndPrice;
    private String itemId;
    private String itemPictUrl;
    private double itemPrice;
    /**
     * The sales count is kept as text; getItemSale parses it on every call, so it must hold a
     * decimal integer within int range.
     */
    private String itemSale;
    private String itemShortTitle;
    /**
     * setItemSmallImages stores the given list reference and the getter hands back that same list,
     * so a change made through either is visible to this bean.
     */
    private List<String> itemSmallImages;
    private String itemTitle;
    private String itemType;
    private int platformId;
    private Object shopId;
    private String shopName;
    private Object shopPicUrl;
    private Object shopTag;
    private Object shopUrl;
    private double tkMoney;

    public String getCouponEndTime() {
        return couponEndTime;
    }

    public int getCouponMoney() {
        return couponMoney;
    }

    public String getCouponStartTime() {
        return couponStartTime;
    }

    public String getCouponUrl() {
        return couponUrl;
    }

    public Object getEval() {
        return eval;
    }

    public String getItemContent() {
        return itemContent;
    }

    public Object getItemDetail() {
        return itemDetail;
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

    /**
     * Builds the "sold" label. Integer.valueOf throws NumberFormatException when itemSale is null,
     * blank, non-numeric or beyond int range. Counts above 9999 are divided by 10000 and shown
     * with two decimals in units of ten thousand: "12345" gives 1.2345, formatted as "1.23".
     * Counts of 9999 or less are appended as the raw string, so leading zeros or a plus sign in
     * the input stay visible.
     */
    public String getItemSale() {
        if (Integer.valueOf(itemSale) > 9999){
            // The pattern "###.00" always prints two fraction digits and rounds in DecimalFormat's
            // default half-even mode. The decimal separator comes from the default locale, so some
            // locales print a comma instead of a dot.
            return "已抢："+new DecimalFormat("###.00").format((double)Integer.valueOf(itemSale)/10000)+"万件";
        }else
            return "已抢："+itemSale+"件";
    }

    public String getItemShortTitle() {
        return itemShortTitle;
    }

    public List<String> getItemSmallImages() {
        return itemSmallImages;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public String getItemType() {
        return itemType;
    }

    public int getPlatformId() {
        return platformId;
    }

    public Object getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public Object getShopPicUrl() {
        return shopPicUrl;
    }

    public Object getShopTag() {
        return shopTag;
    }

    public Object getShopUrl() {
        return shopUrl;
    }

    public double getTkMoney() {
        return tkMoney;
    }

    public boolean isFreeShipment() {
        return freeShipment;
    }

    public boolean isHasCoupon() {
        return hasCoupon;
    }

    public void setCouponEndTime(String couponEndTime) {
        this.couponEndTime = couponEndTime;
    }

    public void setCouponMoney(int couponMoney) {
        this.couponMoney = couponMoney;
    }

    public void setCouponStartTime(String couponStartTime) {
        this.couponStartTime = couponStartTime;
    }

    public void setCouponUrl(String couponUrl) {
        this.couponUrl = couponUrl;
    }

    public void setEval(Object eval) {
        this.eval = eval;
    }

    public void setFreeShipment(boolean freeShipment) {
        this.freeShipment = freeShipment;
    }

    public void setHasCoupon(boolean hasCoupon) {
        this.hasCoupon = hasCoupon;
    }

    public void setItemContent(String itemContent) {
        this.itemContent = itemContent;
    }

    public void setItemDetail(Object itemDetail) {
        this.itemDetail = itemDetail;
    }

    public void setItemEndPrice(double itemEndPrice) {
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

    public void setItemSmallImages(List<String> itemSmallImages) {
        this.itemSmallImages = itemSmallImages;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public void setPlatformId(int platformId) {
        this.platformId = platformId;
    }

    public void setShopId(Object shopId) {
        this.shopId = shopId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setShopPicUrl(Object shopPicUrl) {
        this.shopPicUrl = shopPicUrl;
    }

    public void setShopTag(Object shopTag) {
        this.shopTag = shopTag;
    }

    public void setShopUrl(Object shopUrl) {
        this.shopUrl = shopUrl;
    }

    public void setTkMoney(double tkMoney) {
        this.tkMoney = tkMoney;
    }
}
