/*
 * Collects the server endpoint paths as static strings and builds OkGo requests from them.
 * serverPost and serverGet join a path to the host read from the fanli.api.host system property,
 * falling back to a built-in default when it is unset. taobaoDetail instead wraps a goods id in
 * the Taobao detail prefix and suffix under the fanli.taobao.host property. Each factory attaches
 * the given HttpParams and returns the request without executing it, leaving execution to the
 * caller.
 */
package com.obrinex.fanliapp.api;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

public class Api {
    /**
     * Each path starts with a slash and carries no host; it only becomes a full address once
     * serverPost or serverGet prepends the configured host.
     */
    public static String ME_ORDER_ALL_LIST = "/mobile/user/getMeOrderAllList";
    public static String ORDER_ID_DETAIL = "/mobile/user/getOrderIdDetail";
    public static String MY_TEAM_LIST = "/mobile/user/getMyTeamList";
    public static String FENSI_LIST = "/mobile/user/getFenSiList";
    public static String MY_TEAM_ORDER_LIST = "/mobile/user/getMyTeamOrderList";
    public static String ADD_ALIPAY_ACCOUNT = "/mobile/user/addAlipayAccount";
    public static String UPDATE_ALIPAY_ACCOUNT = "/mobile/user/updateAlipayAccount";
    public static String INVITATION_POSTER_LIST = "/mobile/user/getInvitationPosterList";

    /**************************登录************************/
    public static String GET_CODE = "/mobile/login/getCode";
    public static String CODE_LOGIN = "/mobile/login/codeLogin";
    public static String WX_LOGIN = "/mobile/login/wxLogin";
    public static String WX_ACCESS_TOKEN_URL = "/sns/oauth2/access_token";
    public static String WX_USER_INFO_URL = "/sns/userinfo";
    public static String TWO_CODE = "/mobile/login/getTwoCode";
    public static String CHECK_MOBILE_PHONE_CODE = "/mobile/login/checkMobilePhoneCode";
    public static String CHECK_INVITE_CODE = "/mobile/login/checkInviteCode";

    /**
     * taobaoDetail places the goods id directly after this prefix and before TAOBAO_DETAIL_SUFFIX
     * without escaping it, so the prefix already holds its query text in encoded form.
     */
    public static String TAOBAO_DETAIL_PREFIX = "/h5/mtop.taobao.detail.getdetail/6.0/?data=%7B%22itemNumId%22%3A%22";
    // goodId
    public static String TAOBAO_DETAIL_SUFFIX = "%22%7D";
    public static String SHARE_GOODS_URL = "/mobile/goods/getShareGoodsUrl";
    public static String CHECK_HE_BING = "/mobile/hebing/checkHeBing";
    public static String START_CONFIG = "/mobile/config/start";
    public static String START_HE_BING = "/mobile/hebing/startHeBing";
    public static String GOODS_POPUP = "/mobile/goods/getGoodsPopup";
    public static String CUMULATIVE_WITHDRAWAL = "/mobile/user/getCumulativeWithdrawal";
    public static String BANNER = "/mobile/m/banner";
    public static String HOME_CONFIG = "/mobile/config/home";
    public static String COLUMN1 = "/mobile/goods/getColumn1";
    public static String FAST_BUY_GOODS_LIST = "/mobile/goods/getFastBuyGoodsList";
    public static String SALES_GOODS_LIST = "/mobile/goods/getSalesGoodsList";
    public static String COLUMN2 = "/mobile/goods/getColumn2";
    public static String SUPER_CLASSIFY = "/mobile/goods/getSuperClassify";
    public static String HOME_GOODS_LIST = "/mobile/goods/getHomeGoodsList";
    public static String HOME_CLASSIFY = "/mobile/goods/getHomeClassify";
    public static String HOT_KEY = "/mobile/goods/getHotKey";
    public static String ITEM_GOODS_DETAIL = "/mobile/goods/getItemGoodsDetail";
    public static String SALES_GOODS_LIST2 = "/mobile/goods/getSalesGoodsList2";
    public static String SEARCH = "/mobile/goods/search";
    public static String COLUMN8 = "/mobile/goods/getColumn8";
    public static String COLUMN3 = "/mobile/goods/getColumn3";
    public static String COLUMN4 = "/mobile/goods/getColumn4";
    public static String FAST_BUY_TIME = "/mobile/goods/getFastBuyTime";
    public static String LIKE_GOODS_LIST = "/mobile/goods/getLikeGoodsList";
    public static String RECOMMEND_GOODS_LIST = "/mobile/goods/getRecommendGoodsList";
    public static String TOTAL_MONEY = "/mobile/user/getTotalMoney";
    public static String ACCOUNT_OVERVIEW = "/mobile/user/getAccountOverview";
    public static String WITHDRAWAL_LIST = "/mobile/user/getWithdrawalList";
    public static String ADD_WITHDRAWAL = "/mobile/user/addWithdrawal";

    /*******************************淘宝授权**************************************/
    public static String TAOBAO_AUTH_URL = "/app/taobao/auth/url";
    public static String TAOBAO_AUTH = "/app/taobao/auth";
    public static String UPDATE_TAOBAO_USER_INFO = "/app/taobao/updateTaobaoUserInfo";
    public static String REFRESH_USER_INFO = "/mobile/login/refreshUserInfo";

    /**************************IM***********************/
    public static String KF_FIND_RY = "/kf/eco/find/ry";
    public static String KF_COMPANY_ALL = "/mobile/find/kf/commpany/all";

    /**
     * Returns a new, empty HttpParams on every call, so parameters added for one request never
     * leak into another.
     */
    public static HttpParams newRequestParams() {
        HttpParams params = new HttpParams();
        return params;
    }

    /**
     * The host is looked up from the system property on every call, so setting fanli.api.host at
     * run time affects all later requests; for example serverPost(p, Api.BANNER) targets the host
     * followed by /mobile/m/banner.
     */
    public static PostRequest serverPost(HttpParams params, String url) {
        PostRequest request = com.lzy.okgo.OkGo.post(System.getProperty("fanli.api.host", "http://203.0.113.10:8083") + url);
        request.params(params);
        return request;
    }

    /**
     * Here url is not a path but the goods id: with id 123 the address is the Taobao host, then
     * TAOBAO_DETAIL_PREFIX, then 123, then TAOBAO_DETAIL_SUFFIX.
     */
    public static GetRequest taobaoDetail(HttpParams params, String url) {
        GetRequest request = com.lzy.okgo.OkGo.get(System.getProperty("fanli.taobao.host", "http://h5api.m.taobao.com") + Api.TAOBAO_DETAIL_PREFIX + url + Api.TAOBAO_DETAIL_SUFFIX);
        request.params(params);
        return request;
    }

    /**
     * Same host rule as serverPost, but builds a GET request carrying the given params.
     */
    public static GetRequest serverGet(HttpParams params, String url) {
        GetRequest request = com.lzy.okgo.OkGo.get(System.getProperty("fanli.api.host", "http://203.0.113.10:8083") + url);
        request.params(params);
        return request;
    }
}
