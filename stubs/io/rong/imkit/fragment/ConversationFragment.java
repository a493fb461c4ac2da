// Stand-in for RongCloud IMKit 2.x (io.rong.imkit.fragment.ConversationFragment): one conversation
// of the local IM. It lists the conversation's stored messages, oldest first, each drawn by the
// message provider registered for its type (RongIM.registerMessageTemplate), above the input
// extension. The URI names the conversation: rong://<pkg>/conversation/<type>/?targetId=<id>.
// An app layout named "rc_fr_conversation" (holding a ListView "rc_list" and a RongExtension or
// subclass "rc_extension") replaces the built-in layout, as with the real kit.
package io.rong.imkit.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import io.rong.imkit.IExtensionClickListener;
import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ConversationFragment extends UriFragment implements IExtensionClickListener,
        RongIMClient.OnConversationChangedListener {
    private Conversation.ConversationType conversationType;
    private String targetId;
    private ListView listView;
    private RongExtension extension;
    private final MessageAdapter adapter = new MessageAdapter();

    @Override
    public void setUri(Uri uri) {
        super.setUri(uri);
        conversationType = null;
        for (Conversation.ConversationType type : Conversation.ConversationType.values()) {
            if (uri.getPathSegments().contains(type.getName())) conversationType = type;
        }
        targetId = uri.getQueryParameter("targetId");
        if (extension != null) {
            extension.setConversation(conversationType, targetId);
            reload();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = getActivity();
        View root;
        int layout = getResources().getIdentifier("rc_fr_conversation", "layout", context.getPackageName());
        if (layout != 0) {
            root = inflater.inflate(layout, container, false);
            listView = root.findViewById(getResources().getIdentifier("rc_list", "id", context.getPackageName()));
            extension = root.findViewById(getResources().getIdentifier("rc_extension", "id", context.getPackageName()));
        } else {
            LinearLayout column = new LinearLayout(context);
            column.setOrientation(LinearLayout.VERTICAL);
            listView = new ListView(context);
            extension = new RongExtension(context);
            column.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
            column.addView(extension, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            root = column;
        }
        listView.setAdapter(adapter);
        listView.setDivider(null);
        listView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // Touching the message list folds the plugin board away.
                if (event.getAction() == MotionEvent.ACTION_DOWN) extension.collapseExtension();
                return false;
            }
        });
        extension.setFragment(this);
        extension.setExtensionClickListener(this);
        extension.setConversation(conversationType, targetId);
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        RongIMClient.getInstance().addOnConversationChangedListener(this);
        reload();
    }

    @Override
    public void onStop() {
        RongIMClient.getInstance().removeOnConversationChangedListener(this);
        super.onStop();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (extension != null) extension.onActivityPluginResult(requestCode, resultCode, data);
    }

    @Override
    public void onPluginToggleClick(View v, ViewGroup extensionBoard) {
    }

    @Override
    public void onConversationChanged(Conversation.ConversationType type, String targetId) {
        if (type == conversationType && targetId != null && targetId.equals(this.targetId)) reload();
    }

    /**
     * Each reload fetches the whole conversation at once (Integer.MAX_VALUE), where the real
     * fragment loads history in pages as the list is scrolled up.
     */
    private void reload() {
        if (targetId == null || conversationType == null) return;
        final String shownTarget = targetId;
        RongIMClient.getInstance().getHistoryMessages(conversationType, targetId, -1, Integer.MAX_VALUE,
                new RongIMClient.ResultCallback<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> messages) {
                        if (!shownTarget.equals(targetId)) return;
                        List<Message> oldestFirst = new ArrayList<>(messages);
                        Collections.reverse(oldestFirst);
                        adapter.setMessages(oldestFirst);
                        if (listView != null) listView.setSelection(oldestFirst.size() - 1);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        adapter.setMessages(new ArrayList<Message>());
                    }
                });
    }

    private class MessageAdapter extends BaseAdapter {
        private List<Message> messages = new ArrayList<>();

        void setMessages(List<Message> messages) {
            this.messages = messages;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public Message getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return messages.get(position).getMessageId();
        }

        /**
         * A fresh row each time: sender name (unless the provider hides portraits), then the provider's view,
         * which alone takes clicks, so a touch beside it reaches the list (and folds the plugin board).
         */
        @Override
        @SuppressWarnings("unchecked")
        public View getView(final int position, View convertView, ViewGroup parent) {
            Context context = parent.getContext();
            final Message message = messages.get(position);
            final IContainerItemProvider.MessageProvider provider =
                    RongIM.getInstance().getMessageTemplate(message.getContent().getClass());
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.VERTICAL);
            row.setPadding(16, 8, 16, 8);
            if (provider == null) {
                TextView unsupported = new TextView(context);
                unsupported.setText("当前版本暂不支持查看此消息");
                row.addView(unsupported);
                row.setGravity(Gravity.CENTER_HORIZONTAL);
                return row;
            }
            // Only showPortrait and centerInHorizontal are read here; showProgress and showWarning
            // are ignored, so no sending spinner or failure mark is drawn as in the real kit, and
            // a plain sender name stands where the real kit draws a portrait.
            ProviderTag tag = provider.getClass().getAnnotation(ProviderTag.class);
            boolean center = tag.centerInHorizontal();
            row.setGravity(center ? Gravity.CENTER_HORIZONTAL
                    : message.getMessageDirection() == Message.MessageDirection.SEND ? Gravity.END : Gravity.START);
            if (tag.showPortrait() && !center) {
                UserInfo userInfo = RongIM.getInstance().getUserInfo(message.getSenderUserId());
                TextView sender = new TextView(context);
                sender.setText(userInfo != null && userInfo.getName() != null ? userInfo.getName() : message.getSenderUserId());
                row.addView(sender);
            }
            final UIMessage uiMessage = UIMessage.obtain(message);
            View item = provider.newView(context, row);
            provider.bindView(item, position, message.getContent(), uiMessage);
            row.addView(item);
            // Only plain clicks reach the provider; the real kit also hands long clicks to it (for
            // its message menu), which this stub has no hook for.
            item.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    provider.onItemClick(v, position, message.getContent(), uiMessage);
                }
            });
            return row;
        }
    }
}
