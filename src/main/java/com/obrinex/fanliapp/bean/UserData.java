/*
 * Holds a user's profile and account links as strings: app identity, phone, invite codes, balance,
 * Taobao and WeChat details, Alipay details, tokens and customer-service ids. Three getters, for
 * the Alipay account, the Alipay phone number and the real name, turn a value that
 * TextUtil.isEmpty judges empty into an empty string. Every other getter returns the stored field
 * unchanged, which stays null until its setter runs.
 */
package com.obrinex.fanliapp.bean;

import com.obrinex.fanliapp.helper.TextUtil;

public class UserData {
    private String rongclouytoken;
    private String taobaoUserIcon; //淘宝头像
    private String taobaoUserId; //淘宝Id
    private String taobaoUserName; //淘宝名字
    private String inviteCode; //邀请码
    private String phoneNumber; //手机号
    private String userId; //用户Id
    private String userImgUrl;//用户头像
    private String userMerge; //是否注册
    private String userName; //用户名
    private String userRealName; //真实姓名
    private String userTaobaoAuthorization; //淘宝授权
    private String userWechatAuthorization; //微信授权
    private String wechatUnionid;//微信Id
    /**
     * Stored apart from taobaoUserName; nothing in this class links or syncs the two values.
     */
    private String taobaoUserName2;
    /**
     * Kept separately from inviteCode and superInviteCode, and no code here keeps the three in
     * step.
     */
    private String meInviteCode;
    /**
     * Kept as a string, so any arithmetic on the balance needs parsing by the caller first.
     */
    private String balance;
    private String relationId;
    private String specialId;
    private String companyId;
    private String appToken;
    private String superInviteCode; //上级邀请码
    private String alipayAccount; //支付宝账号
    private String alipayPhoneNumber; //支付宝手机号
    private String kfToken; //客服token
    private String adminId; //客服Id
    private String targetId; //客服TargetId

    public String getAdminId() {
        return adminId;
    }

    /**
     * Returns "" whenever TextUtil.isEmpty judges the stored account empty, otherwise the account
     * itself. Screens can then display or concatenate it without their own empty check, as far as
     * isEmpty covers null.
     */
    public String getAlipayAccount() {
        if (TextUtil.isEmpty(alipayAccount)) {
            return "";
        } else {
            return alipayAccount;
        }
    }

    /**
     * Same rule as the account getter: a phone number judged empty comes back as "", and anything
     * else is returned unchanged.
     */
    public String getAlipayPhoneNumber() {
        if (TextUtil.isEmpty(alipayPhoneNumber)) {
            return "";
        } else {
            return alipayPhoneNumber;
        }
    }

    /**
     * Like most getters here, returns the stored value with no empty check, so it is null until
     * setAppToken has been called.
     */
    public String getAppToken() {
        return appToken;
    }

    public String getBalance() {
        return balance;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public String getKfToken() {
        return kfToken;
    }

    public String getMeInviteCode() {
        return meInviteCode;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getRelationId() {
        return relationId;
    }

    public String getRongclouytoken() {
        return rongclouytoken;
    }

    public String getSpecialId() {
        return specialId;
    }

    public String getSuperInviteCode() {
        return superInviteCode;
    }

    public String getTaobaoUserIcon() {
        return taobaoUserIcon;
    }

    public String getTaobaoUserId() {
        return taobaoUserId;
    }

    public String getTaobaoUserName() {
        return taobaoUserName;
    }

    public String getTaobaoUserName2() {
        return taobaoUserName2;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserImgUrl() {
        return userImgUrl;
    }

    /**
     * Returns the flag as the raw stored string; nothing here parses it into a boolean or checks
     * its allowed values.
     */
    public String getUserMerge() {
        return userMerge;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Normalises the real name the same way as the Alipay getters: a value that isEmpty rejects
     * becomes "", so callers that compare or display it never see that value.
     */
    public String getUserRealName() {
        if (TextUtil.isEmpty(userRealName)) {
            return "";
        } else {
            return userRealName;
        }
    }

    public String getUserTaobaoAuthorization() {
        return userTaobaoAuthorization;
    }

    public String getUserWechatAuthorization() {
        return userWechatAuthorization;
    }

    public String getWechatUnionid() {
        return wechatUnionid;
    }

    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }

    /**
     * Stores the value as given; blank input is not rejected here, it is only masked later when
     * getAlipayAccount reads it.
     */
    public void setAlipayAccount(String alipayAccount) {
        this.alipayAccount = alipayAccount;
    }

    public void setAlipayPhoneNumber(String alipayPhoneNumber) {
        this.alipayPhoneNumber = alipayPhoneNumber;
    }

    public void setAppToken(String appToken) {
        this.appToken = appToken;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setKfToken(String kfToken) {
        this.kfToken = kfToken;
    }

    public void setMeInviteCode(String meInviteCode) {
        this.meInviteCode = meInviteCode;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }

    public void setRongclouytoken(String rongclouytoken) {
        this.rongclouytoken = rongclouytoken;
    }

    public void setSpecialId(String specialId) {
        this.specialId = specialId;
    }

    public void setSuperInviteCode(String superInviteCode) {
        this.superInviteCode = superInviteCode;
    }

    public void setTaobaoUserIcon(String taobaoUserIcon) {
        this.taobaoUserIcon = taobaoUserIcon;
    }

    public void setTaobaoUserId(String taobaoUserId) {
        this.taobaoUserId = taobaoUserId;
    }

    public void setTaobaoUserName(String taobaoUserName) {
        this.taobaoUserName = taobaoUserName;
    }

    public void setTaobaoUserName2(String taobaoUserName2) {
        this.taobaoUserName2 = taobaoUserName2;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserImgUrl(String userImgUrl) {
        this.userImgUrl = userImgUrl;
    }

    public void setUserMerge(String userMerge) {
        this.userMerge = userMerge;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Accepts any value, including null or blank. The empty-to-"" rule applies only on read, in
     * getUserRealName.
     */
    public void setUserRealName(String userRealName) {
        this.userRealName = userRealName;
    }

    public void setUserTaobaoAuthorization(String userTaobaoAuthorization) {
        this.userTaobaoAuthorization = userTaobaoAuthorization;
    }

    public void setUserWechatAuthorization(String userWechatAuthorization) {
        this.userWechatAuthorization = userWechatAuthorization;
    }

    public void setWechatUnionid(String wechatUnionid) {
        this.wechatUnionid = wechatUnionid;
    }
}
