/*
 * Renders TstMessage items as a centered row without portrait, progress or warning icons, as the
 * ProviderTag settings request. newView inflates the layout and stores a holder in the view tag,
 * which bindView reads back. Every message shows the same fixed notice text, and conversation
 * lists show a fixed summary.
 */
package com.obrinex.fanliapp.rongim.message.tstmsg;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obrinex.fanliapp.R;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

@ProviderTag(messageContent = TstMessage.class, showProgress = false, showWarning = false, showPortrait = false, showSummaryWithName = false, centerInHorizontal = true)
public class TstMessageProvider extends IContainerItemProvider.MessageProvider<TstMessage>{
    private Context context;

    @Override
    public void bindView(View v, int position, TstMessage messageContent,  UIMessage message) {
        // This relies on the holder that newView placed in the tag, and the message's fields are
        // not read.
        TstMessageViewHolder holder = (TstMessageViewHolder) v.getTag();
        holder.messageText.setText("您发送了一条提现申请");
    }

    @Override
    public Spannable getContentSummary(TstMessage data) {
        return new SpannableString("[提现申请]");
    }

    /**
     * Taps on these rows have no effect.
     */
    @Override
    public void onItemClick(View view, int position, TstMessage content, UIMessage message) {

    }

    @Override
    public View newView(Context context, ViewGroup group) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.tst_message_item, null);
        TstMessageViewHolder holder = new TstMessageViewHolder();
        holder.messageText = (TextView) view.findViewById(R.id.tv_text);

        view.setTag(holder);
        return view;
    }

    class TstMessageViewHolder {
        TextView messageText;
    }

}
