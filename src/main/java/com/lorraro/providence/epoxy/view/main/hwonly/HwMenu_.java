/*
 * Epoxy model that holds one MainBean.HuaWeiDataClass value on top of HwMenu and adds chainable
 * setters, four optional listeners, and the equals and hashCode that Epoxy's diffing uses. A
 * controller sets it up by chaining setters and then calls addTo. Epoxy then calls handlePreBind,
 * HwMenu's bind, handlePostBind, the visibility callbacks and unbind. When Epoxy's validation is
 * on, each setter's onMutation and both bind hooks compare against the state recorded at addTo, so
 * all setup has to happen before the model is added.
 */
package com.lorraro.providence.epoxy.view.main.hwonly;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lorraro.providence.entity.MainBean;

public class HwMenu_ extends HwMenu implements GeneratedModel<HwMenu.Holder>, HwMenuBuilder {
  /**
   * Optional listeners, each null until its matching method sets it and null again after reset.
   * equals and hashCode check only whether each one is set, never which instance it is.
   */
  private OnModelBoundListener<HwMenu_, HwMenu.Holder> boundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<HwMenu_, HwMenu.Holder> unboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<HwMenu_, HwMenu.Holder> visibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<HwMenu_, HwMenu.Holder> visibilityChangedListener_epoxyGeneratedModel;

  public HwMenu_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state at add time so the checks in the two bind hooks have something to
    // compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, HwMenu.Holder dataBindingHolder,
      final int position) {
    // Fails with this message if a setter changed the model between addTo and this bind, because
    // the state recorded at add time no longer matches.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final Holder holder, int position) {
    // The bound listener runs before the check below, so a change made by bind or by this listener
    // is reported with that message.
    if (boundListener_epoxyGeneratedModel != null) {
      boundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public HwMenu_ onBind(OnModelBoundListener<HwMenu_, HwMenu.Holder> listener) {
    // onMutation runs before the field is written, so a model that has already been added is
    // rejected before any state changes.
    onMutation();
    this.boundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(HwMenu.Holder holder) {
    // HwMenu's own unbind runs first, and only then does the listener receive the holder.
    super.unbind(holder);
    if (unboundListener_epoxyGeneratedModel != null) {
      unboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public HwMenu_ onUnbind(OnModelUnboundListener<HwMenu_, HwMenu.Holder> listener) {
    onMutation();
    this.unboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, HwMenu.Holder holder) {
    // Here the listener is told first and HwMenu's handling runs afterwards, which is the reverse
    // of unbind.
    if (visibilityStateChangedListener_epoxyGeneratedModel != null) {
      visibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public HwMenu_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HwMenu_, HwMenu.Holder> listener) {
    onMutation();
    this.visibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, HwMenu.Holder holder) {
    if (visibilityChangedListener_epoxyGeneratedModel != null) {
      visibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public HwMenu_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HwMenu_, HwMenu.Holder> listener) {
    onMutation();
    this.visibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HwMenu_ hwAuditData(MainBean.HuaWeiDataClass hwAuditData) {
    // Stored through HwMenu's setter. equals compares the value with equals, so a new but equal
    // object does not count as a change.
    onMutation();
    super.setHwAuditData(hwAuditData);
    return this;
  }

  /**
   * Gets the current value of the data provided to this model.
   */
  public MainBean.HuaWeiDataClass hwAuditData() {
    return super.getHwAuditData();
  }

  @Override
  public HwMenu_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HwMenu_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HwMenu_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HwMenu_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HwMenu_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public HwMenu_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public HwMenu_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public HwMenu_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public HwMenu_ show() {
    super.show();
    return this;
  }

  @Override
  public HwMenu_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HwMenu_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected HwMenu.Holder createNewHolder(ViewParent parent) {
    // The parent is not used, and each call returns a fresh, empty holder.
    return new HwMenu.Holder();
  }

  @Override
  public HwMenu_ reset() {
    // Clears the listeners and data first, and then super.reset resets the state kept by the base
    // model.
    this.boundListener_epoxyGeneratedModel = null;
    this.unboundListener_epoxyGeneratedModel = null;
    this.visibilityStateChangedListener_epoxyGeneratedModel = null;
    this.visibilityChangedListener_epoxyGeneratedModel = null;
    super.setHwAuditData(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof HwMenu_)) return false;
    if (!super.equals(o)) return false;
    HwMenu_ that = (HwMenu_) o;
    // Listeners count only by presence, so two models that each have a different non-null bound
    // listener are still equal here.
    if ((boundListener_epoxyGeneratedModel == null) != (that.boundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((unboundListener_epoxyGeneratedModel == null) != (that.unboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((visibilityStateChangedListener_epoxyGeneratedModel == null) != (that.visibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((visibilityChangedListener_epoxyGeneratedModel == null) != (that.visibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Null-safe: two nulls are equal, a null and a non-null are not, and otherwise
    // HuaWeiDataClass.equals decides.
    if (getHwAuditData() != null ? !getHwAuditData().equals(that.getHwAuditData()) : that.getHwAuditData() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 if set, and that 1 is multiplied by 31 at every later step. With the
    // same base hash and data, a model with only a bound listener differs from one with no
    // listeners by 31^4 = 923521. Overflow wraps silently.
    result = 31 * result + (boundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (unboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getHwAuditData() != null ? getHwAuditData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists only the data, followed by the base model's text. Listeners are left out.
    return "HwMenu_{"
        + "hwAuditData=" + getHwAuditData()
        + "}"
        + super.toString();
  }
}
