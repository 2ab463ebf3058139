/*
 * Wraps a view tree whose root is a ConstraintLayout and holds eight children found by ID: a
 * Banner, an IndicatorView, two MyFrameLayouts and four MyTextViews. Both inflate overloads end in
 * bind. bind looks the children up in a fixed order and throws a NullPointerException naming the
 * first missing ID, so a binding exists only when all eight are present. Every field is final and
 * set once in the private constructor.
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
import com.lorraro.providence.view.MyTextView;
import com.lorraro.providence.view.banner.Banner;
import com.lorraro.providence.view.banner.IndicatorView;

public final class ItemGoodsTopLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final MyFrameLayout bannerLayout;

  @NonNull
  public final MyTextView goodsName;

  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final MyTextView oPrice;

  @NonNull
  public final MyTextView payNum;

  @NonNull
  public final MyTextView price;

  @NonNull
  public final MyFrameLayout tempLayout;

  /**
   * Private, so instances come only from bind after every child was found.
   */
  private ItemGoodsTopLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull MyFrameLayout bannerLayout, @NonNull MyTextView goodsName,
      @NonNull IndicatorView indicatorView, @NonNull MyTextView oPrice, @NonNull MyTextView payNum,
      @NonNull MyTextView price, @NonNull MyFrameLayout tempLayout) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerLayout = bannerLayout;
    this.goodsName = goodsName;
    this.indicatorView = indicatorView;
    this.oPrice = oPrice;
    this.payNum = payNum;
    this.price = price;
    this.tempLayout = tempLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment; the root gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The addView below attaches the root and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_goods_top_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsTopLayoutBinding bind(@NonNull View rootView) {
    // id follows the lookup in progress. If banner through indicator_view are found but o_price is
    // not, the break leaves id at o_price and the message names it.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_layout;
      MyFrameLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.goods_name;
      MyTextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.indicator_view;
      IndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.o_price;
      MyTextView oPrice = ViewBindings.findChildViewById(rootView, id);
      if (oPrice == null) {
        break missingId;
      }

      id = R.id.pay_num;
      MyTextView payNum = ViewBindings.findChildViewById(rootView, id);
      if (payNum == null) {
        break missingId;
      }

      id = R.id.price;
      MyTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // This is the last lookup. If several children are missing, only the earliest in this
      // sequence is reported, because the first break ends the search.
      id = R.id.temp_layout;
      MyFrameLayout tempLayout = ViewBindings.findChildViewById(rootView, id);
      if (tempLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemGoodsTopLayoutBinding((ConstraintLayout) rootView, banner, bannerLayout,
          goodsName, indicatorView, oPrice, payNum, price, tempLayout);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
