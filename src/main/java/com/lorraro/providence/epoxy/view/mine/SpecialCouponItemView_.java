/*
 * Wraps SpecialCouponItemView as an Epoxy model. It adds chainable setters for a coupon, two
 * integers and two callbacks, and keeps optional bind, unbind and visibility listeners in private
 * fields. Each property setter calls onMutation before it stores its value, and handlePreBind and
 * handlePostBind check that the model still matches the state recorded when it was added to a
 * controller. equals and hashCode compare the coupon and the two integers by value, but the
 * listeners and callbacks only by whether they are null. reset returns everything to nulls and
 * zeros before it calls the base reset.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * GeneratedModel supplies the handlePreBind and handlePostBind hooks used below.
 * SpecialCouponItemViewBuilder lets callers chain setters and get this concrete type back.
 */
public class SpecialCouponItemView_ extends SpecialCouponItemView implements GeneratedModel<SpecialCouponItemView.Holder>, SpecialCouponItemViewBuilder {
  /**
   * Stays null until onBind sets it. handlePostBind calls it after binding, and equals and
   * hashCode only check whether it is null.
   */
  private OnModelBoundListener<SpecialCouponItemView_, SpecialCouponItemView.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SpecialCouponItemView_, SpecialCouponItemView.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SpecialCouponItemView_, SpecialCouponItemView.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SpecialCouponItemView_, SpecialCouponItemView.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The base addTo registers the model first. addWithDebugValidation then records the state that
    // the later validateStateHasNotChangedSinceAdded calls compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, SpecialCouponItemView.Holder dataBindingHolder, int position) {
    // Runs before the holder is bound, so a setter called after addTo shows up as a failure here
    // rather than as a stale view.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(SpecialCouponItemView.Holder object, int position) {
    // The bound listener runs before the second check, so a listener that changes the model during
    // bind is caught by it.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SpecialCouponItemView_ onBind(
      OnModelBoundListener<SpecialCouponItemView_, SpecialCouponItemView.Holder> listener) {
    // onMutation runs before the assignment so the model is flagged before its state changes. The
    // same order holds in every property setter below.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(SpecialCouponItemView.Holder holder) {
    // The base unbind runs first, so the listener sees the holder after the view's own unbind
    // logic.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public SpecialCouponItemView_ onUnbind(
      OnModelUnboundListener<SpecialCouponItemView_, SpecialCouponItemView.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SpecialCouponItemView.Holder holder) {
    // The listener is notified before the base class handles the new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public SpecialCouponItemView_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SpecialCouponItemView_, SpecialCouponItemView.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SpecialCouponItemView.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // Same order as above: the listener first, then the base handler with the same measurements.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public SpecialCouponItemView_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SpecialCouponItemView_, SpecialCouponItemView.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SpecialCouponItemView_ couponBean(ConfirmOrderBean.CouponBean couponBean) {
    // Writes the inherited field directly, while the integer and callback properties go through
    // the base setters and getters.
    onMutation();
    this.couponBean = couponBean;
    return this;
  }

  public ConfirmOrderBean.CouponBean couponBean() {
    return couponBean;
  }

  @Override
  public SpecialCouponItemView_ currentIndex(int currentIndex) {
    onMutation();
    // Stored through the base setter. Together with position it is part of equals, hashCode and
    // toString, so changing either one marks the model as different for diffing.
    super.setCurrentIndex(currentIndex);
    return this;
  }

  public int currentIndex() {
    return super.getCurrentIndex();
  }

  @Override
  public SpecialCouponItemView_ position(int position) {
    onMutation();
    super.setPosition(position);
    return this;
  }

  public int position() {
    return super.getPosition();
  }

  @Override
  public SpecialCouponItemView_ click(Function1<? super ConfirmOrderBean.CouponBean.UseMuid, Unit> click) {
    onMutation();
    // equals only checks whether click is null. Replacing one non-null lambda with another
    // therefore does not count as a model change.
    super.setClick(click);
    return this;
  }

  public Function1<? super ConfirmOrderBean.CouponBean.UseMuid, Unit> click() {
    return super.getClick();
  }

  @Override
  public SpecialCouponItemView_ lookUseClickListener(Function1<? super Integer, Unit> lookUseClickListener) {
    onMutation();
    // Like click, it only matters to equals and hashCode through its nullness, and toString leaves
    // it out.
    super.setLookUseClickListener(lookUseClickListener);
    return this;
  }

  public Function1<? super Integer, Unit> lookUseClickListener() {
    return super.getLookUseClickListener();
  }

  @Override
  public SpecialCouponItemView_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SpecialCouponItemView_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SpecialCouponItemView_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SpecialCouponItemView_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SpecialCouponItemView_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SpecialCouponItemView_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SpecialCouponItemView_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SpecialCouponItemView_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public SpecialCouponItemView_ show() {
    super.show();
    return this;
  }

  @Override
  public SpecialCouponItemView_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SpecialCouponItemView_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected SpecialCouponItemView.Holder createNewHolder(ViewParent parent) {
    // Returns a fresh Holder for each view and ignores parent.
    return new SpecialCouponItemView.Holder();
  }

  @Override
  public SpecialCouponItemView_ reset() {
    // Brings every property back to its default: null listeners, coupon and callbacks and zero for
    // both integers. It then calls the base reset.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.couponBean = null;
    super.setCurrentIndex(0);
    super.setPosition(0);
    super.setClick(null);
    super.setLookUseClickListener(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof SpecialCouponItemView_)) return false;
    // The base equality check runs before any field of this class is compared.
    if (!super.equals(o)) return false;
    SpecialCouponItemView_ that = (SpecialCouponItemView_) o;
    // Each listener counts only by presence, so two models whose listeners are different non-null
    // objects still compare equal.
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
    // Null-safe comparison: two null coupons are equal, and otherwise CouponBean.equals decides.
    if (couponBean != null ? !couponBean.equals(that.couponBean) : that.couponBean != null) {
      return false;
    }
    if (getCurrentIndex() != that.getCurrentIndex()) {
      return false;
    }
    if (getPosition() != that.getPosition()) {
      return false;
    }
    if ((getClick() == null) != (that.getClick() == null)) {
      return false;
    }
    if ((getLookUseClickListener() == null) != (that.getLookUseClickListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Follows equals field by field: each listener or callback adds 1 or 0, the coupon adds its
    // own hash, and each integer adds its value. For example, two models that differ only in
    // currentIndex, 1 versus 2, end up with hashes that differ by 31^3 = 29791, modulo int
    // wraparound, because three more multiply steps follow.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (couponBean != null ? couponBean.hashCode() : 0);
    result = 31 * result + getCurrentIndex();
    result = 31 * result + getPosition();
    result = 31 * result + (getClick() != null ? 1 : 0);
    result = 31 * result + (getLookUseClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists only the coupon and the two integers; the listeners and callbacks are left out.
    return "SpecialCouponItemView_{"    + "couponBean=" + couponBean    + ", currentIndex=" + getCurrentIndex()    + ", position=" + getPosition()    + "}" + super.toString();
  }
}
