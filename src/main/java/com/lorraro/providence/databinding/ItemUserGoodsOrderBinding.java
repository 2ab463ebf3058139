/*
 * Binds one order row from item_user_goods_order, with a ConstraintLayout root and thirteen
 * required children. These include order text fields, two containers and two divider views.
 * Inflate produces the tree and optionally attaches it to a parent, always handing the inflated
 * root to bind. Bind resolves each child by id in alphabetical field order and stops at the first
 * absent one, throwing with that id's resource name. On success it returns an immutable holder.
 * Callers read and update the row's views through its fields, and place the row through getRoot.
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
import com.lorraro.providence.view.MyLinearLayout;
import com.lorraro.providence.view.MyTextView;

/**
 * The holder keeps only view references, which are fixed at construction. Rebinding a different
 * row tree needs a new instance from bind.
 */
public final class ItemUserGoodsOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyTextView createTime;

  @NonNull
  public final MyTextView goPay;

  @NonNull
  public final MyTextView goodsDesc;

  @NonNull
  public final MyLinearLayout goodsImgLayout;

  @NonNull
  public final MyTextView goodsNum;

  @NonNull
  public final MyTextView goodsOrderNo;

  @NonNull
  public final MyTextView goodsStatus;

  @NonNull
  public final MyTextView goodsTitle;

  @NonNull
  public final MyTextView goodsTotalPrice;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final MyTextView repeatPay;

  @NonNull
  public final MyLinearLayout statusLayout;

  private ItemUserGoodsOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyTextView createTime, @NonNull MyTextView goPay, @NonNull MyTextView goodsDesc,
      @NonNull MyLinearLayout goodsImgLayout, @NonNull MyTextView goodsNum,
      @NonNull MyTextView goodsOrderNo, @NonNull MyTextView goodsStatus,
      @NonNull MyTextView goodsTitle, @NonNull MyTextView goodsTotalPrice, @NonNull View line,
      @NonNull View line2, @NonNull MyTextView repeatPay, @NonNull MyLinearLayout statusLayout) {
    this.rootView = rootView;
    this.createTime = createTime;
    this.goPay = goPay;
    this.goodsDesc = goodsDesc;
    this.goodsImgLayout = goodsImgLayout;
    this.goodsNum = goodsNum;
    this.goodsOrderNo = goodsOrderNo;
    this.goodsStatus = goodsStatus;
    this.goodsTitle = goodsTitle;
    this.goodsTotalPrice = goodsTotalPrice;
    this.line = line;
    this.line2 = line2;
    this.repeatPay = repeatPay;
    this.statusLayout = statusLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserGoodsOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so any XML layout params on it are lost until a
    // container re-applies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserGoodsOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflater returns the item's root, which bind
    // expects. Passing the caller's flag would return the parent when it is true.
    View root = inflater.inflate(R.layout.item_user_goods_order, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserGoodsOrderBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    // The lookup order fixes which id gets reported. For example, if go_pay and repeat_pay are
    // both absent, the message names go_pay, because it is checked second and repeat_pay twelfth.
    missingId: {
      id = R.id.create_time;
      MyTextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.go_pay;
      MyTextView goPay = ViewBindings.findChildViewById(rootView, id);
      if (goPay == null) {
        break missingId;
      }

      id = R.id.goods_desc;
      MyTextView goodsDesc = ViewBindings.findChildViewById(rootView, id);
      if (goodsDesc == null) {
        break missingId;
      }

      id = R.id.goods_img_layout;
      // The generic lookup casts to MyLinearLayout. A view of a different class under
      // goods_img_layout throws ClassCastException, not the missing-view exception.
      MyLinearLayout goodsImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsImgLayout == null) {
        break missingId;
      }

      id = R.id.goods_num;
      MyTextView goodsNum = ViewBindings.findChildViewById(rootView, id);
      if (goodsNum == null) {
        break missingId;
      }

      id = R.id.goods_order_no;
      MyTextView goodsOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (goodsOrderNo == null) {
        break missingId;
      }

      id = R.id.goods_status;
      MyTextView goodsStatus = ViewBindings.findChildViewById(rootView, id);
      if (goodsStatus == null) {
        break missingId;
      }

      id = R.id.goods_title;
      MyTextView goodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (goodsTitle == null) {
        break missingId;
      }

      id = R.id.goods_total_price;
      MyTextView goodsTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodsTotalPrice == null) {
        break missingId;
      }

      id = R.id.line;
      // line and line2 are typed only as View, so any view class under these ids is accepted.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.repeat_pay;
      MyTextView repeatPay = ViewBindings.findChildViewById(rootView, id);
      if (repeatPay == null) {
        break missingId;
      }

      id = R.id.status_layout;
      // statusLayout is the last check. Only when it succeeds does control reach the constructor
      // call below.
      MyLinearLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      // The arguments are positional and many share the MyTextView type. Their order must match
      // the constructor exactly, or fields such as goPay and repeatPay would silently swap.
      return new ItemUserGoodsOrderBinding((ConstraintLayout) rootView, createTime, goPay,
          goodsDesc, goodsImgLayout, goodsNum, goodsOrderNo, goodsStatus, goodsTitle,
          goodsTotalPrice, line, line2, repeatPay, statusLayout);
    }
    // The id variable still holds the lookup that broke out, so this turns the failed id into its
    // resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
