/*
 * Binds a layout with a ConstraintLayout root, keeping final references to its recycler view and
 * its SmartRefreshLayout child. Either inflate overload ends in bind, which finds both children by
 * ID, recycler_view first, and throws on the first missing one. A built binding therefore has no
 * null fields.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lorraro.providence.R;
import com.lorraro.providence.view.MyEpoxyRecyclerView;

/**
 * A view binding for the layout file "fragment_all_orderreview"
 */
public final class FragmentAllOrderreviewBinding implements ViewBinding {
    /**
     * The rootView of this layout
     */
    private final ConstraintLayout rootView;

    public final MyEpoxyRecyclerView recyclerView;

    public final SmartRefreshLayout smartRefreshLayout;

    private FragmentAllOrderreviewBinding(
            ConstraintLayout rootViewIn, MyEpoxyRecyclerView recyclerViewIn,
            SmartRefreshLayout smartRefreshLayoutIn) {
        this.rootView = rootViewIn;
        this.recyclerView = recyclerViewIn;
        this.smartRefreshLayout = smartRefreshLayoutIn;
    }
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentAllOrderreviewBinding inflate(
            LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing root lets the inflater build layout params for that parent without attaching the
     * view. Attaching is done once, by addView, when attachToRoot is true, which then needs a
     * non-null root.
     */
    public static FragmentAllOrderreviewBinding inflate(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View rootView = inflater.inflate(R.layout.fragment_all_orderreview, root, false);
        if (attachToRoot) {
            root.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * If both children are missing, only recycler_view is named, because its lookup comes first
     * and breaks out of the block.
     */
    public static FragmentAllOrderreviewBinding bind(View rootView) {
        // Each failed lookup leaves the block with the missing view's ID.
        int id;
        missingId: {
            id = R.id.recycler_view;
            MyEpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            return new FragmentAllOrderreviewBinding((ConstraintLayout) rootView, recyclerView,
                    smartRefreshLayout);
        }
        // id still holds whichever ID failed, as each step assigns it before searching.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
