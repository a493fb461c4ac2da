// Stand-in for Alibaba Baichuan common utils (ConnectType): the kind of network connection.
package com.alibaba.baichuan.trade.common.utils.network;

public enum ConnectType {
    CONNECT_TYPE_WIFI, CONNECT_TYPE_MOBILE, CONNECT_TYPE_OTHER, CONNECT_TYPE_DISCONNECT
}
