/*
 * Binds the activity_store_enter_order layout, giving typed access to four required child views
 * and, through a public rootView field, the ConstraintLayout root itself. inflate turns the
 * resource into a tree, attaches it to a parent when asked and calls bind. bind finds each child
 * by ID, casts the root midway, and returns a binding only when every view was found; otherwise it
 * throws naming the first missing ID. getRoot and rootView yield the same object.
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

public final class ActivityStoreEnterOrderBinding implements ViewBinding {
  /**
   * Returned by getRoot; the public rootView field below points to this same root.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final MyTextView enterOrder;

  @NonNull
  public final MyEpoxyRecyclerView recyclerView;

  /**
   * Filled from the cast root in bind, not by an ID lookup, so it is identical to the value of
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final MyTextView totalPrice;

  private ActivityStoreEnterOrderBinding(@NonNull ConstraintLayout rootView_,
      @NonNull MyTextView enterOrder, @NonNull MyEpoxyRecyclerView recyclerView,
      @NonNull ConstraintLayout rootView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull MyTextView totalPrice) {
    this.rootView_ = rootView_;
    this.enterOrder = enterOrder;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.totalPrice = totalPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityStoreEnterOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreEnterOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root below, so a true flag with a null parent fails.
    View root = inflater.inflate(R.layout.activity_store_enter_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreEnterOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // The order enter_order, recycler_view, smartRefreshLayout, total_price decides which ID is
    // reported when several views are missing.
    missingId: {
      id = R.id.enter_order;
      MyTextView enterOrder = ViewBindings.findChildViewById(rootView, id);
      if (enterOrder == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      MyEpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Cast after the first two lookups: a root of another type that holds both of those views
      // throws ClassCastException here, before smartRefreshLayout is checked.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.total_price;
      MyTextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      // The cast root fills both the private rootView_ and the public rootView parameters.
      return new ActivityStoreEnterOrderBinding(rootView_, enterOrder, recyclerView, rootView_,
          smartRefreshLayout, totalPrice);
    }
    // Reports the resource name of the ID left in id, for example that of total_price when only
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
