/*
 * Binds the item_bound_account layout, whose root is a SwipeLayout from the aitsuki swipe library.
 * The layout holds a CircleImageView avatar, a LinearLayout content and the TextView children
 * delete and phone. inflate builds the tree and defers to bind, which finds the four children in
 * order and throws on the first one that is absent. getRoot returns the SwipeLayout typed as such,
 * so callers can use its own API without a cast.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aitsuki.swipe.SwipeLayout;
import com.lorraro.providence.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemBoundAccountBinding implements ViewBinding {
    @NonNull
    private final SwipeLayout rootView;

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final TextView delete;

    @NonNull
    public final TextView phone;
    /**
     * Private; instances come only from bind, with all four children present.
     */
    private ItemBoundAccountBinding(@NonNull SwipeLayout rootView, @NonNull CircleImageView avatar,
        @NonNull LinearLayout content, @NonNull TextView delete, @NonNull TextView phone) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.content = content;
        this.delete = delete;
        this.phone = phone;
    }

    @Override
    @NonNull
    public SwipeLayout getRoot() {
        return rootView;
    }

    /**
     * No parent, so the root is returned detached and without container layout parameters.
     */
    @NonNull
    public static ItemBoundAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBoundAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // false makes the inflater return the SwipeLayout root rather than parent, as the cast in
        // bind requires.
        View root = inflater.inflate(R.layout.item_bound_account, parent, false);
        if (attachToParent) {
            // attachToParent true is valid only with a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBoundAccountBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id is reported.
        int id;
        missingId:
            {
                id = R.id.avatar;
                CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
                if (avatar == null) {
                    break missingId;
                }

                id = R.id.content;
                LinearLayout content = ViewBindings.findChildViewById(rootView, id);
                if (content == null) {
                    break missingId;
                }

                // delete and phone are both TextView, so a view under either id must be a TextView
                // or a subclass, or the assignment throws.
                id = R.id.delete;
                TextView delete = ViewBindings.findChildViewById(rootView, id);
                if (delete == null) {
                    break missingId;
                }

                id = R.id.phone;
                TextView phone = ViewBindings.findChildViewById(rootView, id);
                if (phone == null) {
                    break missingId;
                }

                // A top element other than SwipeLayout fails this cast with ClassCastException.
                return new ItemBoundAccountBinding((SwipeLayout) rootView, avatar, content, delete, phone);
            }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
