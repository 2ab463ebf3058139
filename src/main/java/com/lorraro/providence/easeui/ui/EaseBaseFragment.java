package com.lorraro.providence.easeui.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.lorraro.providence.R;
import com.lorraro.providence.base.BaseFragment;
import com.lorraro.providence.easeui.widget.EaseTitleBar;

/**
 * Base of the chat kit's fragments: the app's BaseFragment plus the kit's title bar (id
 * title_bar, when the layout has one), the input method manager, and two more setup steps that
 * run after BaseFragment's: initView() then setUpView().
 */
public abstract class EaseBaseFragment extends BaseFragment {
    public EaseTitleBar titleBar;
    protected InputMethodManager inputMethodManager;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Activity activity = getActivity();
        if (activity != null) {
            inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        View view = getView();
        if (view != null && view.findViewById(R.id.title_bar) instanceof EaseTitleBar) {
            titleBar = view.findViewById(R.id.title_bar);
        }
        initView();
        setUpView();
    }

    /** Hides the soft keyboard, unless the window keeps it hidden anyway. */
    protected void hideSoftKeyboard() {
        Activity activity = getActivity();
        if (activity == null || inputMethodManager == null) return;
        if (activity.getWindow().getAttributes().softInputMode == WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) return;
        if (activity.getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /** Finds and prepares the views. */
    protected abstract void initView();

    /** Fills the views. */
    protected abstract void setUpView();
}
