/*
 * Dialog shown when Taobao access is not authorized, with a cancel view and an authorize view.
 * ButterKnife routes both views to onViewClicked. onCreateView then sets a separate listener
 * object on the authorize view. A view keeps a single click listener, so that object replaces the
 * one from the binding.
 */
package com.obrinex.fanliapp.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.obrinex.fanliapp.R;
import com.trello.rxlifecycle.components.support.RxAppCompatDialogFragment;

/**
 * 淘宝未授权弹框
 */
public class DialogTaoBaoNoAuthorization extends RxAppCompatDialogFragment {

    Unbinder unbinder;

    public interface AuthorizationListener {
        void onAuthorize();
    }

    AuthorizationListener listener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_tao_bao_no_authorization, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // Set after bind, so this listener takes the place of the one bind put on the same view.
        rootView.findViewById(R.id.dialog_tao_bao_no_authorization).setOnClickListener(new TaoBaoNoAuthClickListener(this));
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
        // Only the background is cleared; the window keeps its default size.
        getDialog().getWindow().setBackgroundDrawable(null);
    }

    @OnClick({R.id.dialog_tao_bao_no_cancel, R.id.dialog_tao_bao_no_authorization})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Cancel only dismisses the dialog.
            case R.id.dialog_tao_bao_no_cancel:
                dismiss();
                break;
            case R.id.dialog_tao_bao_no_authorization:
                break;
        }
    }
}
