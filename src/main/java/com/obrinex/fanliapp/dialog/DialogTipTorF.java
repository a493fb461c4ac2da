/*
 * Two-button tip dialog whose title and button texts are passed to newInstance. onCreateView sets
 * the three texts, then gives left and right taps to two separate listener objects that are handed
 * this dialog. A TipListener can be attached through the chaining setListener.
 */
package com.obrinex.fanliapp.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.obrinex.fanliapp.R;
import com.trello.rxlifecycle.components.support.RxAppCompatDialogFragment;

/**
 * 温馨提示
 */
public class DialogTipTorF extends RxAppCompatDialogFragment {

    /**
     * These are static and set by newInstance; each instance reads its own texts from its
     * arguments and falls back to these only when it has none.
     */
    private static String title;
    private static String leftButtonText;
    private static String rightButtonText;

    public interface TipListener {
        void onLeftClick();
        void onRightClick();
    }

    TipListener listener;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_tip_ture_or_false, container, false);
        //标题
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        TextView titleTv = view.findViewById(R.id.dialog_tip_text);
        // The default is used when the key is missing or holds null. For example, newInstance("A",
        // null, "B") stores a null left text, and the lookup returns the static left text, which
        // is also null.
        titleTv.setText(args.getString("title", title));
        TextView leftButtonTv = view.findViewById(R.id.dialog_tip_left);
        leftButtonTv.setText(args.getString("leftButtonText", leftButtonText));
        TextView rightButtonTv = view.findViewById(R.id.dialog_tip_right);
        rightButtonTv.setText(args.getString("rightButtonText", rightButtonText));

        // The left view goes to the confirm listener and the right view to the cancel listener.
        view.findViewById(R.id.dialog_tip_left).setOnClickListener(new TipTorFConfirmListener(this));
        view.findViewById(R.id.dialog_tip_right).setOnClickListener(new TipTorFCancelListener(this));
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(null);
    }

    /**
     * Stores the texts in the new dialog's arguments, which onCreateView reads.
     */
    public static DialogTipTorF newInstance(String title,
                                            String leftText,
                                            String rightText) {
        DialogTipTorF.title = title;
        DialogTipTorF.leftButtonText = leftText;
        DialogTipTorF.rightButtonText = rightText;
        DialogTipTorF dialog = new DialogTipTorF();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("leftButtonText", leftText);
        args.putString("rightButtonText", rightText);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Returns this so the call can be chained after newInstance.
     */
    public DialogTipTorF setListener(TipListener listener) {
        this.listener = listener;
        return this;
    }
}
