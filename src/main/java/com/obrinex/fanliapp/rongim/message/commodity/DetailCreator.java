/*
 * Parcelable creator for Detail. It rebuilds an instance through the Parcel constructor and
 * allocates typed arrays.
 */
package com.obrinex.fanliapp.rongim.message.commodity;

import android.os.Parcel;
import android.os.Parcelable;

final class DetailCreator implements Parcelable.Creator<Detail> {
    public Detail createFromParcel(Parcel source) {
        return new Detail(source);
    }

    public Detail[] newArray(int size) {
        return new Detail[size];
    }
}
