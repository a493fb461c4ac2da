/*
 * Parcelable creator for CommodityMessage. It rebuilds a message from a Parcel through the
 * protected constructor and allocates typed arrays.
 */
package com.obrinex.fanliapp.rongim.message.commodity;

import android.os.Parcel;
import android.os.Parcelable;

final class CommodityMessageCreator implements Parcelable.Creator<CommodityMessage> {
    public CommodityMessage createFromParcel(Parcel source) {
        return new CommodityMessage(source);
    }   

    public CommodityMessage[] newArray(int size) {
        return new CommodityMessage[size];
    }   
}
