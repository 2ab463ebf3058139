/*
 * The base class for emoji panels: a vertical-ready LinearLayout that holds one listener, which
 * subclasses call when an emoji or the delete key is tapped.
 */
package com.lorraro.providence.easeui.widget.emojicon;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.lorraro.providence.easeui.domain.EaseEmojicon;

/**
 * An emoji panel: tells its listener which emoji was tapped, or that delete was tapped.
 */
public abstract class EaseEmojiconMenuBase extends LinearLayout {
    /**
     * Stays null until setEmojiconMenuListener is called, so subclasses check it before each call
     * and drop taps until then.
     */
    protected EaseEmojiconMenuListener listener;

    public EaseEmojiconMenuBase(Context context) {
        super(context);
    }

    public EaseEmojiconMenuBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEmojiconMenuListener(EaseEmojiconMenuListener listener) {
        this.listener = listener;
    }

    public interface EaseEmojiconMenuListener {
        void onExpressionClicked(EaseEmojicon emojicon);

        void onDeleteImageClicked();
    }
}
