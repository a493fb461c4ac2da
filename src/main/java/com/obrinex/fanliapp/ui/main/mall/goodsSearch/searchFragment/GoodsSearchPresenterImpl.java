/*
 * Sends the four goods search requests and routes each response to its own callback, which
 * forwards results to GoodsSearchView. Every loader puts the same six query parameters and an
 * Authorization header. Brand, coupon and special-price searches are GET requests to different Api
 * column addresses, while the hot-words search is a POST to Api.SEARCH. Results reach the view
 * only while the presenter still holds it.
 */
package com.obrinex.fanliapp.ui.main.mall.goodsSearch.searchFragment;

import com.obrinex.fanliapp.api.Api;
import com.obrinex.fanliapp.base.BasePresenter;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.trello.rxlifecycle.LifecycleProvider;

/**
 *
 * 搜索节目的四种搜索请求，关键字热词品牌、搜索另类品牌、搜券品牌、直接特价
 *
 */

public class GoodsSearchPresenterImpl extends BasePresenter<GoodsSearchView> implements GoodsSearchPresenter {
    /**
     * The lifecycle goes to BasePresenter. Each request builds its callback with getLifecycleProvider() as
     * the LifecycleProvider.
     */
    public GoodsSearchPresenterImpl(LifecycleProvider lifecycle) {
        super(lifecycle);
    }

    /**
     * 品牌商品列表
     */
    public void loadBrand(String keyword, int skip, String gid, String platformId,String isCoupon, String cid,String Authorization) {
        HttpParams params = Api.newRequestParams();
        params.put("keyword",keyword);
        // skip is sent under the key "pageNum", and the gid argument under the key "sort".
        params.put("pageNum", skip);
        params.put("sort", gid);
        params.put("platformId", platformId);
        params.put("isCoupon", isCoupon);
        params.put("cid", cid);

        HttpHeaders headers = new HttpHeaders();
        // The header is set even when Authorization is empty, since callers pass "" when no token
        // is stored.
        headers.put("Authorization", Authorization);

        // The cast below relies on serverGet returning a GetRequest. A fresh callback is built for
        // each call with the presenter's lifecycle provider.
        BaseRequest request = Api.serverGet(params, Api.COLUMN8);
        request.headers(headers);
        ((GetRequest) request).execute(new BrandCallback(this, getLifecycleProvider()));
    }

    /**
     * 搜券品牌
     */
    public void loadCaps(String keyword, int skip, String gid, String platformId, String isCoupon,String cid,String Authorization) {
        HttpParams params = Api.newRequestParams();
        params.put("keyword",keyword);
        params.put("pageNum", skip);
        params.put("sort", gid);
        params.put("platformId", platformId);
        params.put("isCoupon", isCoupon);
        params.put("cid", cid);

        HttpHeaders headers = new HttpHeaders();
        headers.put("Authorization", Authorization);

        // Same parameters as loadBrand, but sent to Api.COLUMN3 and answered by CapsCallback.
        BaseRequest request = Api.serverGet(params, Api.COLUMN3);
        request.headers(headers);
        ((GetRequest) request).execute(new CapsCallback(this, getLifecycleProvider()));
    }

    /**
     * 特价
     */
    public void loadBargain(String keyword, int skip, String gid, String platformId,String isCoupon, String cid,String Authorization) {
        HttpParams params = Api.newRequestParams();
        params.put("keyword",keyword);
        params.put("pageNum", skip);
        params.put("sort", gid);
        params.put("platformId", platformId);
        params.put("isCoupon", isCoupon);
        params.put("cid", cid);

        HttpHeaders headers = new HttpHeaders();
        headers.put("Authorization", Authorization);

        // Sent to Api.COLUMN4; BargainCallback reports the result through onBargainLoaded.
        BaseRequest request = Api.serverGet(params, Api.COLUMN4);
        request.headers(headers);
        ((GetRequest) request).execute(new BargainCallback(this, getLifecycleProvider()));
    }

    //关键字热词品牌
    public void loadHotWords(String keyword, int skip, String gid, String platformId, String isCoupon,String cid,  String Authorization) {
        HttpParams params = Api.newRequestParams();
        params.put("keyword", keyword);
        params.put("pageNum", skip);
        params.put("sort", gid);
        params.put("platformId", platformId);
        params.put("isCoupon", isCoupon);
        params.put("cid", cid);

        HttpHeaders headers = new HttpHeaders();
        headers.put("Authorization", Authorization);

        // Only this loader uses serverPost, hence the PostRequest cast. It is also the only one
        // whose callers supply a real platformId.
        BaseRequest request = Api.serverPost(params, Api.SEARCH);
        request.headers(headers);
        ((PostRequest) request).execute(new HotWordsCallback(this, getLifecycleProvider()));
    }

}
