/*
 * Holds two MyTeam lists, today and yesterday, each with a plain getter and setter; neither is
 * defaulted, so both stay null until set.
 */
package com.obrinex.fanliapp.result;

import com.obrinex.fanliapp.bean.MyTeam;

import java.util.List;

public class MyTeamResult {

    private List<MyTeam> today;
    private List<MyTeam> yesterday;

    public List<MyTeam> getToday() {
        return today;
    }

    public List<MyTeam> getYesterday() {
        return yesterday;
    }

    public void setToday(List<MyTeam> today) {
        this.today = today;
    }

    public void setYesterday(List<MyTeam> yesterday) {
        this.yesterday = yesterday;
    }
}
