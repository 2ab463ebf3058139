/*
 * Binds the views of the ease_rece_goods_message layout to typed fields. Both inflate overloads
 * build the view tree, optionally add it to a parent, and hand it to bind. bind looks up eight
 * required child views by id and builds the holder only after every one is found. The instance
 * holds no other state, so callers read the public final fields and getRoot once inflate or bind
 * returns.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorraro.providence.R;
import com.lorraro.providence.easeui.widget.EaseImageView;
import com.lorraro.providence.view.MyImageView;
import com.lorraro.providence.view.MyTextView;

/**
 * 商品消息
 */
public final class EaseReceGoodsMessageBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it is given to LinearLayout, so this is the
   * same object the caller passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout bubble;

  @NonNull
  public final MyTextView content;

  @NonNull
  public final MyImageView goodsImg;

  @NonNull
  public final EaseImageView ivUserhead;

  @NonNull
  public final MyTextView num;

  @NonNull
  public final MyTextView price;

  @NonNull
  public final RelativeLayout tempId;

  @NonNull
  public final TextView timestamp;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the fields is ever
   * null.
   */
  private EaseReceGoodsMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout bubble, @NonNull MyTextView content,
      @NonNull MyImageView goodsImg, @NonNull EaseImageView ivUserhead, @NonNull MyTextView num,
      @NonNull MyTextView price, @NonNull RelativeLayout tempId, @NonNull TextView timestamp) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.content = content;
    this.goodsImg = goodsImg;
    this.ivUserhead = ivUserhead;
    this.num = num;
    this.price = price;
    this.tempId = tempId;
    this.timestamp = timestamp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseReceGoodsMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseReceGoodsMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout's own root rather than the
    // parent. A given parent only supplies layout params during inflation. Any attaching happens
    // in the addView below, so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.ease_rece_goods_message, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseReceGoodsMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup sets id first, so a break reports the exact view that was not found. For
    // example, if bubble is missing, id still holds R.id.bubble, its resource name goes into the
    // message, and the remaining seven lookups never run.
    missingId: {
      id = R.id.bubble;
      ConstraintLayout bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.content;
      MyTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.goods_img;
      MyImageView goodsImg = ViewBindings.findChildViewById(rootView, id);
      if (goodsImg == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      EaseImageView ivUserhead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.num;
      MyTextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.price;
      MyTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tempId;
      RelativeLayout tempId = ViewBindings.findChildViewById(rootView, id);
      if (tempId == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout. Any other root type throws
      // ClassCastException here.
      return new EaseReceGoodsMessageBinding((LinearLayout) rootView, bubble, content, goodsImg,
          ivUserhead, num, price, tempId, timestamp);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
