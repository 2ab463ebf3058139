/*
 * Binds the item_view_store_order_detail_info layout to typed fields. inflate builds the tree and
 * passes its root to bind, which looks up thirteen children in a fixed order and stores them with
 * the root through the private constructor. The lookups mix view types: markContent is a
 * MyEditText, marketLayout a ConstraintLayout, trackingLayout a MyLinearLayout and the other ten
 * are MyTextViews. Any child that cannot be found stops binding with a NullPointerException naming
 * its id, so a built instance has every field non-null.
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
import com.lorraro.providence.view.MyEditText;
import com.lorraro.providence.view.MyLinearLayout;
import com.lorraro.providence.view.MyTextView;

public final class ItemViewStoreOrderDetailInfoBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it with its concrete MyLinearLayout type rather than plain View.
   */
  @NonNull
  private final MyLinearLayout rootView;

  @NonNull
  public final MyTextView enterUpdateMarket;

  @NonNull
  public final MyEditText markContent;

  @NonNull
  public final ConstraintLayout marketLayout;

  @NonNull
  public final MyTextView orderFreight;

  @NonNull
  public final MyTextView orderMark;

  @NonNull
  public final MyTextView orderNo;

  @NonNull
  public final MyTextView orderPayway;

  @NonNull
  public final MyTextView orderPrice;

  @NonNull
  public final MyTextView orderTime;

  @NonNull
  public final MyTextView orderTotalPrice;

  @NonNull
  public final MyLinearLayout trackingLayout;

  @NonNull
  public final MyTextView trackingNumber;

  @NonNull
  public final MyTextView updateMarketBtn;

  /**
   * Takes the root and the thirteen children in the same order bind looks them up, which is
   * alphabetical by id; it checks nothing itself and relies on bind to pass only non-null views.
   */
  private ItemViewStoreOrderDetailInfoBinding(@NonNull MyLinearLayout rootView,
      @NonNull MyTextView enterUpdateMarket, @NonNull MyEditText markContent,
      @NonNull ConstraintLayout marketLayout, @NonNull MyTextView orderFreight,
      @NonNull MyTextView orderMark, @NonNull MyTextView orderNo, @NonNull MyTextView orderPayway,
      @NonNull MyTextView orderPrice, @NonNull MyTextView orderTime,
      @NonNull MyTextView orderTotalPrice, @NonNull MyLinearLayout trackingLayout,
      @NonNull MyTextView trackingNumber, @NonNull MyTextView updateMarketBtn) {
    this.rootView = rootView;
    this.enterUpdateMarket = enterUpdateMarket;
    this.markContent = markContent;
    this.marketLayout = marketLayout;
    this.orderFreight = orderFreight;
    this.orderMark = orderMark;
    this.orderNo = orderNo;
    this.orderPayway = orderPayway;
    this.orderPrice = orderPrice;
    this.orderTime = orderTime;
    this.orderTotalPrice = orderTotalPrice;
    this.trackingLayout = trackingLayout;
    this.trackingNumber = trackingNumber;
    this.updateMarketBtn = updateMarketBtn;
  }

  @Override
  @NonNull
  public MyLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewStoreOrderDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a tree with no parent, for callers that add the root to a container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewStoreOrderDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply the layout root's layout params for that container,
    // while false keeps the root detached until the explicit addView below; attachToParent true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_view_store_order_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewStoreOrderDetailInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.enter_update_market;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and the generic result is cast at this assignment, so a view under this id of some other
      // class throws ClassCastException instead of breaking out.
      MyTextView enterUpdateMarket = ViewBindings.findChildViewById(rootView, id);
      if (enterUpdateMarket == null) {
        break missingId;
      }

      id = R.id.mark_content;
      MyEditText markContent = ViewBindings.findChildViewById(rootView, id);
      if (markContent == null) {
        break missingId;
      }

      id = R.id.market_layout;
      // A container rather than a text view; its children are not bound here and stay reachable
      // only through this reference.
      ConstraintLayout marketLayout = ViewBindings.findChildViewById(rootView, id);
      if (marketLayout == null) {
        break missingId;
      }

      id = R.id.order_freight;
      MyTextView orderFreight = ViewBindings.findChildViewById(rootView, id);
      if (orderFreight == null) {
        break missingId;
      }

      id = R.id.order_mark;
      MyTextView orderMark = ViewBindings.findChildViewById(rootView, id);
      if (orderMark == null) {
        break missingId;
      }

      id = R.id.order_no;
      MyTextView orderNo = ViewBindings.findChildViewById(rootView, id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.order_payway;
      MyTextView orderPayway = ViewBindings.findChildViewById(rootView, id);
      if (orderPayway == null) {
        break missingId;
      }

      id = R.id.order_price;
      MyTextView orderPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderPrice == null) {
        break missingId;
      }

      id = R.id.order_time;
      MyTextView orderTime = ViewBindings.findChildViewById(rootView, id);
      if (orderTime == null) {
        break missingId;
      }

      id = R.id.order_total_price;
      MyTextView orderTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderTotalPrice == null) {
        break missingId;
      }

      id = R.id.tracking_layout;
      MyLinearLayout trackingLayout = ViewBindings.findChildViewById(rootView, id);
      if (trackingLayout == null) {
        break missingId;
      }

      id = R.id.tracking_number;
      MyTextView trackingNumber = ViewBindings.findChildViewById(rootView, id);
      if (trackingNumber == null) {
        break missingId;
      }

      id = R.id.update_market_btn;
      MyTextView updateMarketBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateMarketBtn == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups passed; the root cast throws ClassCastException if
      // the layout root is not a MyLinearLayout.
      return new ItemViewStoreOrderDetailInfoBinding((MyLinearLayout) rootView,
          enterUpdateMarket, markContent, marketLayout, orderFreight, orderMark, orderNo,
          orderPayway, orderPrice, orderTime, orderTotalPrice, trackingLayout, trackingNumber,
          updateMarketBtn);
    }
    // Example: a tree lacking both order_no and tracking_number reports only order_no, because
    // order_no is searched first and its break skips every later lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
