/*
 * Acts on DialogMembersSection's static subtitle and detail fields when clicked. With a non-empty
 * subtitle, detail "1" opens the merchants screen with the subtitle as its argument. Detail "2"
 * opens the subtitle as a URI through an ACTION_VIEW intent. Any other detail shows an error
 * toast. The dialog is dismissed afterwards whether or not an action ran.
 */
package com.obrinex.fanliapp.dialog;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.obrinex.fanliapp.ui.ActivityNavigator;
import com.obrinex.fanliapp.helper.TextUtil;

class MembersSectionOpenListener implements View.OnClickListener{

    final DialogMembersSection dialog;

    MembersSectionOpenListener(DialogMembersSection dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (!TextUtil.isEmpty(DialogMembersSection.subtitle)) {
            try {
                if ("1".equals(DialogMembersSection.detail)) {
                    ActivityNavigator.startMerchantsInActivity((Activity) DialogMembersSection.context, "特价活动",
                            DialogMembersSection.subtitle);
                } else if ("2".equals(DialogMembersSection.detail)) {
                    dialog.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(DialogMembersSection.subtitle)));
                } else {
                    Toast.makeText(DialogMembersSection.context, "服务器异常", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                // Any exception from either launch, for example no app able to handle the view
                // intent, ends in the same error toast instead of a crash.
                Toast.makeText(DialogMembersSection.context, "服务器异常", Toast.LENGTH_LONG).show();
            }
        }
        dialog.dismiss();
    }
}
