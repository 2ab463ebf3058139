/*
 * Epoxy model for a MasterTimeOverItemView row that adds no attributes of its own. It builds a
 * MasterEventTitle.EmptyHolder as its holder and adds four optional callbacks (bound, unbound,
 * visibility state, visibility amounts) to the base model's lifecycle. Each listener setter calls
 * onMutation before storing, so Epoxy can reject changes made once the model sits in a controller.
 * While binding, handlePreBind checks that nothing changed since addTo, then handlePostBind fires
 * the bound listener and checks again. equals and hashCode take in only whether each listener is
 * set.
 */
package com.lorraro.providence.epoxy.view.master;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class MasterTimeOverItemView_ extends MasterTimeOverItemView
    implements GeneratedModel<MasterEventTitle.EmptyHolder>, MasterTimeOverItemViewBuilder {
  /**
   * Each listener stays null until its setter runs and is cleared again by reset; equality looks
   * only at whether it is null, never at which listener it is.
   */
  private OnModelBoundListener<MasterTimeOverItemView_, MasterEventTitle.EmptyHolder> onModelBoundListener;
  private OnModelUnboundListener<MasterTimeOverItemView_, MasterEventTitle.EmptyHolder> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<MasterTimeOverItemView_, MasterEventTitle.EmptyHolder> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<MasterTimeOverItemView_, MasterEventTitle.EmptyHolder> onModelVisibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    // The base addTo runs first so the model is in the controller before addWithDebugValidation
    // records the state that later validation compares against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, MasterEventTitle.EmptyHolder dataBinding,
      final int position) {
    // Fails with this message if the model's state no longer matches what was recorded when it was
    // added, so a change made after addTo is reported before binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final MasterEventTitle.EmptyHolder object, int position) {
    // The listener runs before the second check, so a listener that changes the model is also
    // caught by the "during the bind call" validation.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MasterTimeOverItemView_ onBind(
      OnModelBoundListener<MasterTimeOverItemView_, MasterEventTitle.EmptyHolder> listener) {
    // onMutation runs before the field is written, so a model that may no longer change is
    // rejected without storing the listener.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(MasterEventTitle.EmptyHolder object) {
    // The base unbind runs before the listener, so the listener sees the holder after the model's
    // own cleanup.
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public MasterTimeOverItemView_ onUnbind(
      OnModelUnboundListener<MasterTimeOverItemView_, MasterEventTitle.EmptyHolder> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, MasterEventTitle.EmptyHolder object) {
    // The listener is told first and the base handling runs afterwards; the same order holds in
    // onVisibilityChanged below.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MasterTimeOverItemView_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MasterTimeOverItemView_, MasterEventTitle.EmptyHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, MasterEventTitle.EmptyHolder object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MasterTimeOverItemView_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MasterTimeOverItemView_, MasterEventTitle.EmptyHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public MasterTimeOverItemView_ id(long id) {
    // Each id overload only forwards to the base and returns this typed as the subclass, so
    // chained builder calls keep this model's methods.
    super.id(id);
    return this;
  }

  @Override
  public MasterTimeOverItemView_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MasterTimeOverItemView_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MasterTimeOverItemView_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MasterTimeOverItemView_ id(CharSequence key1, CharSequence... key2Args) {
    super.id(key1, key2Args);
    return this;
  }

  @Override
  public MasterTimeOverItemView_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MasterTimeOverItemView_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MasterTimeOverItemView_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public MasterTimeOverItemView_ show() {
    super.show();
    return this;
  }

  @Override
  public MasterTimeOverItemView_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MasterTimeOverItemView_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected MasterEventTitle.EmptyHolder createNewHolder(ViewParent parent) {
    // A fresh holder is made for each call, so holders are never shared between rows.
    return new MasterEventTitle.EmptyHolder();
  }

  @Override
  public MasterTimeOverItemView_ reset() {
    // Listeners are cleared before super.reset so the model can be reused with no callbacks left
    // over from an earlier use.
    this.onModelBoundListener = null;
    this.onModelUnboundListener = null;
    this.onModelVisibilityStateChangedListener = null;
    this.onModelVisibilityChangedListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MasterTimeOverItemView_)) return false;
    if (!super.equals(o)) return false;
    MasterTimeOverItemView_ that = (MasterTimeOverItemView_) o;
    // Only null-ness is compared, so replacing one non-null listener with a new instance leaves
    // the model equal and does not count as a change.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) return false;
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) return false;
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) return false;
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 if set, else 0; with base hash h and only the bound listener set, the
    // result is ((((h*31)+1)*31)*31)*31.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The braces are empty because this model holds no attributes; the base model's text follows.
    return "MasterTimeOverItemView_{"
        + "}"
        + super.toString();
  }
}
