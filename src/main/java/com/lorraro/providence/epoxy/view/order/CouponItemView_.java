/*
 * Turns CouponItemView into an Epoxy model for a coupon row. Fluent setters hold a coupon bean, a
 * click callback that receives it, a string named sbMid, and optional bound, unbound and
 * visibility listeners. The bean is written straight to an inherited field, while the callback and
 * the string go through the parent's setters and getters. Every setter calls onMutation before
 * changing anything and then returns this. Epoxy calls addTo, then handlePreBind and
 * handlePostBind, which check that the state has not changed since the add, and later unbind.
 * equals and hashCode decide whether Epoxy sees a row as changed.
 */
package com.lorraro.providence.epoxy.view.order;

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

public class CouponItemView_ extends CouponItemView implements GeneratedModel<CouponItemView.Holder>, CouponItemViewBuilder {
  /**
   * Each listener is null until set and is nulled again by reset. Only whether it is present
   * enters equals and hashCode.
   */
  private OnModelBoundListener<CouponItemView_, CouponItemView.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CouponItemView_, CouponItemView.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CouponItemView_, CouponItemView.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CouponItemView_, CouponItemView.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // This follows the parent's add and records the state that the later bind checks compare
    // against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final CouponItemView.Holder object,
      final int position) {
    // Before binding, Epoxy reports any change made since addTo, giving this message and the
    // position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final CouponItemView.Holder object, int position) {
    // The listener runs first and the check second, so a listener that changes this model is
    // caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public CouponItemView_ onBind(
      OnModelBoundListener<CouponItemView_, CouponItemView.Holder> listener) {
    // onMutation comes before the write so the base model can decide whether a change is still
    // allowed.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(CouponItemView.Holder holder) {
    // The parent unbinds before the listener is told.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public CouponItemView_ onUnbind(
      OnModelUnboundListener<CouponItemView_, CouponItemView.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CouponItemView.Holder holder) {
    // The listener is told before the parent handles the new state, unlike the order in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public CouponItemView_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CouponItemView_, CouponItemView.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CouponItemView.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public CouponItemView_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CouponItemView_, CouponItemView.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Assigns the inherited field directly. Null is allowed, and two null beans count as equal.
   */
  @Override
  public CouponItemView_ couponBean(ConfirmOrderBean.CouponBean couponBean) {
    onMutation();
    this.couponBean = couponBean;
    return this;
  }

  public ConfirmOrderBean.CouponBean couponBean() {
    return this.couponBean;
  }

  @Override
  public CouponItemView_ click(
      Function1<? super ConfirmOrderBean.CouponBean, Unit> click) {
    onMutation();
    // Unlike the bean, the callback goes through the parent's setter, so whatever setClick does
    // also applies here.
    super.setClick(click);
    return this;
  }

  public Function1<? super ConfirmOrderBean.CouponBean, Unit> click() {
    return super.getClick();
  }

  @Override
  public CouponItemView_ sbMid(String sbMid) {
    onMutation();
    super.setSbMid(sbMid);
    return this;
  }

  public String sbMid() {
    return super.getSbMid();
  }

  /**
   * Each id overload delegates to the parent and only narrows the return type for chaining.
   */
  @Override
  public CouponItemView_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CouponItemView_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CouponItemView_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public CouponItemView_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CouponItemView_ id(CharSequence key1, CharSequence... keys2) {
    super.id(key1, keys2);
    return this;
  }

  @Override
  public CouponItemView_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public CouponItemView_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CouponItemView_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public CouponItemView_ show() {
    super.show();
    return this;
  }

  @Override
  public CouponItemView_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CouponItemView_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected CouponItemView.Holder createNewHolder(ViewParent parent) {
    // Each call creates a new empty holder; the parent argument is ignored.
    return new CouponItemView.Holder();
  }

  @Override
  public CouponItemView_ reset() {
    // Clears the listeners and the bean, then uses the same setters as click and sbMid to null
    // those values, before the parent resets.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.couponBean = null;
    super.setClick(null);
    super.setSbMid(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CouponItemView_)) return false;
    if (!super.equals(o)) return false;
    CouponItemView_ that = (CouponItemView_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (couponBean != null ? !couponBean.equals(that.couponBean) : that.couponBean != null) {
      return false;
    }
    // The click callback counts only by presence, unlike the block callback in
    // AdminOrderListItemView_. Swapping one non-null click function for another does not by itself
    // make models unequal.
    if ((getClick() == null) != (that.getClick() == null)) {
      return false;
    }
    // Two null strings count as equal, and a null string never equals a non-null one.
    if ((getSbMid() != null ? !getSbMid().equals(that.getSbMid()) : that.getSbMid() != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example: if super.hashCode() is 0 and only click is set, result stays 0 through the bean
    // line, becomes 1 at the click line and 31 at the sbMid line. Larger values wrap as int.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (couponBean != null ? couponBean.hashCode() : 0);
    result = 31 * result + (getClick() != null ? 1 : 0);
    result = 31 * result + (getSbMid() != null ? getSbMid().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows the bean and sbMid but leaves out the click callback and the listeners. The parent's
    // text is appended at the end.
    return "CouponItemView_{"
        + "couponBean=" + couponBean
        + ", sbMid=" + getSbMid()
        + "}" + super.toString();
  }
}
