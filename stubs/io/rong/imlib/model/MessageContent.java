// Stand-in for RongCloud IMLib 2.x (io.rong.imlib.model.MessageContent): the body of a message;
// custom types encode themselves to bytes and are Parcelable.
package io.rong.imlib.model;

import android.os.Parcelable;

public abstract class MessageContent implements Parcelable {

    protected MessageContent() {
    }

    public abstract byte[] encode();
}
