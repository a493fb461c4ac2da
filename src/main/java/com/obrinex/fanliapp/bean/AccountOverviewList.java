/*
 * Groups AccountOverview entries into a today list and a yesterday list.
 */
package com.obrinex.fanliapp.bean;

import java.util.List;

public class AccountOverviewList {

    /**
     * Getters return the stored list itself, which is null until set, so changes made through a
     * getter alter this object.
     */
    private List<AccountOverview> today;
    private List<AccountOverview> yesterday;

    public List<AccountOverview> getToday() {
        return today;
    }

    public List<AccountOverview> getYesterday() {
        return yesterday;
    }

    public void setToday(List<AccountOverview> today) {
        this.today = today;
    }

    public void setYesterday(List<AccountOverview> yesterday) {
        this.yesterday = yesterday;
    }
}
