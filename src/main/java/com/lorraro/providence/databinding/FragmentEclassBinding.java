/*
 * Binds a layout with a ConstraintLayout root and keeps final references to six children, among
 * them a ViewPager, a TabLayout and two MyFrameLayout views. Both inflate overloads end in bind,
 * which finds each child by ID in a fixed order and throws on the first missing one. The private
 * constructor therefore only ever receives non-null views.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lorraro.providence.R;
import com.lorraro.providence.view.MyFrameLayout;

/**
 * A view binding for the layout file "fragment_eclass"
 */
public final class FragmentEclassBinding implements ViewBinding {
    /**
     * The rootView of this layout
     */
    private final ConstraintLayout rootView;

    public final ViewPager contentLayout;

    public final MyFrameLayout eclassSearchBg;

    /**
     * Declared as a plain FrameLayout, so the child under my_class_btn still matches if it is any
     * FrameLayout subclass.
     */
    public final FrameLayout myClassBtn;

    public final MyFrameLayout searchBgTop;

    /**
     * Typed only as View, so anything beyond the View API needs a cast by the caller.
     */
    public final View ssLine;

    public final TabLayout tabLayout;

    /**
     * Only bind calls this, after checking each argument; the fields it sets are never reassigned.
     */
    private FragmentEclassBinding(
            ConstraintLayout rootViewIn, ViewPager contentLayoutIn,
            MyFrameLayout eclassSearchBgIn, FrameLayout myClassBtnIn,
            MyFrameLayout searchBgTopIn, View ssLineIn,
            TabLayout tabLayoutIn) {
        this.rootView = rootViewIn;
        this.contentLayout = contentLayoutIn;
        this.eclassSearchBg = eclassSearchBgIn;
        this.myClassBtn = myClassBtnIn;
        this.searchBgTop = searchBgTopIn;
        this.ssLine = ssLineIn;
        this.tabLayout = tabLayoutIn;
    }
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attachment.
     */
    public static FragmentEclassBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentEclassBinding inflate(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflating with attach set to false and adding the view below keeps it from being
        // attached twice. When attachToRoot is true, root must be non-null.
        View rootView = inflater.inflate(R.layout.fragment_eclass, root, false);
        if (attachToRoot) {
            root.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * The search order decides the error: with content_layout and tab_layout both missing,
     * content_layout is reported. The cast at the end throws ClassCastException if the root is not
     * a ConstraintLayout.
     */
    public static FragmentEclassBinding bind(View rootView) {
        // Each failed lookup leaves the block with the missing view's ID.
        int id;
        missingId: {
            id = R.id.content_layout;
            ViewPager contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.eclass_search_bg;
            MyFrameLayout eclassSearchBg = ViewBindings.findChildViewById(rootView, id);
            if (eclassSearchBg == null) {
                break missingId;
            }

            id = R.id.my_class_btn;
            FrameLayout myClassBtn = ViewBindings.findChildViewById(rootView, id);
            if (myClassBtn == null) {
                break missingId;
            }

            id = R.id.search_bg_top;
            MyFrameLayout searchBgTop = ViewBindings.findChildViewById(rootView, id);
            if (searchBgTop == null) {
                break missingId;
            }

            id = R.id.ss_line;
            View ssLine = ViewBindings.findChildViewById(rootView, id);
            if (ssLine == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            return new FragmentEclassBinding((ConstraintLayout) rootView, contentLayout,
                    eclassSearchBg, myClassBtn, searchBgTop, ssLine, tabLayout);
        }
        // id holds the ID of the failed lookup, because each step sets it just before searching.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
