/*
 * Binds the publish_credit_item layout, whose root is a MyFrameLayout, and exposes its left and
 * right texts as well as the root itself. inflate loads the layout and hands the root to bind.
 * bind requires both texts and fails with the first missing id, left before right.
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
import com.lorraro.providence.view.MyFrameLayout;
import com.lorraro.providence.view.MyTextView;

public final class PublishCreditItemBinding implements ViewBinding {
  @NonNull
  private final MyFrameLayout rootView;

  @NonNull
  public final MyTextView left;

  @NonNull
  public final MyTextView right;

  /**
   * This holds the same object as rootView, exposed as a public field, so root and getRoot always
   * refer to one view.
   */
  @NonNull
  public final MyFrameLayout root;

  private PublishCreditItemBinding(@NonNull MyFrameLayout rootView, @NonNull MyTextView left,
      @NonNull MyTextView right, @NonNull MyFrameLayout root) {
    this.rootView = rootView;
    this.left = left;
    this.right = right;
    this.root = root;
  }

  @Override
  @NonNull
  public MyFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishCreditItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishCreditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. It must be non-null when attachToParent is
    // true, because addView is then called on it.
    View root = inflater.inflate(R.layout.publish_credit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishCreditItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.left;
      MyTextView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.right;
      MyTextView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a MyFrameLayout. The constructor
      // call repeats the same cast, so both fields receive one reference.
      MyFrameLayout root = (MyFrameLayout) rootView;

      return new PublishCreditItemBinding((MyFrameLayout) rootView, left, right, root);
    }
    // Reports the full resource name of whichever text was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
