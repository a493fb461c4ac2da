/*
 * Rebuilds RedPacketMessage objects from a Parcel by handing the Parcel to the message's own
 * constructor, and allocates typed arrays for Android's Parcelable machinery.
 */
package com.obrinex.fanliapp.rongim.message.redpacket;

import android.os.Parcel;
import android.os.Parcelable;

final class RedPacketCreator implements Parcelable.Creator<RedPacketMessage> {
    @Override
    public RedPacketMessage createFromParcel(Parcel source) {
        return new RedPacketMessage(source);
    }

    @Override
    public RedPacketMessage[] newArray(int size) {
        return new RedPacketMessage[size];
    }
}
