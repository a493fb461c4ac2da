/*
 * Holds a reply made of an int status, a message, a string data payload and an int minId. All are
 * stored and returned without checks or defaults, so unset ints read as 0 and unset strings as
 * null.
 */
package com.obrinex.fanliapp.bean;

public class TaoBaoAuthorizationReturnBean {
    private String data;
    private int minId;
    private String msg;
    private int status;

    public String getData() {
        return data;
    }

    public int getMinId() {
        return minId;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setMinId(int minId) {
        this.minId = minId;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
