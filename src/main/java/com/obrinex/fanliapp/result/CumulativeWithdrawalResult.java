/*
 * Holds a withdrawal total and an image reference as strings plus four lists of
 * CumulativeWithdrawal entries, each with a plain getter and setter and no derived values.
 */
package com.obrinex.fanliapp.result;

import com.obrinex.fanliapp.bean.CumulativeWithdrawal;

import java.util.List;

public class CumulativeWithdrawalResult {
    /**
     * The four lists are stored independently: nothing here fills one from another or checks that
     * they agree, and any may be null.
     */
    private List<CumulativeWithdrawal> all;
    /**
     * A text amount, not recomputed from the lists, so it can disagree with them.
     */
    private String cumulativeWithdrawal;
    private List<CumulativeWithdrawal> earlier;
    private List<CumulativeWithdrawal> thisMonth;
    private List<CumulativeWithdrawal> thisWeek;
    private String userImgUrl;

    /**
     * Returns the stored list itself, so changes made through it are seen by this object.
     */
    public List<CumulativeWithdrawal> getAll() {
        return all;
    }

    public String getCumulativeWithdrawal() {
        return cumulativeWithdrawal;
    }

    public List<CumulativeWithdrawal> getEarlier() {
        return earlier;
    }

    public List<CumulativeWithdrawal> getThisMonth() {
        return thisMonth;
    }

    public List<CumulativeWithdrawal> getThisWeek() {
        return thisWeek;
    }

    public String getUserImgUrl() {
        return userImgUrl;
    }

    public void setAll(List<CumulativeWithdrawal> all) {
        this.all = all;
    }

    public void setCumulativeWithdrawal(String cumulativeWithdrawal) {
        this.cumulativeWithdrawal = cumulativeWithdrawal;
    }

    public void setEarlier(List<CumulativeWithdrawal> earlier) {
        this.earlier = earlier;
    }

    public void setThisMonth(List<CumulativeWithdrawal> thisMonth) {
        this.thisMonth = thisMonth;
    }

    public void setThisWeek(List<CumulativeWithdrawal> thisWeek) {
        this.thisWeek = thisWeek;
    }

    public void setUserImgUrl(String userImgUrl) {
        this.userImgUrl = userImgUrl;
    }
}
