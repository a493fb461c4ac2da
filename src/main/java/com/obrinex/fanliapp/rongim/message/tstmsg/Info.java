package com.obrinex.fanliapp.rongim.message.tstmsg;

import android.os.Parcel;
import android.os.Parcelable;

import com.obrinex.fanliapp.bean.UserData;

/**
 * Body of a withdraw request message (JSON key "info"): who asks, how much, and to which Alipay
 * account.
 */
public class Info implements Parcelable {

    private String name;
    private String money;
    private String account;
    private String avatar;
    private String id;

    public Info() {
    }

    /**
     * Takes name, Alipay account, avatar and id from the signed-in user's data, and the amount
     * asked for.
     */
    public Info(UserData userData, String amount) {
        this.name = userData.getUserName();
        this.money = amount;
        this.account = userData.getAlipayAccount();
        this.avatar = userData.getUserImgUrl();
        this.id = userData.getUserId();
    }

    /**
     * Reads in the order writeToParcel writes.
     */
    public Info(Parcel in) {
        this.name = in.readString();
        this.money = in.readString();
        this.account = in.readString();
        this.avatar = in.readString();
        this.id = in.readString();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.money);
        dest.writeString(this.account);
        dest.writeString(this.avatar);
        dest.writeString(this.id);
    }

    public static final Parcelable.Creator<Info> CREATOR = new InfoCreator();
}
