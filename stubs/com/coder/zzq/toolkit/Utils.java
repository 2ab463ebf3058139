// Stand-in for SmartShow's toolkit (com.coder.zzq.toolkit): a small working replacement of the members this app calls.
package com.coder.zzq.toolkit;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

public class Utils {
    private static WeakReference<Context> current = new WeakReference<>(null);

    /** The context inflate() uses when no parent is given: the activity a dialog is being built for. */
    public static void setContext(Context context) {
        current = new WeakReference<>(context);
    }

    /** Inflates the layout with the parent's context (not attached), else the current dialog's activity, else the application. */
    public static View inflate(int layoutId, ViewGroup parent) {
        Context context = parent != null ? parent.getContext() : current.get();
        if (context == null || context instanceof Activity && ((Activity) context).isDestroyed()) {
            context = application();
        }
        return LayoutInflater.from(context).inflate(layoutId, parent, false);
    }

    private static Context application() {
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No context to inflate with", e);
        }
    }
}
