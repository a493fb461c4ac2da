/*
 * Withdrawal dialog fragment. onCreateView reads the stored user data JSON, shows the account and
 * balance, and wires the amount field to helper listeners that clear it, fill in the full balance
 * or submit. WithdrawSubmitListener validates the amount and calls submitWithdraw, which posts it
 * with the app token as the Authorization header, and WithdrawRequestCallback handles the reply.
 * The parsed userData field is shared state read by the fill and submit listeners, so it is set in
 * onCreateView before any of those buttons can be tapped.
 */
package com.obrinex.fanliapp.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.bean.UserData;
import com.obrinex.fanliapp.api.Api;
import com.obrinex.fanliapp.helper.UserPrefs;
import com.trello.rxlifecycle.components.support.RxAppCompatDialogFragment;

/**
 * 提现弹窗
 */
public class DialogWithdrawDeposit extends RxAppCompatDialogFragment {

    /**
     * Null until onCreateView parses it. It is package-private so the fill-balance and submit
     * listeners can read the balance and token.
     */
    UserData userData;

    public static DialogWithdrawDeposit newInstance() {
        return new DialogWithdrawDeposit();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_dialog_withdraw_deposit, container, false);
        // Back presses and outside touches no longer dismiss the dialog. The ways out are the
        // close button and a successful withdrawal reply.
        setCancelable(false);

        root.findViewById(R.id.dw_close).setOnClickListener(new WithdrawCloseListener(this));

        String userDataJSON = UserPrefs.getUserData(getActivity());
        userData = JSON.parseObject(userDataJSON, UserData.class);

        TextView text_account = root.findViewById(R.id.alipay_or_account);
        text_account.setText(userData.getAlipayAccount());

        TextView text_balance = root.findViewById(R.id.alipay_balance);
        text_balance.setText("账户余额 " + userData.getBalance() + "元");

        final EditText text_amount = root.findViewById(R.id.alipay_amount);
        ImageView amount_clear = root.findViewById(R.id.alipay_amount_clear);
        text_amount.addTextChangedListener(new AmountTextWatcher(this, amount_clear, text_amount));

        root.findViewById(R.id.alipay_withdraw_all).setOnClickListener(new WithdrawFillBalanceListener(this, text_amount));
        amount_clear.setOnClickListener(new WithdrawClearAmountListener(this, text_amount));

        root.findViewById(R.id.alipay_withdraw_submit).setOnClickListener(new WithdrawSubmitListener(this, text_amount));

        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        // 布局高度
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A null background drops the default dialog window frame, so only the inflated layout is
        // drawn across the full width.
        window.setBackgroundDrawable(null);
    }

    public void submitWithdraw(final String appToken, final String amount) {
        com.lzy.okgo.model.HttpParams params = Api.newRequestParams();
        params.put("money", amount, new boolean[0]);
        com.lzy.okgo.model.HttpHeaders headers = new com.lzy.okgo.model.HttpHeaders();
        headers.put("Authorization", appToken);
        // The request is built generically and cast to PostRequest to execute. The cast throws
        // ClassCastException if serverPost returns any other request type.
        com.lzy.okgo.request.BaseRequest request = Api.serverPost(params, Api.ADD_WITHDRAWAL);
        request.headers(headers);
        ((com.lzy.okgo.request.PostRequest) request).execute(new WithdrawRequestCallback(this, amount));
    }
}
