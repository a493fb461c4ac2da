/*
 * Mutable value object pairing a connected flag with a ConnectType; the constructor sets both, and
 * each has its own getter and setter.
 */
package com.obrinex.fanliapp.event;

import com.alibaba.baichuan.trade.common.utils.network.ConnectType;

public class EventNetworkChange {
    private ConnectType connectType;
    private boolean isConnected;
    /**
     * Neither argument is validated, so a null connectType is stored as given.
     */
    public EventNetworkChange(boolean isConnected, ConnectType connectType) {
        this.isConnected = isConnected;
        this.connectType = connectType;
    }

    public ConnectType getConnectType() {
        return connectType;
    }
    
    public boolean isConnected() {
        return isConnected;
    }

    public void setConnectType(ConnectType connectType) {
        this.connectType = connectType;
    }

    public void setConnected(boolean connected) {
        isConnected = connected;
    }
}
