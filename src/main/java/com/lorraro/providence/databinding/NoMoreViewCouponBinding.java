/*
 * Binds the no_more_view_coupon layout, a LinearLayout root with no children to look up. bind sets
 * both the public rootView field and the private rootView_ returned by getRoot to the same
 * LinearLayout.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorraro.providence.R;

public final class NoMoreViewCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final LinearLayout rootView;

  private NoMoreViewCouponBinding(@NonNull LinearLayout rootView_,
      @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the private rootView_, which is the same object as the public rootView field.
    return rootView_;
  }

  @NonNull
  public static NoMoreViewCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoMoreViewCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.no_more_view_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoMoreViewCouponBinding bind(@NonNull View rootView) {
    // Casting null would not fail, so without this check a null would reach both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout rootView_ = (LinearLayout) rootView;

    // Passing the one cast view twice is what makes rootView and getRoot() refer to the same
    // layout.
    return new NoMoreViewCouponBinding(rootView_, rootView_);
  }
}
