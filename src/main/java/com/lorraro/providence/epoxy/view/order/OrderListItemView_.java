/*
 * Epoxy list-item model for one order entry: it holds the entry, a callback that takes that entry,
 * a gType string and up to four optional lifecycle listeners. Each setter calls onMutation before
 * storing its value and returns this, so calls chain. Epoxy adds the model through addTo and later
 * wraps each bind in handlePreBind and handlePostBind, which check that the state has not changed
 * since it was added. equals and hashCode decide whether Epoxy's diffing treats a rebuilt model as
 * changed, and reset clears every field back to null.
 */
package com.lorraro.providence.epoxy.view.order;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lorraro.providence.entity.OrderListBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Epoxy generated model for {@link OrderListItemView}.
 */
public class OrderListItemView_ extends OrderListItemView implements GeneratedModel<OrderListItemView.Holder>, OrderListItemViewBuilder {
  /**
   * Optional listener slots, null when unset; the matching callback below checks for null before
   * invoking it.
   */
  private OnModelBoundListener<OrderListItemView_, Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<OrderListItemView_, Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<OrderListItemView_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<OrderListItemView_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo so the state that the later validate calls compare against is taken
    // from the model as added.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, OrderListItemView.Holder viewHolder,
      final int position) {
    // Fails if any field changed between adding the model and binding it, before the view is
    // touched.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final OrderListItemView.Holder object, int position) {
    // The bound listener runs before validation, so a listener that mutates this model is caught
    // by the check that follows.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public OrderListItemView_ onBind(
      OnModelBoundListener<OrderListItemView_, OrderListItemView.Holder> listener) {
    // onMutation comes before the assignment so Epoxy can reject a change to a model already added
    // to a controller; every setter here follows the same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(OrderListItemView.Holder view) {
    // super.unbind runs first so the unbound listener sees the view after the model has released
    // it, as the builder interface promises.
    super.unbind(view);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
  }

  @Override
  public OrderListItemView_ onUnbind(
      OnModelUnboundListener<OrderListItemView_, OrderListItemView.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, OrderListItemView.Holder view) {
    // Unlike unbind, the listener is notified before the superclass handles the new state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public OrderListItemView_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OrderListItemView_, OrderListItemView.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, OrderListItemView.Holder view) {
    // Listener first, then super, with the same four measurements passed through unchanged.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public OrderListItemView_ onVisibilityChanged(
      OnModelVisibilityChangedListener<OrderListItemView_, OrderListItemView.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public OrderListItemView_ listBean(OrderListBean.ListBean listBean) {
    onMutation();
    // Stored directly in the inherited field; equals, hashCode and toString all read it.
    this.listBean = listBean;
    return this;
  }

  public OrderListBean.ListBean listBean() {
    return listBean;
  }

  @Override
  public OrderListItemView_ block(Function1<? super OrderListBean.ListBean, Unit> block) {
    onMutation();
    // The callback takes part in equals and hashCode through its own equals and hashCode.
    this.block = block;
    return this;
  }

  public Function1<? super OrderListBean.ListBean, Unit> block() {
    return block;
  }

  @Override
  public OrderListItemView_ gType(String gType) {
    onMutation();
    // gType is kept by the superclass and is reached only through setGType and getGType.
    super.setGType(gType);
    return this;
  }

  public String gType() {
    return super.getGType();
  }

  @Override
  public OrderListItemView_ id(long id) {
    // The id overloads delegate to EpoxyModel and only narrow the return type so chaining keeps
    // this class.
    super.id(id);
    return this;
  }

  @Override
  public OrderListItemView_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public OrderListItemView_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public OrderListItemView_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OrderListItemView_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public OrderListItemView_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public OrderListItemView_ layout(int layoutRes) {
    // Sets the layout resource; the return type is narrowed for chaining, as in the id overloads.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public OrderListItemView_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public OrderListItemView_ show() {
    super.show();
    return this;
  }

  @Override
  public OrderListItemView_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OrderListItemView_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected Holder createNewHolder(ViewParent parent) {
    // Each new view gets a fresh, empty Holder; filling it is left to the Holder and superclass.
    return new Holder();
  }

  @Override
  public OrderListItemView_ reset() {
    // Listeners and fields are cleared before super.reset so the model returns to the state of a
    // new instance.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.listBean = null;
    this.block = null;
    super.setGType(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof OrderListItemView_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    OrderListItemView_ that = (OrderListItemView_) o;
    // Listeners are compared only by presence: two models that each have a bound listener are
    // equal even if the listeners differ, so replacing one listener with another does not make
    // Epoxy rebind.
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
    // Null-safe comparison: two null entries are equal, while a null entry and a non-null entry
    // differ.
    if (listBean != null ? !listBean.equals(that.listBean) : that.listBean != null) {
      return false;
    }
    if (block != null ? !block.equals(that.block) : that.block != null) {
      return false;
    }
    // Same null-safe rule for gType, read through getGType.
    if ((getGType() != null)) {
      if (!getGType().equals(that.getGType())) {
        return false;
      }
    } else if (that.getGType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals, so each listener adds only 1 or 0; with the superclass hash h and only the
    // bound listener set, the first four steps give ((31h+1)*31)*31*31.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (listBean != null ? listBean.hashCode() : 0);
    result = 31 * result + (block != null ? block.hashCode() : 0);
    result = 31 * result + (getGType() != null ? getGType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the entry and gType are printed, followed by the superclass description; listeners and
    // the callback are left out.
    return "OrderListItemView_{" +
        "listBean=" + listBean +
        ", gType=" + getGType() +
        "}" + super.toString();
  }
}
