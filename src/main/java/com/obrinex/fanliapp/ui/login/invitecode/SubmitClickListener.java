/*
 * Submits the login when the submit button is tapped, but only when the field holds text and a
 * successful check has supplied a phone number.
 */
package com.obrinex.fanliapp.ui.login.invitecode;

import android.view.View;
import android.widget.Toast;

import com.obrinex.fanliapp.helper.DeviceUtils;
import com.obrinex.fanliapp.helper.TextUtil;

class SubmitClickListener implements View.OnClickListener {
    final InviteCodeActivity activity;

    SubmitClickListener(InviteCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Picture, name, sex and city are sent as empty strings, and the device field is the fixed
        // value "2" together with the device id. If either check fails, a toast asks for a correct
        // code instead.
        if (!TextUtil.isEmpty(activity.activityInvitecodeEdit.getText() .toString()) && !TextUtil.isEmpty(activity.phoneNumber))
            activity.getPresenter() .submitInviteCode(activity.unionId,
                    "",
                    "",
                    activity.activityInvitecodeEdit.getText() .toString(),
                    "",
                    "",
                    activity.phoneNumber,
                    "2",
                    DeviceUtils.getDeviceId());
        else
            Toast.makeText(activity, "请输入正确邀请码", Toast.LENGTH_LONG) .show();
    }
}
