package com.obrinex.fanliapp.rongim.message.redpacket;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Body of a red packet message (JSON key "content": id, name, money, time, type). Type "1" is a
 * red packet that can be opened. status is kept on the object and in the Parcel only; the message
 * JSON does not carry it.
 */
public class Content implements Parcelable {

    private String id;
    private String name;
    private String money;
    private String time;
    private String type;
    private String status;

    public Content() {
    }

    /**
     * Reads in the order writeToParcel writes.
     */
    public Content(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.money = in.readString();
        this.time = in.readString();
        this.type = in.readString();
        this.status = in.readString();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.money);
        dest.writeString(this.time);
        dest.writeString(this.type);
        dest.writeString(this.status);
    }

    public static final Parcelable.Creator<Content> CREATOR = new ContentCreator();
}
