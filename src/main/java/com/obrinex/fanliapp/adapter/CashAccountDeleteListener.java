/*
 * Click handler that shows a short fixed-text toast via the adapter's mContext and removes no
 * account or list entry.
 */
package com.obrinex.fanliapp.adapter;

import android.view.View;
import android.widget.Toast;

class CashAccountDeleteListener implements View.OnClickListener {
    final CashAccountRecyclerAdapter adapter;

    CashAccountDeleteListener(CashAccountRecyclerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        Toast.makeText(adapter.mContext,"删除",Toast.LENGTH_SHORT).show();
    }
}
