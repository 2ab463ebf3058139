/*
 * Declares the chainable setters that configure a UserCouponItemView_ model: the coupon, the id
 * overloads, layout, span size and four listener hooks. Each method returns the builder so calls
 * can be chained, and UserCouponItemView_ implements every one of them by returning itself.
 */
package com.lorraro.providence.epoxy.view.mine;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lorraro.providence.entity.ConfirmOrderBean;

/**
 * A builder interface to generate {@link UserCouponItemView_  UserCouponItemView_}.
 */
public interface UserCouponItemViewBuilder  {

  /**
   * Both the first key and the extra keys are marked nullable.
   */
  UserCouponItemViewBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

  UserCouponItemViewBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

  UserCouponItemViewBuilder layout(@androidx.annotation.LayoutRes int layoutRes);

  UserCouponItemViewBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The only setter for this model's own data. This model has no index, position or click
   * properties.
   */
  UserCouponItemViewBuilder couponBean(ConfirmOrderBean.CouponBean couponBean);

  UserCouponItemViewBuilder id(long id);

  UserCouponItemViewBuilder id(@androidx.annotation.Nullable Number... ids);

  UserCouponItemViewBuilder id(long id1, long id2);

  UserCouponItemViewBuilder id(@androidx.annotation.Nullable CharSequence key);

  /**
   * The listener type is bound to UserCouponItemView_ and its Holder, so the callback gets the
   * concrete model and holder types.
   */
  UserCouponItemViewBuilder onBind(
      OnModelBoundListener<UserCouponItemView_, UserCouponItemView.Holder> onModelBoundListener);

  UserCouponItemViewBuilder onUnbind(
      OnModelUnboundListener<UserCouponItemView_, UserCouponItemView.Holder> onModelUnboundListener);

  UserCouponItemViewBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<UserCouponItemView_, UserCouponItemView.Holder> onModelVisibilityStateChangedListener);

  UserCouponItemViewBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<UserCouponItemView_, UserCouponItemView.Holder> onModelVisibilityChangedListener);
}
