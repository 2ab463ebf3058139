/*
 * Binds the activity_confirm_order layout, exposing its text, image, container and pull-to-refresh
 * views as typed fields. The inflate overloads create the view tree and pass it to bind. bind
 * resolves fifteen children in a fixed order, and the first that is absent ends the lookup with an
 * exception naming its id. Only bind calls the private constructor, so every field of a returned
 * holder refers to a view found under the same root.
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
import com.lorraro.providence.view.MyFrameLayout;
import com.lorraro.providence.view.MyImageView;
import com.lorraro.providence.view.MyTextView;

public final class ActivityConfirmOrderBinding implements ViewBinding {
  /**
   * Same view passed to bind, stored as ConstraintLayout so getRoot returns it directly.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final MyTextView couponEmpty;

  @NonNull
  public final MyImageView couponIcon;

  @NonNull
  public final MyFrameLayout couponLayout;

  @NonNull
  public final MyTextView couponTv;

  @NonNull
  public final MyTextView dpName;

  @NonNull
  public final MyTextView enter;

  @NonNull
  public final MyImageView head;

  @NonNull
  public final MyTextView nickName;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView price;

  /**
   * Here this is the SmartRefreshLayout class itself, so its refresh and load-more API is usable
   * directly from this field.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView yhPrice;

  @NonNull
  public final TextView yhTemp;

  /**
   * Takes the views already resolved by bind; it does no lookups or checks of its own.
   */
  private ActivityConfirmOrderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amount,
      @NonNull MyTextView couponEmpty, @NonNull MyImageView couponIcon,
      @NonNull MyFrameLayout couponLayout, @NonNull MyTextView couponTv, @NonNull MyTextView dpName,
      @NonNull MyTextView enter, @NonNull MyImageView head, @NonNull MyTextView nickName,
      @NonNull TextView orderId, @NonNull TextView price, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView time, @NonNull TextView yhPrice, @NonNull TextView yhTemp) {
    this.rootView = rootView;
    this.amount = amount;
    this.couponEmpty = couponEmpty;
    this.couponIcon = couponIcon;
    this.couponLayout = couponLayout;
    this.couponTv = couponTv;
    this.dpName = dpName;
    this.enter = enter;
    this.head = head;
    this.nickName = nickName;
    this.orderId = orderId;
    this.price = price;
    this.smartRefreshLayout = smartRefreshLayout;
    this.time = time;
    this.yhPrice = yhPrice;
    this.yhTemp = yhTemp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the result is detached and the caller must attach getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attaching happens below so bind
    // always receives the inflated root.
    View root = inflater.inflate(R.layout.activity_confirm_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps past the return to the throw, carrying the id of the lookup that just
    // failed.
    missingId: {
      id = R.id.amount;
      // The generic lookup casts on assignment, so a child with this id but a different class
      // throws ClassCastException rather than being reported as missing.
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.coupon_empty;
      MyTextView couponEmpty = ViewBindings.findChildViewById(rootView, id);
      if (couponEmpty == null) {
        break missingId;
      }

      id = R.id.coupon_icon;
      MyImageView couponIcon = ViewBindings.findChildViewById(rootView, id);
      if (couponIcon == null) {
        break missingId;
      }

      id = R.id.coupon_layout;
      MyFrameLayout couponLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponLayout == null) {
        break missingId;
      }

      id = R.id.coupon_tv;
      MyTextView couponTv = ViewBindings.findChildViewById(rootView, id);
      if (couponTv == null) {
        break missingId;
      }

      id = R.id.dp_name;
      MyTextView dpName = ViewBindings.findChildViewById(rootView, id);
      if (dpName == null) {
        break missingId;
      }

      id = R.id.enter;
      MyTextView enter = ViewBindings.findChildViewById(rootView, id);
      if (enter == null) {
        break missingId;
      }

      // Each lookup overwrites id first, so the throw always names the one that failed, for
      // example head if dpName and enter were found but head was not.
      id = R.id.head;
      MyImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.nickName;
      MyTextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.order_id;
      TextView orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // The lookup is typed as SmartRefreshLayout, so the layout must declare that class, not a
      // plain container, for this cast to succeed.
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.yh_price;
      TextView yhPrice = ViewBindings.findChildViewById(rootView, id);
      if (yhPrice == null) {
        break missingId;
      }

      id = R.id.yh_temp;
      TextView yhTemp = ViewBindings.findChildViewById(rootView, id);
      if (yhTemp == null) {
        break missingId;
      }

      // The root cast happens only here, after all fifteen lookups pass, so a non-ConstraintLayout
      // root throws ClassCastException instead of the missing-view error.
      return new ActivityConfirmOrderBinding((ConstraintLayout) rootView, amount, couponEmpty,
          couponIcon, couponLayout, couponTv, dpName, enter, head, nickName, orderId, price,
          smartRefreshLayout, time, yhPrice, yhTemp);
    }
    // Resolves id to its resource name so the message names the missing view instead of a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
