/*
 * Wraps UserCouponItemView as an Epoxy model whose only property of its own is couponBean, and
 * keeps optional bind, unbind and visibility listeners in private fields. Setters call onMutation
 * before storing, and handlePreBind and handlePostBind check that the model still matches the
 * state recorded at addTo. equals and hashCode compare the coupon by value and the listeners only
 * by presence. reset nulls all of them before it calls the base reset.
 */
package com.lorraro.providence.epoxy.view.mine;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lorraro.providence.entity.ConfirmOrderBean;

/**
 * GeneratedModel supplies the pre- and post-bind hooks, and UserCouponItemViewBuilder gives
 * callers chained setters that return this type.
 */
public class UserCouponItemView_ extends UserCouponItemView implements GeneratedModel<UserCouponItemView.Holder>, UserCouponItemViewBuilder {
  /**
   * Null unless onBind sets it. handlePostBind calls it after binding, and equals and hashCode
   * only check whether it is null.
   */
  private OnModelBoundListener<UserCouponItemView_, UserCouponItemView.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<UserCouponItemView_, UserCouponItemView.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<UserCouponItemView_, UserCouponItemView.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<UserCouponItemView_, UserCouponItemView.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The model is registered with the controller first. addWithDebugValidation then records the
    // state used by the two bind-time checks.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, UserCouponItemView.Holder dataBindingHolder, int position) {
    // Fails if a setter ran between addTo and this bind, because the model no longer matches the
    // state recorded when it was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(UserCouponItemView.Holder object, int position) {
    // The listener runs before the second check, so changes it makes to the model during bind are
    // detected.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public UserCouponItemView_ onBind(
      OnModelBoundListener<UserCouponItemView_, UserCouponItemView.Holder> listener) {
    // onMutation comes before the assignment, as in every setter here, so the model is flagged
    // before its state changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(UserCouponItemView.Holder holder) {
    // The base unbind runs first, and only then is the unbind listener told about the holder.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public UserCouponItemView_ onUnbind(
      OnModelUnboundListener<UserCouponItemView_, UserCouponItemView.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, UserCouponItemView.Holder holder) {
    // The listener is notified before the base class handles the visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public UserCouponItemView_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<UserCouponItemView_, UserCouponItemView.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, UserCouponItemView.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The listener gets the same measurements first, then the base handler runs.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public UserCouponItemView_ onVisibilityChanged(
      OnModelVisibilityChangedListener<UserCouponItemView_, UserCouponItemView.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public UserCouponItemView_ couponBean(ConfirmOrderBean.CouponBean couponBean) {
    // Writes the inherited field directly. couponBean is the only value that equals, hashCode and
    // toString compare by content.
    onMutation();
    this.couponBean = couponBean;
    return this;
  }

  public ConfirmOrderBean.CouponBean couponBean() {
    return couponBean;
  }

  @Override
  public UserCouponItemView_ id(long id) {
    // This override and the other id, layout, span, show and hide overrides below only delegate to
    // the base method and return this typed as UserCouponItemView_. They do not call onMutation
    // here.
    super.id(id);
    return this;
  }

  @Override
  public UserCouponItemView_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public UserCouponItemView_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public UserCouponItemView_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public UserCouponItemView_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public UserCouponItemView_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public UserCouponItemView_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public UserCouponItemView_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public UserCouponItemView_ show() {
    super.show();
    return this;
  }

  @Override
  public UserCouponItemView_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public UserCouponItemView_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected UserCouponItemView.Holder createNewHolder(ViewParent parent) {
    // Returns a new, empty Holder for each view and does not use parent.
    return new UserCouponItemView.Holder();
  }

  @Override
  public UserCouponItemView_ reset() {
    // Clears all four listeners and the coupon before the base reset, so a reused model keeps none
    // of its earlier configuration.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.couponBean = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof UserCouponItemView_)) return false;
    // The base class's equality must hold before any of this class's fields are compared.
    if (!super.equals(o)) return false;
    UserCouponItemView_ that = (UserCouponItemView_) o;
    // Listeners compare only by presence, so replacing one non-null listener with another leaves
    // the models equal.
    if (((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if (((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if (((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if (((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null))) {
      return false;
    }
    // Null-safe: two null coupons are equal, and otherwise CouponBean.equals decides.
    if (couponBean != null ? !couponBean.equals(that.couponBean) : that.couponBean != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Follows equals: each listener adds 1 if set, and the coupon adds its hash or 0. With base
    // hash h, no listeners and a null coupon, the result is h·31^5 = 28629151·h, wrapped to int.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (couponBean != null ? couponBean.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows only the coupon, then appends the base toString.
    return "UserCouponItemView_{"    + "couponBean=" + couponBean    + "}" + super.toString();
  }
}
