/*
 * Binds the epoxy_order_coupon_item_view layout: a ConstraintLayout root with seven children,
 * namely one MyImageView, one RatioImageView and five MyTextView fields. inflate builds the tree
 * and passes it to bind, which resolves the children in declaration order and throws a
 * NullPointerException naming the first unresolved id. Callers therefore get either a fully
 * populated binding or an exception.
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
import com.lorraro.providence.view.MyImageView;
import com.lorraro.providence.view.MyTextView;
import com.lorraro.providence.view.RatioImageView;

public final class EpoxyOrderCouponItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyImageView imgLine;

  @NonNull
  public final MyTextView price;

  @NonNull
  public final MyTextView tempPrice;

  @NonNull
  public final RatioImageView topImg;

  @NonNull
  public final MyTextView tvContent;

  @NonNull
  public final MyTextView useScope;

  @NonNull
  public final MyTextView useTime;

  /**
   * Private so that instances only come from bind, after each of the seven lookups returned a
   * view.
   */
  private EpoxyOrderCouponItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyImageView imgLine, @NonNull MyTextView price, @NonNull MyTextView tempPrice,
      @NonNull RatioImageView topImg, @NonNull MyTextView tvContent, @NonNull MyTextView useScope,
      @NonNull MyTextView useTime) {
    this.rootView = rootView;
    this.imgLine = imgLine;
    this.price = price;
    this.tempPrice = tempPrice;
    this.topImg = topImg;
    this.tvContent = tvContent;
    this.useScope = useScope;
    this.useTime = useTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyOrderCouponItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyOrderCouponItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent contributes only layout params. addView attaches
    // afterwards when requested, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.epoxy_order_coupon_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyOrderCouponItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Each typed lookup infers its view class from the variable it is assigned to. A child found
    // under the right id but with an unexpected class throws ClassCastException at that line
    // instead of taking the missing-id path, while a missing child breaks out with id still set to
    // it.
    missingId: {
      id = R.id.img_line;
      MyImageView imgLine = ViewBindings.findChildViewById(rootView, id);
      if (imgLine == null) {
        break missingId;
      }

      id = R.id.price;
      MyTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.temp_price;
      MyTextView tempPrice = ViewBindings.findChildViewById(rootView, id);
      if (tempPrice == null) {
        break missingId;
      }

      id = R.id.top_img;
      RatioImageView topImg = ViewBindings.findChildViewById(rootView, id);
      if (topImg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      MyTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.use_scope;
      MyTextView useScope = ViewBindings.findChildViewById(rootView, id);
      if (useScope == null) {
        break missingId;
      }

      id = R.id.use_time;
      MyTextView useTime = ViewBindings.findChildViewById(rootView, id);
      if (useTime == null) {
        break missingId;
      }

      // Every child is non-null by now, but the root cast still throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new EpoxyOrderCouponItemViewBinding((ConstraintLayout) rootView, imgLine, price,
          tempPrice, topImg, tvContent, useScope, useTime);
    }
    // Turns the stored id into its resource name so the message identifies the missing child, for
    // example the top_img entry if topImg was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
