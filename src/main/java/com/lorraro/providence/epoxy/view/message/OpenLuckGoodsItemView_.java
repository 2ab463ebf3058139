/*
 * Implements the goods-item model's builder and the Epoxy lifecycle hooks around
 * OpenLuckGoodsItemView. Fluent setters store the goods bean, the myBlock callback and four
 * optional listeners, and each first calls onMutation so Epoxy can flag edits made after the model
 * was added. Epoxy then calls handlePreBind, the parent's bind and handlePostBind, and later
 * unbind and the visibility hooks, which forward to any stored listener. equals and hashCode feed
 * both diffing and the check that state did not change between addTo and binding, and they cover
 * every field these setters change.
 */
package com.lorraro.providence.epoxy.view.message;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lorraro.providence.entity.EaseGoodsBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class OpenLuckGoodsItemView_ extends OpenLuckGoodsItemView implements GeneratedModel<OpenLuckGoodsItemView.Holder>, OpenLuckGoodsItemViewBuilder {
  /**
   * Optional listeners, null until their setter runs; reset clears them, and equals only looks at
   * whether each one is set.
   */
  private OnModelBoundListener<OpenLuckGoodsItemView_, Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<OpenLuckGoodsItemView_, Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<OpenLuckGoodsItemView_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<OpenLuckGoodsItemView_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Lets Epoxy record the model's state at add time, which the
    // validateStateHasNotChangedSinceAdded calls at bind time compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final Holder dataBindingHolder,
      final int position) {
    // Runs before the view is bound: if any field changed since addTo, Epoxy raises an error with
    // this message and the position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final Holder dataBindingHolder, final int position) {
    // The bound listener runs after the parent's bind; the check below then fails if the listener
    // or the bind changed the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBindingHolder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public OpenLuckGoodsItemView_ onBind(
      OnModelBoundListener<OpenLuckGoodsItemView_, Holder> onModelBoundListener_) {
    // onMutation comes before the assignment so Epoxy can flag a model that is already added
    // before its field changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_;
    return this;
  }

  @Override
  public void unbind(Holder dataBindingHolder) {
    // Parent cleanup runs before the unbind listener sees the holder.
    super.unbind(dataBindingHolder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBindingHolder);
    }
  }

  @Override
  public OpenLuckGoodsItemView_ onUnbind(
      OnModelUnboundListener<OpenLuckGoodsItemView_, Holder> onModelUnboundListener_) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final Holder dataBindingHolder) {
    // The listener is told first, then the parent handles the state change.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBindingHolder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, dataBindingHolder);
  }

  @Override
  public OpenLuckGoodsItemView_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OpenLuckGoodsItemView_, Holder> onModelVisibilityStateChangedListener_) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final Holder dataBindingHolder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataBindingHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBindingHolder);
  }

  @Override
  public OpenLuckGoodsItemView_ onVisibilityChanged(
      OnModelVisibilityChangedListener<OpenLuckGoodsItemView_, Holder> onModelVisibilityChangedListener_) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_;
    return this;
  }

  @Override
  public OpenLuckGoodsItemView_ goodsBean(EaseGoodsBean goodsBean) {
    onMutation();
    this.goodsBean = goodsBean;
    return this;
  }

  /**
   * Plain getter; unlike the setter it does not call onMutation.
   */
  public EaseGoodsBean goodsBean() {
    return this.goodsBean;
  }

  @Override
  public OpenLuckGoodsItemView_ myBlock(Function1<? super EaseGoodsBean, Unit> myBlock) {
    // myBlock takes an EaseGoodsBean and returns Unit, so Kotlin callers can pass a lambda
    // directly.
    onMutation();
    this.myBlock = myBlock;
    return this;
  }

  public Function1<? super EaseGoodsBean, Unit> myBlock() {
    return this.myBlock;
  }

  /**
   * The id, layout, span and show/hide overrides only narrow the return type to this class, so
   * chained calls keep access to goodsBean and myBlock.
   */
  @Override
  public OpenLuckGoodsItemView_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public OpenLuckGoodsItemView_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public OpenLuckGoodsItemView_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public OpenLuckGoodsItemView_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OpenLuckGoodsItemView_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public OpenLuckGoodsItemView_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public OpenLuckGoodsItemView_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public OpenLuckGoodsItemView_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public OpenLuckGoodsItemView_ show() {
    super.show();
    return this;
  }

  @Override
  public OpenLuckGoodsItemView_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OpenLuckGoodsItemView_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected OpenLuckGoodsItemView.Holder createNewHolder(ViewParent parent) {
    // The parent argument is unused; every call yields a new, empty Holder.
    return new OpenLuckGoodsItemView.Holder();
  }

  @Override
  public OpenLuckGoodsItemView_ reset() {
    // Clears this class's fields before super.reset so the model can be reused as if freshly
    // built.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    goodsBean = null;
    myBlock = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof OpenLuckGoodsItemView_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    OpenLuckGoodsItemView_ that = (OpenLuckGoodsItemView_) o;
    // Listeners are compared only by whether they are set, so replacing one listener with another
    // does not count as a change.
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
    // goodsBean and myBlock use their own equals, with two nulls counting as equal.
    if (goodsBean != null ? !goodsBean.equals(that.goodsBean) : that.goodsBean != null) {
      return false;
    }
    if (myBlock != null ? !myBlock.equals(that.myBlock) : that.myBlock != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 if set or 0 if not; with h as super.hashCode(), only onBind set and the
    // other fields null, the result is (h*31+1)*31^5 instead of h*31^6, a difference of 31^5 =
    // 28,629,151 before int overflow wraps it.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (goodsBean != null ? goodsBean.hashCode() : 0);
    result = 31 * result + (myBlock != null ? myBlock.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only goodsBean is printed; myBlock and the listeners are left out, and the parent's text is
    // appended after the closing brace.
    return "OpenLuckGoodsItemView_{"
        + "goodsBean=" + goodsBean
        + "}"
        + super.toString();
  }
}
