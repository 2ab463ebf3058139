/*
 * Holds an array copy of the conversation's loaded messages and rebuilds it, marking every message
 * read, whenever a refresh runs; the refresh methods post their work to the main thread so they
 * may be called from another thread. Each row's view type comes from the custom provider first,
 * then from the message type and direction. getView keeps one presenter per row view in its tag,
 * creating it only for a new view. The click listener and nick flag are passed to the presenter on
 * every bind, so changing them affects rows drawn afterwards.
 */
package com.lorraro.providence.easeui.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.lorraro.providence.easeui.custom.EaseChatEmptyPresenter;
import com.lorraro.providence.easeui.widget.chatrow.EaseCustomChatRowProvider;
import com.lorraro.providence.easeui.widget.presenter.EaseChatImagePresenter;
import com.lorraro.providence.easeui.widget.presenter.EaseChatRowPresenter;
import com.lorraro.providence.easeui.widget.presenter.EaseChatTextPresenter;
import com.lorraro.providence.easeui.widget.presenter.EaseChatVoicePresenter;

import java.util.List;

/**
 * Rows of the chat list: a snapshot of the conversation's loaded messages, taken again on every
 * refresh. Text, image and voice messages get the built-in rows, other kinds an empty row, and the
 * custom row provider (if any) is asked first.
 */
public class EaseMessageAdapter extends BaseAdapter {
    private static final int TYPE_RECV_TXT = 0;
    private static final int TYPE_SENT_TXT = 1;
    private static final int TYPE_RECV_IMAGE = 2;
    private static final int TYPE_SENT_IMAGE = 3;
    private static final int TYPE_RECV_VOICE = 4;
    private static final int TYPE_SENT_VOICE = 5;
    /**
     * Built-in types are numbered 0 to 6; custom types take the numbers from 7 up, so the total
     * reported to the list is 7 plus the provider's count.
     */
    private static final int TYPE_OTHER = 6;
    private static final int BUILT_IN_TYPES = 7;

    private final Context context;
    private final EMConversation conversation;
    private final ListView listView;
    private final EaseCustomChatRowProvider customRowProvider;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Starts empty and is replaced as a whole on each load, so getCount and getItem always read
     * one snapshot even while the conversation changes.
     */
    private EMMessage[] messages = new EMMessage[0];
    private EaseChatMessageList.MessageListItemClickListener itemClickListener;
    private boolean showUserNick;

    public EaseMessageAdapter(Context context, EMConversation conversation, ListView listView,
                              EaseCustomChatRowProvider customRowProvider) {
        this.context = context;
        this.conversation = conversation;
        this.listView = listView;
        this.customRowProvider = customRowProvider;
        loadMessages();
    }

    public void setItemClickListener(EaseChatMessageList.MessageListItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setShowUserNick(boolean showUserNick) {
        this.showUserNick = showUserNick;
    }

    private void loadMessages() {
        List<EMMessage> all = conversation.getAllMessages();
        messages = all.toArray(new EMMessage[0]);
        // Each load marks the whole conversation read, so merely building or refreshing this
        // adapter clears its unread count.
        conversation.markAllMessagesAsRead();
    }

    /** Re-reads the messages on the main thread and redraws the rows. */
    public void refresh() {
        handler.post(() -> {
            loadMessages();
            notifyDataSetChanged();
        });
    }

    public void refreshSelectLast(final boolean smooth) {
        handler.post(() -> {
            loadMessages();
            notifyDataSetChanged();
            // Header views count toward list positions: with 2 headers and 10 messages the last
            // row is position 11; with no headers and no messages last is -1 and scrolling is
            // skipped.
            int last = listView.getHeaderViewsCount() + messages.length - 1;
            if (last < 0) return;
            if (smooth) listView.smoothScrollToPosition(last);
            else listView.setSelection(last);
        });
    }

    public void refreshSeekTo(final int position) {
        handler.post(() -> {
            loadMessages();
            notifyDataSetChanged();
            // position counts messages only, so the header count is added; it is not bounded here.
            listView.setSelection(listView.getHeaderViewsCount() + position);
        });
    }

    @Override
    public int getCount() {
        return messages.length;
    }

    @Override
    public EMMessage getItem(int position) {
        // Out-of-range positions give null instead of throwing; getItemViewType maps that case to
        // TYPE_OTHER.
        return position >= 0 && position < messages.length ? messages[position] : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // A negative custom count counts as zero. ListView reads the type count when the adapter
        // is set, so the provider's count must already be final by then.
        int custom = customRowProvider == null ? 0 : customRowProvider.getCustomChatRowTypeCount();
        return BUILT_IN_TYPES + Math.max(custom, 0);
    }

    @Override
    public int getItemViewType(int position) {
        EMMessage message = getItem(position);
        if (message == null) return TYPE_OTHER;
        if (customRowProvider != null) {
            int custom = customRowProvider.getCustomChatRowType(message);
            // Custom types start at 1, so 0 or below means not custom; custom type 1 maps to 7,
            // type 2 to 8, and so on, staying below getViewTypeCount only while the provider's
            // types do not exceed its count.
            if (custom > 0) return BUILT_IN_TYPES + custom - 1;
        }
        boolean received = message.direct() == EMMessage.Direct.RECEIVE;
        switch (message.getType()) {
            case TXT:
                return received ? TYPE_RECV_TXT : TYPE_SENT_TXT;
            case IMAGE:
                return received ? TYPE_RECV_IMAGE : TYPE_SENT_IMAGE;
            case VOICE:
                return received ? TYPE_RECV_VOICE : TYPE_SENT_VOICE;
            default:
                return TYPE_OTHER;
        }
    }

    private EaseChatRowPresenter createChatRowPresenter(EMMessage message, int position) {
        // The provider is tried when it claims the message; a null presenter from it falls back to
        // the built-in choice by message type.
        if (customRowProvider != null && customRowProvider.getCustomChatRowType(message) > 0) {
            EaseChatRowPresenter presenter = customRowProvider.getCustomChatRow(message, position, this);
            if (presenter != null) return presenter;
        }
        switch (message.getType()) {
            case TXT:
                return new EaseChatTextPresenter();
            case IMAGE:
                return new EaseChatImagePresenter();
            case VOICE:
                return new EaseChatVoicePresenter();
            default:
                return new EaseChatEmptyPresenter();
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        EMMessage message = getItem(position);
        EaseChatRowPresenter presenter;
        // A missing or foreign tag means a new row is built; ListView recycles a view only into a
        // row of the same view type, so a reused presenter matches the message's kind.
        if (convertView == null || !(convertView.getTag() instanceof EaseChatRowPresenter)) {
            presenter = createChatRowPresenter(message, position);
            convertView = presenter.createChatRow(context, message, position, this);
            convertView.setTag(presenter);
        } else {
            presenter = (EaseChatRowPresenter) convertView.getTag();
        }
        // Runs for new and recycled rows alike, binding the current message, position, listener
        // and nick flag each time.
        presenter.setup(message, position, itemClickListener, showUserNick);
        return convertView;
    }
}
