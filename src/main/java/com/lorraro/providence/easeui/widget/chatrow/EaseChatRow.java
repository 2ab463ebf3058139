/*
 * A row is built with only its message, position and adapter. The adapter then calls setUpView for
 * each message the row shows. The first call inflates the subclass layout and finds both the
 * shared and the subclass views. Every call then sets the time stamp, avatar, nick and read marks,
 * lets the subclass fill its views, attaches click handlers and shows the send state. updateView
 * repeats only that last step when a message's status changes.
 */
package com.lorraro.providence.easeui.widget.chatrow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.util.DateUtils;
import com.lorraro.providence.R;
import com.lorraro.providence.easeui.utils.EaseUserUtils;
import com.lorraro.providence.easeui.widget.EaseChatMessageList;
import com.lorraro.providence.easeui.widget.presenter.EaseChatRowPresenter;

import java.util.Date;

/**
 * One message in the chat list. A subclass inflates its layout (onInflateView), finds its views
 * (onFindViewById), fills them (onSetUpView) and shows the send state (onViewUpdate); this base
 * handles what every row layout shares: time stamp, avatar, sender name, bubble clicks, the
 * progress and failed-send views and the read/delivered marks.
 *
 * The layout is inflated on the first setUpView, after the subclass is fully constructed.
 */
public abstract class EaseChatRow extends LinearLayout {
    protected LayoutInflater inflater;
    protected Context context;
    protected BaseAdapter adapter;
    protected EMMessage message;
    protected int position;

    protected TextView timeStampView;
    protected ImageView userAvatarView;
    protected View bubbleLayout;
    protected TextView usernickView;
    protected TextView percentageView;
    protected ProgressBar progressBar;
    protected ImageView statusView;
    protected TextView ackedView;
    protected TextView deliveredView;

    /**
     * Handlers and presenter are replaced on every setUpView, and the click lambdas read these
     * fields when clicked, so a reused row reports its current message.
     */
    protected EaseChatMessageList.MessageListItemClickListener itemClickListener;
    private EaseChatRowPresenter presenter;
    /**
     * Set once inflate has run. setUpView uses it to inflate only once, and updateView does
     * nothing until then.
     */
    private boolean inflated;
    private boolean showUserNick;

    public EaseChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context);
        this.context = context;
        this.message = message;
        this.position = position;
        this.adapter = adapter;
        this.inflater = LayoutInflater.from(context);
        setOrientation(VERTICAL);
    }

    /**
     * The subclass layout must be in place before the shared ids are looked up, and onFindViewById
     * runs after them.
     */
    private void inflate() {
        onInflateView();
        timeStampView = find(R.id.timestamp, TextView.class);
        userAvatarView = find(R.id.iv_userhead, ImageView.class);
        bubbleLayout = findViewById(R.id.bubble);
        usernickView = find(R.id.tv_userid, TextView.class);
        progressBar = find(R.id.progress_bar, ProgressBar.class);
        statusView = find(R.id.msg_status, ImageView.class);
        ackedView = find(R.id.tv_ack, TextView.class);
        deliveredView = find(R.id.tv_delivered, TextView.class);
        percentageView = find(R.id.percentage, TextView.class);
        onFindViewById();
        inflated = true;
    }

    /**
     * Returns null when the layout lacks the id or the view has another type. Every later use of
     * these fields checks for null.
     */
    private <T extends View> T find(int id, Class<T> type) {
        View v = findViewById(id);
        return type.isInstance(v) ? type.cast(v) : null;
    }

    /** Binds the row to a message (rows are reused for messages of the same view type). */
    public void setUpView(EMMessage message, int position, EaseChatMessageList.MessageListItemClickListener itemClickListener,
                          EaseChatRowPresenter presenter, boolean showUserNick) {
        this.message = message;
        this.position = position;
        this.itemClickListener = itemClickListener;
        this.presenter = presenter;
        this.showUserNick = showUserNick;
        if (!inflated) inflate();
        setUpBaseView();
        onSetUpView();
        setClickListener();
        onViewUpdate(message);
        // A message still sending is reported to the list listener each time a row binds it.
        if (message != null && message.status() == EMMessage.Status.INPROGRESS && itemClickListener != null) {
            itemClickListener.onMessageInProgress(message);
        }
    }

    /** Shows the message's current send state again (called when its status changes). */
    public void updateView(EMMessage msg) {
        if (inflated) onViewUpdate(msg);
    }

    private void setUpBaseView() {
        if (message == null) return;
        if (timeStampView != null) {
            // The previous adapter item decides whether this row starts a new time group.
            Object previous = position > 0 && adapter != null ? adapter.getItem(position - 1) : null;
            // A stamp shows on the first row, after a non-message item, or when the times are not
            // close enough. Otherwise it is hidden.
            if (position == 0 || !(previous instanceof EMMessage)
                    || !DateUtils.isCloseEnough(message.getMsgTime(), ((EMMessage) previous).getMsgTime())) {
                timeStampView.setText(DateUtils.getTimestampString(new Date(message.getMsgTime())));
                timeStampView.setVisibility(VISIBLE);
            } else {
                timeStampView.setVisibility(GONE);
            }
        }
        EaseUserUtils.setUserAvatar(message, userAvatarView);
        if (usernickView != null) {
            if (showUserNick && message.direct() == EMMessage.Direct.RECEIVE) {
                EaseUserUtils.setUserNick(message, usernickView);
                usernickView.setVisibility(VISIBLE);
            } else {
                usernickView.setVisibility(GONE);
            }
        }
        // The marks are touched only for sent messages. In group chats the acked view is left as
        // it was.
        if (message.direct() == EMMessage.Direct.SEND) {
            boolean single = message.getChatType() == EMMessage.ChatType.Chat;
            if (ackedView != null && single) ackedView.setVisibility(message.isAcked() ? VISIBLE : INVISIBLE);
            if (deliveredView != null) {
                // Delivered shows only while the message is not yet acked, so at most one mark is
                // visible. Delivered and unacked shows delivered and hides acked.
                deliveredView.setVisibility(single && message.isDelivered() && !message.isAcked() ? VISIBLE : INVISIBLE);
            }
        }
    }

    private void setClickListener() {
        if (bubbleLayout != null) {
            // A list listener that returns true consumes the click. Otherwise the presenter
            // handles it.
            bubbleLayout.setOnClickListener(v -> {
                if (itemClickListener != null && itemClickListener.onBubbleClick(message)) return;
                if (presenter != null) presenter.onBubbleClick(message);
            });
            // Returning true stops a long press from also firing the click.
            bubbleLayout.setOnLongClickListener(v -> {
                if (itemClickListener != null) itemClickListener.onBubbleLongClick(v, message);
                return true;
            });
        }
        if (statusView != null) {
            statusView.setOnClickListener(v -> {
                if (itemClickListener != null) itemClickListener.onResendClick(message);
            });
        }
        if (userAvatarView != null) {
            userAvatarView.setOnClickListener(v -> {
                if (itemClickListener != null) itemClickListener.onUserAvatarClick(message.getFrom());
            });
            userAvatarView.setOnLongClickListener(v -> {
                if (itemClickListener != null) itemClickListener.onUserAvatarLongClick(message.getFrom());
                return true;
            });
        }
    }

    /** Inflates the row's layout into this view. */
    protected abstract void onInflateView();

    /** Finds the row's own views. */
    protected abstract void onFindViewById();

    /** Fills the views from {@link #message}. */
    protected abstract void onSetUpView();

    /** Shows the send or download state of msg. */
    protected abstract void onViewUpdate(EMMessage msg);
}
