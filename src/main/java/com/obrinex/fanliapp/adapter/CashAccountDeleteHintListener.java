/*
 * Click handler that only shows a short toast with fixed text through the owning adapter's
 * mContext; nothing is removed or changed.
 */
package com.obrinex.fanliapp.adapter;

import android.view.View;
import android.widget.Toast;

class CashAccountDeleteHintListener implements View.OnClickListener {
    final CashAccountRecyclerAdapter adapter;

    CashAccountDeleteHintListener(CashAccountRecyclerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        Toast.makeText(adapter.mContext,"删除",Toast.LENGTH_SHORT).show();
    }
}
