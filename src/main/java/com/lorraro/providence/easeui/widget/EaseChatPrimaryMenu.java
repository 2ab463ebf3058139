/*
 * Lays out the input row from one layout and switches between a text mode and a press-to-speak
 * mode by toggling the visibility of the field, mode buttons, emoji button and speak bar. Taps,
 * typing and speak-bar touches are forwarded to the listener held by the base class, while this
 * class keeps its own small state: the message being quoted and which emoji icon is showing. Every
 * text change saves the field as a draft under whatever toUserName holds at that moment, and
 * setToUserName reads it back, so the chat partner should be set before the user starts typing.
 */
package com.lorraro.providence.easeui.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.lorraro.providence.R;
import com.lorraro.providence.easeui.utils.EaseSmileUtils;
import com.lorraro.providence.ext.EaseUIExtKt;
import com.lorraro.providence.view.MyLinearLayout;

/**
 * The chat's input row (ease_widget_chat_primary_menu): text field, send, voice/keyboard switch,
 * emoji and "more" buttons, a press-to-speak bar and the quoted-message strip. The unsent text of
 * each chat is kept as a draft.
 */
public class EaseChatPrimaryMenu extends EaseChatPrimaryMenuBase implements View.OnClickListener {
    public interface OnMoreClickListener {
        void onMore();
    }

    private EditText editText;
    private View buttonSetModeKeyboard;
    private View buttonSetModeVoice;
    private View edittextLayout;
    private View buttonSend;
    private View buttonPressToSpeak;
    private ImageView faceNormal;
    private ImageView faceChecked;
    private View faceLayout;
    private View buttonMore;
    private MyLinearLayout floatLayout;
    private View referenceLayout;
    private TextView referenceContent;
    /**
     * Non-null only while a quote is showing; send hands it to the listener and hideReference
     * clears it.
     */
    private EMMessage referenceMessage;
    private OnMoreClickListener onMoreClickListener;

    public EaseChatPrimaryMenu(Context context) {
        super(context);
        init(context);
    }

    public EaseChatPrimaryMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public EaseChatPrimaryMenu(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * The views used below without null checks must exist in the layout; only the reference views,
     * the delete button and faceChecked may be missing.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.ease_widget_chat_primary_menu, this);
        editText = findViewById(R.id.et_sendmessage);
        buttonSetModeKeyboard = findViewById(R.id.btn_set_mode_keyboard);
        buttonSetModeVoice = findViewById(R.id.btn_set_mode_voice);
        edittextLayout = findViewById(R.id.edittext_layout);
        buttonSend = findViewById(R.id.btn_send);
        buttonPressToSpeak = findViewById(R.id.btn_press_to_speak);
        faceNormal = findViewById(R.id.iv_face_normal);
        faceChecked = findViewById(R.id.iv_face_checked);
        faceLayout = findViewById(R.id.rl_face);
        buttonMore = findViewById(R.id.btn_more);
        floatLayout = findViewById(R.id.float_layout);
        referenceLayout = findViewById(R.id.referenceLayout);
        referenceContent = findViewById(R.id.referenceContent);
        View deleteReference = findViewById(R.id.deleteReference);

        buttonSend.setOnClickListener(this);
        buttonSetModeKeyboard.setOnClickListener(this);
        buttonSetModeVoice.setOnClickListener(this);
        buttonMore.setOnClickListener(this);
        faceLayout.setOnClickListener(this);
        editText.setOnClickListener(this);
        if (deleteReference != null) deleteReference.setOnClickListener(v -> hideReference());
        editText.requestFocus();
        // Gaining focus asks the listener to close its reply layout; losing focus does nothing.
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus && listener != null) listener.closeReplyLayout();
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Send replaces more as soon as the field is non-empty, and more comes back once
                // it is cleared, including by the setText("") after sending.
                showSendOrMore(!TextUtils.isEmpty(s));
                if (listener != null) listener.onTyping(s, start, before, count);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, programmatic ones included, so the saved draft follows
                // the field exactly; toUserName is read at each call, not captured, and clearing
                // the field after a send also clears the draft.
                EaseUIExtKt.draftTextPut(EaseChatPrimaryMenu.this, toUserName, s.toString());
            }
        });
        // Returning false when no listener is set leaves the touch unhandled.
        buttonPressToSpeak.setOnTouchListener((v, event) -> listener != null && listener.onPressToSpeakBtnTouch(v, event));
        // Starts with more visible and no quote, matching an empty field.
        showSendOrMore(false);
        hideReference();
    }

    /** Restores this chat's draft. */
    @Override
    public void setToUserName(String toUserName) {
        super.setToUserName(toUserName);
        // A draft is restored only into an empty field, so changing the partner never overwrites
        // text already typed; the text goes through the emoji converter and the cursor is put at
        // its end.
        String draft = EaseUIExtKt.getDraftText(this, this.toUserName);
        if (!draft.isEmpty() && editText.getText().length() == 0) {
            editText.setText(EaseSmileUtils.getSmiledText(getContext(), draft), TextView.BufferType.SPANNABLE);
            editText.setSelection(editText.getText().length());
        }
    }

    private void showSendOrMore(boolean hasText) {
        buttonSend.setVisibility(hasText ? VISIBLE : GONE);
        buttonMore.setVisibility(hasText ? GONE : VISIBLE);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_send) {
            String content = editText.getText().toString();
            // Empty text sends nothing, and any quote stays in place until a real send.
            if (listener != null && !content.isEmpty()) {
                // The quote is read before hideReference clears it, so the listener still receives
                // the message that was shown although the strip is already hidden when it runs.
                EMMessage quoted = referenceMessage;
                editText.setText("");
                hideReference();
                listener.onSendBtnClicked(content, quoted);
            }
        } else if (id == R.id.btn_set_mode_voice) {
            setModeVoice();
            showNormalFaceImage();
            if (listener != null) {
                listener.onToggleVoiceBtnClicked();
                // Only switching into voice mode closes the reply layout; switching back to the
                // keyboard leaves it as it is.
                listener.closeReplyLayout();
            }
        } else if (id == R.id.btn_set_mode_keyboard) {
            setModeKeyboard();
            showNormalFaceImage();
            if (listener != null) listener.onToggleVoiceBtnClicked();
        } else if (id == R.id.btn_more) {
            // Opening more always returns to keyboard mode first, so leaving voice mode and
            // opening the panel take one tap.
            setModeKeyboard();
            showNormalFaceImage();
            if (listener != null) listener.onToggleExtendClicked();
            if (onMoreClickListener != null) onMoreClickListener.onMore();
        } else if (id == R.id.et_sendmessage) {
            showNormalFaceImage();
            if (listener != null) listener.onEditTextClicked();
        } else if (id == R.id.rl_face) {
            // The emoji icon flips on each tap, while the other buttons reset it to the normal
            // icon, so it shows selected only while the emoji button was the last one tapped.
            toggleFaceImage();
            if (listener != null) listener.onToggleEmojiconClicked();
        }
    }

    private void setModeVoice() {
        // Voice mode hides the keyboard and the field and forces more instead of send even if the
        // field still holds text; setModeKeyboard recomputes that from the text.
        hideKeyboard();
        edittextLayout.setVisibility(GONE);
        buttonSetModeVoice.setVisibility(GONE);
        buttonSetModeKeyboard.setVisibility(VISIBLE);
        buttonSend.setVisibility(GONE);
        buttonMore.setVisibility(VISIBLE);
        buttonPressToSpeak.setVisibility(VISIBLE);
        faceLayout.setVisibility(GONE);
    }

    private void setModeKeyboard() {
        edittextLayout.setVisibility(VISIBLE);
        buttonSetModeKeyboard.setVisibility(GONE);
        buttonSetModeVoice.setVisibility(VISIBLE);
        buttonPressToSpeak.setVisibility(GONE);
        faceLayout.setVisibility(VISIBLE);
        // Moving focus back to the field fires the focus listener above when the field did not
        // already have focus, closing the reply layout.
        editText.requestFocus();
        showSendOrMore(!TextUtils.isEmpty(editText.getText()));
    }

    /** Leaves press-to-speak and shows the text field again. */
    public void hideSpeakShowEditText() {
        // Acts only while the speak bar is visible, so calling it in keyboard mode does not move
        // focus or change buttons.
        if (buttonPressToSpeak.getVisibility() == VISIBLE) setModeKeyboard();
    }

    private void toggleFaceImage() {
        if (faceNormal.getVisibility() == VISIBLE) showSelectedFaceImage();
        else showNormalFaceImage();
    }

    private void showNormalFaceImage() {
        faceNormal.setVisibility(VISIBLE);
        if (faceChecked != null) faceChecked.setVisibility(INVISIBLE);
    }

    private void showSelectedFaceImage() {
        faceNormal.setVisibility(INVISIBLE);
        if (faceChecked != null) faceChecked.setVisibility(VISIBLE);
    }

    /** Quotes a message: its text is shown above the field and goes out with the next message. */
    public void showReferenceModel(EMMessage message) {
        // A null message keeps any current quote unchanged.
        if (message == null) return;
        referenceMessage = message;
        // Non-text messages get an empty preview but are still attached as the quote on send.
        String text = message.getBody() instanceof EMTextMessageBody
                ? ((EMTextMessageBody) message.getBody()).getMessage() : "";
        if (referenceContent != null) {
            referenceContent.setText(EaseSmileUtils.getSmiledText(getContext(), text), TextView.BufferType.SPANNABLE);
        }
        if (referenceLayout != null) referenceLayout.setVisibility(VISIBLE);
        // Switches to keyboard mode so the field can be used even when the quote arrives while in
        // voice mode.
        setModeKeyboard();
    }

    private void hideReference() {
        referenceMessage = null;
        if (referenceLayout != null) referenceLayout.setVisibility(GONE);
    }

    public void setOnMoreClickListener(OnMoreClickListener onMoreClickListener) {
        this.onMoreClickListener = onMoreClickListener;
    }

    public View getFaceLayout() {
        return faceLayout;
    }

    public ImageView getFaceNormal() {
        return faceNormal;
    }

    public View getButtonMore() {
        return buttonMore;
    }

    @Override
    public void onExtendMenuContainerHide() {
        showNormalFaceImage();
    }

    @Override
    public void onTextInsert(CharSequence text) {
        int start = editText.getSelectionStart();
        // A selection start of -1 (no cursor) is clamped to 0, inserting at the beginning; the
        // insert passes through the text watcher, so the send button and the draft update too.
        editText.getEditableText().insert(Math.max(start, 0), text);
        setModeKeyboard();
    }

    @Override
    public EditText getEditText() {
        return editText;
    }

    @Override
    public MyLinearLayout getFloatLayout() {
        return floatLayout;
    }

    @Override
    public void onEmojiconInputEvent(CharSequence emojiContent) {
        // Unlike onTextInsert, this leaves the current mode and emoji icon as they are.
        int start = Math.max(editText.getSelectionStart(), 0);
        editText.getEditableText().insert(start, emojiContent);
    }

    @Override
    public void onEmojiconDeleteEvent() {
        if (!TextUtils.isEmpty(editText.getText())) {
            // Sends a synthetic delete key to the field so its own delete-key handling removes
            // text at the cursor, rather than this code cutting the text itself; an empty field
            // gets no key event.
            KeyEvent event = new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL, 0, 0, 0, 0,
                    KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE);
            editText.dispatchKeyEvent(event);
        }
    }
}
