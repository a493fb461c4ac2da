/*
 * Plain getter and setter holder for four string values and an AccountOverviewList; nothing is
 * parsed, defaulted or validated, so any field is null until its setter runs.
 */
package com.obrinex.fanliapp.result;

import com.obrinex.fanliapp.bean.AccountOverviewList;

public class AccountOverviewResult {
    /**
     * Held as text exactly as set; callers must parse it themselves before doing arithmetic.
     */
    private String accumulatedIncome;
    private String drawn;
    private String estimateYesterday;
    private String totalAssets;
    /**
     * getList returns this same reference, not a copy.
     */
    private AccountOverviewList list;

    public String getAccumulatedIncome() {
        return accumulatedIncome;
    }

    public String getDrawn() {
        return drawn;
    }

    public String getEstimateYesterday() {
        return estimateYesterday;
    }

    public AccountOverviewList getList() {
        return list;
    }

    public String getTotalAssets() {
        return totalAssets;
    }

    public void setAccumulatedIncome(String accumulatedIncome) {
        this.accumulatedIncome = accumulatedIncome;
    }

    public void setDrawn(String drawn) {
        this.drawn = drawn;
    }

    public void setEstimateYesterday(String estimateYesterday) {
        this.estimateYesterday = estimateYesterday;
    }

    public void setList(AccountOverviewList list) {
        this.list = list;
    }

    public void setTotalAssets(String totalAssets) {
        this.totalAssets = totalAssets;
    }
}
