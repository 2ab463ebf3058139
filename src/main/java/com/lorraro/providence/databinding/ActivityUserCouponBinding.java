/*
 * Exposes the activity_user_coupon layout, a ConstraintLayout root, through fields for a
 * LinearLayout lookTimeOutCoupon, a MyEpoxyRecyclerView, a SmartRefreshLayout and a nested
 * CommonToolbarBinding. bind checks the four ids in order. For toolbarLayout, it wraps the found
 * view in its own binding before construction, so callers reach the toolbar's views through
 * toolbarLayout rather than directly. As with the other children, a missing id ends in a
 * NullPointerException that names it.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lorraro.providence.R;
import com.lorraro.providence.view.MyEpoxyRecyclerView;

public final class ActivityUserCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout lookTimeOutCoupon;

  @NonNull
  public final MyEpoxyRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Holds a binding rather than a view: it is built from the view found under R.id.toolbarLayout.
   */
  @NonNull
  public final CommonToolbarBinding toolbarLayout;

  private ActivityUserCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout lookTimeOutCoupon, @NonNull MyEpoxyRecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull CommonToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.lookTimeOutCoupon = lookTimeOutCoupon;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives the root its layout params only. Adding the root to parent is left to the
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_user_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserCouponBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.look_time_out_coupon;
      LinearLayout lookTimeOutCoupon = ViewBindings.findChildViewById(rootView, id);
      if (lookTimeOutCoupon == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      MyEpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // The toolbar is first found as a plain View, so the missing-id check covers it like the
      // other children; it is bound only after that check.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Exceptions thrown inside CommonToolbarBinding.bind are not caught here, so they reach the
      // caller as thrown rather than through the message below.
      CommonToolbarBinding binding_toolbarLayout = CommonToolbarBinding.bind(toolbarLayout);

      return new ActivityUserCouponBinding((ConstraintLayout) rootView, lookTimeOutCoupon,
          recyclerView, smartRefreshLayout, binding_toolbarLayout);
    }
    // Example: with look_time_out_coupon present and recycler_view absent, the message names
    // recycler_view and the toolbar is never bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
