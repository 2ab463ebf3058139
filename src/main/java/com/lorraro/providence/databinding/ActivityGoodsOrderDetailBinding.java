/*
 * Binds activity_goods_order_detail: a list, a bottom area with two text views, and a
 * SmartRefreshLayout. inflate produces the tree and delegates to bind, which resolves five
 * children by id in a fixed order. Binding aborts at the first absent child with an exception
 * naming it, so every field of a returned instance is set. The root must be a ConstraintLayout.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lorraro.providence.R;
import com.lorraro.providence.view.MyEpoxyRecyclerView;
import com.lorraro.providence.view.MyTextView;

public final class ActivityGoodsOrderDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  /**
   * A ConstraintLayout found by id inside the tree, distinct from the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final MyTextView deleteOrder;

  @NonNull
  public final MyTextView payOrder;

  @NonNull
  public final MyEpoxyRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Receives only views that bind has already found, so it stores them without checks.
   */
  private ActivityGoodsOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull MyTextView deleteOrder,
      @NonNull MyTextView payOrder, @NonNull MyEpoxyRecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView_ = rootView;
    this.bottomLayout = bottomLayout;
    this.deleteOrder = deleteOrder;
    this.payOrder = payOrder;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityGoodsOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than parent. The
    // root still gets LayoutParams from parent when one is given.
    View root = inflater.inflate(R.layout.activity_goods_order_detail, parent, false);
    // Attaching goes through parent.addView, which needs a non-null parent whenever this flag is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsOrderDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups run in this order. If bottom_layout and delete_order are found but pay_order is
      // not, the remaining two are skipped and id is R.id.pay_order.
      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.delete_order;
      MyTextView deleteOrder = ViewBindings.findChildViewById(rootView, id);
      if (deleteOrder == null) {
        break missingId;
      }

      id = R.id.pay_order;
      MyTextView payOrder = ViewBindings.findChildViewById(rootView, id);
      if (payOrder == null) {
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

      // Reached only with all five children non-null; the root cast fails with ClassCastException
      // for a non-ConstraintLayout root.
      return new ActivityGoodsOrderDetailBinding((ConstraintLayout) rootView, bottomLayout,
          deleteOrder, payOrder, recyclerView, smartRefreshLayout);
    }
    // The resource name of the id held at the break becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
