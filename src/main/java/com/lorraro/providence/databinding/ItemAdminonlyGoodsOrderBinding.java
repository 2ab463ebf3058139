/*
 * Binds the item_adminonly_goods_order layout: twelve child views under a ConstraintLayout root.
 * They are a Barrier, a MyLinearLayout under goods_layout, a LinearLayout under waybillLayout, a
 * plain View under line, two TextView children and six MyTextView children. inflate builds the
 * tree from that layout and hands its root to bind, which resolves the twelve ids one by one and
 * constructs the binding only after all succeed. Even the Barrier, a layout helper, is a required
 * child, so removing it from the layout makes bind throw.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorraro.providence.R;
import com.lorraro.providence.view.MyLinearLayout;
import com.lorraro.providence.view.MyTextView;

public final class ItemAdminonlyGoodsOrderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final MyTextView copyWaybillNum;

    @NonNull
    public final TextView editOrAddRemark;

    @NonNull
    public final MyLinearLayout goodsLayout;

    @NonNull
    public final View line;

    @NonNull
    public final MyTextView orderNo;

    @NonNull
    public final MyTextView price;

    @NonNull
    public final TextView remark;

    @NonNull
    public final MyTextView statusText;

    @NonNull
    public final MyTextView time;

    @NonNull
    public final MyTextView waybill;

    @NonNull
    public final LinearLayout waybillLayout;
    /**
     * Takes the root plus twelve child views in the same order bind finds them, so a new view is
     * added by extending the field, the parameter and the lookup together.
     */
    private ItemAdminonlyGoodsOrderBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
        @NonNull MyTextView copyWaybillNum, @NonNull TextView editOrAddRemark, @NonNull MyLinearLayout goodsLayout,
        @NonNull View line, @NonNull MyTextView orderNo, @NonNull MyTextView price, @NonNull TextView remark,
        @NonNull MyTextView statusText, @NonNull MyTextView time, @NonNull MyTextView waybill,
        @NonNull LinearLayout waybillLayout) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.copyWaybillNum = copyWaybillNum;
        this.editOrAddRemark = editOrAddRemark;
        this.goodsLayout = goodsLayout;
        this.line = line;
        this.orderNo = orderNo;
        this.price = price;
        this.remark = remark;
        this.statusText = statusText;
        this.time = time;
        this.waybill = waybill;
        this.waybillLayout = waybillLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attachment; the caller attaches the returned
     * root itself.
     */
    @NonNull
    public static ItemAdminonlyGoodsOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAdminonlyGoodsOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout's own root, which bind casts;
        // with true the inflater would return parent instead.
        View root = inflater.inflate(R.layout.item_adminonly_goods_order, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAdminonlyGoodsOrderBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id is reported.
        int id;
        // Leaving this labeled block by break skips the return and lands on the error path, with
        // id still set to the lookup that failed.
        missingId:
            {
                id = R.id.barrier;
                // The generic lookup is cast to Barrier at this assignment, so a view of another
                // class under this id throws ClassCastException instead of returning null.
                Barrier barrier = ViewBindings.findChildViewById(rootView, id);
                if (barrier == null) {
                    break missingId;
                }

                id = R.id.copyWaybillNum;
                MyTextView copyWaybillNum = ViewBindings.findChildViewById(rootView, id);
                if (copyWaybillNum == null) {
                    break missingId;
                }

                id = R.id.editOrAddRemark;
                // editOrAddRemark and remark are plain TextView rather than MyTextView, so callers
                // reach them only through the TextView API.
                TextView editOrAddRemark = ViewBindings.findChildViewById(rootView, id);
                if (editOrAddRemark == null) {
                    break missingId;
                }

                id = R.id.goods_layout;
                MyLinearLayout goodsLayout = ViewBindings.findChildViewById(rootView, id);
                if (goodsLayout == null) {
                    break missingId;
                }

                id = R.id.line;
                // Typed as plain View, so any view class under the line id is accepted.
                View line = ViewBindings.findChildViewById(rootView, id);
                if (line == null) {
                    break missingId;
                }

                id = R.id.orderNo;
                MyTextView orderNo = ViewBindings.findChildViewById(rootView, id);
                if (orderNo == null) {
                    break missingId;
                }

                id = R.id.price;
                MyTextView price = ViewBindings.findChildViewById(rootView, id);
                if (price == null) {
                    break missingId;
                }

                id = R.id.remark;
                TextView remark = ViewBindings.findChildViewById(rootView, id);
                if (remark == null) {
                    break missingId;
                }

                id = R.id.status_text;
                MyTextView statusText = ViewBindings.findChildViewById(rootView, id);
                if (statusText == null) {
                    break missingId;
                }

                id = R.id.time;
                MyTextView time = ViewBindings.findChildViewById(rootView, id);
                if (time == null) {
                    break missingId;
                }

                id = R.id.waybill;
                MyTextView waybill = ViewBindings.findChildViewById(rootView, id);
                if (waybill == null) {
                    break missingId;
                }

                id = R.id.waybillLayout;
                // This is the last lookup, and only after it passes are all twelve locals known to
                // be non-null.
                LinearLayout waybillLayout = ViewBindings.findChildViewById(rootView, id);
                if (waybillLayout == null) {
                    break missingId;
                }

                // The root cast assumes the layout's top element is a ConstraintLayout; any other
                // type throws ClassCastException.
                return new ItemAdminonlyGoodsOrderBinding((ConstraintLayout) rootView, barrier, copyWaybillNum,
                    editOrAddRemark, goodsLayout, line, orderNo, price, remark, statusText, time, waybill,
                    waybillLayout);
            }
        // getResourceName gives the package:type/entry form, e.g.
        // com.lorraro.providence:id/waybillLayout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
