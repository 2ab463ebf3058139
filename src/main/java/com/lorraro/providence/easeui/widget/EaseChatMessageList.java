package com.lorraro.providence.easeui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.lorraro.providence.easeui.utils.EaseCommonUtils;
import com.lorraro.providence.easeui.widget.chatrow.EaseCustomChatRowProvider;

/**
 * The messages of one conversation, oldest at the top, in a list the user pulls down to load
 * older ones. Rows come from EaseMessageAdapter; taps on them go to the MessageListItemClickListener.
 */
public class EaseChatMessageList extends RelativeLayout {
    /** What the chat screen does when rows are tapped. */
    public interface MessageListItemClickListener {
        /** The resend mark of a failed message; true when handled. */
        boolean onResendClick(EMMessage message);

        /** A bubble; true when handled (else the row's presenter handles it). */
        boolean onBubbleClick(EMMessage message);

        void onBubbleLongClick(View view, EMMessage message);

        /** A long press on a text message's text; finalMsg is the text as shown. */
        void onTextBubbleLongClick(View view, EMMessage message, String finalMsg);

        void onUserAvatarClick(String username);

        void onUserAvatarLongClick(String username);

        /** An item of a message's popup menu. */
        void onMenuClick(int menuId, EMMessage message);

        /** A row shows a message that is still being sent. */
        void onMessageInProgress(EMMessage message);
    }

    protected SwipeRefreshLayout swipeRefreshLayout;
    protected ListView listView;
    protected EaseMessageAdapter messageAdapter;
    protected EMConversation conversation;
    protected boolean showUserNick;

    public EaseChatMessageList(Context context) {
        this(context, null);
    }

    public EaseChatMessageList(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EaseChatMessageList(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        swipeRefreshLayout = new SwipeRefreshLayout(context);
        listView = new ListView(context);
        listView.setDivider(null);
        listView.setCacheColorHint(Color.TRANSPARENT);
        listView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        listView.setTranscriptMode(AbsListView.TRANSCRIPT_MODE_NORMAL);
        swipeRefreshLayout.addView(listView, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(swipeRefreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Shows the conversation with toChatUsername (chat type 1, 2 or 3), with the custom rows of
     * customChatRowProvider, and scrolls to the newest message.
     */
    public void init(String toChatUsername, int chatType, EaseCustomChatRowProvider customChatRowProvider) {
        conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername,
                EaseCommonUtils.getConversationType(chatType), true);
        messageAdapter = new EaseMessageAdapter(getContext(), conversation, listView, customChatRowProvider);
        messageAdapter.setShowUserNick(showUserNick);
        listView.setAdapter(messageAdapter);
        refreshSelectLast();
    }

    public ListView getListView() {
        return listView;
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    public void setShowUserNick(boolean showUserNick) {
        this.showUserNick = showUserNick;
        if (messageAdapter != null) messageAdapter.setShowUserNick(showUserNick);
    }

    public void setItemClickListener(MessageListItemClickListener listener) {
        if (messageAdapter != null) messageAdapter.setItemClickListener(listener);
    }

    public void refresh() {
        if (messageAdapter != null) messageAdapter.refresh();
    }

    /** Refreshes and shows the newest message. */
    public void refreshSelectLast() {
        if (messageAdapter != null) messageAdapter.refreshSelectLast(false);
    }

    /** As refreshSelectLast, scrolling smoothly. */
    public void refreshSelectLastAnim() {
        if (messageAdapter != null) messageAdapter.refreshSelectLast(true);
    }

    /** Refreshes and shows the message at position (after older messages were loaded above). */
    public void refreshSeekTo(int position) {
        if (messageAdapter != null) messageAdapter.refreshSeekTo(position);
    }

    /** Removes a message from the conversation and the list (e.g. after recalling it). */
    public void deleteMsg(EMMessage message) {
        if (message == null) return;
        if (conversation != null) conversation.removeMessage(message.getMsgId());
        refresh();
    }
}
