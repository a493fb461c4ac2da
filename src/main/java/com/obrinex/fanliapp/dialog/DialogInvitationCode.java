/*
 * Shows the dialog_invite_code layout as a dialog with no bindings or click handling of its own;
 * only its size and background are set.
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

public class DialogInvitationCode extends RxAppCompatDialogFragment {
    public DialogInvitationCode() {
    }

    public static DialogInvitationCode newInstance() {
        return new DialogInvitationCode();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        return layoutInflater.inflate(R.layout.dialog_invite_code, viewGroup, false);
    }

    /**
     * The window exists only once the dialog starts, so its size is applied here: the dp_640 by
     * dp_383 dimensions cast to whole pixels, with the window background removed.
     */
    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setLayout((int) getResources().getDimension(R.dimen.dp_640), (int) getResources().getDimension(R.dimen.dp_383));
        window.setBackgroundDrawable(null);
    }
}
