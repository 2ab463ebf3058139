/*
 * Builds a small confirm dialog from the strings, bundle, callback and cancel flag fixed at
 * construction, and fills its views only in onCreate, so the layout is not touched until the
 * dialog is first shown. Both buttons go through one private finish step that dismisses before
 * calling back. Leaving by an outside tap or the back key closes the dialog without any callback.
 */
package com.lorraro.providence.easeui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.lorraro.providence.R;

/**
 * The chat kit's confirm dialog: an optional title, a message, OK and (optionally) Cancel. The
 * choice goes to the AlertDialogUser with the bundle given here.
 */
public class EaseAlertDialog extends Dialog {
    public interface AlertDialogUser {
        void onResult(boolean confirmed, Bundle bundle);
    }

    private final String title;
    private final String msg;
    private final Bundle bundle;
    private final AlertDialogUser user;
    private final boolean showCancel;

    /**
     * bundle is handed back unchanged to onResult, so the caller can tell which question was
     * answered; user may be null, in which case a choice only closes the dialog.
     */
    public EaseAlertDialog(Context context, String title, String msg, Bundle bundle, AlertDialogUser user, boolean showCancel) {
        super(context);
        this.title = title;
        this.msg = msg;
        this.bundle = bundle;
        this.user = user;
        this.showCancel = showCancel;
        // An outside tap closes the dialog without reaching finish, so the user gets no onResult
        // when the dialog is left that way.
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.ease_alert_dialog);
        TextView titleView = findViewById(R.id.title);
        TextView messageView = findViewById(R.id.alert_message);
        View ok = findViewById(R.id.btn_ok);
        View cancel = findViewById(R.id.btn_cancel);
        // Each view is null-checked, so a layout missing one of these ids still works; a null or
        // empty title hides the title view rather than showing a blank one.
        if (titleView != null) {
            if (title == null || title.isEmpty()) titleView.setVisibility(View.GONE);
            else titleView.setText(title);
        }
        if (messageView != null) messageView.setText(msg);
        if (ok != null) ok.setOnClickListener(v -> finish(true));
        if (cancel != null) {
            cancel.setVisibility(showCancel ? View.VISIBLE : View.GONE);
            cancel.setOnClickListener(v -> finish(false));
        }
    }

    private void finish(boolean confirmed) {
        // Dismiss comes before the callback, so the dialog is already closing when onResult runs.
        dismiss();
        if (user != null) user.onResult(confirmed, bundle);
    }
}
