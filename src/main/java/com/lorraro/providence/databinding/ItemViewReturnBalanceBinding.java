/*
 * Binds the item_view_return_balance layout to typed references. inflate builds the view tree and
 * hands its root to bind, which finds the return_balance and tv text views under the root and
 * keeps them, with the root, in final fields; bind can also be called on a tree inflated
 * elsewhere.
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

public final class ItemViewReturnBalanceBinding implements ViewBinding {
  @NonNull
  private final MyLinearLayout rootView;

  @NonNull
  public final MyTextView returnBalance;

  @NonNull
  public final MyTextView tv;

  private ItemViewReturnBalanceBinding(@NonNull MyLinearLayout rootView,
      @NonNull MyTextView returnBalance, @NonNull MyTextView tv) {
    this.rootView = rootView;
    this.returnBalance = returnBalance;
    this.tv = tv;
  }

  @Override
  @NonNull
  public MyLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewReturnBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewReturnBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is done below, so attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_view_return_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewReturnBalanceBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.return_balance;
      MyTextView returnBalance = ViewBindings.findChildViewById(rootView, id);
      if (returnBalance == null) {
        break missingId;
      }

      id = R.id.tv;
      MyTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The root must be a MyLinearLayout or this cast throws ClassCastException, even after both
      // children were found.
      return new ItemViewReturnBalanceBinding((MyLinearLayout) rootView, returnBalance, tv);
    }
    // Example: if both children are absent, return_balance is checked first, so only its resource
    // name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
