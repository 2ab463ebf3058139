/*
 * Wraps a goods item layout whose root is a ConstraintLayout with seven required children: five
 * MyTextViews, a MyImageView and a plain View. inflate creates the layout and forwards its root to
 * bind. bind resolves the seven ids in field-name order and then calls the private constructor in
 * that same order. It throws a NullPointerException naming the first absent id, so a returned
 * binding has every field set.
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

public final class EpoxyItemViewStoreEnterOrderGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyTextView evaluate;

  @NonNull
  public final MyTextView goodsDesc;

  @NonNull
  public final MyImageView goodsImg;

  @NonNull
  public final MyTextView goodsName;

  @NonNull
  public final MyTextView goodsNumber;

  @NonNull
  public final MyTextView goodsPrice;

  /**
   * Declared as plain View, so whatever view class carries R.id.line is accepted; the other fields
   * require their declared classes.
   */
  @NonNull
  public final View line;

  /**
   * Parameter order matches the field order and the argument order in bind; a new view must be
   * added in all three places.
   */
  private EpoxyItemViewStoreEnterOrderGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyTextView evaluate, @NonNull MyTextView goodsDesc, @NonNull MyImageView goodsImg,
      @NonNull MyTextView goodsName, @NonNull MyTextView goodsNumber,
      @NonNull MyTextView goodsPrice, @NonNull View line) {
    this.rootView = rootView;
    this.evaluate = evaluate;
    this.goodsDesc = goodsDesc;
    this.goodsImg = goodsImg;
    this.goodsName = goodsName;
    this.goodsNumber = goodsNumber;
    this.goodsPrice = goodsPrice;
    this.line = line;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyItemViewStoreEnterOrderGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater creates no layout params for the root and its size
    // attributes are ignored at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyItemViewStoreEnterOrderGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the goods item root rather than parent, which keeps
    // bind's search and cast on the right view.
    View root = inflater.inflate(R.layout.epoxy_item_view_store_enter_order_goods, parent, false);
    // A true flag calls addView on parent, so callers must pass a non-null parent with it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyItemViewStoreEnterOrderGoodsBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // The first null result breaks to the error path; for example, if goods_img is missing,
    // goods_name, goods_number, goods_price and line are never searched.
    missingId: {
      id = R.id.evaluate;
      MyTextView evaluate = ViewBindings.findChildViewById(rootView, id);
      if (evaluate == null) {
        break missingId;
      }

      id = R.id.goods_desc;
      MyTextView goodsDesc = ViewBindings.findChildViewById(rootView, id);
      if (goodsDesc == null) {
        break missingId;
      }

      id = R.id.goods_img;
      MyImageView goodsImg = ViewBindings.findChildViewById(rootView, id);
      if (goodsImg == null) {
        break missingId;
      }

      id = R.id.goods_name;
      MyTextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.goods_number;
      MyTextView goodsNumber = ViewBindings.findChildViewById(rootView, id);
      if (goodsNumber == null) {
        break missingId;
      }

      id = R.id.goods_price;
      MyTextView goodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodsPrice == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // All seven views exist here; the cast still requires a ConstraintLayout root, or it throws
      // a ClassCastException.
      return new EpoxyItemViewStoreEnterOrderGoodsBinding((ConstraintLayout) rootView, evaluate,
          goodsDesc, goodsImg, goodsName, goodsNumber, goodsPrice, line);
    }
    // The full resource name replaces the raw int in the message, so a missing price view reports
    // a name ending in id/goods_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
