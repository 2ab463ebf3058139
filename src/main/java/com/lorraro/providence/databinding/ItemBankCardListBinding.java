/*
 * Binds the item_bank_card_list layout, whose root is a FrameLayout holding a ConstraintLayout
 * exposed as bgRoot, a CircleImageView from the hdodenhof library and three TextView children.
 * inflate creates the tree, and bind resolves bgRoot, cardNum, logo, name and type in that order.
 * The binding is built only when all five exist. getRoot returns the outer FrameLayout, while
 * bgRoot gives direct access to the inner container.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorraro.providence.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemBankCardListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Distinct from rootView: the FrameLayout is the root, and this ConstraintLayout is one of its
     * descendants.
     */
    @NonNull
    public final ConstraintLayout bgRoot;

    @NonNull
    public final TextView cardNum;

    /**
           银行卡图标
         */
    @NonNull
    public final CircleImageView logo;

    /**
           银行名字
         */
    @NonNull
    public final TextView name;

    /**
           类型
         */
    @NonNull
    public final TextView type;
    /**
     * Private; bind calls it with the checked children in declaration order.
     */
    private ItemBankCardListBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout bgRoot,
        @NonNull TextView cardNum, @NonNull CircleImageView logo, @NonNull TextView name, @NonNull TextView type) {
        this.rootView = rootView;
        this.bgRoot = bgRoot;
        this.cardNum = cardNum;
        this.logo = logo;
        this.name = name;
        this.type = type;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): no parent for layout parameters and no attachment.
     */
    @NonNull
    public static ItemBankCardListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBankCardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Inflating with attachToRoot false returns the FrameLayout root itself, which bind needs
        // for its cast.
        View root = inflater.inflate(R.layout.item_bank_card_list, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBankCardListBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id is reported.
        int id;
        missingId:
            {
                id = R.id.bgRoot;
                // bgRoot is itself a ViewGroup, yet every lookup, including the ones after it,
                // still searches from rootView.
                ConstraintLayout bgRoot = ViewBindings.findChildViewById(rootView, id);
                if (bgRoot == null) {
                    break missingId;
                }

                id = R.id.cardNum;
                TextView cardNum = ViewBindings.findChildViewById(rootView, id);
                if (cardNum == null) {
                    break missingId;
                }

                id = R.id.logo;
                CircleImageView logo = ViewBindings.findChildViewById(rootView, id);
                if (logo == null) {
                    break missingId;
                }

                id = R.id.name;
                TextView name = ViewBindings.findChildViewById(rootView, id);
                if (name == null) {
                    break missingId;
                }

                id = R.id.type;
                TextView type = ViewBindings.findChildViewById(rootView, id);
                if (type == null) {
                    break missingId;
                }

                // Fails with ClassCastException if the layout's top element is not a FrameLayout.
                return new ItemBankCardListBinding((FrameLayout) rootView, bgRoot, cardNum, logo, name, type);
            }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
