/*
 * Holds eight string settings behind plain getters and setters, and exposes a static instance
 * created when the class loads. Code that reads StartResult.startResult sees whatever was last set
 * on that object, with every field null until then.
 */
package com.obrinex.fanliapp.result;

public class StartResult {

    /**
     * Public, static and non-final, so any class can mutate its fields or swap the whole object;
     * readers holding the old reference keep seeing the old one.
     */
    public static StartResult startResult=new StartResult();

    private String businessCooperation;
    private String flfwz;
    private String hotline;
    private String inviteFriends;
    /**
     * isShow is a String, not a boolean; this class gives its text no meaning.
     */
    private String isShow;
    private String onlineCustomerService;
    private String yhxy;
    private String yszc;

    public String getBusinessCooperation() {
        return businessCooperation;
    }

    public String getFlfwz() {
        return flfwz;
    }

    public String getHotline() {
        return hotline;
    }

    public String getInviteFriends() {
        return inviteFriends;
    }

    public String getIsShow() {
        return isShow;
    }

    public String getOnlineCustomerService() {
        return onlineCustomerService;
    }

    public String getYhxy() {
        return yhxy;
    }

    public String getYszc() {
        return yszc;
    }

    public void setBusinessCooperation(String businessCooperation) {
        this.businessCooperation = businessCooperation;
    }

    public void setFlfwz(String flfwz) {
        this.flfwz = flfwz;
    }

    public void setHotline(String hotline) {
        this.hotline = hotline;
    }

    public void setInviteFriends(String inviteFriends) {
        this.inviteFriends = inviteFriends;
    }

    public void setIsShow(String isShow) {
        this.isShow = isShow;
    }

    public void setOnlineCustomerService(String onlineCustomerService) {
        this.onlineCustomerService = onlineCustomerService;
    }

    public void setYhxy(String yhxy) {
        this.yhxy = yhxy;
    }

    public void setYszc(String yszc) {
        this.yszc = yszc;
    }
}
