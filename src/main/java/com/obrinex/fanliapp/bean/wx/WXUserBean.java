package com.obrinex.fanliapp.bean.wx;

/**
 * The WeChat user-info answer (sns/userinfo) of the user signing in. Not the inviter info of
 * bean.WxUserBean.
 */
public class WXUserBean {
    private String city;
    private String headimgurl;
    private String nickname;
    //int 1 男 2 女 0 未知
    private int sex;
    private String unionid;

    public String getCity() {
        return city;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getNickname() {
        return nickname;
    }

    public int getSex() {
        return sex;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }
}
