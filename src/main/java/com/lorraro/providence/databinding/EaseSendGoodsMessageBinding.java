/*
 * Holds direct references to the seven child views of the ease_send_goods_message layout, several
 * of them the app's own MyTextView, MyImageView and EaseImageView types. Both inflate overloads
 * create the tree and hand it to bind. bind looks up each child in field order and constructs the
 * binding only when all are present, so every public field is non-null. A missing child raises a
 * NullPointerException carrying its resource name.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public final class EaseSendGoodsMessageBinding implements ViewBinding {
  /**
   * This is the layout root, cast to LinearLayout in bind. A different root type fails there with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The bubble is typed as ConstraintLayout. The lookup assigns whatever view has that id to this
   * type, so a view of another class under the same id would fail with a ClassCastException, not
   * be reported as missing.
   */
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
  public final TextView timestamp;

  private EaseSendGoodsMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout bubble, @NonNull MyTextView content, @NonNull MyImageView goodsImg,
      @NonNull EaseImageView ivUserhead, @NonNull MyTextView num, @NonNull MyTextView price,
      @NonNull TextView timestamp) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.content = content;
    this.goodsImg = goodsImg;
    this.ivUserhead = ivUserhead;
    this.num = num;
    this.price = price;
    this.timestamp = timestamp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseSendGoodsMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseSendGoodsMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. Attaching happens by hand, so bind always sees this
    // layout's root, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.ease_send_goods_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseSendGoodsMessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Checks run bubble, content, goods_img, iv_userhead, num, price, timestamp. The first
      // absent one ends the block, with id left on that view.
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

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      return new EaseSendGoodsMessageBinding((LinearLayout) rootView, bubble, content, goodsImg,
          ivUserhead, num, price, timestamp);
    }
    // This turns the failing id into its full resource name, such as one ending in id/goods_img,
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
