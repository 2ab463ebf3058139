/*
 * Binds the item_admin_goods_cell layout, which has three MyTextView children under the ids attr,
 * name and num beneath a ConstraintLayout root. Both inflate overloads create the view tree and
 * pass its root to bind. bind resolves every child or throws, so a binding never holds a missing
 * view.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorraro.providence.R;
import com.lorraro.providence.view.MyTextView;

public final class ItemAdminGoodsCellBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MyTextView attr;

    @NonNull
    public final MyTextView name;

    @NonNull
    public final MyTextView num;
    /**
     * Private so that bind is the only way to get an instance, and bind has already checked that
     * each argument is non-null.
     */
    private ItemAdminGoodsCellBinding(@NonNull ConstraintLayout rootView, @NonNull MyTextView attr,
        @NonNull MyTextView name, @NonNull MyTextView num) {
        this.rootView = rootView;
        this.attr = attr;
        this.name = name;
        this.num = num;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAdminGoodsCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAdminGoodsCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // attachToRoot stays false so the inflater returns this layout's root rather than parent,
        // which bind needs; parent only supplies layout parameters.
        View root = inflater.inflate(R.layout.item_admin_goods_cell, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, so that case needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAdminGoodsCellBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id is reported.
        int id;
        missingId:
            {
                id = R.id.attr;
                MyTextView attr = ViewBindings.findChildViewById(rootView, id);
                if (attr == null) {
                    break missingId;
                }

                id = R.id.name;
                MyTextView name = ViewBindings.findChildViewById(rootView, id);
                if (name == null) {
                    break missingId;
                }

                id = R.id.num;
                MyTextView num = ViewBindings.findChildViewById(rootView, id);
                if (num == null) {
                    break missingId;
                }

                // A root that is not a ConstraintLayout fails here with ClassCastException.
                return new ItemAdminGoodsCellBinding((ConstraintLayout) rootView, attr, name, num);
            }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
