/*
 * Holds one review entry as ten plain String fields, each read and written directly with no
 * parsing or checks.
 */
package com.obrinex.fanliapp.bean.detail;

public class DetailRateRateListBean {

    private String content;
    /**
     * The timestamp is kept as text in whatever form it was set; nothing here parses or validates
     * it, so any ordering or date math must parse it first.
     */
    private String dateTime;
    private String headExtraPic;
    private String headPic;
    /**
     * This is a String rather than a boolean, so any text can be stored and readers must decide
     * which values count as true.
     */
    private String isVip;
    private String memberIcon;
    /**
     * memberLevel and tmallMemberLevel are separate text fields, and no link between them is
     * enforced.
     */
    private String memberLevel;
    /**
     * The text is stored as set, with no structure imposed on it.
     */
    private String skuInfo;
    private String tmallMemberLevel;
    private String userName;

    public String getContent() {
        return content;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getHeadExtraPic() {
        return headExtraPic;
    }

    public String getHeadPic() {
        return headPic;
    }

    public String getIsVip() {
        return isVip;
    }

    public String getMemberIcon() {
        return memberIcon;
    }

    public String getMemberLevel() {
        return memberLevel;
    }

    public String getSkuInfo() {
        return skuInfo;
    }

    public String getTmallMemberLevel() {
        return tmallMemberLevel;
    }

    public String getUserName() {
        return userName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setHeadExtraPic(String headExtraPic) {
        this.headExtraPic = headExtraPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public void setIsVip(String isVip) {
        this.isVip = isVip;
    }

    public void setMemberIcon(String memberIcon) {
        this.memberIcon = memberIcon;
    }

    public void setMemberLevel(String memberLevel) {
        this.memberLevel = memberLevel;
    }

    public void setSkuInfo(String skuInfo) {
        this.skuInfo = skuInfo;
    }

    public void setTmallMemberLevel(String tmallMemberLevel) {
        this.tmallMemberLevel = tmallMemberLevel;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
