/*
 * Holds twelve string fields, each exposed through a plain getter and setter with no parsing,
 * checks or defaults, so every value is whatever was last set and null before that.
 */
package com.obrinex.fanliapp.result;

public class CommpanyAllResult {
    /**
     * Every id here, including kfId, kfRyId and userId, is a String, so compare values with equals
     * rather than ==.
     */
    private String companyId;
    /**
     * Times are raw text with no format enforced here; any parsing is left to callers.
     */
    private String createTime;
    /**
     * A String rather than a boolean; this class gives its text no meaning.
     */
    private String enable;
    private String kfAccessName;
    private String kfId;
    private String kfNickName;
    private String kfPassword;
    private String kfPortrait;
    private String kfRyId;
    private String ryToken;
    private String updateTime;
    private String userId;

    /**
     * Getters return the stored reference directly, so a never-set field yields null.
     */
    public String getCompanyId() {
        return companyId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEnable() {
        return enable;
    }

    public String getKfAccessName() {
        return kfAccessName;
    }

    public String getKfId() {
        return kfId;
    }

    public String getKfNickName() {
        return kfNickName;
    }

    public String getKfPassword() {
        return kfPassword;
    }

    public String getKfPortrait() {
        return kfPortrait;
    }

    public String getKfRyId() {
        return kfRyId;
    }

    public String getRyToken() {
        return ryToken;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Setters accept null and overwrite silently; there is no change tracking or validation.
     */
    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEnable(String enable) {
        this.enable = enable;
    }

    public void setKfAccessName(String kfAccessName) {
        this.kfAccessName = kfAccessName;
    }

    public void setKfId(String kfId) {
        this.kfId = kfId;
    }

    public void setKfNickName(String kfNickName) {
        this.kfNickName = kfNickName;
    }

    public void setKfPassword(String kfPassword) {
        this.kfPassword = kfPassword;
    }

    public void setKfPortrait(String kfPortrait) {
        this.kfPortrait = kfPortrait;
    }

    public void setKfRyId(String kfRyId) {
        this.kfRyId = kfRyId;
    }

    public void setRyToken(String ryToken) {
        this.ryToken = ryToken;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
