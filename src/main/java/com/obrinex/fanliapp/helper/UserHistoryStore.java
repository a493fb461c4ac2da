/*
 * Per-user store for search history, collected items and browsing history. Each list is kept as a
 * JSON array string in a preferences file named after the user id from UserPrefs. Each list method
 * checks that id first: reads return an empty list, while writes show a login toast and change
 * nothing. Add methods read the whole list, insert at index 0 and write the full array back, so
 * the newest entry comes first.
 */
package com.obrinex.fanliapp.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.obrinex.fanliapp.bean.Collect;
import com.obrinex.fanliapp.bean.History;
import com.obrinex.fanliapp.bean.detail.DetailBean;

import java.util.ArrayList;
import java.util.List;

public final class UserHistoryStore {
    /**
     * The user id is read again on every call, so switching users switches files without any reset
     * here.
     */
    private static SharedPreferences getPrefs(Context context) {
        String str = UserPrefs.getMyUserId(context);
        return context.getSharedPreferences(str, 0);
    }

    private static String getString3(Context context, String key, String defValue) {
        return getPrefs(context).getString(key, defValue);
    }

    private static void putString3(Context context, String key, String val) {
        getPrefs(context).edit().putString(key, val).apply();
    }

    private static boolean getBool(Context context, String key, boolean defValue) {
        return getPrefs(context).getBoolean(key, defValue);
    }

    private static void putBool(Context context, String key, boolean val) {
        getPrefs(context).edit().putBoolean(key, val).apply();
    }

    /**
     * Not guarded by the login check, unlike the list methods.
     */
    public static void setGoodsPopupEnabled(Context context, boolean tmp) {
        putBool(context, "GoodsPopup", tmp);
    }

    /**
     * Defaults to true until a false value has been stored.
     */
    public static boolean isGoodsPopupEnabled(Context context) {
        return getBool(context, "GoodsPopup", true);
    }

    /**
     * Stores an empty string rather than removing the key, and the getters turn that stored value
     * into an empty list.
     */
    public static void clearSearchHistory(Context c) {
        if (TextUtil.isEmpty(UserPrefs.getMyUserId(c))) {
            Toast.makeText(c, "请先登录", Toast.LENGTH_LONG).show();
        } else {
            putString3(c, "orders_search_history", "");
        }
    }

    public static void removeSearchHistory(Context c, String main) {
        if (TextUtil.isEmpty(UserPrefs.getMyUserId(c))) {
            Toast.makeText(c, "请先登录", Toast.LENGTH_LONG).show();
            return;
        }
        // Works on a freshly parsed list. Only the first match is removed and written back, and
        // nothing is written when there is no match.
        List<String> list = getSearchHistory(c);
        for (int i = 0; i < list.size(); i++) {
            // main must not be null, because equals is called on it.
            if (main.equals(list.get(i))) {
                list.remove(i);
                putString3(c, "orders_search_history", JSON.toJSONString(list));
                return;
            }
        }
    }

    public static void addSearchHistory(Context c, String tmp) {
        if (TextUtil.isEmpty(UserPrefs.getMyUserId(c))) {
            Toast.makeText(c, "请先登录", Toast.LENGTH_LONG).show();
            return;
        }
        List<String> list = getSearchHistory(c);
        // There is no duplicate check and no size limit, so a repeated term appears again at the
        // front.
        list.add(0, tmp);
        putString3(c, "orders_search_history", JSON.toJSONString(list));
    }

    public static List<String> getSearchHistory(Context c) {
        if (TextUtil.isEmpty(UserPrefs.getMyUserId(c))) {
            return new ArrayList();
        }
        List<String> parseArray = JSON.parseArray(getString3(c, "orders_search_history", ""), String.class);
        // When parsing yields null, a new ArrayList is returned, so callers always get a list they
        // can add to and remove from.
        if (parseArray == null) {
            return new ArrayList();
        }
        List<String> objects = JSON.parseArray(getString3(c, "orders_search_history", ""), String.class);
        return objects;
    }

    public static void clearCollects(Context c) {
        if (TextUtil.isEmpty(UserPrefs.getMyUserId(c))) {
            Toast.makeText(c, "请先登录", Toast.LENGTH_LONG).show();
        } else {
            putString3(c, "collect", "");
        }
    }

    public static void removeCollect(Context c, Collect data) {
        if (TextUtil.isEmpty(UserPrefs.getMyUserId(c))) {
            Toast.makeText(c, "请先登录", Toast.LENGTH_LONG).show();
            return;
        }
        List<Collect> list = getCollects(c);
        for (int i = 0; i < list.size(); i++) {
            // Entries match by item id only, and data.getItemId() must be non-null.
            if (data.getItemId().equals(list.get(i).getItemId())) {
                list.remove(i);
                putString3(c, "collect", JSON.toJSONString(list));
                return;
            }
        }
    }

    public static void addCollect(Context c, DetailBean detailBean) {
        // The null check runs before the login check, so a missing detail shows the network toast
        // even when no one is logged in.
        if (detailBean == null) {
            Toast.makeText(c, "网络不好，请稍后重试", Toast.LENGTH_LONG).show();
            return;
        }
        if (TextUtil.isEmpty(UserPrefs.getMyUserId(c))) {
            Toast.makeText(c, "请先登录", Toast.LENGTH_LONG).show();
            return;
        }
        List<Collect> list = getCollects(c);
        // Copies the nine fields set below into a new Collect, and nothing else from the detail is
        // kept.
        Collect data = new Collect();
        data.setCouponMoney(detailBean.getCouponMoney());
        data.setHasCoupon(detailBean.isHasCoupon());
        data.setItemEndPrice(detailBean.getItemEndPrice());
        data.setItemId(detailBean.getItemId());
        data.setItemPictUrl(detailBean.getItemPictUrl());
        data.setItemPrice(detailBean.getItemPrice());
        data.setItemTitle(detailBean.getItemTitle());
        data.setPlatformId(detailBean.getPlatformId());
        data.setTkMoney(detailBean.getTkMoney());
        // There is no check against the existing list, so adding the same item twice stores two
        // entries.
        list.add(0, data);
        putString3(c, "collect", JSON.toJSONString(list));
    }

    public static List<Collect> getCollects(Context c) {
        if (TextUtil.isEmpty(UserPrefs.getMyUserId(c))) {
            return new ArrayList();
        }
        List<Collect> parseArray = JSON.parseArray(getString3(c, "collect", ""), Collect.class);
        if (parseArray == null) {
            return new ArrayList();
        }
        List<Collect> objects = JSON.parseArray(getString3(c, "collect", ""), Collect.class);
        return objects;
    }

    public static void clearHistory(Context c) {
        if (TextUtil.isEmpty(UserPrefs.getMyUserId(c))) {
            Toast.makeText(c, "请先登录", Toast.LENGTH_LONG).show();
        } else {
            putString3(c, "history", "");
        }
    }

    public static void removeHistory(Context c, History data) {
        if (TextUtil.isEmpty(UserPrefs.getMyUserId(c))) {
            Toast.makeText(c, "请先登录", Toast.LENGTH_LONG).show();
            return;
        }
        List<History> list = getHistory(c);
        for (int i = 0; i < list.size(); i++) {
            // Same first-match-by-id removal as removeCollect, written under the history key.
            if (data.getItemId().equals(list.get(i).getItemId())) {
                list.remove(i);
                putString3(c, "history", JSON.toJSONString(list));
                return;
            }
        }
    }

    /**
     * Unlike addCollect, there is no null check on detailBean, so callers must pass a non-null
     * detail.
     */
    public static void addHistory(Context c, DetailBean detailBean) {
        if (TextUtil.isEmpty(UserPrefs.getMyUserId(c))) {
            Toast.makeText(c, "请先登录", Toast.LENGTH_LONG).show();
            return;
        }
        List<History> list = getHistory(c);
        History data = new History();
        data.setCouponMoney(detailBean.getCouponMoney());
        data.setHasCoupon(detailBean.isHasCoupon());
        data.setItemEndPrice(detailBean.getItemEndPrice());
        data.setItemId(detailBean.getItemId());
        data.setItemPictUrl(detailBean.getItemPictUrl());
        data.setItemPrice(detailBean.getItemPrice());
        data.setItemTitle(detailBean.getItemTitle());
        data.setPlatformId(detailBean.getPlatformId());
        data.setTkMoney(detailBean.getTkMoney());
        // Newest view first, and repeated views of one item are stored again.
        list.add(0, data);
        putString3(c, "history", JSON.toJSONString(list));
    }

    public static List<History> getHistory(Context c) {
        if (TextUtil.isEmpty(UserPrefs.getMyUserId(c))) {
            return new ArrayList();
        }
        List<Collect> parseArray = JSON.parseArray(getString3(c, "history", ""), Collect.class);
        if (parseArray == null) {
            return new ArrayList();
        }
        List<History> objects = JSON.parseArray(getString3(c, "history", ""), History.class);
        return objects;
    }
}
