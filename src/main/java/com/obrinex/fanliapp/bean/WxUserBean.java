package com.obrinex.fanliapp.bean;

/**
 * Holds four plain user strings: phone number, avatar URL, name and WeChat union id, with no
 * checks. They share names and types with the same four fields in UserData.
 */
public class WxUserBean {
    private String phoneNumber;
    private String userImgUrl;
    private String userName;
    private String wechatUnionid;

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getUserImgUrl() {
        return userImgUrl;
    }

    public String getUserName() {
        return userName;
    }

    public String getWechatUnionid() {
        return wechatUnionid;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setUserImgUrl(String userImgUrl) {
        this.userImgUrl = userImgUrl;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setWechatUnionid(String wechatUnionid) {
        this.wechatUnionid = wechatUnionid;
    }
}
