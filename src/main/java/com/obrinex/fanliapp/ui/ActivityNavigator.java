/*
 * Opens each screen of the app from a calling Activity through one static method per target. Every
 * method builds an explicit Intent with the caller as context, attaches its arguments as
 * string-keyed extras and starts the screen at once. The key names are the contract with the
 * target screen, which must read them back under exactly the same spelling and case. Nothing is
 * checked or converted here, so null arguments are stored as null extras. The caller is never
 * finished, so it stays on the back stack below the new screen.
 */
package com.obrinex.fanliapp.ui;

import android.app.Activity;
import android.content.Intent;

import com.obrinex.fanliapp.bean.detail.DetailBean;
import com.obrinex.fanliapp.ui.login.LoginActivity;
import com.obrinex.fanliapp.ui.login.bindphone.BindPhoneActivity;
import com.obrinex.fanliapp.ui.login.invitecode.InviteCodeActivity;
import com.obrinex.fanliapp.ui.login.phone.LoginPhoneActivity;
import com.obrinex.fanliapp.ui.main.MainActivity;
import com.obrinex.fanliapp.ui.main.detail.DetailActivity;
import com.obrinex.fanliapp.ui.main.detail.LookAllTaoBaoH5;
import com.obrinex.fanliapp.ui.main.home.cashaccount.eidt.EditCashAccountActivity;
import com.obrinex.fanliapp.ui.main.home.play.PlayVideoActivity;
import com.obrinex.fanliapp.ui.main.home.withdrawalrecord.WithdrawalRecordActivity;
import com.obrinex.fanliapp.ui.main.mall.accordingSnapUp.AccordingSnapUpActivity;
import com.obrinex.fanliapp.ui.main.mall.goodsSearch.GoodsSearchActivity;
import com.obrinex.fanliapp.ui.main.mall.homeSearch.HomeSearchActivity;
import com.obrinex.fanliapp.ui.main.mall.more.MoreActivity;
import com.obrinex.fanliapp.ui.main.mall.nineNinePackageMail.NineNinePackageMailActivity;
import com.obrinex.fanliapp.ui.main.mall.outRushed.OutRushedActivity;
import com.obrinex.fanliapp.ui.main.mall.todayNewUp.TodayNewUpActivity;
import com.obrinex.fanliapp.ui.main.myself.accountMerge.AccountMergeActivity;
import com.obrinex.fanliapp.ui.main.myself.accountMerge.AccountMergeSuccessfulActivity;
import com.obrinex.fanliapp.ui.main.myself.collect.CollectListActivity;
import com.obrinex.fanliapp.ui.main.myself.group.GroupListActivity;
import com.obrinex.fanliapp.ui.main.myself.orders.OrdersListActivity;
import com.obrinex.fanliapp.ui.main.myself.orders.search.OrderSearchActivity;
import com.obrinex.fanliapp.ui.main.myself.overview.OverviewListActivity;
import com.obrinex.fanliapp.ui.main.myself.overview.billing.BillingListActivity;
import com.obrinex.fanliapp.ui.main.myself.overview.withdrawal.WithdrawalActivity;
import com.obrinex.fanliapp.ui.main.setting.SettingActivity;
import com.obrinex.fanliapp.ui.main.setting.about.AboutActivity;
import com.obrinex.fanliapp.ui.similar.SimilarActivity;
import com.obrinex.fanliapp.ui.start.guide.GuideActivity;
import com.obrinex.fanliapp.ui.taobao.AliSdkWebViewProxyActivity;
import com.obrinex.fanliapp.ui.utils.MerchantsInActivity;

/**
 * Holds only static methods and no state, so any Activity can call these methods without an
 * instance.
 */
public class ActivityNavigator {

    /**
     * The title extra lets one screen class show whichever heading the caller chooses.
     */
    public static void startAccordingSnapUpActivity(Activity activity, String title) {
        activity.startActivity(new Intent(activity, AccordingSnapUpActivity.class)
                .putExtra("title", title));
    }

    /**
     * Same target as startMerchantsInActivity, plus share data. The screen reads shareUrl and
     * bitmapUrl from here, while the shorter overload leaves them unset, so getStringExtra returns
     * null for them.
     */
    public static void startMerchantsInActivityWithShare(
            Activity activity, String title, String url, String shareUrl, String bitmapUrl) {
        activity.startActivity(new Intent(activity, MerchantsInActivity.class)
                .putExtra("title", title)
                .putExtra("url", url)
                .putExtra("shareUrl", shareUrl)
                .putExtra("bitmapUrl", bitmapUrl));
    }

    /**
     * The type string is passed through unchanged, and the list screen decides what it means.
     */
    public static void startCollectListActivity(Activity activity, String type) {
        activity.startActivity(new Intent(activity, CollectListActivity.class)
                .putExtra("type", type));
    }

    /**
     * Used by LoginActivity to show the agreement and privacy pages, with a fixed title and a URL
     * taken from StartResult.
     */
    public static void startMerchantsInActivity(Activity activity, String title, String url) {
        activity.startActivity(new Intent(activity, MerchantsInActivity.class)
                .putExtra("title", title)
                .putExtra("url", url));
    }

    public static void startEditCashAccountActivity(Activity activity) {
        activity.startActivity(new Intent(activity, EditCashAccountActivity.class));
    }

    public static void startGuideActivity(Activity activity) {
        activity.startActivity(new Intent(activity, GuideActivity.class));
    }

    /**
     * The type extra selects which order list is shown. Its values are defined by
     * OrdersListActivity.
     */
    public static void startOrdersListActivity(Activity activity, String type) {
        activity.startActivity(new Intent(activity, OrdersListActivity.class).putExtra("type", type));
    }

    public static void startLoginActivity(Activity activity) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }

    /**
     * Only the video address is passed. Playback setup belongs to PlayVideoActivity.
     */
    public static void startPlayVideoActivity(Activity activity, String url) {
        activity.startActivity(new Intent(activity, PlayVideoActivity.class).putExtra("url", url));
    }

    public static void startMainActivity(Activity activity) {
        activity.startActivity(new Intent(activity, MainActivity.class));
    }

    public static void startTodayNewUpActivity(Activity activity, String title) {
        activity.startActivity(new Intent(activity, TodayNewUpActivity.class).putExtra("title", title));
    }

    /**
     * NetworkConnectionActivity swallows the back key, so this screen can only be left once its
     * refresh tap finds a working network.
     */
    public static void startNetworkConnectionActivity(Activity activity) {
        activity.startActivity(new Intent(activity, NetworkConnectionActivity.class));
    }

    public static void startOverviewListActivity(Activity activity) {
        activity.startActivity(new Intent(activity, OverviewListActivity.class));
    }

    public static void startOrderSearchActivity(Activity activity) {
        activity.startActivity(new Intent(activity, OrderSearchActivity.class));
    }

    public static void startSettingActivity(Activity activity) {
        activity.startActivity(new Intent(activity, SettingActivity.class));
    }

    public static void startWithdrawalRecordActivity(Activity activity) {
        activity.startActivity(new Intent(activity, WithdrawalRecordActivity.class));
    }

    public static void startAboutActivity(Activity activity) {
        activity.startActivity(new Intent(activity, AboutActivity.class));
    }

    /**
     * Puts the same two extras, keyword and type, as startGoodsSearchByKeywordAndType and
     * startGoodsSearch.
     */
    public static void startGoodsSearchByKeyword(Activity activity, String keyword, String type) {
        activity.startActivity(new Intent(activity, GoodsSearchActivity.class)
                .putExtra("keyword", keyword)
                .putExtra("type", type));
    }

    public static void startGoodsSearchByKeywordAndType(Activity activity, String keyword, String type) {
        activity.startActivity(new Intent(activity, GoodsSearchActivity.class)
                .putExtra("keyword", keyword)
                .putExtra("type", type));
    }

    public static void startBillingListActivity(Activity activity) {
        activity.startActivity(new Intent(activity, BillingListActivity.class));
    }

    /**
     * The unionId is forwarded so the next login step can tie its request to the same account.
     */
    public static void startInviteCodeActivity(Activity activity, String unionId) {
        activity.startActivity(new Intent(activity, InviteCodeActivity.class)
                .putExtra("unionId", unionId));
    }

    public static void startNineNinePackageMailActivity(Activity activity, String title) {
        activity.startActivity(new Intent(activity, NineNinePackageMailActivity.class).putExtra("title", title));
    }

    public static void startHomeSearchActivity(Activity activity) {
        activity.startActivity(new Intent(activity, HomeSearchActivity.class));
    }

    public static void startOutRushedActivity(Activity activity, String title) {
        activity.startActivity(new Intent(activity, OutRushedActivity.class).putExtra("title", title));
    }

    public static void startLoginPhoneActivity(Activity activity) {
        activity.startActivity(new Intent(activity, LoginPhoneActivity.class));
    }

    /**
     * Only itemId is sent. The target screen looks up similar goods from it.
     */
    public static void startSimilarActivity(Activity activity, String itemId) {
        activity.startActivity(new Intent(activity, SimilarActivity.class).putExtra("itemId", itemId));
    }

    public static void startMoreActivity(Activity activity) {
        activity.startActivity(new Intent(activity, MoreActivity.class));
    }

    /**
     * The boxed Float makes Java pick the Serializable overload of putExtra instead of the
     * primitive float one, so a null amount is stored rather than failing on unboxing.
     */
    public static void startWithdrawalActivity(Activity activity, Float money) {
        activity.startActivity(new Intent(activity, WithdrawalActivity.class).putExtra("money", money));
    }

    /**
     * Same extra key as startInviteCodeActivity, so both login steps read unionId the same way.
     */
    public static void startBindPhoneActivity(Activity activity, String unionId) {
        activity.startActivity(new Intent(activity, BindPhoneActivity.class)
                .putExtra("unionId", unionId));
    }

    public static void startAccountMergeSuccessfulActivity(Activity activity) {
        activity.startActivity(new Intent(activity, AccountMergeSuccessfulActivity.class));
    }

    public static void startGroupListActivity(Activity activity, String type) {
        activity.startActivity(new Intent(activity, GroupListActivity.class).putExtra("type", type));
    }

    /**
     * The money fields tkMoney and itemEndPrice travel as strings. Any parsing into numbers
     * happens in DetailActivity.
     */
    public static void startDetailActivity(
            Activity activity,
            String itemId,
            String platformId,
            String couponUrl,
            String tkMoney,
            String itemEndPrice) {
        activity.startActivity(new Intent(activity, DetailActivity.class)
                .putExtra("itemId", itemId)
                .putExtra("platformId", platformId)
                .putExtra("couponUrl", couponUrl)
                .putExtra("tkMoney", tkMoney)
                .putExtra("itemEndPrice", itemEndPrice));
    }

    public static void startAccountMergeActivity(Activity activity) {
        activity.startActivity(new Intent(activity, AccountMergeActivity.class));
    }

    /**
     * Identical to startDetailActivity except for the extra type key. A screen started through the
     * other method finds no type extra.
     */
    public static void startDetailActivityWithType(
            Activity activity,
            String itemId,
            String type,
            String platformId,
            String couponUrl,
            String tkMoney,
            String itemEndPrice) {
        activity.startActivity(new Intent(activity, DetailActivity.class)
                .putExtra("itemId", itemId)
                .putExtra("type", type)
                .putExtra("platformId", platformId)
                .putExtra("couponUrl", couponUrl)
                .putExtra("tkMoney", tkMoney)
                .putExtra("itemEndPrice", itemEndPrice));
    }

    /**
     * Adds platformId to the keyword and type extras, so GoodsSearchActivity can tell which
     * platform to search.
     */
    public static void startGoodsSearchWithPlatform(
            Activity activity, String keyword, String type, String platformId) {
        activity.startActivity(new Intent(activity, GoodsSearchActivity.class)
                .putExtra("keyword", keyword)
                .putExtra("type", type)
                .putExtra("platformId", platformId));
    }

    public static void startGoodsSearch(Activity activity, String keyword, String type) {
        activity.startActivity(new Intent(activity, GoodsSearchActivity.class)
                .putExtra("keyword", keyword)
                .putExtra("type", type));
    }

    /**
     * The authorization key starts with a capital A, unlike every other key in this class, so the
     * target must read "Authorization" exactly.
     */
    public static void startAliSdkWebViewProxy(
            Activity activity,
            String authorization,
            String nick,
            String avatarUrl,
            String couponUrl) {
        activity.startActivity(new Intent(activity, AliSdkWebViewProxyActivity.class)
                .putExtra("Authorization", authorization)
                .putExtra("nick", nick)
                .putExtra("avatarUrl", avatarUrl)
                .putExtra("couponUrl", couponUrl));
    }

    /**
     * itemPrice and endPrice go in as primitive double extras. The receiver must read them with
     * getDoubleExtra, which falls back to its default value if a key is absent.
     */
    public static void startLookAllTaoBaoH5(
            Activity activity,
            String url,
            String itemId,
            double itemPrice,
            double endPrice,
            String couponUrl,
            DetailBean detailBean) {
        activity.startActivity(new Intent(activity, LookAllTaoBaoH5.class)
                .putExtra("detailBean", detailBean)
                .putExtra("url", url)
                .putExtra("itemId", itemId)
                .putExtra("itemPrice", itemPrice)
                .putExtra("endPrice", endPrice)
                .putExtra("couponUrl", couponUrl));
    }
}
