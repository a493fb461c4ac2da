/*
 * Holds one team member entry: id, name, time, type, picture and source, all as strings, plus a
 * boolean flag for showing the day.
 */
package com.obrinex.fanliapp.bean;

public class MyTeam {
    private String id;
    private String userName;
    private String userTime;
    private String userType;
    private String userPic;
    private String userSource;
    /**
     * The field keeps the is prefix, but its accessors are isShowDay and setShowDay. JavaBeans
     * introspection therefore sees a property named showDay, while tools that read fields directly
     * see isShowDay.
     */
    private boolean isShowDay;

    public String getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPic() {
        return userPic;
    }

    public String getUserSource() {
        return userSource;
    }

    public String getUserTime() {
        return userTime;
    }

    public String getUserType() {
        return userType;
    }

    public boolean isShowDay() {
        return isShowDay;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setShowDay(boolean showDay) {
        isShowDay = showDay;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPic(String userPic) {
        this.userPic = userPic;
    }

    public void setUserSource(String userSource) {
        this.userSource = userSource;
    }

    public void setUserTime(String userTime) {
        this.userTime = userTime;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}
