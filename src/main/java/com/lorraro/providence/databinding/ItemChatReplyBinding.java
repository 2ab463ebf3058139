/*
 * Binds the item_chat_reply layout: two MyTextView children under id_source_textview and open,
 * beneath a ConstraintLayout root. inflate builds the tree, and bind resolves both children,
 * throwing if either is missing.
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
import com.lorraro.providence.view.MyTextView;

public final class ItemChatReplyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MyTextView idSourceTextview;

    @NonNull
    public final MyTextView open;
    /**
     * Private; bind supplies the root and both checked children.
     */
    private ItemChatReplyBinding(@NonNull ConstraintLayout rootView, @NonNull MyTextView idSourceTextview,
        @NonNull MyTextView open) {
        this.rootView = rootView;
        this.idSourceTextview = idSourceTextview;
        this.open = open;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, leaving the caller to add the root.
     */
    @NonNull
    public static ItemChatReplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // false keeps the returned view the layout's root; with true the inflater would hand back
        // parent, which bind cannot cast.
        View root = inflater.inflate(R.layout.item_chat_reply, parent, false);
        if (attachToParent) {
            // Runs only with attachToParent true, which needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatReplyBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id is reported.
        int id;
        // A failed lookup breaks out of this labeled block, skipping the return, with id left at
        // the id that failed.
        missingId:
            {
                id = R.id.id_source_textview;
                MyTextView idSourceTextview = ViewBindings.findChildViewById(rootView, id);
                if (idSourceTextview == null) {
                    break missingId;
                }

                id = R.id.open;
                MyTextView open = ViewBindings.findChildViewById(rootView, id);
                if (open == null) {
                    break missingId;
                }

                // Throws ClassCastException if the inflated root is not a ConstraintLayout.
                return new ItemChatReplyBinding((ConstraintLayout) rootView, idSourceTextview, open);
            }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
