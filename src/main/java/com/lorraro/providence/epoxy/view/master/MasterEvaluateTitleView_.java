/*
 * Wraps MasterEvaluateTitleView as an Epoxy model that carries optional bind, unbind and
 * visibility listeners plus a click callback, and offers chainable setters that return the
 * concrete type. The listener setters and blockClick call onMutation before storing anything, and
 * addTo registers the model with debug validation, so a change made after the model joins a
 * controller can be caught. handlePreBind and handlePostBind check that the model's state still
 * matches what it was when added. equals and hashCode define that state: listeners count only by
 * whether they are set, and the click callback counts by its own equals.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class MasterEvaluateTitleView_ extends MasterEvaluateTitleView implements GeneratedModel<MasterEvaluateTitleView.Holder>, MasterEvaluateTitleViewBuilder {
  /**
   * Set through onBind and invoked from handlePostBind once the view is bound; only whether it is
   * null takes part in equals and hashCode.
   */
  private OnModelBoundListener<MasterEvaluateTitleView_, MasterEvaluateTitleView.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Set through onUnbind; unbind calls it after the superclass has done its own unbind work.
   */
  private OnModelUnboundListener<MasterEvaluateTitleView_, MasterEvaluateTitleView.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * The two visibility listeners are each called before the matching superclass callback, the
   * reverse of the order unbind uses.
   */
  private OnModelVisibilityStateChangedListener<MasterEvaluateTitleView_, MasterEvaluateTitleView.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<MasterEvaluateTitleView_, MasterEvaluateTitleView.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The model is added to the controller first, then registered for debug validation, so the
    // later state checks compare against the model as added.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, MasterEvaluateTitleView.Holder dataBindingHolder, final int position) {
    // Runs before binding; Epoxy's check compares the model's current hashCode with the one it
    // recorded at add time and reports this message if they differ.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final Holder object, int position) {
    // The listener runs before the second state check, so a listener that modifies this model
    // during bind is also reported.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MasterEvaluateTitleView_ onBind(
      OnModelBoundListener<MasterEvaluateTitleView_, MasterEvaluateTitleView.Holder> listener) {
    // onMutation runs before the assignment, so the debug check can reject a change to a model
    // that is already in a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(Holder holder) {
    // The superclass unbinds first; the listener then receives the same holder.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public MasterEvaluateTitleView_ onUnbind(
      OnModelUnboundListener<MasterEvaluateTitleView_, MasterEvaluateTitleView.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public MasterEvaluateTitleView_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MasterEvaluateTitleView_, MasterEvaluateTitleView.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public MasterEvaluateTitleView_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MasterEvaluateTitleView_, MasterEvaluateTitleView.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MasterEvaluateTitleView_ blockClick(Function0<Unit> blockClick) {
    // Stores the click callback through the superclass setter, calling onMutation first as the
    // listener setters do.
    onMutation();
    super.setBlockClick(blockClick);
    return this;
  }

  /**
   * Getter form of blockClick; it reads the same superclass property the setter writes.
   */
  public Function0<Unit> blockClick() {
    return super.getBlockClick();
  }

  @Override
  public MasterEvaluateTitleView_ id(long id) {
    // Each id, layout, span and show/hide override delegates to EpoxyModel and returns this, so a
    // chain keeps the MasterEvaluateTitleView_ type.
    super.id(id);
    return this;
  }

  @Override
  public MasterEvaluateTitleView_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MasterEvaluateTitleView_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public MasterEvaluateTitleView_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MasterEvaluateTitleView_ id(CharSequence key1, CharSequence... keys2) {
    super.id(key1, keys2);
    return this;
  }

  @Override
  public MasterEvaluateTitleView_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public MasterEvaluateTitleView_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MasterEvaluateTitleView_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public MasterEvaluateTitleView_ show() {
    super.show();
    return this;
  }

  @Override
  public MasterEvaluateTitleView_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MasterEvaluateTitleView_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected MasterEvaluateTitleView.Holder createNewHolder(ViewParent parent) {
    // Creates a new empty Holder on each call; the parent view is not used.
    return new MasterEvaluateTitleView.Holder();
  }

  @Override
  public MasterEvaluateTitleView_ reset() {
    // Clears all four listeners and the click callback before super.reset, so a reset model
    // carries no callbacks from earlier use.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setBlockClick(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MasterEvaluateTitleView_)) {
      return false;
    }
    // Superclass state is compared first; the checks below add only this class's own state.
    if (!super.equals(o)) return false;
    MasterEvaluateTitleView_ that = (MasterEvaluateTitleView_) o;
    // Listeners are compared only by presence, so replacing one non-null listener with another
    // leaves two models equal and does not trip the state checks.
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
    // The click callback is compared with its own equals, so two distinct function objects count
    // as different unless their equals says otherwise, and a new callback counts as a change of
    // state.
    if (getBlockClick() != null ? !getBlockClick().equals(that.getBlockClick()) : that.getBlockClick() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 if set and 0 if not, matching equals. For example, with
    // super.hashCode() at 0, only the bound listener set and no click callback, result goes 1, 31,
    // 961, 29791, then 923521.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getBlockClick() != null ? getBlockClick().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The braces stay empty because this class's own fields are not listed; the superclass text
    // follows them.
    return "MasterEvaluateTitleView_{}" + super.toString();
  }
}
