/*
 * Binds the item_view_store_order_detail_status layout, which needs a single status_text child.
 * inflate builds the tree and hands its root to bind, which finds that child and wraps it together
 * with the root, or throws a NullPointerException naming status_text when it is absent.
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

public final class ItemViewStoreOrderDetailStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyTextView statusText;

  private ItemViewStoreOrderDetailStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyTextView statusText) {
    this.rootView = rootView;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewStoreOrderDetailStatusBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewStoreOrderDetailStatusBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the root is attached by addView below when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_view_store_order_detail_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewStoreOrderDetailStatusBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.status_text;
      MyTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ItemViewStoreOrderDetailStatusBinding((ConstraintLayout) rootView, statusText);
    }
    // With a single lookup, id here is always status_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
