/*
 * Holds three money figures, namely balance, yesterday's estimate and total settled, as plain
 * strings with getters and setters. Nothing here parses, formats or checks them, so any number
 * handling is left to the caller.
 */
package com.obrinex.fanliapp.result;

public class TotalMoneyResult {

    private String balance;
    private String estimateYesterday;
    private String settlementAll;

    public String getBalance() {
        return balance;
    }

    public String getEstimateYesterday() {
        return estimateYesterday;
    }

    public String getSettlementAll() {
        return settlementAll;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setEstimateYesterday(String estimateYesterday) {
        this.estimateYesterday = estimateYesterday;
    }

    public void setSettlementAll(String settlementAll) {
        this.settlementAll = settlementAll;
    }
}
