/*
 * Epoxy model subclass of MasterIntroduceBottomView with no data fields of its own; it adds
 * chainable id, layout and visibility setters, optional bound, unbound and visibility listeners,
 * and debug checks around binding. addTo turns on validation, and handlePreBind and handlePostBind
 * check that the model did not change after it was added or while it was bound. Because the
 * listeners are its only extra state, its equals and hashCode differ from the superclass only in
 * which listeners are set.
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
import com.lorraro.providence.epoxy.view.EmptyHolder;

/**
 * Implements GeneratedModel for the bind hooks and MasterIntroduceBottomViewBuilder for chaining,
 * with EmptyHolder as the view holder type.
 */
public class MasterIntroduceBottomView_ extends MasterIntroduceBottomView implements GeneratedModel<EmptyHolder>, MasterIntroduceBottomViewBuilder {
  /**
   * Each listener starts null and is called only when set; equals and hashCode track only whether
   * it is set.
   */
  private OnModelBoundListener<MasterIntroduceBottomView_, EmptyHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<MasterIntroduceBottomView_, EmptyHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<MasterIntroduceBottomView_, EmptyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<MasterIntroduceBottomView_, EmptyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Called after super.addTo so the model is registered before validation is turned on for the
    // later bind checks.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, EmptyHolder dataBindingHolder,
      int position) {
    // Rejects a model that was changed after addTo, before any binding work starts.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(EmptyHolder holder, int position) {
    // The bound listener runs before the second check, so changes it makes to the model are
    // reported as happening during bind.
    if (onModelBoundListener_epoxyGeneratedModel != null)  {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MasterIntroduceBottomView_ onBind(
      OnModelBoundListener<MasterIntroduceBottomView_, EmptyHolder> listener) {
    // onMutation runs before the field is written, so an already added model is rejected before
    // any state changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(EmptyHolder holder) {
    // The superclass unbind runs first; the unbound listener is called afterwards if it is set.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null)  {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public MasterIntroduceBottomView_ onUnbind(
      OnModelUnboundListener<MasterIntroduceBottomView_, EmptyHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EmptyHolder holder) {
    // The listener is notified before the superclass handling, and the same order holds for
    // onVisibilityChanged.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null)  {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public MasterIntroduceBottomView_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MasterIntroduceBottomView_, EmptyHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EmptyHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null)  {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public MasterIntroduceBottomView_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MasterIntroduceBottomView_, EmptyHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MasterIntroduceBottomView_ id(long id) {
    // The id, layout, span size and show overloads forward to EpoxyModel and only narrow the
    // return type; they do not call onMutation here.
    super.id(id);
    return this;
  }

  @Override
  public MasterIntroduceBottomView_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MasterIntroduceBottomView_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MasterIntroduceBottomView_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MasterIntroduceBottomView_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public MasterIntroduceBottomView_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MasterIntroduceBottomView_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MasterIntroduceBottomView_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public MasterIntroduceBottomView_ show() {
    super.show();
    return this;
  }

  @Override
  public MasterIntroduceBottomView_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MasterIntroduceBottomView_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected EmptyHolder createNewHolder(ViewParent parent) {
    // Each new view gets its own EmptyHolder instance.
    return new EmptyHolder();
  }

  @Override
  public MasterIntroduceBottomView_ reset() {
    // Only the four listeners need clearing because the model has no data fields; super.reset
    // handles the EpoxyModel state.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof MasterIntroduceBottomView_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    MasterIntroduceBottomView_ that = (MasterIntroduceBottomView_) o;
    // Listeners are compared by presence, not identity, so rebuilding with new lambda instances
    // does not make models unequal.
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
    // Each listener adds 1 when set, in the same order as equals; with a superclass hash of 0 and
    // only the unbound listener set, the result goes 0, 1, 31, 961.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // There are no fields to list, so the braces stay empty before the superclass string.
    return "MasterIntroduceBottomView_{"
        + "}"
        + super.toString();
  }
}
