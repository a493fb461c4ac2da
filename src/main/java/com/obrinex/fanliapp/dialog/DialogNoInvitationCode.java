/*
 * Shows a fixed-size dialog for users without an invitation code. Its only wired control is an
 * image whose click is handed to a close-listener object that is given this dialog.
 */
package com.obrinex.fanliapp.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.obrinex.fanliapp.R;
import com.trello.rxlifecycle.components.support.RxAppCompatDialogFragment;

/**
 * 无邀请码弹框
 */
public class DialogNoInvitationCode extends RxAppCompatDialogFragment {

    public static DialogNoInvitationCode newInstance(){
        return new DialogNoInvitationCode();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_no_invitation_code, container, false);
        //点击关闭
        rootView.findViewById(R.id.dialog_no_invitation_code_root_img).setOnClickListener(new NoInvitationCodeCloseListener(this));
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // getDimension returns pixels as a float, and the cast truncates the value. For example, a
        // resolved 280.7 px becomes 280.
        window.setLayout((int) getResources().getDimension(R.dimen.dp_280), (int) getResources().getDimension(R.dimen.dp_375));
        window.setBackgroundDrawable(null);
    }

}
