/*
 * Envelope into which ApiCallback parses each response: a status code, a message, a minId value, a
 * version v and the typed payload, each read and written through plain getters and setters.
 */
package com.obrinex.fanliapp.api;

import java.io.Serializable;

public class ApiResult<T> implements Serializable {

    /**
     * ApiCallback acts on 200, 201, 400, 403 and 500, plus 0 when v is 6.0.
     */
    private int status;
    private String msg;
    private int minId;
    // version
    private float v;
    private T data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public int getMinId() {
        return minId;
    }

    public void setMinId(int minId) {
        this.minId = minId;
    }

    public float getV() {
        return v;
    }

    public void setV(float v) {
        this.v = v;
    }
}
