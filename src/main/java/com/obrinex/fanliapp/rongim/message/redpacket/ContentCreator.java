package com.obrinex.fanliapp.rongim.message.redpacket;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a Content through Content(Parcel), used when RedPacketMessage reads it back.
 */
final class ContentCreator implements Parcelable.Creator<Content> {
    public Content createFromParcel(Parcel source) {
        return new Content(source);
    }

    public Content[] newArray(int size) {
        return new Content[size];
    }
}
