package com.lorraro.providence.easeui.widget.presenter;

import android.content.Context;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.lorraro.providence.easeui.widget.EaseChatMessageList;
import com.lorraro.providence.easeui.widget.chatrow.EaseChatRow;

/**
 * Creates one kind of chat row and handles a tap on its bubble. One presenter lives with each row
 * view (as its tag) and binds it to the message shown.
 */
public abstract class EaseChatRowPresenter {
    private EaseChatRow chatRow;
    private Context context;
    private BaseAdapter adapter;

    public EaseChatRow createChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter) {
        this.context = cxt;
        this.adapter = adapter;
        chatRow = onCreateChatRow(cxt, message, position, adapter);
        return chatRow;
    }

    /** Binds the row to message. */
    public void setup(EMMessage message, int position, EaseChatMessageList.MessageListItemClickListener itemClickListener,
                      boolean showUserNick) {
        chatRow.setUpView(message, position, itemClickListener, this, showUserNick);
    }

    protected abstract EaseChatRow onCreateChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter);

    /** A tap on the row's bubble that the list's listener did not take. */
    public void onBubbleClick(EMMessage message) {
    }

    public EaseChatRow getChatRow() {
        return chatRow;
    }

    public Context getContext() {
        return context;
    }

    public BaseAdapter getAdapter() {
        return adapter;
    }
}
