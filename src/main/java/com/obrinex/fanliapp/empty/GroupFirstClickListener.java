/*
 * Forwards a view click to the owning EmptyGroup's listener as onFirstClicked, ignoring it when no
 * listener is set.
 */
package com.obrinex.fanliapp.empty;

import android.view.View;

class GroupFirstClickListener implements View.OnClickListener {
    final EmptyGroup owner;
    GroupFirstClickListener(EmptyGroup owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (null != owner.listener)
            owner.listener.onFirstClicked();
    }
}
