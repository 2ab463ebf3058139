/*
 * Declares the chainable setters that configure a coupon row model: its id, layout, span size and
 * lifecycle listeners, plus a coupon bean, a click callback and a string named sbMid. Each method
 * returns the builder, so calls can chain. CouponItemView_ implements it and narrows every return
 * type to itself.
 */
package com.lorraro.providence.epoxy.view.order;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lorraro.providence.entity.ConfirmOrderBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface CouponItemViewBuilder {
  /**
   * The id overloads build the row's identity from numbers, text or a mix of both.
   */
  CouponItemViewBuilder id(long id);

  CouponItemViewBuilder id(long key1, long key2);

  CouponItemViewBuilder id(CharSequence key);

  CouponItemViewBuilder id(CharSequence key1, long key2);

  CouponItemViewBuilder id(CharSequence key1, CharSequence... keys2);

  CouponItemViewBuilder id(Number... ids);

  CouponItemViewBuilder layout(int res);

  CouponItemViewBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback callback);

  CouponItemViewBuilder onBind(
      OnModelBoundListener<CouponItemView_, CouponItemView.Holder> listener);

  CouponItemViewBuilder onUnbind(
      OnModelUnboundListener<CouponItemView_, CouponItemView.Holder> listener);

  CouponItemViewBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CouponItemView_, CouponItemView.Holder> listener);

  CouponItemViewBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CouponItemView_, CouponItemView.Holder> listener);

  CouponItemViewBuilder couponBean(ConfirmOrderBean.CouponBean couponBean);

  /**
   * The callback receives a CouponBean and returns Unit.
   */
  CouponItemViewBuilder click(
      Function1<? super ConfirmOrderBean.CouponBean, Unit> click);

  CouponItemViewBuilder sbMid(String sbMid);
}
