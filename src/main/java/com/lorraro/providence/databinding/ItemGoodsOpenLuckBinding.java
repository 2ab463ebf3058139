/*
 * Wraps a view tree whose root is a ConstraintLayout and holds six children found by ID: four
 * MyTextViews, a MyImageView and a MyLinearLayout. Both inflate overloads end in bind. bind
 * searches for the children in a fixed order and stops at the first one it cannot find, throwing a
 * NullPointerException that names its resource ID. All fields are final and set once in the
 * private constructor, so a binding exists only when every child was found.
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
import com.lorraro.providence.view.MyLinearLayout;
import com.lorraro.providence.view.MyTextView;

public final class ItemGoodsOpenLuckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyTextView content;

  @NonNull
  public final MyImageView image;

  @NonNull
  public final MyTextView price;

  @NonNull
  public final MyTextView sellerNum;

  @NonNull
  public final MyTextView sendBtn;

  @NonNull
  public final MyLinearLayout tempLayout;

  private ItemGoodsOpenLuckBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyTextView content, @NonNull MyImageView image, @NonNull MyTextView price,
      @NonNull MyTextView sellerNum, @NonNull MyTextView sendBtn,
      @NonNull MyLinearLayout tempLayout) {
    this.rootView = rootView;
    this.content = content;
    this.image = image;
    this.price = price;
    this.sellerNum = sellerNum;
    this.sendBtn = sendBtn;
    this.tempLayout = tempLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsOpenLuckBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsOpenLuckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is left to the addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_goods_open_luck, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsOpenLuckBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. If content, image and price are found but seller_num is
    // not, the break leaves id at seller_num and the message reports that name.
    int id;
    missingId: {
      id = R.id.content;
      MyTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.image;
      MyImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.price;
      MyTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.seller_num;
      MyTextView sellerNum = ViewBindings.findChildViewById(rootView, id);
      if (sellerNum == null) {
        break missingId;
      }

      id = R.id.sendBtn;
      MyTextView sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.temp_layout;
      MyLinearLayout tempLayout = ViewBindings.findChildViewById(rootView, id);
      if (tempLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemGoodsOpenLuckBinding((ConstraintLayout) rootView, content, image, price,
          sellerNum, sendBtn, tempLayout);
    }
    // Runs only after a break, when id holds the missing child's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
