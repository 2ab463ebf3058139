/*
 * Extends the ItemViewGoodsDetailTop1Layout model with chainable setters for the goods bean, the
 * spec string, the integer callback, the id, the layout and the lifecycle listeners, and returns
 * the concrete type so calls can be chained in one expression. Each property or listener setter
 * first calls onMutation, so the base model can flag changes made after the model was added to a
 * controller. Bind, unbind and visibility events reach the base class and also any listener stored
 * here. equals, hashCode and reset all cover the same three properties and four listener fields,
 * so adding a property means updating all of them together.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Generated file. Do not modify! 
 */
public class ItemViewGoodsDetailTop1Layout_ extends ItemViewGoodsDetailTop1Layout
    implements GeneratedModel<ItemViewGoodsDetailTop1Layout.Holder>, ItemViewGoodsDetailTop1LayoutBuilder {
  /**
   * The four listener fields start null and are set only through their chainable setters; a null
   * field means that event is simply not forwarded.
   */
  private OnModelBoundListener<ItemViewGoodsDetailTop1Layout_, ItemViewGoodsDetailTop1Layout.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ItemViewGoodsDetailTop1Layout_, ItemViewGoodsDetailTop1Layout.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ItemViewGoodsDetailTop1Layout_, ItemViewGoodsDetailTop1Layout.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ItemViewGoodsDetailTop1Layout_, ItemViewGoodsDetailTop1Layout.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * After the base class adds the model, addWithDebugValidation lets the controller check the
   * model state from this point on, which the handlePreBind and handlePostBind checks compare
   * against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs before the holder is bound and fails if any property changed after addTo, using the
   * position for the error.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final ItemViewGoodsDetailTop1Layout.Holder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs after the base bind, and the check that follows it means a listener
   * that changes this model also triggers the failure.
   */
  @Override
  public void handlePostBind(final ItemViewGoodsDetailTop1Layout.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Stores the listener for handlePostBind; passing null removes it.
   */
  @Override
  public ItemViewGoodsDetailTop1Layout_ onBind(
      OnModelBoundListener<ItemViewGoodsDetailTop1Layout_, ItemViewGoodsDetailTop1Layout.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The base unbind runs first, so the listener sees the holder after the base class has released
   * it.
   */
  @Override
  public void unbind(ItemViewGoodsDetailTop1Layout.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ItemViewGoodsDetailTop1Layout_ onUnbind(
      OnModelUnboundListener<ItemViewGoodsDetailTop1Layout_, ItemViewGoodsDetailTop1Layout.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Unlike unbind, the listener is told before the base class handles the new visibility state.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState,
      ItemViewGoodsDetailTop1Layout.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ItemViewGoodsDetailTop1Layout_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemViewGoodsDetailTop1Layout_, ItemViewGoodsDetailTop1Layout.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Passes the visible fractions and pixel sizes unchanged to the listener, then to the base
   * class.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ItemViewGoodsDetailTop1Layout.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ItemViewGoodsDetailTop1Layout_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemViewGoodsDetailTop1Layout_, ItemViewGoodsDetailTop1Layout.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * onMutation runs before the base setter so the check sees the old model state; the value is
   * stored by the base class, not here.
   */
  @Override
  public ItemViewGoodsDetailTop1Layout_ storeGoodsDetailBean(
      StoreGoodsDetailBean storeGoodsDetailBean) {
    onMutation();
    super.setStoreGoodsDetailBean(storeGoodsDetailBean);
    return this;
  }

  /**
   * This accessor and the matching speStr and block accessors read the base class getters; they
   * have no separate field here.
   */
  public StoreGoodsDetailBean storeGoodsDetailBean() {
    return super.getStoreGoodsDetailBean();
  }

  @Override
  public ItemViewGoodsDetailTop1Layout_ speStr(String speStr) {
    onMutation();
    super.setSpeStr(speStr);
    return this;
  }

  public String speStr() {
    return super.getSpeStr();
  }

  @Override
  public ItemViewGoodsDetailTop1Layout_ block(Function1<? super Integer, Unit> block) {
    onMutation();
    super.setBlock(block);
    return this;
  }

  public Function1<? super Integer, Unit> block() {
    return super.getBlock();
  }

  /**
   * Every id overload forwards the same arguments to the base id method and only narrows the
   * return type for chaining.
   */
  @Override
  public ItemViewGoodsDetailTop1Layout_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ItemViewGoodsDetailTop1Layout_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ItemViewGoodsDetailTop1Layout_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ItemViewGoodsDetailTop1Layout_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ItemViewGoodsDetailTop1Layout_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public ItemViewGoodsDetailTop1Layout_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ItemViewGoodsDetailTop1Layout_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ItemViewGoodsDetailTop1Layout_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ItemViewGoodsDetailTop1Layout_ show() {
    super.show();
    return this;
  }

  @Override
  public ItemViewGoodsDetailTop1Layout_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ItemViewGoodsDetailTop1Layout_ hide() {
    super.hide();
    return this;
  }

  /**
   * Each holder is created empty; the parent view is not used here.
   */
  @Override
  protected ItemViewGoodsDetailTop1Layout.Holder createNewHolder(ViewParent parent) {
    return new ItemViewGoodsDetailTop1Layout.Holder();
  }

  /**
   * Clears this class's listeners and the three properties with direct base setters, bypassing
   * onMutation, before the base reset runs.
   */
  @Override
  public ItemViewGoodsDetailTop1Layout_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setStoreGoodsDetailBean(null);
    super.setSpeStr(null);
    super.setBlock(null);
    super.reset();
    return this;
  }

  /**
   * Two models are equal only if the base model fields, the three properties and the presence of
   * each listener all match.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ItemViewGoodsDetailTop1Layout_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ItemViewGoodsDetailTop1Layout_ that = (ItemViewGoodsDetailTop1Layout_) o;
    // Listeners are compared only by whether each is set, so replacing one listener instance with
    // another does not make the models unequal.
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
    // Each property is null-safe: two nulls match, and a null against a value does not.
    if (getStoreGoodsDetailBean() != null ? !getStoreGoodsDetailBean().equals(that.getStoreGoodsDetailBean()) : that.getStoreGoodsDetailBean() != null) {
      return false;
    }
    if (getSpeStr() != null ? !getSpeStr().equals(that.getSpeStr()) : that.getSpeStr() != null) {
      return false;
    }
    // The callback is compared with its own equals, so a replacement callback object counts as
    // unequal unless its equals says otherwise.
    if (getBlock() != null ? !getBlock().equals(that.getBlock()) : that.getBlock() != null) {
      return false;
    }
    return true;
  }

  /**
   * Mixes each field into a base hash in the same order as equals checks them, multiplying by 31
   * each step.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds only 1 or 0, matching equals; for example, with base hash h and only the
    // bound listener set, the first two steps give 31h+1 and then 961h+31.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getStoreGoodsDetailBean() != null ? getStoreGoodsDetailBean().hashCode() : 0);
    result = 31 * result + (getSpeStr() != null ? getSpeStr().hashCode() : 0);
    result = 31 * result + (getBlock() != null ? getBlock().hashCode() : 0);
    return result;
  }

  /**
   * Prints only the bean and spec string before the base description; the callback and listeners
   * are left out.
   */
  @Override
  public String toString() {
    return "ItemViewGoodsDetailTop1Layout_{" +
        "storeGoodsDetailBean=" + getStoreGoodsDetailBean() +
        ", speStr=" + getSpeStr() +
        "}" + super.toString();
  }
}
