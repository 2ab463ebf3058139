/*
 * Binds a layout whose root is a SmartRefreshLayout and keeps final references to three of its
 * child views. Both inflate overloads finish in bind, which looks up head, start and tvv in that
 * order and throws on the first missing one. Otherwise it builds the binding, so every field is
 * non-null.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lorraro.providence.R;
import com.lorraro.providence.view.MyTextView;
import com.lorraro.providence.view.RatioImageView;

/**
 * A view binding for the layout file "find_master_first_layout"
 */
public final class FindMasterFirstLayoutBinding implements ViewBinding {
    /**
     * The rootView of this layout
     */
    private final SmartRefreshLayout rootView;

    /**
     * Set only by bind after a successful lookup, as are the other two view fields.
     */
    public final RatioImageView head;

    public final MyTextView start;

    public final MyTextView tvv;

    private FindMasterFirstLayoutBinding(
            SmartRefreshLayout rootViewIn, RatioImageView headIn,
            MyTextView startIn, MyTextView tvvIn) {
        this.rootView = rootViewIn;
        this.head = headIn;
        this.start = startIn;
        this.tvv = tvvIn;
    }
    @Override
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    public static FindMasterFirstLayoutBinding inflate(
            LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is inflated with attach set to false and is added by addView below only when
     * attachToRoot is true, so it is never attached twice. That case needs a non-null root.
     */
    public static FindMasterFirstLayoutBinding inflate(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View rootView = inflater.inflate(R.layout.find_master_first_layout, root, false);
        if (attachToRoot) {
            root.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * The cast to SmartRefreshLayout at the end throws ClassCastException if the root is another
     * type. A missing child is reported before the cast runs.
     */
    public static FindMasterFirstLayoutBinding bind(View rootView) {
        // Each failed lookup leaves the block with the missing view's ID.
        int id;
        missingId: {
            id = R.id.head;
            RatioImageView head = ViewBindings.findChildViewById(rootView, id);
            if (head == null) {
                break missingId;
            }

            id = R.id.start;
            MyTextView start = ViewBindings.findChildViewById(rootView, id);
            if (start == null) {
                break missingId;
            }

            id = R.id.tvv;
            MyTextView tvv = ViewBindings.findChildViewById(rootView, id);
            if (tvv == null) {
                break missingId;
            }

            return new FindMasterFirstLayoutBinding((SmartRefreshLayout) rootView, head, start,
                    tvv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
