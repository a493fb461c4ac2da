/*
 * Holds one user record: id, name, type, contribution, time, picture, source and a day-display
 * flag. Accessors store and return values without checks.
 */
package com.obrinex.fanliapp.bean;

public class FenSi {

    private String id;
    private String userName;
    private String userType;
    /**
     * userContribute and userTime are Strings, so any number or date in them stays unparsed here.
     */
    private String userContribute;
    private String userTime;
    private String userPic;
    private String userSource;
    /**
     * The accessors are isShowDay and setShowDay, so bean-style tools see the property as showDay.
     * It defaults to false.
     */
    private boolean isShowDay;

    public String getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserType() {
        return userType;
    }

    public String getUserContribute() {
        return userContribute;
    }

    public String getUserTime() {
        return userTime;
    }

    public String getUserPic() {
        return userPic;
    }

    public String getUserSource() {
        return userSource;
    }

    public boolean isShowDay() {
        return isShowDay;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setUserContribute(String userContribute) {
        this.userContribute = userContribute;
    }

    public void setUserTime(String userTime) {
        this.userTime = userTime;
    }

    public void setUserPic(String userPic) {
        this.userPic = userPic;
    }

    public void setUserSource(String userSource) {
        this.userSource = userSource;
    }

    public void setShowDay(boolean showDay) {
        isShowDay = showDay;
    }
}
