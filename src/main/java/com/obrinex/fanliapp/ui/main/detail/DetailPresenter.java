/*
 * Sends the item detail screen's requests and hands their results to DetailView. Coupon detail
 * goes out as a POST answered by DetailSubscriber, the share link and a paged like list go out as
 * GETs, and store information goes through Api.taobaoDetail. The first three put the caller's
 * token in the Authorization header and their arguments into parameters from Api.newRequestParams.
 * Each inline callback returns early when the view reference or its target is gone. The share link
 * and store info are read in onVersion, the like list in onResult.
 */
package com.obrinex.fanliapp.ui.main.detail;

import com.alibaba.fastjson.JSON;
import com.obrinex.fanliapp.api.Api;
import com.obrinex.fanliapp.api.ApiCallback;
import com.obrinex.fanliapp.base.BasePresenter;
import com.obrinex.fanliapp.bean.detail.DetailLikeBean;
import com.obrinex.fanliapp.result.DetailStoreResult;
import com.trello.rxlifecycle.LifecycleProvider;

import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

public class DetailPresenter extends BasePresenter<DetailView> implements DetailPresenterContract {

    public DetailPresenter(LifecycleProvider lifecycle) {
        super(lifecycle);
    }

    /**
     * 商品详情
     */
    public void requestItemCoupon(String itemId, String platformId, String couponUrl, String tkMoney, String itemEndPrice, String token) {
        HttpParams httpParams = Api.newRequestParams();
        // An empty boolean array passes no replace flag to OkGo's put, so the library default
        // applies.
        httpParams.put("itemId", itemId, new boolean[0]);
        httpParams.put("platformId", platformId, new boolean[0]);
        httpParams.put("couponUrl", couponUrl, new boolean[0]);
        httpParams.put("tkMoney", tkMoney, new boolean[0]);
        httpParams.put("itemEndPrice", itemEndPrice, new boolean[0]);
        HttpHeaders httpHeaders = new HttpHeaders();
        // The token is sent as given, with nothing added in front.
        httpHeaders.put("Authorization", token);
        // The request is typed as BaseRequest and cast to PostRequest to execute, so serverPost
        // must return a PostRequest or the cast throws.
        BaseRequest stringPostRequest = Api.serverPost(httpParams, Api.ITEM_GOODS_DETAIL);
        stringPostRequest.headers(httpHeaders);
        // Parsing and view updates for this response live in DetailSubscriber, which receives this
        // presenter.
        DetailSubscriber detailSubscriber = new DetailSubscriber(this, getLifecycleProvider());
        ((PostRequest) stringPostRequest).execute(detailSubscriber);
    }

    /**
     * 分享返回 ，
     *
     * @param platformId   平台 id
     * @param itemId       商品 id
     * @param token        Authorization
     * @param couponUrl    券连接
     * @param tkMoney      返利金额（预估）
     * @param itemEndPrice 卷后价
     */
    public void requestCouponUrl(String platformId, String itemId, String token, String couponUrl, String tkMoney, String itemEndPrice) {
        // Sends the same five values as requestItemCoupon, but as a GET to the share endpoint.
        HttpParams httpParams = Api.newRequestParams();
        httpParams.put("itemId", itemId, new boolean[0]);
        httpParams.put("platformId", platformId, new boolean[0]);
        httpParams.put("couponUrl", couponUrl, new boolean[0]);
        httpParams.put("tkMoney", tkMoney, new boolean[0]);
        httpParams.put("itemEndPrice", itemEndPrice, new boolean[0]);
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.put("Authorization", token);
        // The cast to GetRequest below relies on serverGet returning a GetRequest, as it also does
        // in requestLikeList.
        BaseRequest stringHttpRequest = Api.serverGet(httpParams, Api.SHARE_GOODS_URL);
        stringHttpRequest.headers(httpHeaders);
        ((GetRequest) stringHttpRequest).execute(new ApiCallback<Object>(getLifecycleProvider()) {
            @Override
            public void onError(Throwable e) {
                if (getViewRef() == null || getViewRef().get() == null) {
                    return;
                }
                getView().showError(e);
            }

            @Override
            public void onVersion(float code, Object data) {
                if (getViewRef() == null || getViewRef().get() == null) {
                    return;
                }
                // Null data shows nothing; otherwise its string form is handed to showShare as the
                // link.
                if (data == null) {
                    return;
                }
                getView().showShare(data.toString());
            }
        });
    }


    /**
     * 商品喜欢列表
     *
     * @param pageNum     页数
     * @param deviceValue 设备id
     * @param itemId      商品id
     * @param deviceType  设备类型
     * @param token       Authorization
     */
    public void requestLikeList(int pageNum, String deviceValue, String itemId, String deviceType, String token) {
        HttpParams httpParams = Api.newRequestParams();
        // pageNum goes in as an int; the other values go in as strings.
        httpParams.put("pageNum", pageNum, new boolean[0]);
        httpParams.put("deviceValue", deviceValue, new boolean[0]);
        httpParams.put("itemId", itemId, new boolean[0]);
        httpParams.put("deviceType", deviceType, new boolean[0]);
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.put("Authorization", token);
        BaseRequest stringHttpRequest = Api.serverGet(httpParams, Api.LIKE_GOODS_LIST);
        stringHttpRequest.headers(httpHeaders);
        ((GetRequest) stringHttpRequest).execute(new ApiCallback<Object>(getLifecycleProvider()) {
            @Override
            public void onError(Throwable e) {
                if (getViewRef() == null || getViewRef().get() == null) {
                    return;
                }
                getView().showError(e);
            }

            @Override
            public void onResult(int code, String msg, Object data) {
                if (getViewRef() == null || getViewRef().get() == null) {
                    return;
                }

                // Array-shaped data is written back to JSON text and parsed into DetailLikeBean
                // items. Null or anything else yields an empty list, so showLikeList still gets
                // the code and message. For example, data printing as {} gives an empty list.
                if (data != null && data.toString().startsWith("[") && data.toString().endsWith("]")) {
                    List<DetailLikeBean> dataResult = JSON.parseArray(JSON.toJSONString(data), DetailLikeBean.class);
                    getView().showLikeList(code, msg, dataResult);
                } else {
                    getView().showLikeList(code, msg, new ArrayList<DetailLikeBean>());
                }
            }
        });
    }


    /**
     * 店铺详情
     *
     * @param id
     */

    public void requestStoreInfo(String id) {
        // Unlike the other requests, no Authorization header is set; the id is passed to
        // Api.taobaoDetail.
        Api.taobaoDetail(Api.newRequestParams(), id).execute(new ApiCallback<Object>(getLifecycleProvider()) {
            @Override
            public void onError(Throwable e) {
                if (getViewRef() == null || getViewRef().get() == null) {
                    return;
                }
                getView().showError(e);
            }

            @Override
            public void onVersion(float code, Object data) {
                if (getViewRef() == null || getViewRef().get() == null) {
                    return;
                }

                // Only object-shaped data reaches showStoreResult; anything else, null included,
                // updates nothing.
                if (data != null && data.toString().startsWith("{") && data.toString().endsWith("}")) {
                    DetailStoreResult dataResult = JSON.parseObject(JSON.toJSONString(data), DetailStoreResult.class);
                    getView().showStoreResult(code, dataResult);
                }
            }
        });
    }
}
