/*
 * Parcelable factory for TstMessage: createFromParcel hands the Parcel to the message's
 * constructor, and newArray allocates typed arrays.
 */
package com.obrinex.fanliapp.rongim.message.tstmsg;

import android.os.Parcel;
import android.os.Parcelable;

final class TstMessageCreator implements Parcelable.Creator<TstMessage> {
    @Override
    public TstMessage createFromParcel(Parcel source) {
        return new TstMessage(source);
    }

    @Override
    public TstMessage[] newArray(int size) {
        return new TstMessage[size];
    }
}
