package com.obrinex.fanliapp.rongim.message;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a User through User(Parcel), including when a message reads it with readParcelable.
 */
final class UserCreator implements Parcelable.Creator<User> {
    public User createFromParcel(Parcel source) {
        return new User(source);
    }

    public User[] newArray(int size) {
        return new User[size];
    }
}
