/*
 * Binds the item_bank_list layout: an ImageView under logo and a TextView under name, beneath a
 * ConstraintLayout root. inflate creates the tree and passes its root to bind, which looks up both
 * children and throws if either is absent.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorraro.providence.R;

public final class ItemBankListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
           银行卡图标
         */
    @NonNull
    public final ImageView logo;

    /**
           银行名字
         */
    @NonNull
    public final TextView name;
    /**
     * Only bind calls this, after confirming that logo and name exist.
     */
    private ItemBankListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView logo, @NonNull TextView name) {
        this.rootView = rootView;
        this.logo = logo;
        this.name = name;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attachment, so the root is returned detached.
     */
    @NonNull
    public static ItemBankListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // false keeps the result the inflated root instead of parent; parent, when given, only
        // shapes its LayoutParams.
        View root = inflater.inflate(R.layout.item_bank_list, parent, false);
        if (attachToParent) {
            // Attaching by hand requires parent to be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBankListBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id is reported.
        int id;
        missingId:
            {
                id = R.id.logo;
                ImageView logo = ViewBindings.findChildViewById(rootView, id);
                if (logo == null) {
                    break missingId;
                }

                id = R.id.name;
                TextView name = ViewBindings.findChildViewById(rootView, id);
                if (name == null) {
                    break missingId;
                }

                // The cast assumes a ConstraintLayout root; any other top element throws
                // ClassCastException.
                return new ItemBankListBinding((ConstraintLayout) rootView, logo, name);
            }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
