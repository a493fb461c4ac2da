/*
 * Pairs an endTime string with a list of ConfigFreeTopsDataBean entries. getData returns the
 * stored list itself, which is null until set.
 */
package com.obrinex.fanliapp.bean;

import java.util.List;

public class ConfigFreeTopsBean {

    private String endTime;
    private List<ConfigFreeTopsDataBean> data;

    public List<ConfigFreeTopsDataBean> getData() {
        return data;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setData(List<ConfigFreeTopsDataBean> data) {
        this.data = data;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
