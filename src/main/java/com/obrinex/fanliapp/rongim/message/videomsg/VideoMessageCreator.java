/*
 * Parcelable factory for VideoMessage: createFromParcel hands the Parcel to the message's
 * constructor, and newArray allocates typed arrays.
 */
package com.obrinex.fanliapp.rongim.message.videomsg;

import android.os.Parcel;
import android.os.Parcelable;

final class VideoMessageCreator implements Parcelable.Creator<VideoMessage> {
    @Override
    public VideoMessage createFromParcel(Parcel source) {
        return new VideoMessage(source);
    }

    @Override
    public VideoMessage[] newArray(int size) {
        return new VideoMessage[size];
    }
}
