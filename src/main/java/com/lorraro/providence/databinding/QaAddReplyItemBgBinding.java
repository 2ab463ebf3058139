/*
 * Binds the qa_add_reply_item_bg layout, whose root is a MyLinearLayout. Both inflate methods
 * inflate the layout and pass its root to bind. bind finds tv1 and then tv2 below the root and
 * throws naming the first one missing; otherwise it builds the binding.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorraro.providence.R;
import com.lorraro.providence.view.MyLinearLayout;
import com.lorraro.providence.view.MyTextView;

public final class QaAddReplyItemBgBinding implements ViewBinding {
  @NonNull
  private final MyLinearLayout rootView;

  @NonNull
  public final MyTextView tv1;

  @NonNull
  public final MyTextView tv2;

  private QaAddReplyItemBgBinding(@NonNull MyLinearLayout rootView, @NonNull MyTextView tv1,
      @NonNull MyTextView tv2) {
    this.rootView = rootView;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public MyLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QaAddReplyItemBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static QaAddReplyItemBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and the view is attached below, so bind gets the
    // layout's root rather than parent.
    View root = inflater.inflate(R.layout.qa_add_reply_item_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QaAddReplyItemBgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv1;
      MyTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      MyTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      // The root itself is cast, not searched for, so a root that is not a MyLinearLayout throws
      // ClassCastException here, after both lookups succeed.
      return new QaAddReplyItemBgBinding((MyLinearLayout) rootView, tv1, tv2);
    }
    // Reached only after a break, with id still holding the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
