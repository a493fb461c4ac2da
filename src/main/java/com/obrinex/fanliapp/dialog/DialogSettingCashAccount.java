/*
 * Dialog asking the user to fill in a withdrawal account. Its complete view is handled by a
 * separate click-listener object that is given this dialog. A CashAccountListener can be attached
 * through the chaining setListener and is stored in a package-visible field.
 */
package com.obrinex.fanliapp.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.obrinex.fanliapp.R;
import com.trello.rxlifecycle.components.support.RxAppCompatDialogFragment;

/**
 * 填写提现账户弹框
 */
public class DialogSettingCashAccount extends RxAppCompatDialogFragment {

    public interface CashAccountListener {
        void onConfirm();
    }

    /**
     * Package-private so other classes in this package can read it. It stays null until
     * setListener is called.
     */
    CashAccountListener listener;

    public static DialogSettingCashAccount newInstance() {
        return new DialogSettingCashAccount();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_setting_cash_account, container, false);
        view.findViewById(R.id.dialog_setting_complete).setOnClickListener(new CashAccountClickListener(this));
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // Full width, height taken from the content, and no window background.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(null);
    }

    public DialogSettingCashAccount setListener(CashAccountListener listener) {
        this.listener = listener;
        return this;
    }
}
