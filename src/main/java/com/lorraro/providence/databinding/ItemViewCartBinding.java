/*
 * Binds one inflated cart row: a ConstraintLayout root with quantity buttons, product image, name,
 * attribute and price texts, and a selection image inside its own frame. Rows come from either
 * inflate overload, which both delegate to bind, or from bind on a root the caller already
 * inflated. bind resolves all nine children in a fixed order before calling the private
 * constructor, so a binding exists only when every child was found.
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
import com.lorraro.providence.view.MyFrameLayout;
import com.lorraro.providence.view.MyImageView;
import com.lorraro.providence.view.MyTextView;

public final class ItemViewCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyImageView btnAdd;

  @NonNull
  public final MyTextView btnNum;

  @NonNull
  public final MyImageView btnSub;

  @NonNull
  public final MyTextView cartAttr;

  @NonNull
  public final MyImageView cartImg;

  @NonNull
  public final MyTextView cartName;

  @NonNull
  public final MyTextView cartPrice;

  /**
   * Image inside cartSelectImgRoot; both are held so callers can reach the frame and the image
   * separately.
   */
  @NonNull
  public final MyImageView cartSelectImg;

  @NonNull
  public final MyFrameLayout cartSelectImgRoot;

  /**
   * Private, so bind is the only way in and the non-null guarantees on every field rest on its
   * checks.
   */
  private ItemViewCartBinding(@NonNull ConstraintLayout rootView, @NonNull MyImageView btnAdd,
      @NonNull MyTextView btnNum, @NonNull MyImageView btnSub, @NonNull MyTextView cartAttr,
      @NonNull MyImageView cartImg, @NonNull MyTextView cartName, @NonNull MyTextView cartPrice,
      @NonNull MyImageView cartSelectImg, @NonNull MyFrameLayout cartSelectImgRoot) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnNum = btnNum;
    this.btnSub = btnSub;
    this.cartAttr = cartAttr;
    this.cartImg = cartImg;
    this.cartName = cartName;
    this.cartPrice = cartPrice;
    this.cartSelectImg = cartSelectImg;
    this.cartSelectImgRoot = cartSelectImgRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving layout params and placement to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching is requested, so bind always receives the row root
    // rather than the parent. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.item_view_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewCartBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.btn_add;
      // findChildViewById is generic, so assigning the result to a MyImageView local casts it; a
      // view of another class under this id throws ClassCastException rather than being reported
      // missing.
      MyImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      // If btn_add was found but btn_num was not, the break leaves id at R.id.btn_num, and that
      // name goes into the exception.
      id = R.id.btn_num;
      MyTextView btnNum = ViewBindings.findChildViewById(rootView, id);
      if (btnNum == null) {
        break missingId;
      }

      id = R.id.btn_sub;
      MyImageView btnSub = ViewBindings.findChildViewById(rootView, id);
      if (btnSub == null) {
        break missingId;
      }

      id = R.id.cart_attr;
      MyTextView cartAttr = ViewBindings.findChildViewById(rootView, id);
      if (cartAttr == null) {
        break missingId;
      }

      id = R.id.cart_img;
      MyImageView cartImg = ViewBindings.findChildViewById(rootView, id);
      if (cartImg == null) {
        break missingId;
      }

      id = R.id.cart_name;
      MyTextView cartName = ViewBindings.findChildViewById(rootView, id);
      if (cartName == null) {
        break missingId;
      }

      id = R.id.cart_price;
      MyTextView cartPrice = ViewBindings.findChildViewById(rootView, id);
      if (cartPrice == null) {
        break missingId;
      }

      id = R.id.cart_select_img;
      MyImageView cartSelectImg = ViewBindings.findChildViewById(rootView, id);
      if (cartSelectImg == null) {
        break missingId;
      }

      // Checked last of the nine; a break here means the eight earlier lookups all succeeded.
      id = R.id.cart_select_img_root;
      MyFrameLayout cartSelectImgRoot = ViewBindings.findChildViewById(rootView, id);
      if (cartSelectImgRoot == null) {
        break missingId;
      }

      return new ItemViewCartBinding((ConstraintLayout) rootView, btnAdd, btnNum, btnSub, cartAttr,
          cartImg, cartName, cartPrice, cartSelectImg, cartSelectImgRoot);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
