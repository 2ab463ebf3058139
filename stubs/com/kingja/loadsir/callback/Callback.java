// Stand-in for LoadSir (com.kingja.loadsir): a small working replacement of the members this app calls.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

/**
 * A state page (empty, loading, error...) that LoadSir shows in place of the registered target.
 * Subclasses give its layout with onCreateView() (or build it in onBuildView); a tap on the page
 * calls the reload listener unless onReloadEvent() handles it. Needs a public no-argument
 * constructor when shown by class (showCallback(Class)) without being added to the builder.
 */
public abstract class Callback {
    public interface OnReloadListener {
        void onReload(View v);
    }

    private View rootView;
    private Context context;
    private OnReloadListener onReloadListener;

    public Callback() {
    }

    /** Layout resource of the page; 0 when onBuildView builds it. */
    protected abstract int onCreateView();

    /** Builds the page in code; null means "inflate onCreateView()". */
    protected View onBuildView(Context context) {
        return null;
    }

    /** Returns true when the page handles the tap itself (no reload). */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    /** Whether the target stays visible under this page. */
    public boolean getSuccessVisible() {
        return false;
    }

    public void onAttach(Context context, View view) {
    }

    public void onDetach() {
    }

    /** A fresh instance of the same kind for one LoadService (pages are per target). */
    public Callback copy() {
        try {
            return getClass().getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Callback " + getClass().getName() + " needs a no-argument constructor", e);
        }
    }

    public Callback setCallback(Context context, OnReloadListener listener) {
        this.context = context;
        this.onReloadListener = listener;
        return this;
    }

    public View getRootView() {
        if (rootView == null) {
            View built = onBuildView(context);
            rootView = built != null ? built : LayoutInflater.from(context).inflate(onCreateView(), null);
            rootView.setClickable(true);
            rootView.setOnClickListener(v -> {
                if (onReloadEvent(context, rootView)) return;
                if (onReloadListener != null) onReloadListener.onReload(v);
            });
        }
        return rootView;
    }

    public Context getContext() {
        return context;
    }
}
