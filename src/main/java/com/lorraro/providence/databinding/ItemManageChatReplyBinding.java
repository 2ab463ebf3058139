/*
 * Wraps the item_manage_chat_reply layout, whose root must be a ConstraintLayout, with typed
 * references to editReply and idSourceTextview. Both inflate overloads create the view tree and
 * hand it to bind. bind looks up both children, casts the root and builds the binding, or throws
 * naming the missing id.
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
import com.lorraro.providence.view.MyLinearLayout;
import com.lorraro.providence.view.MyTextView;

public final class ItemManageChatReplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyLinearLayout editReply;

  @NonNull
  public final MyTextView idSourceTextview;

  private ItemManageChatReplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyLinearLayout editReply, @NonNull MyTextView idSourceTextview) {
    this.rootView = rootView;
    this.editReply = editReply;
    this.idSourceTextview = idSourceTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManageChatReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManageChatReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout parameters. Attaching is a separate addView step, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_manage_chat_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManageChatReplyBinding bind(@NonNull View rootView) {
    int id;
    // If edit_reply is missing, the break happens with id equal to R.id.edit_reply and
    // id_source_textview is never searched, so the message names edit_reply.
    missingId: {
      id = R.id.edit_reply;
      MyLinearLayout editReply = ViewBindings.findChildViewById(rootView, id);
      if (editReply == null) {
        break missingId;
      }

      id = R.id.id_source_textview;
      MyTextView idSourceTextview = ViewBindings.findChildViewById(rootView, id);
      if (idSourceTextview == null) {
        break missingId;
      }

      // The cast comes after both lookups succeed, so a root that is not a ConstraintLayout raises
      // ClassCastException only once both children were found.
      return new ItemManageChatReplyBinding((ConstraintLayout) rootView, editReply,
          idSourceTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
