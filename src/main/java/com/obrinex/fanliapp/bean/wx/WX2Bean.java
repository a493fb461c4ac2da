package com.obrinex.fanliapp.bean.wx;

/**
 * The WeChat access-token answer (sns/oauth2/access_token). The getters keep the underscore of
 * the JSON names so that access_token maps.
 */
public class WX2Bean {
    private String access_token;
    private String openid;

    public String getAccess_token() {
        return access_token;
    }

    public String getOpenid() {
        return openid;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }
}
