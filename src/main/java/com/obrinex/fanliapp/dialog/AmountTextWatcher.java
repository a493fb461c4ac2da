/*
 * Keeps the amount field's clear icon in step with the field after every edit, including text set
 * by code. The watcher keeps no state beyond the dialog, icon and field given at construction.
 */
package com.obrinex.fanliapp.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.obrinex.fanliapp.helper.TextUtil;

/**
 * Shows the clear icon of the amount field only while the field has text.
 */
class AmountTextWatcher implements TextWatcher {

    final DialogWithdrawDeposit dialog;
    final ImageView amountClear;
    final EditText amountField;

    AmountTextWatcher(DialogWithdrawDeposit dialog, ImageView amountClear, EditText amountField) {
        this.dialog = dialog;
        this.amountClear = amountClear;
        this.amountField = amountField;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Checks amountField, not s, so the watcher must be attached to that same field; GONE also
        // frees the icon's layout space.
        amountClear.setVisibility(TextUtil.isEmpty(amountField) ? View.GONE : View.VISIBLE);
    }
}
