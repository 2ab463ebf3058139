package com.lorraro.providence.easeui.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.hyphenate.chat.EMMessage;
import com.lorraro.providence.view.MyLinearLayout;

/**
 * The input row of the chat: what the input menu needs from it, and the events it reports.
 */
public abstract class EaseChatPrimaryMenuBase extends RelativeLayout {
    protected EaseChatPrimaryMenuListener listener;
    protected Activity activity;
    protected InputMethodManager inputManager;
    protected String toUserName = "";

    public EaseChatPrimaryMenuBase(Context context) {
        super(context);
        init(context);
    }

    public EaseChatPrimaryMenuBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public EaseChatPrimaryMenuBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        activity = context instanceof Activity ? (Activity) context : null;
        inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public void setChatPrimaryMenuListener(EaseChatPrimaryMenuListener listener) {
        this.listener = listener;
    }

    public void setToUserName(String toUserName) {
        this.toUserName = toUserName == null ? "" : toUserName;
    }

    /** Hides the soft keyboard unless the window keeps it hidden anyway. */
    public void hideKeyboard() {
        if (activity == null || inputManager == null) return;
        if (activity.getWindow().getAttributes().softInputMode == WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) return;
        View focus = activity.getCurrentFocus();
        if (focus != null) inputManager.hideSoftInputFromWindow(focus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /** The panel under the row was closed. */
    public abstract void onExtendMenuContainerHide();

    /** Inserts text at the cursor. */
    public abstract void onTextInsert(CharSequence text);

    public abstract EditText getEditText();

    public abstract MyLinearLayout getFloatLayout();

    /** An emoji was picked in the emoji panel. */
    public abstract void onEmojiconInputEvent(CharSequence emojiContent);

    /** Delete was tapped in the emoji panel. */
    public abstract void onEmojiconDeleteEvent();

    public interface EaseChatPrimaryMenuListener {
        void onTyping(CharSequence s, int start, int before, int count);

        /** Send was tapped; message is the quoted message, if any. */
        void onSendBtnClicked(String content, EMMessage message);

        boolean onPressToSpeakBtnTouch(View v, MotionEvent event);

        void onToggleVoiceBtnClicked();

        void onToggleExtendClicked();

        void onToggleEmojiconClicked();

        void onEditTextClicked();

        void closeReplyLayout();
    }
}
