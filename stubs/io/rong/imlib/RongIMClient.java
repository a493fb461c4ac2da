// Stand-in for RongCloud IMLib 2.x (io.rong.imlib.RongIMClient): a local IM with no server. It keeps
// each signed-in user's messages per conversation in memory; nothing answers by itself, so a
// conversation holds only what this client sent or inserted. Callbacks arrive on the main thread.
//
// Tokens: connect accepts any non-empty token. A token "im:<userId>" signs in <userId>; any other
// token signs in a user whose id is the token itself.
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RongIMClient {

    /**
     * Only two of the real client's many error codes exist here, and the connection status below
     * likewise has just two of the real states.
     */
    public enum ErrorCode {
        PARAMETER_ERROR(33003, "parameter error"),
        NOT_CONNECTED(30001, "not connected");

        private final int code;
        private final String message;

        ErrorCode(int code, String message) {
            this.code = code;
            this.message = message;
        }

        public int getValue() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }

    public interface ConnectionStatusListener {
        enum ConnectionStatus {
            CONNECTED, DISCONNECTED
        }
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class ConnectCallback extends ResultCallback<String> {
        /** The token names no user. */
        public abstract void onTokenIncorrect();
    }

    /** Told when a conversation's stored messages change (used by the conversation screen). */
    public interface OnConversationChangedListener {
        void onConversationChanged(Conversation.ConversationType type, String targetId);
    }

    public static final String TOKEN_PREFIX = "im:";

    private static final RongIMClient INSTANCE = new RongIMClient();
    private static final Map<String, Class<? extends MessageContent>> messageTypes = new HashMap<>();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** userId|type|targetId -> messages, oldest first (by sent time). */
    private final Map<String, List<Message>> store = new HashMap<>();
    private final List<OnConversationChangedListener> listeners = new ArrayList<>();
    private ConnectionStatusListener.ConnectionStatus status = ConnectionStatusListener.ConnectionStatus.DISCONNECTED;
    private String currentUserId;
    private int lastMessageId;

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    /** Records the type under its @MessageTag value. */
    public static void registerMessageType(Class<? extends MessageContent> type) {
        MessageTag tag = type.getAnnotation(MessageTag.class);
        if (tag == null) throw new IllegalArgumentException(type.getName() + " has no @MessageTag");
        synchronized (messageTypes) {
            messageTypes.put(tag.value(), type);
        }
    }

    /** The registered type for a tag value such as "RCD:TstMsg", or null. */
    public static Class<? extends MessageContent> getMessageType(String objectName) {
        synchronized (messageTypes) {
            return messageTypes.get(objectName);
        }
    }

    public static RongIMClient connect(String token, final ConnectCallback callback) {
        if (token == null || token.length() == 0) {
            INSTANCE.post(new Runnable() {
                public void run() {
                    if (callback != null) callback.onTokenIncorrect();
                }
            });
            return INSTANCE;
        }
        final String userId = token.startsWith(TOKEN_PREFIX) ? token.substring(TOKEN_PREFIX.length()) : token;
        synchronized (INSTANCE) {
            INSTANCE.currentUserId = userId;
            INSTANCE.status = ConnectionStatusListener.ConnectionStatus.CONNECTED;
        }
        INSTANCE.post(new Runnable() {
            public void run() {
                if (callback != null) callback.onSuccess(userId);
            }
        });
        return INSTANCE;
    }

    public synchronized ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return status;
    }

    public synchronized String getCurrentUserId() {
        return currentUserId;
    }

    public void logout() {
        synchronized (this) {
            currentUserId = null;
            status = ConnectionStatusListener.ConnectionStatus.DISCONNECTED;
        }
    }

    public void sendMessage(final Message message, String pushContent, String pushData, final IRongCallback.ISendMessageCallback callback) {
        final Message stored = message == null ? null : store(message.getConversationType(), message.getTargetId(), message.getContent(),
                Message.MessageDirection.SEND, null, System.currentTimeMillis(), Message.SentStatus.SENDING, null);
        if (stored == null) {
            post(new Runnable() {
                public void run() {
                    if (callback != null) callback.onError(message, errorFor(message));
                }
            });
            return;
        }
        post(new Runnable() {
            public void run() {
                if (callback != null) callback.onAttached(stored);
                // The message turns SENT at once, before onSuccess, with no server round trip as
                // in the real client; stored is the very object kept in the store, so the stored
                // message changes too.
                stored.setSentStatus(Message.SentStatus.SENT);
                changed(stored.getConversationType(), stored.getTargetId());
                if (callback != null) callback.onSuccess(stored);
            }
        });
    }

    public void insertOutgoingMessage(Conversation.ConversationType type, String targetId, Message.SentStatus sentStatus,
                                      MessageContent content, long sentTime, ResultCallback<Message> callback) {
        answer(store(type, targetId, content, Message.MessageDirection.SEND, null, sentTime, sentStatus, null), callback);
    }

    public void insertIncomingMessage(Conversation.ConversationType type, String targetId, String senderUserId,
                                      Message.ReceivedStatus receivedStatus, MessageContent content, long sentTime,
                                      ResultCallback<Message> callback) {
        answer(store(type, targetId, content, Message.MessageDirection.RECEIVE, senderUserId, sentTime, null, receivedStatus), callback);
    }

    /** Up to count messages sent before the message oldestMessageId (-1: the newest), newest first. */
    public void getHistoryMessages(Conversation.ConversationType type, String targetId, int oldestMessageId, int count,
                                   final ResultCallback<List<Message>> callback) {
        final List<Message> page = new ArrayList<>();
        synchronized (this) {
            List<Message> messages = currentUserId == null ? null : store.get(key(type, targetId));
            if (messages != null) {
                int end = oldestMessageId > 0 ? 0 : messages.size(); // the page ends before the anchor, in sent-time order
                for (int i = 0; oldestMessageId > 0 && i < messages.size(); i++) {
                    if (messages.get(i).getMessageId() == oldestMessageId) end = i;
                }
                for (int i = end - 1; i >= 0 && page.size() < count; i--) page.add(messages.get(i));
            }
        }
        final boolean connected = getCurrentUserId() != null;
        post(new Runnable() {
            public void run() {
                if (callback == null) return;
                if (connected) callback.onSuccess(page);
                else callback.onError(ErrorCode.NOT_CONNECTED);
            }
        });
    }

    public void clearMessages(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        boolean done;
        synchronized (this) {
            done = currentUserId != null;
            if (done) store.remove(key(type, targetId));
        }
        if (done) changed(type, targetId);
        answer(done ? Boolean.TRUE : null, callback);
    }

    /**
     * Every key in the store is scanned, so an id also matches messages kept for users signed in
     * earlier, not only the current user's, unlike the real client's per-user local store.
     */
    public void deleteMessages(int[] messageIds, ResultCallback<Boolean> callback) {
        List<String> touched = new ArrayList<>();
        boolean done;
        synchronized (this) {
            done = currentUserId != null && messageIds != null;
            if (done) {
                for (Map.Entry<String, List<Message>> entry : store.entrySet()) {
                    for (int i = entry.getValue().size() - 1; i >= 0; i--) {
                        for (int id : messageIds) {
                            if (entry.getValue().get(i).getMessageId() == id) {
                                Message removed = entry.getValue().remove(i);
                                touched.add(removed.getConversationType() + "|" + removed.getTargetId());
                                break;
                            }
                        }
                    }
                }
            }
        }
        for (String t : touched) {
            int bar = t.indexOf('|');
            changed(Conversation.ConversationType.valueOf(t.substring(0, bar)), t.substring(bar + 1));
        }
        answer(done ? Boolean.TRUE : null, callback);
    }

    public void addOnConversationChangedListener(OnConversationChangedListener listener) {
        synchronized (listeners) {
            listeners.add(listener);
        }
    }

    public void removeOnConversationChangedListener(OnConversationChangedListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    /**
     * Stores a copy of the message made by decoding content.encode() with the type's byte[]
     * constructor, as a message read back from the store would be. Null when not signed in, or
     * when the content is missing, of an unregistered type or fails to encode.
     */
    private Message store(Conversation.ConversationType type, String targetId, MessageContent content,
                          Message.MessageDirection direction, String senderUserId, long sentTime,
                          Message.SentStatus sentStatus, Message.ReceivedStatus receivedStatus) {
        MessageContent copy = copyOf(content);
        if (copy == null || type == null || targetId == null) return null;
        Message message;
        synchronized (this) {
            if (currentUserId == null) return null;
            message = Message.obtain(targetId, type, copy);
            message.setMessageId(++lastMessageId);
            message.setMessageDirection(direction);
            message.setSenderUserId(direction == Message.MessageDirection.SEND ? currentUserId : senderUserId);
            message.setSentTime(sentTime);
            message.setSentStatus(sentStatus);
            message.setReceivedStatus(receivedStatus);
            List<Message> messages = store.get(key(type, targetId));
            if (messages == null) store.put(key(type, targetId), messages = new ArrayList<>());
            int at = messages.size(); // kept in sent-time order, as an inserted message takes its place by its time
            while (at > 0 && messages.get(at - 1).getSentTime() > sentTime) at--;
            messages.add(at, message);
        }
        changed(type, targetId);
        return message;
    }

    private static MessageContent copyOf(MessageContent content) {
        if (content == null) return null;
        MessageTag tag = content.getClass().getAnnotation(MessageTag.class);
        if (tag == null || getMessageType(tag.value()) != content.getClass()) return null;
        try {
            return content.getClass().getConstructor(byte[].class).newInstance((Object) content.encode());
        } catch (Exception e) {
            return null;
        }
    }

    private ErrorCode errorFor(Message message) {
        return message != null && copyOf(message.getContent()) != null && getCurrentUserId() == null
                ? ErrorCode.NOT_CONNECTED : ErrorCode.PARAMETER_ERROR;
    }

    private String key(Conversation.ConversationType type, String targetId) {
        return currentUserId + "|" + type + "|" + targetId;
    }

    private <T> void answer(final T result, final ResultCallback<T> callback) {
        final boolean connected = getCurrentUserId() != null;
        post(new Runnable() {
            public void run() {
                if (callback == null) return;
                if (result != null) callback.onSuccess(result);
                else callback.onError(connected ? ErrorCode.PARAMETER_ERROR : ErrorCode.NOT_CONNECTED);
            }
        });
    }

    private void changed(final Conversation.ConversationType type, final String targetId) {
        post(new Runnable() {
            public void run() {
                List<OnConversationChangedListener> copy;
                synchronized (listeners) {
                    copy = new ArrayList<>(listeners);
                }
                for (OnConversationChangedListener listener : copy) listener.onConversationChanged(type, targetId);
            }
        });
    }

    private void post(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
