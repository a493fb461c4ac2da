/*
 * Holds two FenSi lists, today and yesterday, each with a plain getter and setter; neither is
 * created or defaulted, so both start null.
 */
package com.obrinex.fanliapp.result;

import com.obrinex.fanliapp.bean.FenSi;

import java.util.List;

public class FensiResult {
    private List<FenSi> today;
    private List<FenSi> yesterday;

    public List<FenSi> getToday() {
        return today;
    }

    public List<FenSi> getYesterday() {
        return yesterday;
    }

    public void setToday(List<FenSi> today) {
        this.today = today;
    }

    public void setYesterday(List<FenSi> yesterday) {
        this.yesterday = yesterday;
    }
}
