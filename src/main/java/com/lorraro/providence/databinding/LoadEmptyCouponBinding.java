/*
 * Binds the load_empty_coupon layout: a MyLinearLayout root, exposed as both rootView_ and the
 * public rootView, and one MyTextView child found under the id tv. inflate builds the tree and
 * passes it to bind. bind casts the root, looks up the child and throws a NullPointerException
 * naming tv's resource when it is missing.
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

public final class LoadEmptyCouponBinding implements ViewBinding {
  @NonNull
  private final MyLinearLayout rootView_;

  /**
   * This is the same instance that getRoot returns through rootView_.
   */
  @NonNull
  public final MyLinearLayout rootView;

  @NonNull
  public final MyTextView tv;

  private LoadEmptyCouponBinding(@NonNull MyLinearLayout rootView_,
      @NonNull MyLinearLayout rootView, @NonNull MyTextView tv) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public MyLinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static LoadEmptyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadEmptyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is manual, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.load_empty_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadEmptyCouponBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // There is a single lookup here, so any break leaves id equal to R.id.tv, and the message
    // always names that view.
    missingId: {
      // The cast runs before the lookup, so a root of the wrong type throws ClassCastException
      // even when tv is present.
      MyLinearLayout rootView_ = (MyLinearLayout) rootView;

      id = R.id.tv;
      MyTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new LoadEmptyCouponBinding((MyLinearLayout) rootView, rootView_, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
