/*
 * Wraps the ItemViewLiveRoomWelcome model with chainable setters, stored listeners and bind-time
 * checks so it can be configured and placed in an Epoxy controller. Each setter that changes state
 * calls onMutation, then stores its value and returns this. After addTo registers the model,
 * handlePreBind and handlePostBind call validateStateHasNotChangedSinceAdded, and the stored
 * listeners are invoked from handlePostBind, unbind and the two visibility callbacks. equals and
 * hashCode cover the held EMMessage and only whether each listener is set.
 */
package com.lorraro.providence.epoxy.view.liveroom;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.hyphenate.chat.EMMessage;

public class ItemViewLiveRoomWelcome_ extends ItemViewLiveRoomWelcome
    implements GeneratedModel<ItemViewLiveRoomWelcome.Holder>,ItemViewLiveRoomWelcomeBuilder {
  /**
   * Invoked from handlePostBind. Only whether it is null counts in equals and hashCode, so
   * swapping one non-null listener for another changes neither.
   */
  private OnModelBoundListener<ItemViewLiveRoomWelcome_, Holder> boundListener;

  private OnModelUnboundListener<ItemViewLiveRoomWelcome_, Holder> unboundListener;

  private OnModelVisibilityStateChangedListener<ItemViewLiveRoomWelcome_, Holder> visibilityStateChangedListener;

  private OnModelVisibilityChangedListener<ItemViewLiveRoomWelcome_, Holder> visibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    // The parent's addTo runs first, and then addWithDebugValidation registers the model, so the
    // later bind-time checks start from the state the model had once it was added.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final Holder object,
      final int position) {
    // This runs before binding, so a setter called on the model between addTo and this bind is
    // reported here with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final Holder object, int position) {
    // The listener runs before the check below, so a listener that changes the model is reported
    // as a change during the bind call.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ItemViewLiveRoomWelcome_ onBind(
      OnModelBoundListener<ItemViewLiveRoomWelcome_, Holder> listener) {
    // onMutation runs before the assignment, so the mutation check sees the model as it was before
    // this change.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public void unbind(Holder object) {
    // The parent's unbind finishes with the holder before the listener is told, which is the
    // reverse of the order in the visibility callbacks.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public ItemViewLiveRoomWelcome_ onUnbind(
      OnModelUnboundListener<ItemViewLiveRoomWelcome_, Holder> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder object) {
    // Here the listener is notified before the parent's handler runs.
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ItemViewLiveRoomWelcome_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemViewLiveRoomWelcome_, Holder> listener) {
    onMutation();
    this.visibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder object) {
    if (visibilityChangedListener != null) {
      // The values are passed on unchanged, but the holder comes before the four measurements,
      // unlike this method's own parameter order.
      visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ItemViewLiveRoomWelcome_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemViewLiveRoomWelcome_, Holder> listener) {
    onMutation();
    this.visibilityChangedListener = listener;
    return this;
  }

  @Override
  public ItemViewLiveRoomWelcome_ e(EMMessage message) {
    // After onMutation, the message is stored through setE. A null argument is accepted, because
    // reset stores null the same way.
    onMutation();
    super.setE(message);
    return this;
  }

  public EMMessage e() {
    // Reads the stored message without any mutation check.
    return super.getE();
  }

  @Override
  public ItemViewLiveRoomWelcome_ id(long id) {
    // The id, layout, span and show/hide overloads only delegate to the parent and narrow the
    // return type, so a chain can keep calling e and the listener setters.
    super.id(id);
    return this;
  }

  @Override
  public ItemViewLiveRoomWelcome_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ItemViewLiveRoomWelcome_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ItemViewLiveRoomWelcome_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ItemViewLiveRoomWelcome_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ItemViewLiveRoomWelcome_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ItemViewLiveRoomWelcome_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ItemViewLiveRoomWelcome_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ItemViewLiveRoomWelcome_ show() {
    super.show();
    return this;
  }

  @Override
  public ItemViewLiveRoomWelcome_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ItemViewLiveRoomWelcome_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected Holder createNewHolder(ViewParent parent) {
    // Each call returns a new Holder, and the parent argument is not used.
    return new Holder();
  }

  @Override
  public ItemViewLiveRoomWelcome_ reset() {
    // Clears the listeners and the message before the parent reset. The message is cleared through
    // setE rather than e(null), so reset itself does not call onMutation.
    boundListener = null;
    unboundListener = null;
    visibilityStateChangedListener = null;
    visibilityChangedListener = null;
    super.setE(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ItemViewLiveRoomWelcome_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ItemViewLiveRoomWelcome_ that = (ItemViewLiveRoomWelcome_) o;
    // Listeners are compared only by whether they are null: two models with different non-null
    // bound listeners still pass this check.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    // A null message matches only another null message. Otherwise EMMessage.equals decides.
    if (getE() != null ? !getE().equals(that.getE()) : that.getE() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 31 and adds 1 or 0 for a listener, then the message hash. With
    // parent hash h, only boundListener set and no message, the result is 31^5*h + 31^4 =
    // 28629151*h + 923521, and int overflow wraps.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (getE() != null ? getE().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The parent's string is appended directly after the closing brace, with no separator.
    return "ItemViewLiveRoomWelcome_{"
        + "e=" + getE()
        + "}"
        + super.toString();
  }
}
