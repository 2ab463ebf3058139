/*
 * Binds the activity_store_cart layout, exposing six required child views plus a public rootView
 * field for the ConstraintLayout root. inflate inflates the layout, adds it to a parent if asked
 * and passes it to bind. bind looks up each child by ID, casts the root partway through, and
 * either returns a binding with every field set or throws, naming the first missing ID. The
 * private rootView_ and the public rootView always refer to the same root object, so getRoot and
 * rootView are interchangeable.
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
import com.lorraro.providence.view.MyImageView;
import com.lorraro.providence.view.MyTextView;

public final class ActivityStoreCartBinding implements ViewBinding {
  /**
   * Backs getRoot; the trailing underscore keeps the name apart from the public rootView field,
   * which holds the same object.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final MyTextView enterOrder;

  @NonNull
  public final MyEpoxyRecyclerView recyclerView;

  /**
   * Assigned from the cast root in bind, never from a child lookup, so it is the same instance
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MyImageView selectImg;

  @NonNull
  public final MyTextView selectTv;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final MyTextView totalPrice;

  private ActivityStoreCartBinding(@NonNull ConstraintLayout rootView_,
      @NonNull MyTextView enterOrder, @NonNull MyEpoxyRecyclerView recyclerView,
      @NonNull ConstraintLayout rootView, @NonNull MyImageView selectImg,
      @NonNull MyTextView selectTv, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull MyTextView totalPrice) {
    this.rootView_ = rootView_;
    this.enterOrder = enterOrder;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.selectImg = selectImg;
    this.selectTv = selectTv;
    this.smartRefreshLayout = smartRefreshLayout;
    this.totalPrice = totalPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityStoreCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching is done by hand, so attachToParent set
    // to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_store_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreCartBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Checks run in the order enter_order, recycler_view, select_img, select_tv,
    // smartRefreshLayout, total_price; the first absent view stops the search, so later views are
    // not looked up.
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

      // The cast runs after the first two lookups, so a root that is not a ConstraintLayout but
      // holds both of those views throws ClassCastException here, before select_img is checked; if
      // either is missing, the missing-view error wins.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.select_img;
      MyImageView selectImg = ViewBindings.findChildViewById(rootView, id);
      if (selectImg == null) {
        break missingId;
      }

      id = R.id.select_tv;
      MyTextView selectTv = ViewBindings.findChildViewById(rootView, id);
      if (selectTv == null) {
        break missingId;
      }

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

      // rootView_ is passed twice, filling both the private root and the public rootView field
      // with the one cast root.
      return new ActivityStoreCartBinding(rootView_, enterOrder, recyclerView, rootView_, selectImg,
          selectTv, smartRefreshLayout, totalPrice);
    }
    // Converts the ID of the first missing view to its resource name; for example, a layout
    // lacking only total_price reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
