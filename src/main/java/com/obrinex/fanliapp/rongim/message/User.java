package com.obrinex.fanliapp.rongim.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.obrinex.fanliapp.bean.UserData;

/**
 * Sender info carried by every custom chat message, under the JSON keys id, name and portrait.
 */
public class User implements Parcelable {

    private String id;
    private String name;
    private String portrait;

    public User() {
    }

    /**
     * Copies id, name and avatar from the signed-in user's data.
     */
    public User(UserData userData) {
        this.id = userData.getUserId();
        this.name = userData.getUserName();
        this.portrait = userData.getUserImgUrl();
    }

    /**
     * Reads in the order writeToParcel writes: id, name, portrait.
     */
    public User(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.portrait = in.readString();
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

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.portrait);
    }

    public static final Parcelable.Creator<User> CREATOR = new UserCreator();
}
