/*
 * Shows a fixed-size dialog whose close button, bound through @OnClick, dismisses it. Its confirm
 * button is wired by hand in onCreateView to a ConsolidationConfirmListener built with the
 * fragment, and a caller attaches a DataConsolidationCallback through setCallback.
 */
package com.obrinex.fanliapp.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.obrinex.fanliapp.R;
import com.trello.rxlifecycle.components.support.RxAppCompatDialogFragment;

public class DialogDataConsolidation extends RxAppCompatDialogFragment {
    Unbinder unbinder;
    /**
     * Stays null unless setCallback is called.
     */
    DataConsolidationCallback callback;


    public static DialogDataConsolidation newInstance() {
        return new DialogDataConsolidation();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        View items = layoutInflater.inflate(R.layout.dialog_data_consolidation, viewGroup, false);
        unbinder = ButterKnife.bind(this, items);
        // The confirm button is found directly on the inflated view rather than through the
        // binder.
        items.findViewById(R.id.dialog_data_consolidation_confirm).setOnClickListener(new ConsolidationConfirmListener(this));
        return items;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // Width and height come from dimension resources, truncated to whole pixels by the int
        // casts.
        window.setLayout((int) getResources().getDimension(R.dimen.dp_705), (int) getResources().getDimension(R.dimen.dp_333));
        window.setBackgroundDrawable(null);
    }


    @OnClick({R.id.dialog_data_consolidation_close})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.dialog_data_consolidation_close) {
            dismiss();
        }
    }

    /**
     * Returns the fragment for chaining, as in newInstance().setCallback(cb).
     */
    public DialogDataConsolidation setCallback(DataConsolidationCallback callback) {
        this.callback = callback;
        return this;
    }

    public interface DataConsolidationCallback {
        void onConfirm();
    }
}
