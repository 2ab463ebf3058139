/*
 * Binds the item_coupon_recommend layout, whose root is a MyFrameLayout holding a MyImageView
 * under img and a MyTextView under name. inflate builds the tree and hands the root to bind. bind
 * finds both children and constructs the binding, or throws for the first id it cannot find.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorraro.providence.R;
import com.lorraro.providence.view.MyFrameLayout;
import com.lorraro.providence.view.MyImageView;
import com.lorraro.providence.view.MyTextView;

public final class ItemCouponRecommendBinding implements ViewBinding {
    @NonNull
    private final MyFrameLayout rootView;

    @NonNull
    public final MyImageView img;

    @NonNull
    public final MyTextView name;
    /**
     * Private; bind is the only caller, after both lookups succeed.
     */
    private ItemCouponRecommendBinding(@NonNull MyFrameLayout rootView, @NonNull MyImageView img,
        @NonNull MyTextView name) {
        this.rootView = rootView;
        this.img = img;
        this.name = name;
    }

    /**
     * Returns the MyFrameLayout itself, typed so callers need no cast.
     */
    @Override
    @NonNull
    public MyFrameLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for a detached inflate with no parent.
     */
    @NonNull
    public static ItemCouponRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCouponRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // attachToRoot false returns the MyFrameLayout root rather than parent, as the cast in
        // bind expects.
        View root = inflater.inflate(R.layout.item_coupon_recommend, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must not be null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCouponRecommendBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id is reported.
        int id;
        missingId:
            {
                id = R.id.img;
                MyImageView img = ViewBindings.findChildViewById(rootView, id);
                if (img == null) {
                    break missingId;
                }

                id = R.id.name;
                MyTextView name = ViewBindings.findChildViewById(rootView, id);
                if (name == null) {
                    break missingId;
                }

                // A top element other than MyFrameLayout fails this cast with ClassCastException.
                return new ItemCouponRecommendBinding((MyFrameLayout) rootView, img, name);
            }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
