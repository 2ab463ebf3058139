/*
 * Sets the progress bar, percentage and failed-send mark from the message status. Rows carrying a
 * file extend this class and supply the layout, views and content themselves.
 */
package com.lorraro.providence.easeui.widget.chatrow;

import android.content.Context;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;

/**
 * A row whose message carries a file (voice, image): shows the upload progress while a sent
 * message is on its way and the failed-send mark when it failed.
 */
public abstract class EaseChatRowFile extends EaseChatRow {
    public EaseChatRowFile(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onViewUpdate(EMMessage msg) {
        if (msg == null) return;
        // The shared progress and status views are null when the layout lacks them, and each
        // branch checks that.
        switch (msg.status()) {
            // CREATE and INPROGRESS look the same: spinner and percentage shown, failed mark
            // hidden.
            case CREATE:
            case INPROGRESS:
                if (progressBar != null) progressBar.setVisibility(VISIBLE);
                if (statusView != null) statusView.setVisibility(INVISIBLE);
                if (percentageView != null) {
                    percentageView.setVisibility(VISIBLE);
                    // The percentage comes straight from the message's progress. A value of 40
                    // shows "40%".
                    percentageView.setText(msg.progress() + "%");
                }
                break;
            case SUCCESS:
                if (progressBar != null) progressBar.setVisibility(INVISIBLE);
                if (statusView != null) statusView.setVisibility(INVISIBLE);
                if (percentageView != null) percentageView.setVisibility(INVISIBLE);
                break;
            case FAIL:
                if (progressBar != null) progressBar.setVisibility(INVISIBLE);
                if (statusView != null) statusView.setVisibility(VISIBLE);
                if (percentageView != null) percentageView.setVisibility(INVISIBLE);
                break;
            // Any other status leaves the views as they were.
            default:
                break;
        }
    }
}
