/*
 * Defines the custom IM message that carries a product card: a Detail with item, price, coupon and
 * platform data, plus a User. It travels in two forms. As UTF-8 JSON bytes, it is decoded by the
 * byte-array constructor and produced by encode. As a Parcel, it is written by writeToParcel and
 * read back by the protected constructor through CREATOR. Both forms keep detail before user, and
 * either object may be null.
 */
package com.obrinex.fanliapp.rongim.message.commodity;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.obrinex.fanliapp.rongim.message.User;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The tag value names this message type for the IM kit. CommodityMessageProvider's ProviderTag
 * binds the same class to its card view.
 */
@MessageTag(value = "RCD:ShopDetailMsg", flag = 3)
public class CommodityMessage extends MessageContent {

    private Detail detail;

    private User user;

    /**
     * The Parcelable convention requires a public static CREATOR; this one delegates to the
     * protected Parcel constructor.
     */
    public static final Creator<CommodityMessage> CREATOR = new CommodityMessageCreator();

    /**
     * JSON errors are caught and printed, leaving detail, user or both null, so callers must check
     * both.
     */
    public CommodityMessage(byte[] data) {
        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);

            // Each key is read only when present, so a missing key keeps the Detail default: null
            // for strings and 0 for numbers. Example: {"detail":{"itemId":"42","couponMoney":5}}
            // gives itemId "42", couponMoney 5, itemPrice 0.0 and itemTitle null. A present key of
            // the wrong type falls back to NaN from optDouble or 0 from optInt instead of
            // throwing.
            if (jsonObj.has("detail")) {
                Detail detail = new Detail();
                // getJSONObject throws if detail is not an object. That drops to the catch and
                // also skips the user block, because user is parsed after detail.
                JSONObject detailObj = jsonObj.getJSONObject("detail");
                if (detailObj.has("itemId"))
                    detail.setItemId(detailObj.optString("itemId"));
                if (detailObj.has("itemTitle"))
                    detail.setItemTitle(detailObj.optString("itemTitle"));
                if (detailObj.has("itemPrice"))
                    detail.setItemPrice(detailObj.optDouble("itemPrice"));
                if (detailObj.has("itemEndPrice"))
                    detail.setItemEndPrice(detailObj.optDouble("itemEndPrice"));
                if (detailObj.has("itemPictUrl"))
                    detail.setItemPictUrl(detailObj.optString("itemPictUrl"));
                if (detailObj.has("couponMoney"))
                    detail.setCouponMoney(detailObj.optInt("couponMoney"));
                if (detailObj.has("tkMoney"))
                    detail.setTkMoney(detailObj.optDouble("tkMoney"));
                if (detailObj.has("couponUrl"))
                    detail.setCouponUrl(detailObj.optString("couponUrl"));
                if (detailObj.has("platformId"))
                    detail.setPlatformId(detailObj.optInt("platformId"));
                if (detailObj.has("itemSale"))
                    detail.setItemSale(detailObj.optString("itemSale"));

                setDetail(detail);
            }

            // Same pattern as detail: id, name and portrait are copied only when their keys exist.
            if (jsonObj.has("user")) {
                User user = new User();
                JSONObject userObj = jsonObj.getJSONObject("user");
                if (userObj.has("id"))
                    user.setId(userObj.optString("id"));
                if (userObj.has("name"))
                    user.setName(userObj.optString("name"));
                if (userObj.has("portrait"))
                    user.setPortrait(userObj.optString("portrait"));
                setUser(user);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each object is written only when it is set, as the decoding constructor may leave it null.
     * The keys mirror the ones read by the decoding constructor.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();

        try {

            if (detail != null) {
            JSONObject detailObj = new JSONObject();
            // JSONObject.put with a null value removes the key. A null string field is therefore
            // left out and decodes back to null.
            detailObj.put("itemId", detail.getItemId());
            detailObj.put("itemTitle", detail.getItemTitle());
            detailObj.put("itemPrice", detail.getItemPrice());
            detailObj.put("itemEndPrice", detail.getItemEndPrice());
            detailObj.put("itemPictUrl", detail.getItemPictUrl());
            detailObj.put("couponMoney", detail.getCouponMoney());
            detailObj.put("tkMoney", detail.getTkMoney());
            detailObj.put("couponUrl", detail.getCouponUrl());
            detailObj.put("platformId", detail.getPlatformId());
            detailObj.put("itemSale", detail.getItemSale());
            jsonObj.putOpt("detail", detailObj);
            }

            if (user != null) {
            JSONObject userObj = new JSONObject();
            userObj.put("id", user.getId());
            userObj.put("name", user.getName());
            userObj.put("portrait", user.getPortrait());
            jsonObj.putOpt("user", userObj);
            }

        } catch (JSONException e) {
            // After a JSONException, the returned bytes still hold whatever keys were written
            // before the failure.
            Log.e("JSONException", e.getMessage());
        }

        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // Reached only if the UTF-8 conversion throws; Java requires every platform to support
        // UTF-8.
        return null;
    }

    public Detail getDetail() {
        return detail;
    }

    public User getUser() {
        return user;
    }

    public void setDetail(Detail detail) {
        this.detail = detail;
    }

    public void setUser(User user) {
        this.user = user;
    }


    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // Order matters: the Parcel constructor reads detail and then user, so both sides must
        // change together.
        dest.writeParcelable(this.detail, 0);
        dest.writeParcelable(this.user, 0);
    }

    protected CommodityMessage(Parcel in) {
        // Each class's own class loader is passed so the nested Parcelables can be found. A null
        // written by writeToParcel reads back as null.
        this.detail = in.readParcelable(Detail.class.getClassLoader());
        this.user = in.readParcelable(User.class.getClassLoader());
    }

}
