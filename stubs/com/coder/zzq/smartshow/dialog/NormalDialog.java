// Stand-in for SmartShow dialogs (com.coder.zzq.smartshow.dialog): a small working replacement of the members this app calls.
package com.coder.zzq.smartshow.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.Fragment;

import com.coder.zzq.toolkit.Utils;

/**
 * A dialog built from a layout: createDialog() makes an AppCompatDialog (theme provideDialogStyle())
 * holding provideContentLayout(), calls initView() and then applySetting() (window width from
 * provideDialogWidth(), the window background, cancel flags). showInActivity() builds it once per
 * activity and shows it.
 */
@SuppressWarnings("unchecked")
public abstract class NormalDialog<D> {
    protected AppCompatDialog mNestedDialog;
    protected View mContentView;
    private int mWindowBackground;
    private DialogInterface.OnDismissListener mDismissListener;
    private boolean mCancelable = true;
    private boolean mCancelableOnTouchOutside = true;

    protected abstract int provideContentLayout();

    /** Window width in px; 0 leaves the width the theme and initView give. */
    protected int provideDialogWidth() {
        return 0;
    }

    /** Dialog theme; 0 uses the activity's dialog theme. */
    protected int provideDialogStyle() {
        return 0;
    }

    protected void initView(AppCompatDialog dialog, View contentView) {
    }

    protected AppCompatDialog createDialog(Activity activity) {
        AppCompatDialog dialog = new AppCompatDialog(activity, provideDialogStyle());
        mNestedDialog = dialog;
        mContentView = Utils.inflate(provideContentLayout(), null);
        dialog.setContentView(mContentView);
        initView(dialog, mContentView);
        applySetting(dialog);
        return dialog;
    }

    /** Called on every close of the dialog. */
    public D dialogDismissListener(DialogInterface.OnDismissListener listener) {
        mDismissListener = listener;
        if (mNestedDialog != null) mNestedDialog.setOnDismissListener(listener);
        return (D) this;
    }

    protected void applySetting(AppCompatDialog dialog) {
        if (mDismissListener != null) dialog.setOnDismissListener(mDismissListener);
        dialog.setCancelable(mCancelable);
        dialog.setCanceledOnTouchOutside(mCancelable && mCancelableOnTouchOutside);
        Window window = dialog.getWindow();
        if (window == null) return;
        if (mWindowBackground != 0) window.setBackgroundDrawableResource(mWindowBackground);
        int width = provideDialogWidth();
        if (width != 0) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = width;
            window.setAttributes(lp);
        }
    }

    public D windowBackground(int drawableRes) {
        mWindowBackground = drawableRes;
        if (mNestedDialog != null && mNestedDialog.getWindow() != null && drawableRes != 0) {
            mNestedDialog.getWindow().setBackgroundDrawableResource(drawableRes);
        }
        return (D) this;
    }

    public D cancelable(boolean cancelable) {
        mCancelable = cancelable;
        if (mNestedDialog != null) {
            mNestedDialog.setCancelable(cancelable);
            mNestedDialog.setCanceledOnTouchOutside(cancelable && mCancelableOnTouchOutside);
        }
        return (D) this;
    }

    public D cancelableOnTouchOutside(boolean cancelable) {
        mCancelableOnTouchOutside = cancelable;
        if (mNestedDialog != null) mNestedDialog.setCanceledOnTouchOutside(mCancelable && cancelable);
        return (D) this;
    }

    public boolean showInActivity(Activity activity) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) return false;
        if (mNestedDialog == null || mNestedDialog.getOwnerActivity() != activity) {
            Utils.setContext(activity);
            AppCompatDialog dialog = createDialog(activity);
            dialog.setOwnerActivity(activity);
            mNestedDialog = dialog;
        }
        if (!mNestedDialog.isShowing()) mNestedDialog.show();
        return true;
    }

    public boolean showInFragment(Fragment fragment) {
        return fragment != null && fragment.isAdded() && showInActivity(fragment.getActivity());
    }

    public boolean isShowing() {
        return mNestedDialog != null && mNestedDialog.isShowing();
    }

    public void dismiss() {
        if (mNestedDialog != null && mNestedDialog.isShowing()) mNestedDialog.dismiss();
    }
}
