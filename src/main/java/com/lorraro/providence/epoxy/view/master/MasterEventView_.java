/*
 * Epoxy model subclass of MasterEventView that adds a chainable setter API for time, content and
 * showLine, holds optional bound, unbound and visibility listeners, and defines the value equality
 * Epoxy uses to diff models. Each data setter and listener setter calls onMutation before writing.
 * addTo turns on debug validation, and handlePreBind and handlePostBind then check that the state
 * did not change after adding or during binding. The listeners are called from the bind, unbind
 * and visibility hooks, and reset clears every field.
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

/**
 * Implements GeneratedModel, whose handlePreBind and handlePostBind hooks Epoxy calls around each
 * bind, and MasterEventViewBuilder, with every builder method narrowed to return this concrete
 * type so calls chain.
 */
public class MasterEventView_ extends MasterEventView implements GeneratedModel<MasterEventView.Holder>, MasterEventViewBuilder {
  /**
   * The listener fields start null, and each hook below checks for null, so an unset listener is
   * simply skipped; equals and hashCode look only at whether each one is set.
   */
  private OnModelBoundListener<MasterEventView_, Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<MasterEventView_, Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<MasterEventView_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<MasterEventView_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo so the model is already registered with the controller; this enables
    // the checks made by validateStateHasNotChangedSinceAdded in the bind hooks.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, Holder dataBindingHolder, int position) {
    // Fails in debug validation when a setter ran after addTo, so a view is never bound with state
    // that the controller's diff did not see.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(Holder holder, int position) {
    // The bound listener runs before the second check, so a listener that changes the model is
    // itself reported as a change during bind.
    if (onModelBoundListener_epoxyGeneratedModel != null)  {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MasterEventView_ onBind(OnModelBoundListener<MasterEventView_, Holder> listener) {
    // onMutation comes before the assignment, so a change to a model that is already added is
    // rejected before any field is touched; every setter below follows this order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(Holder holder) {
    // Superclass unbind runs first, so the unbound listener sees the holder after the base class
    // has finished with it.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null)  {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public MasterEventView_ onUnbind(OnModelUnboundListener<MasterEventView_, Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder holder) {
    // The listener is told before the superclass handles the change; onVisibilityChanged below
    // uses the same order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null)  {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public MasterEventView_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MasterEventView_, Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null)  {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public MasterEventView_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MasterEventView_, Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MasterEventView_ time(String time) {
    onMutation();
    // Writes through the superclass setter; time() reads the same value back, and equals and
    // hashCode compare it.
    super.setTime(time);
    return this;
  }

  public String time() {
    return super.getTime();
  }

  @Override
  public MasterEventView_ content(String content) {
    onMutation();
    super.setContent(content);
    return this;
  }

  public String content() {
    return super.getContent();
  }

  @Override
  public MasterEventView_ showLine(boolean showLine) {
    onMutation();
    super.setShowLine(showLine);
    return this;
  }

  public boolean showLine() {
    return super.getShowLine();
  }

  @Override
  public MasterEventView_ id(long id) {
    // The id, layout, span size and show overloads only forward to EpoxyModel and narrow the
    // return type; unlike the data setters, they do not call onMutation here.
    super.id(id);
    return this;
  }

  @Override
  public MasterEventView_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MasterEventView_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MasterEventView_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MasterEventView_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public MasterEventView_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MasterEventView_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MasterEventView_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public MasterEventView_ show() {
    super.show();
    return this;
  }

  @Override
  public MasterEventView_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MasterEventView_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected Holder createNewHolder(ViewParent parent) {
    // Each new view gets its own Holder instance.
    return new Holder();
  }

  @Override
  public MasterEventView_ reset() {
    // Clears all four listeners, sets both strings to null and showLine to false, then lets
    // EpoxyModel reset its own state, so a reused instance keeps nothing from its last build.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setTime(null);
    super.setContent(null);
    super.setShowLine(false);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof MasterEventView_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    MasterEventView_ that = (MasterEventView_) o;
    // Listeners are compared by presence only, so two models built with different lambda instances
    // still count as equal and are not rebound.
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
    // Null-safe comparison: two nulls match, and a null never matches a non-null value.
    if (getTime() != null ? !getTime().equals(that.getTime()) : that.getTime() != null) {
      return false;
    }
    if (getContent() != null ? !getContent().equals(that.getContent()) : that.getContent() != null) {
      return false;
    }
    if (getShowLine() != that.getShowLine()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mixes the same fields in the same order as equals, so equal models hash equally. Example:
    // with a superclass hash of 0 and only the bound listener set, this step gives 31*0+1 = 1, and
    // the next step gives 31*1+0 = 31.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getTime() != null ? getTime().hashCode() : 0);
    result = 31 * result + (getContent() != null ? getContent().hashCode() : 0);
    result = 31 * result + (getShowLine() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows time, content and showLine, then appends the superclass string; the listeners are left
    // out.
    return "MasterEventView_{"
        + "time=" + getTime()
        + ", content=" + getContent()
        + ", showLine=" + getShowLine()
        + "}"
        + super.toString();
  }
}
