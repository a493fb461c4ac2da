package com.obrinex.fanliapp.ui.main.home;

import com.obrinex.fanliapp.api.Api;
import com.obrinex.fanliapp.base.BasePresenter;
import com.trello.rxlifecycle.LifecycleProvider;
import b.g.a.g.a_2;
import b.g.a.g.b_2;
import b.g.a.h.d_2;
import b.g.a.h.e_2;
import b.g.a.h.g_2;

/**
 * Home screen presenter. Each method builds request params and passes a callback tied to
 * onRefresh().
 */
public class HomePresenter2 extends BasePresenter<HomeView> implements HomePresenter {

    public HomePresenter2(LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
    }

    /**
     * Posts the keyword search and passes the result to GoodsPopupCallback.
     */
    public void searchCompany(String companyName, String authorization) {
        final b_2 params = Api.newRequestParams();
        params.put("keyword", companyName);
        // these headers are built but never attached to the request
        final a_2 headers = new a_2();
        headers.put("Authorization", authorization);
        Api.serverPost(params, Api.GOODS_POPUP).a(new GoodsPopupCallback(this, onRefresh()));
    }

    /**
     * Unlike searchCompany, here the header map is passed to the request before the callback is
     * given.
     */
    public void loadInvitation(String authorization) {
        final b_2 params = Api.newRequestParams();
        final a_2 headers = new a_2();
        headers.put("Authorization", authorization);
        final d_2 request = Api.serverPost(params, Api.INVITATION_POSTER_LIST);
        // The header map must be passed before the callback, which is given last.
        request.a(headers);
        ((g_2) request).a(new InvitationObserver(this, onRefresh()));
    }

    public void loadDefaultData() {
        //获取默认数据
        final b_2 params = Api.newRequestParams();
        Api.serverGet(params, Api.START_CONFIG).a(new StartResultCallback(this, onRefresh()));
    }

    /**
     * Sends id, name and url as GET params to KF_FIND_RY, with the Authorization header map passed
     * to the request.
     */
    public void updateCompanyInfo(String authorization, String id, String companyName, String companyImageUrl) {
        final a_2 headers = new a_2();
        headers.put("Authorization", authorization);
        final b_2 params = Api.newRequestParams();
        params.put("id", id);
        params.put("name", companyName);
        params.put("url", companyImageUrl);
        final d_2 request = Api.serverGet(params, Api.KF_FIND_RY);
        request.a(headers);
        ((e_2) request).a(new TokenCallback(this, onRefresh()));
    }

    /**
     * Gets all entries for one companyId; CompanyAllObserver handles the reply.
     */
    public void loadCompanyAll(String companyId) {
        final b_2 params = Api.newRequestParams();
        params.put("companyId", companyId);
        Api.serverGet(params, Api.KF_COMPANY_ALL).a(new CompanyAllObserver(this, onRefresh()));
    }
}
