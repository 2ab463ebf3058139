/*
 * Binds the item_admin_search_user layout: a ConstraintLayout root holding a MyImageView under
 * head_image and three MyTextView children under create_time, nickName and phone. inflate builds
 * the tree from that layout and hands it to bind. bind looks up the four children in a fixed order
 * and builds the binding only when all are present. The public fields are final, so each binding
 * stays tied to the tree it was bound from.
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

public final class ItemAdminSearchUserBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MyTextView createTime;

    @NonNull
    public final MyImageView headImage;

    @NonNull
    public final MyTextView nickName;

    @NonNull
    public final MyTextView phone;
    /**
     * Argument order matches the lookup order in bind, so adding a view means extending both.
     */
    private ItemAdminSearchUserBinding(@NonNull ConstraintLayout rootView, @NonNull MyTextView createTime,
                                       @NonNull MyImageView headImage, @NonNull MyTextView nickName, @NonNull MyTextView phone) {
        this.rootView = rootView;
        this.createTime = createTime;
        this.headImage = headImage;
        this.nickName = nickName;
        this.phone = phone;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has no container to build LayoutParams for the root from its
     * layout attributes, so the view that later receives the root supplies them.
     */
    @NonNull
    public static ItemAdminSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAdminSearchUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Passing false keeps the return value the inflated root itself; attachment, when asked
        // for, happens on the next lines.
        View root = inflater.inflate(R.layout.item_admin_search_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAdminSearchUserBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id is reported.
        int id;
        missingId:
        {
            id = R.id.create_time;
            MyTextView createTime = ViewBindings.findChildViewById(rootView, id);
            if (createTime == null) {
                break missingId;
            }

            id = R.id.head_image;
            // This id holds a MyImageView, unlike its three MyTextView siblings, so a view of
            // another class under head_image makes this assignment throw ClassCastException.
            MyImageView headImage = ViewBindings.findChildViewById(rootView, id);
            if (headImage == null) {
                break missingId;
            }

            id = R.id.nickName;
            MyTextView nickName = ViewBindings.findChildViewById(rootView, id);
            if (nickName == null) {
                break missingId;
            }

            id = R.id.phone;
            MyTextView phone = ViewBindings.findChildViewById(rootView, id);
            if (phone == null) {
                break missingId;
            }

            return new ItemAdminSearchUserBinding((ConstraintLayout) rootView, createTime, headImage, nickName,
                    phone);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
