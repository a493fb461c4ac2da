/*
 * Callbacks the request handlers call on the merge screen: the check result, the merge result or
 * failure, and the refreshed user record to store.
 */
package com.obrinex.fanliapp.ui.main.myself.accountMerge;

import com.obrinex.fanliapp.base.MvpView;
import com.obrinex.fanliapp.bean.UserData;

interface AccountMergeView extends MvpView {
    void onCheckSuccess(Object data);

    void onCheckError(Throwable e);

    void showError2(Throwable e);

    void onMergeSuccess(String msg, Object data);

    void saveUser(UserData userData);
}
