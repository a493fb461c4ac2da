// Stand-in for RongCloud push 2.x (io.rong.push.PushType): the channel a notification came through.
package io.rong.push;

public enum PushType {
    RONG
}
