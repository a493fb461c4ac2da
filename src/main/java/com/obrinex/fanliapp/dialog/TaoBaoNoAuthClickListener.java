/*
 * Runs the Taobao-authorization dialog's onAuthorize listener when one is set, skipping it on
 * null, and then dismisses the dialog in either case.
 */
package com.obrinex.fanliapp.dialog;

import android.view.View;

class TaoBaoNoAuthClickListener implements View.OnClickListener {

    final DialogTaoBaoNoAuthorization authorization;

    TaoBaoNoAuthClickListener(DialogTaoBaoNoAuthorization authorization) {
        this.authorization = authorization;
    }

    @Override
    public void onClick(View v) {
        if (authorization.listener != null) {
            authorization.listener.onAuthorize();
        }
        authorization.dismiss();
    }
}
