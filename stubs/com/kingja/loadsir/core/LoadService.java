// Stand-in for LoadSir (com.kingja.loadsir): a small working replacement of the members this app calls.
package com.kingja.loadsir.core;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Puts the registered target inside a FrameLayout (the LoadLayout) at the target's place in its
 * parent, and swaps what that layout shows: a callback page (showCallback) or the target
 * (showSuccess). A tap on a callback page calls the reload listener.
 */
public class LoadService<T> {
    private final FrameLayout loadLayout;
    private final View target;
    private final Context context;
    private final Callback.OnReloadListener onReloadListener;
    private final Map<Class<? extends Callback>, Callback> callbacks = new LinkedHashMap<>();
    private Callback current;

    LoadService(Object target, Callback.OnReloadListener listener, List<Callback> registered,
                Class<? extends Callback> defaultCallback) {
        ViewGroup parent;
        View view;
        if (target instanceof Activity) {
            parent = ((Activity) target).findViewById(android.R.id.content);
            view = parent.getChildAt(0);
        } else if (target instanceof View) {
            view = (View) target;
            parent = (ViewGroup) view.getParent();
        } else {
            throw new IllegalArgumentException("The target must be an Activity or a View");
        }
        if (view == null) throw new IllegalStateException("The target has no content view yet");
        this.target = view;
        this.context = view.getContext();
        this.onReloadListener = listener;
        loadLayout = new FrameLayout(context);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (parent != null) {
            int index = parent.indexOfChild(view);
            parent.removeViewAt(index);
            if (params != null) parent.addView(loadLayout, index, params);
            else parent.addView(loadLayout, index);
        }
        loadLayout.addView(view, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        for (Callback callback : registered) callbacks.put(callback.getClass(), callback.copy());
        if (defaultCallback != null) showCallback(defaultCallback);
    }

    /** Shows the target again and removes the callback page. */
    public void showSuccess() {
        runOnMain(() -> {
            if (current != null) {
                current.onDetach();
                loadLayout.removeView(current.getRootView());
                current = null;
            }
            target.setVisibility(View.VISIBLE);
        });
    }

    /** Shows the page of the given callback kind over (or in place of) the target. */
    public LoadService<T> showCallback(Class<? extends Callback> callbackClass) {
        runOnMain(() -> {
            Callback callback = callbacks.get(callbackClass);
            if (callback == null) {
                try {
                    callback = callbackClass.getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Cannot create " + callbackClass.getName(), e);
                }
                callbacks.put(callbackClass, callback);
            }
            if (callback == current) return;
            if (current != null) {
                current.onDetach();
                loadLayout.removeView(current.getRootView());
            }
            callback.setCallback(context, onReloadListener);
            View page = callback.getRootView();
            if (page.getParent() instanceof ViewGroup) ((ViewGroup) page.getParent()).removeView(page);
            loadLayout.addView(page, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            target.setVisibility(callback.getSuccessVisible() ? View.VISIBLE : View.INVISIBLE);
            callback.onAttach(context, page);
            current = callback;
        });
        return this;
    }

    public Class<? extends Callback> getCurrentCallback() {
        return current == null ? null : current.getClass();
    }

    /** The FrameLayout that now stands where the target was. */
    public FrameLayout getLoadLayout() {
        return loadLayout;
    }

    private static void runOnMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else new Handler(Looper.getMainLooper()).post(r);
    }
}
