/*
 * Epoxy model for the goods detail top section. It holds a list of path strings and a
 * StoreGoodsDetailBean, can carry listeners for bind, unbind and visibility events, and offers
 * chainable setters that return this. Each property or listener setter calls onMutation before it
 * writes. addTo records the model's state, and handlePreBind and handlePostBind compare the
 * current state with that record, so equals and hashCode decide what counts as a change. reset
 * sets all of this model's own fields back to null.
 */
package com.lorraro.providence.epoxy.view.store;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lorraro.providence.entity.StoreGoodsDetailBean;

import java.util.ArrayList;

/**
 * Generated file. Do not modify! 
 */
public class ItemViewGoodsDetailTopLayout_ extends ItemViewGoodsDetailTopLayout
    implements GeneratedModel<ItemViewGoodsDetailTopLayout.Holder>, ItemViewGoodsDetailTopLayoutBuilder {
  /**
   * Listener fields stay null until set through their chainable setters; equals and hashCode look
   * only at whether each one is null, never at which listener it holds.
   */
  private OnModelBoundListener<ItemViewGoodsDetailTopLayout_, ItemViewGoodsDetailTopLayout.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ItemViewGoodsDetailTopLayout_, ItemViewGoodsDetailTopLayout.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ItemViewGoodsDetailTopLayout_, ItemViewGoodsDetailTopLayout.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ItemViewGoodsDetailTopLayout_, ItemViewGoodsDetailTopLayout.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public ItemViewGoodsDetailTopLayout_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state when it is added so later validation calls can detect a change; it
    // runs after super.addTo has added the model.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder,
      final ItemViewGoodsDetailTopLayout.Holder object, final int position) {
    // Runs before the view is bound and fails the bind if the model's state no longer matches what
    // was recorded in addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ItemViewGoodsDetailTopLayout.Holder object, int position) {

    // The bound listener runs before the check below, so a listener that changes this model's
    // properties is caught by that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ItemViewGoodsDetailTopLayout_ onBind(
      OnModelBoundListener<ItemViewGoodsDetailTopLayout_, ItemViewGoodsDetailTopLayout.Holder> onModelBoundListener_epoxyGeneratedModel) {
    // onMutation comes before the write so Epoxy can reject a change to a model that is already
    // added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void unbind(ItemViewGoodsDetailTopLayout.Holder object) {
    // The parent unbinds first, and the listener is then called with the same holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ItemViewGoodsDetailTopLayout_ onUnbind(
      OnModelUnboundListener<ItemViewGoodsDetailTopLayout_, ItemViewGoodsDetailTopLayout.Holder> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      ItemViewGoodsDetailTopLayout.Holder object) {
    // The listener is told about the new visibility state before the parent handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ItemViewGoodsDetailTopLayout_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemViewGoodsDetailTopLayout_, ItemViewGoodsDetailTopLayout.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ItemViewGoodsDetailTopLayout.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ItemViewGoodsDetailTopLayout_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemViewGoodsDetailTopLayout_, ItemViewGoodsDetailTopLayout.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public ItemViewGoodsDetailTopLayout_ listPath(ArrayList<String> listPath) {
    onMutation();
    // Stored through the parent's setter; null is accepted, and equals and hashCode treat null as
    // a value of its own.
    super.setListPath(listPath);
    return this;
  }

  /**
   * Plain getter with no onMutation call, so reading never counts as a change.
   */
  public ArrayList<String> listPath() {
    return super.getListPath();
  }

  @Override
  public ItemViewGoodsDetailTopLayout_ storeGoodsDetailBean(
      StoreGoodsDetailBean storeGoodsDetailBean) {
    onMutation();
    super.setStoreGoodsDetailBean(storeGoodsDetailBean);
    return this;
  }

  public StoreGoodsDetailBean storeGoodsDetailBean() {
    return super.getStoreGoodsDetailBean();
  }

  @Override
  public ItemViewGoodsDetailTopLayout_ id(long id) {
    // The id overloads only forward to the parent and narrow the return type, so chained calls
    // keep access to this model's own setters.
    super.id(id);
    return this;
  }

  @Override
  public ItemViewGoodsDetailTopLayout_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ItemViewGoodsDetailTopLayout_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ItemViewGoodsDetailTopLayout_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ItemViewGoodsDetailTopLayout_ id(CharSequence key1, CharSequence... keys2) {
    super.id(key1, keys2);
    return this;
  }

  @Override
  public ItemViewGoodsDetailTopLayout_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ItemViewGoodsDetailTopLayout_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ItemViewGoodsDetailTopLayout_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public ItemViewGoodsDetailTopLayout_ show() {
    super.show();
    return this;
  }

  @Override
  public ItemViewGoodsDetailTopLayout_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ItemViewGoodsDetailTopLayout_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ItemViewGoodsDetailTopLayout.Holder createNewHolder(ViewParent parent) {
    // Returns a new Holder on every call, so no holder is shared between views.
    return new ItemViewGoodsDetailTopLayout.Holder();
  }

  @Override
  public ItemViewGoodsDetailTopLayout_ reset() {
    // Clears the listeners and both properties before the parent resets its own state, so a reused
    // instance keeps none of this model's listeners or data.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setListPath(null);
    super.setStoreGoodsDetailBean(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ItemViewGoodsDetailTopLayout_)) return false;
    if (!super.equals(o)) return false;
    ItemViewGoodsDetailTopLayout_ that = (ItemViewGoodsDetailTopLayout_) o;
    // Only listener presence is compared: two models with different non-null bound listeners and
    // equal data are equal, so swapping one callback for another is not seen as a change.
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
    // Null-safe comparison: both null counts as equal, one null does not, and otherwise the list's
    // equals compares it element by element.
    if (getListPath() != null ? !getListPath().equals(that.getListPath()) : that.getListPath() != null) {
      return false;
    }
    if (getStoreGoodsDetailBean() != null ? !getStoreGoodsDetailBean().equals(that.getStoreGoodsDetailBean()) : that.getStoreGoodsDetailBean() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 when set and 0 when not. Example: if super.hashCode() is 0, only the
    // bound listener is set and both properties are null, the steps give 1, 31, 961, 29791, 923521
    // and finally 28629151.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getListPath() != null ? getListPath().hashCode() : 0);
    result = 31 * result + (getStoreGoodsDetailBean() != null ? getStoreGoodsDetailBean().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows both properties and then appends the parent's description.
    return "ItemViewGoodsDetailTopLayout_{" +
        "listPath=" + getListPath() +
        ", storeGoodsDetailBean=" + getStoreGoodsDetailBean() +
        "}" + super.toString();
  }
}
