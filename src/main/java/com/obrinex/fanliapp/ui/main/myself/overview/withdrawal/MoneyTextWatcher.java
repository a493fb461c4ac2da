/*
 * Shows or hides the withdrawal screen's over-balance tip after each edit of the amount field.
 * afterTextChanged ignores the Editable it is given. Instead it reads the activity's field
 * directly and compares the parsed number with the activity's allMoney.
 */
package com.obrinex.fanliapp.ui.main.myself.overview.withdrawal;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.obrinex.fanliapp.helper.TextUtil;

class MoneyTextWatcher implements TextWatcher {

    final WithdrawalActivity activity;

    MoneyTextWatcher(WithdrawalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The tip shows only for non-empty text whose value is above the balance. For example,
        // with allMoney 50, the text 50.5 shows it, while 50 or abc hides it.
        activity.activityWithdrawalTip.setVisibility(
                (!TextUtil.isEmpty(activity.activityWithdrawalMoney)
                        && exceedsBalance(activity.activityWithdrawalMoney.getText().toString()))
                        ? View.VISIBLE : View.GONE);
    }

    /**
     * Text that does not parse, such as a lone dot, counts as not exceeding the balance, so the
     * tip stays hidden instead of the watcher throwing.
     */
    private boolean exceedsBalance(String text) {
        try {
            return Float.parseFloat(text) > activity.allMoney;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
