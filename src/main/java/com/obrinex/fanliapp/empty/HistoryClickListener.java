/*
 * Forwards a view click to the owning EmptyHistory's current listener, and ignores the click when
 * none is set.
 */
package com.obrinex.fanliapp.empty;

import android.view.View;

class HistoryClickListener implements View.OnClickListener {
    final EmptyHistory owner;
    HistoryClickListener(EmptyHistory owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (null != owner.listener)
            owner.listener.onClicked();
    }
}
