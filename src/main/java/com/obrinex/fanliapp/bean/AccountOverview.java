/*
 * Holds one account overview entry: amount and cash time as unparsed strings, a title, and the
 * isStart and isEnd flags. Accessors read and write the fields without checks.
 */
package com.obrinex.fanliapp.bean;

public class AccountOverview {

    private String amount;
    private String cashTime;
    /**
     * The accessors are named isEnd and setEnd, so bean-style tools see the property as end rather
     * than isEnd.
     */
    private boolean isEnd;
    private boolean isStart;
    private String title;

    public String getAmount() {
        return amount;
    }

    public String getCashTime() {
        return cashTime;
    }

    public String getTitle() {
        return title;
    }

    public boolean isEnd() {
        return isEnd;
    }

    public boolean isStart() {
        return isStart;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCashTime(String cashTime) {
        this.cashTime = cashTime;
    }

    public void setEnd(boolean end) {
        isEnd = end;
    }

    public void setStart(boolean start) {
        isStart = start;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
