/*
 * Displays RedPacketMessage items in the RongCloud conversation list. newView inflates the row,
 * caches its views in a holder stored as the view tag, and keeps the Context that bindView later
 * reads. bindView then fills the text and picks a bubble by message direction. Tapping a message
 * whose content type is "1" posts it on the default EventBus for a subscriber to handle.
 */
package com.obrinex.fanliapp.rongim.message.redpacket;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.helper.UserPrefs;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;

import org.greenrobot.eventbus.EventBus;

@ProviderTag(messageContent = RedPacketMessage.class )
public class RedPacketMessageProvider extends IContainerItemProvider.MessageProvider<RedPacketMessage>{
    private Context context;

    @Override
    public void bindView(View v, int position, RedPacketMessage messageContent,  UIMessage message) {

        RedPacketViewHolder holder = (RedPacketViewHolder) v.getTag();
        // The text uses the name saved locally through UserPrefs, not the message's user field,
        // and it needs the context stored in newView, so newView must have run first.
        holder.summaryText.setText("来自" + UserPrefs.getMyUserName(context) + "的提现申请");

        //设置背景气泡
        if(message.getMessageDirection() == Message.MessageDirection.SEND)
            holder.bubble.setBackgroundResource(R.drawable.red_packet_send);
        else
            holder.bubble.setBackgroundResource(R.drawable.red_packet_recv);


    }

    @Override
    public Spannable getContentSummary(RedPacketMessage data) {
        return new SpannableString("[红包]");
    }

    @Override
    public void onItemClick(View view, int position, RedPacketMessage content, UIMessage message) {
        RedPacketMessage message2;
        try {
            message2 = (RedPacketMessage) message.getContent();
            // The message is read from UIMessage, not from the content argument. If it has no
            // content, the resulting exception is swallowed and the tap does nothing, and a null
            // type also fails this check.
            if("1".equals(message2.getContent().getType())){
                EventBus.getDefault().post(message2);
            }
        } catch (Exception exception){

        }

    }

    @Override
    public View newView(Context context, ViewGroup group) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.red_packet_message_item, null);
        RedPacketViewHolder holder = new RedPacketViewHolder();
        holder.wrapper = (LinearLayout) view.findViewById(R.id.warpper);
        holder.bubble = (LinearLayout) view.findViewById(R.id.bubble);
        holder.summaryText = (TextView) view.findViewById(R.id.layout_text);

        view.setTag(holder);
        return view;
    }

    class RedPacketViewHolder {
        LinearLayout wrapper;
        LinearLayout bubble;
        TextView summaryText;
    }

}
