/*
 * Wraps MasterEventTitle as an Epoxy model with optional bind, unbind and visibility listeners,
 * and adds no data properties of its own; views are held in an EmptyHolder. Listener setters call
 * onMutation before storing, and addTo registers the model with debug validation. handlePreBind
 * and handlePostBind then report any change in state between add and bind, or during bind. That
 * state is what equals and hashCode define: the superclass state plus whether each listener is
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

public class MasterEventTitle_ extends MasterEventTitle implements GeneratedModel<MasterEventTitle.EmptyHolder>, MasterEventTitleBuilder {
  /**
   * Invoked from handlePostBind once binding finishes; only its presence affects equals and
   * hashCode.
   */
  private OnModelBoundListener<MasterEventTitle_, MasterEventTitle.EmptyHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Called from unbind after the superclass has done its own unbind work.
   */
  private OnModelUnboundListener<MasterEventTitle_, MasterEventTitle.EmptyHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Both visibility listeners run before the matching superclass callback.
   */
  private OnModelVisibilityStateChangedListener<MasterEventTitle_, MasterEventTitle.EmptyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<MasterEventTitle_, MasterEventTitle.EmptyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // Adding comes before debug registration, so the state checks compare against the model as it
    // was added.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, MasterEventTitle.EmptyHolder dataBindingHolder, final int position) {
    // Epoxy compares the current hashCode with the one recorded at add time and reports this
    // message on a mismatch.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final EmptyHolder object, int position) {
    // The listener is called before the check, so a listener that mutates the model is also
    // reported.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MasterEventTitle_ onBind(
      OnModelBoundListener<MasterEventTitle_, MasterEventTitle.EmptyHolder> listener) {
    // onMutation runs before the field changes, letting the debug check reject edits to a model
    // that is already in a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(EmptyHolder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public MasterEventTitle_ onUnbind(
      OnModelUnboundListener<MasterEventTitle_, MasterEventTitle.EmptyHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EmptyHolder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public MasterEventTitle_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MasterEventTitle_, MasterEventTitle.EmptyHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EmptyHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public MasterEventTitle_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MasterEventTitle_, MasterEventTitle.EmptyHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MasterEventTitle_ id(long id) {
    // The id, layout, span and show/hide overrides delegate to EpoxyModel and return this, keeping
    // the MasterEventTitle_ type through a chain.
    super.id(id);
    return this;
  }

  @Override
  public MasterEventTitle_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MasterEventTitle_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public MasterEventTitle_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MasterEventTitle_ id(CharSequence key1, CharSequence... keys2) {
    super.id(key1, keys2);
    return this;
  }

  @Override
  public MasterEventTitle_ id(CharSequence key, long key2) {
    super.id(key, key2);
    return this;
  }

  @Override
  public MasterEventTitle_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MasterEventTitle_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public MasterEventTitle_ show() {
    super.show();
    return this;
  }

  @Override
  public MasterEventTitle_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MasterEventTitle_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected MasterEventTitle.EmptyHolder createNewHolder(ViewParent parent) {
    // Returns a new EmptyHolder each time; the parent view is not used.
    return new MasterEventTitle.EmptyHolder();
  }

  @Override
  public MasterEventTitle_ reset() {
    // All four listeners are cleared before super.reset, so a reset model keeps no callbacks.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MasterEventTitle_)) {
      return false;
    }
    if (!super.equals(o)) return false;
    MasterEventTitle_ that = (MasterEventTitle_) o;
    // Listeners count only by presence, so swapping one set listener for another leaves models
    // equal.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 if set and 0 if not. For example, with super.hashCode() at 0 and only
    // the bound listener set, result goes 1, 31, 961, then 29791.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The class name is followed by empty braces and then the superclass text.
    return "MasterEventTitle_{}" + super.toString();
  }
}
