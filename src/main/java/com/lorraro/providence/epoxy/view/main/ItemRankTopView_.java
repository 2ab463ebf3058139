/*
 * Gives the ItemRankTopView model chainable setters for its two strings and four listeners, and
 * hooks them into Epoxy's bind, unbind and visibility callbacks. Every setter that changes state
 * calls onMutation before writing and returns this. addTo registers the model for debug
 * validation, and the pre- and post-bind hooks then check that nothing changed after adding or
 * during binding. equals, hashCode and toString are built from the two strings plus the null or
 * non-null state of each listener, on top of the parent's own results.
 */
package com.lorraro.providence.epoxy.view.main;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class ItemRankTopView_ extends ItemRankTopView
    implements GeneratedModel<ItemRankTopView.Holder>,ItemRankTopViewBuilder {
  /**
   * Called after binding, from handlePostBind. Its identity never enters equals or hashCode, only
   * whether it is set.
   */
  private OnModelBoundListener<ItemRankTopView_, Holder> boundListener;

  private OnModelUnboundListener<ItemRankTopView_, Holder> unboundListener;

  private OnModelVisibilityStateChangedListener<ItemRankTopView_, Holder> visibilityStateChangedListener;

  private OnModelVisibilityChangedListener<ItemRankTopView_, Holder> visibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    // Registration happens after the parent's addTo, so the validation records the model in the
    // state it had once it was added.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final Holder object,
      final int position) {
    // Catches a setter call made on the model after addTo and before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final Holder object, int position) {
    // The bound listener runs before the check, so a listener that changes the model is reported
    // as a change during binding.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ItemRankTopView_ onBind(OnModelBoundListener<ItemRankTopView_, Holder> listener) {
    // onMutation runs before the field is replaced, so the check sees the earlier state.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public void unbind(Holder object) {
    // The parent unbinds first, and the listener is told afterwards.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public ItemRankTopView_ onUnbind(OnModelUnboundListener<ItemRankTopView_, Holder> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder object) {
    // The listener hears the new visibility state before the parent's handler does.
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ItemRankTopView_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemRankTopView_, Holder> listener) {
    onMutation();
    this.visibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder object) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ItemRankTopView_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemRankTopView_, Holder> listener) {
    onMutation();
    this.visibilityChangedListener = listener;
    return this;
  }

  @Override
  public ItemRankTopView_ idStr(String idStr) {
    // The string is stored through setIdStr after onMutation. This value is distinct from the
    // model id set by the id overloads.
    onMutation();
    super.setIdStr(idStr);
    return this;
  }

  public String idStr() {
    // The getters read through the parent without a mutation check.
    return super.getIdStr();
  }

  @Override
  public ItemRankTopView_ nameStr(String nameStr) {
    // nameStr follows the same order as idStr: onMutation, then the parent setter, then this.
    onMutation();
    super.setNameStr(nameStr);
    return this;
  }

  public String nameStr() {
    return super.getNameStr();
  }

  @Override
  public ItemRankTopView_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ItemRankTopView_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ItemRankTopView_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ItemRankTopView_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ItemRankTopView_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ItemRankTopView_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ItemRankTopView_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ItemRankTopView_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ItemRankTopView_ show() {
    super.show();
    return this;
  }

  @Override
  public ItemRankTopView_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ItemRankTopView_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected Holder createNewHolder(ViewParent parent) {
    // A new Holder is made on every call, and the parent argument is ignored.
    return new Holder();
  }

  @Override
  public ItemRankTopView_ reset() {
    // Clears the listeners and strings before the parent reset. The strings go through setIdStr
    // and setNameStr, not the chainable setters, so reset itself triggers no onMutation call.
    boundListener = null;
    unboundListener = null;
    visibilityStateChangedListener = null;
    visibilityChangedListener = null;
    super.setIdStr(null);
    super.setNameStr(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ItemRankTopView_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ItemRankTopView_ that = (ItemRankTopView_) o;
    // Only null-ness of each listener is compared, so two models with different non-null listeners
    // can still be equal.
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
    // Each string must match by String.equals, and a null string matches only null.
    if (getIdStr() != null ? !getIdStr().equals(that.getIdStr()) : that.getIdStr() != null) {
      return false;
    }
    if (getNameStr() != null ? !getNameStr().equals(that.getNameStr()) : that.getNameStr() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // For parent hash h, no listeners, idStr "a" (hash 97) and a null nameStr, the steps give
    // 923521*h, then 28629151*h + 97, then 887503681*h + 3007, with int overflow wrapping.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (getIdStr() != null ? getIdStr().hashCode() : 0);
    result = 31 * result + (getNameStr() != null ? getNameStr().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Both strings are printed inside the braces, and the parent's string follows immediately
    // after them.
    return "ItemRankTopView_{"
        + "idStr=" + getIdStr()
        + ", nameStr=" + getNameStr()
        + "}"
        + super.toString();
  }
}
