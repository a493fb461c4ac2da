/*
 * Describes one withdrawal entry: amount, time, status, reason and title. Each is kept as an
 * unparsed string with a getter and setter. No field is validated or given a default, so every
 * getter returns null until its setter has been called.
 */
package com.obrinex.fanliapp.result;

public class WithdrawalListResult {

    private String amount;
    private String cashReason;
    private String cashTime;
    /**
     * Stored exactly as given; no meaning is attached to particular status values here.
     */
    private String status;
    private String title;

    public String getAmount() {
        return amount;
    }

    public String getCashReason() {
        return cashReason;
    }

    public String getCashTime() {
        return cashTime;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCashReason(String cashReason) {
        this.cashReason = cashReason;
    }

    public void setCashTime(String cashTime) {
        this.cashTime = cashTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
