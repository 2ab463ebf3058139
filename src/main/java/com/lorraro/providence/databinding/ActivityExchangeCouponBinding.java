/*
 * Binds the activity_exchange_coupon layout to typed references. The inflate overloads feed bind,
 * which finds the three required views content, enter and ttt under the root and passes them, with
 * the root cast to ConstraintLayout, to the private constructor. A missing view ends the search
 * and is reported as a NullPointerException naming its resource id.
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
import com.lorraro.providence.view.MyTextView;

public final class ActivityExchangeCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyEditText content;

  @NonNull
  public final MyTextView enter;

  /**
   * Typed as plain View, so any view class carrying this id is accepted.
   */
  @NonNull
  public final View ttt;

  private ActivityExchangeCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyEditText content, @NonNull MyTextView enter, @NonNull View ttt) {
    this.rootView = rootView;
    this.content = content;
    this.enter = enter;
    this.ttt = ttt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout's own root; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_exchange_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeCouponBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      MyEditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.enter;
      MyTextView enter = ViewBindings.findChildViewById(rootView, id);
      if (enter == null) {
        break missingId;
      }

      // id is set before each lookup so that a break leaves it naming the view that was not found.
      id = R.id.ttt;
      View ttt = ViewBindings.findChildViewById(rootView, id);
      if (ttt == null) {
        break missingId;
      }

      return new ActivityExchangeCouponBinding((ConstraintLayout) rootView, content, enter, ttt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
