/*
 * Binds the item_cancel_cause layout: a plain View under line, a MyImageView under product_icon
 * and a MyTextView under tv_cause, beneath a ConstraintLayout root. inflate creates the tree and
 * passes its root to bind, which finds the three children in that order and builds the binding
 * only once all are found.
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
import com.lorraro.providence.view.MyImageView;
import com.lorraro.providence.view.MyTextView;

public final class ItemCancelCauseBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View line;

    @NonNull
    public final MyImageView productIcon;

    @NonNull
    public final MyTextView tvCause;
    /**
     * Reached only through bind, whose lookups guarantee non-null arguments.
     */
    private ItemCancelCauseBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
        @NonNull MyImageView productIcon, @NonNull MyTextView tvCause) {
        this.rootView = rootView;
        this.line = line;
        this.productIcon = productIcon;
        this.tvCause = tvCause;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflating with a null parent and no attachment.
     */
    @NonNull
    public static ItemCancelCauseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCancelCauseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // attachToRoot false returns the inflated root itself, which bind must receive in order to
        // cast it.
        View root = inflater.inflate(R.layout.item_cancel_cause, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCancelCauseBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id is reported.
        int id;
        missingId:
            {
                id = R.id.line;
                // Declared as View, so this lookup accepts whatever view class sits under the line
                // id.
                View line = ViewBindings.findChildViewById(rootView, id);
                if (line == null) {
                    break missingId;
                }

                id = R.id.product_icon;
                // The product_icon view must be a MyImageView or a subclass, or this assignment
                // throws ClassCastException.
                MyImageView productIcon = ViewBindings.findChildViewById(rootView, id);
                if (productIcon == null) {
                    break missingId;
                }

                id = R.id.tv_cause;
                MyTextView tvCause = ViewBindings.findChildViewById(rootView, id);
                if (tvCause == null) {
                    break missingId;
                }

                // Casting the root fails with ClassCastException unless the layout's top element
                // is a ConstraintLayout.
                return new ItemCancelCauseBinding((ConstraintLayout) rootView, line, productIcon, tvCause);
            }
        // id names the lookup that failed, e.g. com.lorraro.providence:id/tv_cause if that view were
        // removed from the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
