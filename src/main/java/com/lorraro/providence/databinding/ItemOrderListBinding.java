/*
 * Exposes the seventeen named children of an item_order_list tree, rooted in a ConstraintLayout,
 * as public typed fields. The two inflate overloads inflate that layout and pass its root to bind.
 * bind resolves the ids in the order the fields are declared and stops at the first absent one,
 * throwing with its resource name; otherwise it builds the holder. Apart from the root, kept
 * private behind getRoot, an instance holds only these view references, fixed at construction.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorraro.providence.R;
import com.lorraro.providence.view.MyImageView;
import com.lorraro.providence.view.MyLinearLayout;
import com.lorraro.providence.view.MyTextView;

public final class ItemOrderListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyTextView alertMsg;

  /**
   * A MyLinearLayout; bind fails with ClassCastException if the view with id box1 has another
   * class.
   */
  @NonNull
  public final MyLinearLayout box1;

  @NonNull
  public final MyTextView chatHislistBtn;

  @NonNull
  public final MyTextView chatNowBtn;

  @NonNull
  public final MyTextView discountPrice;

  @NonNull
  public final MyTextView doid;

  @NonNull
  public final MyTextView dpName;

  /**
   * Typed as the platform ImageView, unlike img, so the lookup accepts any ImageView subclass
   * under id hgImg.
   */
  @NonNull
  public final ImageView hgImg;

  @NonNull
  public final MyImageView img;

  /**
   * Plain View, so any view class with id line passes the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final MyTextView name;

  @NonNull
  public final MyTextView payPrice;

  @NonNull
  public final MyTextView price;

  @NonNull
  public final MyTextView rmb;

  @NonNull
  public final MyTextView sfk;

  @NonNull
  public final MyTextView statusText;

  @NonNull
  public final MyTextView time;

  /**
   * Arguments are positional and thirteen share the MyTextView type, so two swapped at the call in
   * bind would still compile but bind the wrong views.
   */
  private ItemOrderListBinding(@NonNull ConstraintLayout rootView, @NonNull MyTextView alertMsg,
      @NonNull MyLinearLayout box1, @NonNull MyTextView chatHislistBtn,
      @NonNull MyTextView chatNowBtn, @NonNull MyTextView discountPrice, @NonNull MyTextView doid,
      @NonNull MyTextView dpName, @NonNull ImageView hgImg, @NonNull MyImageView img,
      @NonNull View line, @NonNull MyTextView name, @NonNull MyTextView payPrice,
      @NonNull MyTextView price, @NonNull MyTextView rmb, @NonNull MyTextView sfk,
      @NonNull MyTextView statusText, @NonNull MyTextView time) {
    this.rootView = rootView;
    this.alertMsg = alertMsg;
    this.box1 = box1;
    this.chatHislistBtn = chatHislistBtn;
    this.chatNowBtn = chatNowBtn;
    this.discountPrice = discountPrice;
    this.doid = doid;
    this.dpName = dpName;
    this.hgImg = hgImg;
    this.img = img;
    this.line = line;
    this.name = name;
    this.payPrice = payPrice;
    this.price = price;
    this.rmb = rmb;
    this.sfk = sfk;
    this.statusText = statusText;
    this.time = time;
  }

  /**
   * Returns the ConstraintLayout root directly, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the item root rather than parent; the parent,
    // if given, only supplies layout params.
    View root = inflater.inflate(R.layout.item_order_list, parent, false);
    // True requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderListBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.alert_msg;
      MyTextView alertMsg = ViewBindings.findChildViewById(rootView, id);
      if (alertMsg == null) {
        break missingId;
      }

      id = R.id.box1;
      MyLinearLayout box1 = ViewBindings.findChildViewById(rootView, id);
      if (box1 == null) {
        break missingId;
      }

      id = R.id.chat_hislist_btn;
      MyTextView chatHislistBtn = ViewBindings.findChildViewById(rootView, id);
      if (chatHislistBtn == null) {
        break missingId;
      }

      id = R.id.chat_now_btn;
      MyTextView chatNowBtn = ViewBindings.findChildViewById(rootView, id);
      if (chatNowBtn == null) {
        break missingId;
      }

      id = R.id.discount_price;
      MyTextView discountPrice = ViewBindings.findChildViewById(rootView, id);
      if (discountPrice == null) {
        break missingId;
      }

      // Example: a tree missing both doid and time breaks here at the sixth lookup, so time is
      // never searched and the message names doid.
      id = R.id.doid;
      MyTextView doid = ViewBindings.findChildViewById(rootView, id);
      if (doid == null) {
        break missingId;
      }

      id = R.id.dp_name;
      MyTextView dpName = ViewBindings.findChildViewById(rootView, id);
      if (dpName == null) {
        break missingId;
      }

      id = R.id.hgImg;
      // The generic lookup is cast to ImageView at this assignment; a view of another class under
      // this id throws ClassCastException rather than breaking out.
      ImageView hgImg = ViewBindings.findChildViewById(rootView, id);
      if (hgImg == null) {
        break missingId;
      }

      id = R.id.img;
      MyImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name;
      MyTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pay_price;
      MyTextView payPrice = ViewBindings.findChildViewById(rootView, id);
      if (payPrice == null) {
        break missingId;
      }

      id = R.id.price;
      MyTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.rmb;
      MyTextView rmb = ViewBindings.findChildViewById(rootView, id);
      if (rmb == null) {
        break missingId;
      }

      id = R.id.sfk;
      MyTextView sfk = ViewBindings.findChildViewById(rootView, id);
      if (sfk == null) {
        break missingId;
      }

      id = R.id.status_text;
      MyTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.time;
      MyTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters; with every lookup passed, the
      // ConstraintLayout cast is the only step left that can fail here.
      return new ItemOrderListBinding((ConstraintLayout) rootView, alertMsg, box1, chatHislistBtn,
          chatNowBtn, discountPrice, doid, dpName, hgImg, img, line, name, payPrice, price, rmb,
          sfk, statusText, time);
    }
    // Reached only through a break; getResourceName gives a package:id/entry name, so a missing
    // pay_price yields a message ending in id/pay_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
