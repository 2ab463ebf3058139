/*
 * Holds typed references to the image view and three text views of the item_wx_project layout,
 * whose root is a ConstraintLayout. Callers either go through inflate, which builds the view tree
 * and hands it to bind, or pass an already inflated view straight to bind. bind looks up each
 * child by id in a fixed order. It builds the immutable holder only when all four are found;
 * otherwise it throws a NullPointerException naming the first absent id.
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

public final class ItemWxProjectBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MyImageView img;

    @NonNull
    public final MyTextView orderCount;

    @NonNull
    public final MyTextView price;

    @NonNull
    public final MyTextView title;

    private ItemWxProjectBinding(@NonNull ConstraintLayout rootView, @NonNull MyImageView img,
            @NonNull MyTextView orderCount, @NonNull MyTextView price, @NonNull MyTextView title) {
        this.rootView = rootView;
        this.img = img;
        this.orderCount = orderCount;
        this.price = price;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWxProjectBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container-derived layout params and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWxProjectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater derive layout params for that
        // parent from the root's attributes, while attaching is done by hand below. When
        // attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.item_wx_project, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWxProjectBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        // The order of lookups decides which id is reported. For example, if order_count is
        // absent, id holds R.id.order_count at the break, and the img already found is dropped.
        missingId: {
            id = R.id.img;
            MyImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.order_count;
            MyTextView orderCount = ViewBindings.findChildViewById(rootView, id);
            if (orderCount == null) {
                break missingId;
            }

            id = R.id.price;
            MyTextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = R.id.title;
            MyTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a ConstraintLayout, as happens
            // when bind is given the root of a different layout.
            return new ItemWxProjectBinding((ConstraintLayout) rootView, img, orderCount, price,
                    title);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
