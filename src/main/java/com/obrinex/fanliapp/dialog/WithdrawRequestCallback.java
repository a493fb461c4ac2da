/*
 * Handles a successful withdrawal POST. It posts an EventWithdrawal on the default EventBus and
 * shows a success toast. It then builds a JSON payload of the user's info and the amount and sends
 * it as a private RongIM message to the target id stored in preferences. Finally it dismisses the
 * dialog. Only onSuccess is overridden, so other outcomes fall back to StringCallback's defaults.
 */
package com.obrinex.fanliapp.dialog;

import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obrinex.fanliapp.bean.UserData;
import com.obrinex.fanliapp.event.EventWithdrawal;
import com.obrinex.fanliapp.rongim.message.User;
import com.obrinex.fanliapp.rongim.message.tstmsg.Info;
import com.obrinex.fanliapp.rongim.message.tstmsg.TstMessage;
import com.obrinex.fanliapp.helper.UserPrefs;

import okhttp3.Response;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import org.greenrobot.eventbus.EventBus;

class WithdrawRequestCallback extends com.lzy.okgo.callback.StringCallback {
    final DialogWithdrawDeposit dialog;
    final String amount;

    WithdrawRequestCallback(DialogWithdrawDeposit dialog, String amount) {
        this.dialog = dialog;
        this.amount = amount;
    }

    @Override
    public void onSuccess(String s, okhttp3.Call call, Response response) {
        EventBus.getDefault().post(new EventWithdrawal());
        Toast.makeText(dialog.getActivity(), "提现申请成功", Toast.LENGTH_LONG).show();

        // User data is re-read from preferences rather than taken from the dialog's field, so the
        // message reflects what is stored when the reply arrives.
        String userDataJSON = UserPrefs.getUserData(dialog.getContext());
        UserData userData = JSON.parseObject(userDataJSON, UserData.class);

        JSONObject messageData = new JSONObject();
        // The amount is the exact string submitted, for example "10.0" for typed "10", because the
        // submit listener formats the parsed float.
        Info info = new Info(userData, amount);
        messageData.put("info", info);
        User user = new User(userData);
        messageData.put("user", user);

        // 通过融云私聊发送提现申请消息
        TstMessage tstMessage = new TstMessage(messageData.toJSONString().getBytes());
        // RongIM sends asynchronously, so the dismiss below does not wait for the send result;
        // that result goes to SendMessageCallback.
        RongIM.getInstance().sendMessage(Message.obtain(UserPrefs.getTargetId(dialog.getContext()),
                Conversation.ConversationType.PRIVATE, tstMessage),
                "申请提现",
                null,
                new SendMessageCallback(this));

        dialog.dismiss();
    }
}
