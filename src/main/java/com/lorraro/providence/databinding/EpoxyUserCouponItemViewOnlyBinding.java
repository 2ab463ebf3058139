/*
 * Binds one inflated coupon item layout whose root is a MyLinearLayout and holds final references
 * to eleven child views plus the root. Both inflate overloads end in bind, which looks up the
 * children by ID in a fixed order and throws on the first one missing. Only then does it call the
 * private constructor, so a built binding has no null fields. The root appears twice, as the
 * private rootView behind getRoot and as the public root field, and both point to the same object.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorraro.providence.R;
import com.lorraro.providence.view.MyFrameLayout;
import com.lorraro.providence.view.MyImageView;
import com.lorraro.providence.view.MyLinearLayout;
import com.lorraro.providence.view.MyTextView;
import com.lorraro.providence.view.RatioImageView;

/**
 * A view binding for the layout file "epoxy_user_coupon_item_view_only"
 */
public final class EpoxyUserCouponItemViewOnlyBinding implements ViewBinding {
    /**
     * The rootView of this layout
     */
    private final MyLinearLayout rootView;

    /**
     * Holds the view found under the lll ID. It is typed only as View, so anything beyond the View
     * API needs a cast by the caller.
     */
    public final View lll;

    public final MyFrameLayout lookUse;

    public final MyLinearLayout masterLayoutBottom;

    public final MyLinearLayout masterLlLayout;

    public final MyTextView price;

    /**
     * Not a child: bind assigns the root view itself here, so this is the same object getRoot
     * returns.
     */
    public final MyLinearLayout root;

    public final LinearLayout tempLayout;

    public final MyTextView tempPrice;

    public final RatioImageView topImg;

    public final MyTextView useScope;

    public final MyTextView useTime;

    public final MyImageView vLine;

    /**
     * Only bind calls this, with every argument already checked non-null; rootViewIn and rootIn
     * are the same object.
     */
    private EpoxyUserCouponItemViewOnlyBinding(
            MyLinearLayout rootViewIn, View llllIn,
            MyFrameLayout lookUseIn,
            MyLinearLayout masterLayoutBottomIn,
            MyLinearLayout masterLlLayoutIn, MyTextView priceIn,
            MyLinearLayout rootIn, LinearLayout tempLayoutIn,
            MyTextView tempPriceIn, RatioImageView topImgIn,
            MyTextView useScopeIn, MyTextView useTimeIn,
            MyImageView vLineIn) {
        this.rootView = rootViewIn;
        this.lll = llllIn;
        this.lookUse = lookUseIn;
        this.masterLayoutBottom = masterLayoutBottomIn;
        this.masterLlLayout = masterLlLayoutIn;
        this.price = priceIn;
        this.root = rootIn;
        this.tempLayout = tempLayoutIn;
        this.tempPrice = tempPriceIn;
        this.topImg = topImgIn;
        this.useScope = useScopeIn;
        this.useTime = useTimeIn;
        this.vLine = vLineIn;
    }
    @Override
    public MyLinearLayout getRoot() {
        return rootView;
    }

    public static EpoxyUserCouponItemViewOnlyBinding inflate(
            LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so that, when attachToRoot is true, addView adds the view to the
     * parent exactly once. In that case root must be non-null, while false allows a null root.
     */
    public static EpoxyUserCouponItemViewOnlyBinding inflate(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View rootView = inflater.inflate(R.layout.epoxy_user_coupon_item_view_only, root, false);
        if (attachToRoot) {
            root.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * Checks each required child in the order below, and the first null lookup jumps to the throw
     * at the end. With lll and v_line both absent, only lll is reported. The casts throw
     * ClassCastException if the root is not a MyLinearLayout.
     */
    public static EpoxyUserCouponItemViewOnlyBinding bind(View rootView) {
        // Each failed lookup leaves the block with the missing view's ID.
        int id;
        missingId: {
            id = R.id.lll;
            View llll = ViewBindings.findChildViewById(rootView, id);
            if (llll == null) {
                break missingId;
            }

            id = R.id.look_use;
            MyFrameLayout lookUse = ViewBindings.findChildViewById(rootView, id);
            if (lookUse == null) {
                break missingId;
            }

            id = R.id.master_layout_bottom;
            MyLinearLayout masterLayoutBottom = ViewBindings.findChildViewById(rootView, id);
            if (masterLayoutBottom == null) {
                break missingId;
            }

            id = R.id.master_ll_layout;
            MyLinearLayout masterLlLayout = ViewBindings.findChildViewById(rootView, id);
            if (masterLlLayout == null) {
                break missingId;
            }

            id = R.id.price;
            MyTextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            // The root is cast rather than searched for, because findChildViewById searches only
            // the children of rootView and would not match the root itself. This step has no null
            // check and leaves id unchanged.
            MyLinearLayout root = (MyLinearLayout) rootView;

            id = R.id.temp_layout;
            LinearLayout tempLayout = ViewBindings.findChildViewById(rootView, id);
            if (tempLayout == null) {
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

            id = R.id.v_line;
            MyImageView vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            return new EpoxyUserCouponItemViewOnlyBinding((MyLinearLayout) rootView, llll, lookUse,
                    masterLayoutBottom, masterLlLayout, price, root, tempLayout, tempPrice, topImg,
                    useScope, useTime, vLine);
        }
        // id holds the ID of the failed lookup, since each step sets it right before searching.
        // getResourceName turns it into a resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
