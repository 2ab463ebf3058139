package com.lorraro.providence.easeui.widget.chatrow;

import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.lorraro.providence.easeui.widget.presenter.EaseChatRowPresenter;

/**
 * Rows of the app's own message kinds (goods, system notices, user info, ...). The message list
 * asks it first; a null presenter means the message is shown by the built-in rows.
 */
public interface EaseCustomChatRowProvider {
    /** How many view types the custom rows use. */
    int getCustomChatRowTypeCount();

    /** The custom view type of a message, from 1 to getCustomChatRowTypeCount(); 0 for none. */
    int getCustomChatRowType(EMMessage message);

    /** The presenter of a message's custom row, or null. */
    EaseChatRowPresenter getCustomChatRow(EMMessage message, int position, BaseAdapter adapter);
}
