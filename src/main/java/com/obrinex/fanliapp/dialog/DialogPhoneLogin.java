/*
 * First step of the phone-login prompt: a small dialog whose cancel and confirm views are bound by
 * ButterKnife to onViewClicked. Cancel only dismisses the dialog. Confirm shows
 * DialogPhoneLoginTwo and then dismisses this one. The binding made in onCreateView is released in
 * onDestroyView, so the bound fields hold views only between those two calls.
 */
package com.obrinex.fanliapp.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.obrinex.fanliapp.R;
import com.trello.rxlifecycle.components.support.RxAppCompatDialogFragment;

/**
 * 手机号登录弹框
 */
public class DialogPhoneLogin extends RxAppCompatDialogFragment {

    @BindView(R.id.dialog_phone_cancel)
    TextView dialogPhoneCancel;
    @BindView(R.id.dialog_phone_determine)
    TextView dialogPhoneDetermine;
    Unbinder unbinder;

    public static DialogPhoneLogin newInstance(FragmentManager fm){
        return new DialogPhoneLogin();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_phone_login, container, false);
        // The unbinder is kept so onDestroyView can clear the bound fields and listeners.
        // Unbinding a second time throws IllegalStateException.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window =getDialog().getWindow();
        // Width and height come from dimension resources in pixels, truncated to int. The window
        // background is then removed.
        window.setLayout((int) getResources().getDimension(R.dimen.dp_267), (int) getResources().getDimension(R.dimen.dp_170));
        window.setBackgroundDrawable(null);
    }

    @OnClick({R.id.dialog_phone_cancel, R.id.dialog_phone_determine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dialog_phone_cancel:
                dismiss();
                break;
            case R.id.dialog_phone_determine:
                // The second dialog is shown on this dialog's own manager, with no tag, before this one
                // is dismissed.
                DialogPhoneLoginTwo.newInstance().show(getFragmentManager(), null);
                // This dialog closes only after the second dialog has been handed to the manager.
                dismiss();
                break;
        }
    }
}
