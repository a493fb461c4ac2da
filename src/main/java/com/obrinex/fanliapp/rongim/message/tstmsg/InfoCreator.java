package com.obrinex.fanliapp.rongim.message.tstmsg;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds an Info through Info(Parcel), used when TstMessage reads it back.
 */
final class InfoCreator implements Parcelable.Creator<Info> {
    public Info createFromParcel(Parcel source) {
        return new Info(source);
    }

    public Info[] newArray(int size) {
        return new Info[size];
    }
}
