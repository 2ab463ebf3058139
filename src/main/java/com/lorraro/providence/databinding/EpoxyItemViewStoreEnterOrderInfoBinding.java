/*
 * Wraps an order info layout whose root is a MyLinearLayout holding two MyTextViews, kept in final
 * fields. inflate builds the layout and passes its root to bind. bind returns the binding only
 * after both views are found, and otherwise throws naming the missing id.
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

public final class EpoxyItemViewStoreEnterOrderInfoBinding implements ViewBinding {
  @NonNull
  private final MyLinearLayout rootView;

  @NonNull
  public final MyTextView movePrice;

  @NonNull
  public final MyTextView totalPrice;

  private EpoxyItemViewStoreEnterOrderInfoBinding(@NonNull MyLinearLayout rootView,
      @NonNull MyTextView movePrice, @NonNull MyTextView totalPrice) {
    this.rootView = rootView;
    this.movePrice = movePrice;
    this.totalPrice = totalPrice;
  }

  @Override
  @NonNull
  public MyLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyItemViewStoreEnterOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyItemViewStoreEnterOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Without attaching, inflate returns this layout's root, which bind then searches; a true
    // attachToParent adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.epoxy_item_view_store_enter_order_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyItemViewStoreEnterOrderInfoBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // move_price is checked first, so if both views are absent the message names move_price and
    // total_price is not looked up.
    missingId: {
      id = R.id.move_price;
      MyTextView movePrice = ViewBindings.findChildViewById(rootView, id);
      if (movePrice == null) {
        break missingId;
      }

      id = R.id.total_price;
      MyTextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      // The root must be a MyLinearLayout, or this cast throws a ClassCastException even though
      // both children were found.
      return new EpoxyItemViewStoreEnterOrderInfoBinding((MyLinearLayout) rootView, movePrice,
          totalPrice);
    }
    // The int id is turned into its resource name, so a missing total_price view reports a name
    // ending in id/total_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
