/*
 * Wraps a package-private list of ChatType under data, exposed by a plain getter and setter.
 */
package com.obrinex.fanliapp.result;

import com.obrinex.fanliapp.bean.ChatType;

import java.util.List;

public class MobileMBannerResult {

    List<ChatType> data;

    public List<ChatType> getData() {
        return data;
    }

    public void setData(List<ChatType> data) {
        this.data = data;
    }
}
