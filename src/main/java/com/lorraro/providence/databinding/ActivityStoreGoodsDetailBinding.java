/*
 * Wraps the view tree inflated from activity_store_goods_detail in typed references, so callers
 * reach its buttons, cart views, dialog parts, list and refresh layout without repeated id
 * lookups. Either inflate overload inflates the layout and passes the new root to bind. bind
 * resolves all 22 required children in a fixed order, builds the nested toolbar binding, and calls
 * the private constructor only when every lookup succeeds. A missing child ends bind with a
 * NullPointerException naming its id, so a returned binding never holds a null field. getRoot
 * hands back the root the binding was built from.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lorraro.providence.R;
import com.lorraro.providence.view.MyEpoxyRecyclerView;
import com.lorraro.providence.view.MyFrameLayout;
import com.lorraro.providence.view.MyImageView;
import com.lorraro.providence.view.MyLinearLayout;
import com.lorraro.providence.view.MyScrollView;
import com.lorraro.providence.view.MyTextView;

/**
 * Instances come only from bind, because the constructor is private. The fields are final, so a
 * binding stays tied to the one view tree it was built from and must be rebuilt if that tree is
 * inflated again.
 */
public final class ActivityStoreGoodsDetailBinding implements ViewBinding {
  /**
   * The inflated root itself, kept private and exposed only through getRoot, while each child view
   * is a public final field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyFrameLayout alertLayout;

  @NonNull
  public final ViewFlipper alertViewFlipper;

  @NonNull
  public final MyLinearLayout bottomLayout;

  @NonNull
  public final MyImageView btnAdd;

  @NonNull
  public final MyTextView btnNum;

  @NonNull
  public final MyImageView btnSub;

  @NonNull
  public final MyImageView closeAlert;

  @NonNull
  public final MyImageView dialogClose;

  @NonNull
  public final MyScrollView dialogContent;

  @NonNull
  public final MyFrameLayout dialogRoot;

  @NonNull
  public final MyLinearLayout dialogSpeRootView;

  @NonNull
  public final MyTextView goodsDialogAttr;

  @NonNull
  public final MyTextView goodsDialogPrice;

  @NonNull
  public final MyEpoxyRecyclerView recyclerView;

  @NonNull
  public final MyTextView shoppingAddCart;

  @NonNull
  public final MyFrameLayout shoppingCartLayout;

  @NonNull
  public final MyTextView shoppingCartNowPay;

  @NonNull
  public final MyTextView shoppingCartTv;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final MyTextView speName;

  @NonNull
  public final MyImageView thumbImg;

  /**
   * Holds a binding for the included toolbar rather than the raw view, so the toolbar's own
   * children are reached through this object's fields.
   */
  @NonNull
  public final CommonToolbarHasRightimgBinding toolbarLayout;

  /**
   * Stores the already-checked views as given and does no lookups of its own; bind reaches it only
   * after every find has returned non-null.
   */
  private ActivityStoreGoodsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyFrameLayout alertLayout, @NonNull ViewFlipper alertViewFlipper,
      @NonNull MyLinearLayout bottomLayout, @NonNull MyImageView btnAdd,
      @NonNull MyTextView btnNum, @NonNull MyImageView btnSub, @NonNull MyImageView closeAlert,
      @NonNull MyImageView dialogClose, @NonNull MyScrollView dialogContent,
      @NonNull MyFrameLayout dialogRoot, @NonNull MyLinearLayout dialogSpeRootView,
      @NonNull MyTextView goodsDialogAttr, @NonNull MyTextView goodsDialogPrice,
      @NonNull MyEpoxyRecyclerView recyclerView, @NonNull MyTextView shoppingAddCart,
      @NonNull MyFrameLayout shoppingCartLayout, @NonNull MyTextView shoppingCartNowPay,
      @NonNull MyTextView shoppingCartTv, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull MyTextView speName, @NonNull MyImageView thumbImg,
      @NonNull CommonToolbarHasRightimgBinding toolbarLayout) {
    this.rootView = rootView;
    this.alertLayout = alertLayout;
    this.alertViewFlipper = alertViewFlipper;
    this.bottomLayout = bottomLayout;
    this.btnAdd = btnAdd;
    this.btnNum = btnNum;
    this.btnSub = btnSub;
    this.closeAlert = closeAlert;
    this.dialogClose = dialogClose;
    this.dialogContent = dialogContent;
    this.dialogRoot = dialogRoot;
    this.dialogSpeRootView = dialogSpeRootView;
    this.goodsDialogAttr = goodsDialogAttr;
    this.goodsDialogPrice = goodsDialogPrice;
    this.recyclerView = recyclerView;
    this.shoppingAddCart = shoppingAddCart;
    this.shoppingCartLayout = shoppingCartLayout;
    this.shoppingCartNowPay = shoppingCartNowPay;
    this.shoppingCartTv = shoppingCartTv;
    this.smartRefreshLayout = smartRefreshLayout;
    this.speName = speName;
    this.thumbImg = thumbImg;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes false for attaching even when a parent is given. The parent only supplies
    // layout params for the root, and with true LayoutInflater would return the parent instead of
    // the new root that bind needs.
    View root = inflater.inflate(R.layout.activity_store_goods_detail, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each child is found by id beneath rootView and assigned to its declared type. Because
   * findChildViewById is generic, a view of the wrong class fails with ClassCastException at that
   * assignment rather than breaking out as missing.
   */
  @NonNull
  public static ActivityStoreGoodsDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in the order below and stop at the first miss. When several views are absent,
      // only the earliest in this sequence is reported, for example alert_layout ahead of btn_num.
      id = R.id.alert_layout;
      MyFrameLayout alertLayout = ViewBindings.findChildViewById(rootView, id);
      if (alertLayout == null) {
        break missingId;
      }

      id = R.id.alert_view_flipper;
      ViewFlipper alertViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (alertViewFlipper == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      MyLinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_add;
      MyImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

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

      id = R.id.close_alert;
      MyImageView closeAlert = ViewBindings.findChildViewById(rootView, id);
      if (closeAlert == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      MyImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialog_content;
      MyScrollView dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialog_root;
      MyFrameLayout dialogRoot = ViewBindings.findChildViewById(rootView, id);
      if (dialogRoot == null) {
        break missingId;
      }

      id = R.id.dialog_spe_root_view;
      MyLinearLayout dialogSpeRootView = ViewBindings.findChildViewById(rootView, id);
      if (dialogSpeRootView == null) {
        break missingId;
      }

      id = R.id.goods_dialog_attr;
      MyTextView goodsDialogAttr = ViewBindings.findChildViewById(rootView, id);
      if (goodsDialogAttr == null) {
        break missingId;
      }

      id = R.id.goods_dialog_price;
      MyTextView goodsDialogPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodsDialogPrice == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      MyEpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shopping_add_cart;
      MyTextView shoppingAddCart = ViewBindings.findChildViewById(rootView, id);
      if (shoppingAddCart == null) {
        break missingId;
      }

      id = R.id.shopping_cart_layout;
      MyFrameLayout shoppingCartLayout = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCartLayout == null) {
        break missingId;
      }

      id = R.id.shopping_cart_now_pay;
      MyTextView shoppingCartNowPay = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCartNowPay == null) {
        break missingId;
      }

      id = R.id.shopping_cart_tv;
      MyTextView shoppingCartTv = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCartTv == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.spe_name;
      MyTextView speName = ViewBindings.findChildViewById(rootView, id);
      if (speName == null) {
        break missingId;
      }

      id = R.id.thumb_img;
      MyImageView thumbImg = ViewBindings.findChildViewById(rootView, id);
      if (thumbImg == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // Kept as a plain View because the toolbar is an included layout; the binding for that
      // layout is built from it below.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Built only after the null check, so CommonToolbarHasRightimgBinding.bind receives a found
      // view from here.
      CommonToolbarHasRightimgBinding binding_toolbarLayout = CommonToolbarHasRightimgBinding.bind(toolbarLayout);

      // The cast requires the bound tree's root to be a ConstraintLayout; any other root type
      // fails here with ClassCastException even after all 22 lookups have passed.
      return new ActivityStoreGoodsDetailBinding((ConstraintLayout) rootView, alertLayout,
          alertViewFlipper, bottomLayout, btnAdd, btnNum, btnSub, closeAlert, dialogClose,
          dialogContent, dialogRoot, dialogSpeRootView, goodsDialogAttr, goodsDialogPrice,
          recyclerView, shoppingAddCart, shoppingCartLayout, shoppingCartNowPay, shoppingCartTv,
          smartRefreshLayout, speName, thumbImg, binding_toolbarLayout);
    }
    // Reached only through break, with id still holding the lookup that returned null. The name
    // comes back in package:type/entry form, for example com.lorraro.providence:id/btn_add.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name from the line above, so a
    // layout lacking a required child fails inside bind and not later through a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
