/*
 * Wraps one inflated coupon item layout with a ConstraintLayout root and keeps direct references
 * to its eight required child views. Both inflate overloads finish in bind, which looks up each
 * child by ID and only then builds the object through the private constructor. As a result, every
 * public field of a built binding is final and non-null.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorraro.providence.R;
import com.lorraro.providence.view.MyImageView;
import com.lorraro.providence.view.MyTextView;
import com.lorraro.providence.view.RatioImageView;

/**
 * A view binding for the layout file "epoxy_user_coupon_item_view"
 */
public final class EpoxyUserCouponItemViewBinding implements ViewBinding {
    /**
     * The rootView of this layout
     */
    private final ConstraintLayout rootView;

    /**
     * Like every view field here, this is set once, after bind's lookup returned non-null.
     */
    public final MyTextView tvContent;

    public final RatioImageView topImg;

    public final MyTextView price;

    public final MyTextView tempPrice;

    public final MyTextView useScope;

    public final MyTextView useTime;

    public final MyImageView zw;

    public final MyImageView imgLine;

    /**
     * Only bind calls this, after each child argument has passed its null check.
     */
    private EpoxyUserCouponItemViewBinding(
            ConstraintLayout rootViewIn, MyImageView imgLineIn,
            MyTextView priceIn, MyTextView tempPriceIn,
            RatioImageView topImgIn, MyTextView tvContentIn,
            MyTextView useScopeIn, MyTextView useTimeIn,
            MyImageView zwIn) {
        this.rootView = rootViewIn;
        this.imgLine = imgLineIn;
        this.price = priceIn;
        this.tempPrice = tempPriceIn;
        this.topImg = topImgIn;
        this.tvContent = tvContentIn;
        this.useScope = useScopeIn;
        this.useTime = useTimeIn;
        this.zw = zwIn;
    }
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for the three-argument overload with no parent and no attachment, so the returned
     * root has no parent.
     */
    public static EpoxyUserCouponItemViewBinding inflate(
            LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EpoxyUserCouponItemViewBinding inflate(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The parent is passed so the inflater can build layout params for it, but attach is
        // always false here. Attaching happens below, and only when asked. With attachToRoot true,
        // root must be non-null or addView throws.
        View rootView = inflater.inflate(R.layout.epoxy_user_coupon_item_view, root, false);
        if (attachToRoot) {
            root.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * Looks up the eight children in a fixed order and stops at the first one that is absent. When
     * several are missing, only the earliest in this order is named: a layout lacking both price
     * and use_time reports price. The cast of rootView throws ClassCastException if the root is
     * not a ConstraintLayout.
     */
    public static EpoxyUserCouponItemViewBinding bind(View rootView) {
        // Each failed lookup leaves the block with the missing view's ID.
        int id;
        missingId: {
            id = R.id.img_line;
            MyImageView imgLine = ViewBindings.findChildViewById(rootView, id);
            if (imgLine == null) {
                break missingId;
            }

            id = R.id.price;
            MyTextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = R.id.temp_price;
            MyTextView tempPrice = ViewBindings.findChildViewById(rootView, id);
            if (tempPrice == null) {
                break missingId;
            }

            id = R.id.top_img;
            RatioImageView topImg = ViewBindings.findChildViewById(rootView, id);
            if (topImg == null) {
                break missingId;
            }

            id = R.id.tv_content;
            MyTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.use_scope;
            MyTextView useScope = ViewBindings.findChildViewById(rootView, id);
            if (useScope == null) {
                break missingId;
            }

            id = R.id.use_time;
            MyTextView useTime = ViewBindings.findChildViewById(rootView, id);
            if (useTime == null) {
                break missingId;
            }

            id = R.id.zw;
            MyImageView zw = ViewBindings.findChildViewById(rootView, id);
            if (zw == null) {
                break missingId;
            }

            return new EpoxyUserCouponItemViewBinding((ConstraintLayout) rootView, imgLine, price,
                    tempPrice, topImg, tvContent, useScope, useTime, zw);
        }
        // id still holds the ID whose lookup failed, because each step assigns it just before
        // searching. getResourceName turns it into a name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
