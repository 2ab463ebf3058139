/*
 * Binds the activity_order_coupon_activity layout's views to typed final fields, including two
 * included sub-layouts that are exposed as their own binding objects. The inflate overloads create
 * the layout and hand its root to bind; bind finds seven required views in a fixed order, wraps
 * the two included ones in their bindings, and builds the object only if none is missing. getRoot
 * returns the bound ConstraintLayout.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lorraro.providence.R;
import com.lorraro.providence.view.MyEpoxyRecyclerView;
import com.lorraro.providence.view.MyFrameLayout;
import com.lorraro.providence.view.MyTextView;

public final class ActivityOrderCouponActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyFrameLayout bottomLayout;

  /**
   * Holds a nested binding, not a View; the included layout's own root is reached through this
   * binding.
   */
  @NonNull
  public final LoadEmptyCouponBinding empty;

  @NonNull
  public final TextView enter;

  @NonNull
  public final MyEpoxyRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final CommonToolbarBinding toolbarLayout;

  @NonNull
  public final MyTextView tvLeft;

  private ActivityOrderCouponActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyFrameLayout bottomLayout, @NonNull LoadEmptyCouponBinding empty,
      @NonNull TextView enter, @NonNull MyEpoxyRecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull CommonToolbarBinding toolbarLayout,
      @NonNull MyTextView tvLeft) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.empty = empty;
    this.enter = enter;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbarLayout = toolbarLayout;
    this.tvLeft = tvLeft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderCouponActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderCouponActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout attributes resolve against it without attaching. The
    // manual addView keeps the layout root, not parent, as the view passed to bind.
    View root = inflater.inflate(R.layout.activity_order_coupon_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderCouponActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break leaves the block with id naming the failed lookup. Views found earlier are
    // dropped, and nothing is built.
    missingId: {
      id = R.id.bottom_layout;
      MyFrameLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.empty;
      // Looked up as a plain View because the id marks an included layout whose root is then
      // handed to LoadEmptyCouponBinding.bind.
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }
      // Runs right after the null check, before the later lookups, so the nested bind happens even
      // if a later view such as enter turns out to be missing.
      LoadEmptyCouponBinding binding_empty = LoadEmptyCouponBinding.bind(empty);

      id = R.id.enter;
      TextView enter = ViewBindings.findChildViewById(rootView, id);
      if (enter == null) {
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
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Same pattern as empty: the include's root is found by id, then wrapped, and the wrapper is
      // what the field stores.
      CommonToolbarBinding binding_toolbarLayout = CommonToolbarBinding.bind(toolbarLayout);

      id = R.id.tv_left;
      MyTextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or a ClassCastException is
      // thrown here.
      return new ActivityOrderCouponActivityBinding((ConstraintLayout) rootView, bottomLayout,
          binding_empty, enter, recyclerView, smartRefreshLayout, binding_toolbarLayout, tvLeft);
    }
    // Converts the failed id to its resource name for the message; a missing tv_left, for example,
    // is reported by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
