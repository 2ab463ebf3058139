/*
 * Binds the item_view_store_order_detail_call_admin layout. inflate creates the view tree from the
 * layout resource and passes its root to bind, which finds the call_admin, view_logistics and
 * view_video_feedback text views below the root and stores them with it. bind is the only caller
 * of the private constructor and calls it only after all three lookups succeed, so a built
 * instance never holds a null field.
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

public final class ItemViewStoreOrderDetailCallAdminBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyTextView callAdmin;

  @NonNull
  public final MyTextView viewLogistics;

  @NonNull
  public final MyTextView viewVideoFeedback;

  private ItemViewStoreOrderDetailCallAdminBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyTextView callAdmin, @NonNull MyTextView viewLogistics,
      @NonNull MyTextView viewVideoFeedback) {
    this.rootView = rootView;
    this.callAdmin = callAdmin;
    this.viewLogistics = viewLogistics;
    this.viewVideoFeedback = viewVideoFeedback;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewStoreOrderDetailCallAdminBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the layout file are not applied to any
    // container, and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewStoreOrderDetailCallAdminBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens in the explicit addView below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_view_store_order_detail_call_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewStoreOrderDetailCallAdminBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.call_admin;
      MyTextView callAdmin = ViewBindings.findChildViewById(rootView, id);
      if (callAdmin == null) {
        break missingId;
      }

      id = R.id.view_logistics;
      MyTextView viewLogistics = ViewBindings.findChildViewById(rootView, id);
      if (viewLogistics == null) {
        break missingId;
      }

      id = R.id.view_video_feedback;
      MyTextView viewVideoFeedback = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoFeedback == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemViewStoreOrderDetailCallAdminBinding((ConstraintLayout) rootView, callAdmin,
          viewLogistics, viewVideoFeedback);
    }
    // getResourceName turns the failing id into its full package:type/name form; for example, when
    // call_admin exists but view_logistics does not, the message names view_logistics and
    // view_video_feedback is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
