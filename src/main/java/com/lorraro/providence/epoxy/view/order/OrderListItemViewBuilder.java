package com.lorraro.providence.epoxy.view.order;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lorraro.providence.entity.OrderListBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface implemented by {@link com.lorraro.providence.epoxy.view.order.OrderListItemView_}.
 */
public interface OrderListItemViewBuilder {
  /**
   * Set the order entry shown by the model.
   *
   * @return This builder to support chaining calls.
   */
  OrderListItemViewBuilder listBean(OrderListBean.ListBean listBean);

  /**
   * Set the callback the model holds for its order entry. It counts in equals and hashCode through
   * its own equals and hashCode. A new function object each build, if it keeps identity equality,
   * makes the model look changed even when the entry is the same.
   */
  OrderListItemViewBuilder block(Function1<? super OrderListBean.ListBean, Unit> block);

  /**
   * Set gType, which is kept through the superclass setter rather than a field here. reset()
   * clears it to null. equals treats null and non-null values as different, and two non-null
   * values as equal only when their equals says so.
   */
  OrderListItemViewBuilder gType(String gType);

  /**
   * Register a listener callback to be triggered when Epoxy binds a view to the model.
   *
   * @param listener Model bound listener callback to add.
   * @return This builder to support chaining calls.
   */
  OrderListItemViewBuilder onBind(
      OnModelBoundListener<OrderListItemView_, OrderListItemView.Holder> listener);

  /**
   * Register a listener callback to be triggered when Epoxy unbinds a model from a view.
   * <p>
   * The callback will occur after {@link EpoxyModel#unbind(Object)} is called.
   *
   * @param listener Model unbound listener callback to add.
   * @return This builder to support chaining calls.
   */
  OrderListItemViewBuilder onUnbind(
      OnModelUnboundListener<OrderListItemView_, OrderListItemView.Holder> listener);

  /**
   * Register a listener callback to be triggered when the visibility state of a model changes.
   * <p>
   * The callback will occur before {@link EpoxyModel#onVisibilityStateChanged(int, Object)} is
   * called.
   *
   * @param listener Model visibility state change listener callback to add.
   * @return This builder to support chaining calls.
   */
  OrderListItemViewBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OrderListItemView_, OrderListItemView.Holder> listener);

  /**
   * Register a listener callback to be triggered when the visibility of a model changes.
   * <p>
   * The callback will occur before
   * {@link EpoxyModel#onVisibilityChanged(float, float, int, int, Object)} is called.
   *
   * @param listener Model visibility change listener callback to add.
   * @return This builder to support chaining calls.
   */
  OrderListItemViewBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<OrderListItemView_, OrderListItemView.Holder> listener);

  /**
   * Set the layout resource used by the model.
   *
   * @return This builder to support chaining calls.
   */
  OrderListItemViewBuilder layout(int layoutRes);

  /**
   * Set a callback that overrides the span size of the model.
   *
   * @return This builder to support chaining calls.
   */
  OrderListItemViewBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Set the id of a model.
   */
  OrderListItemViewBuilder id(long id);

  /**
   * Set the id of a model to a specific id provided by a given string.
   */
  OrderListItemViewBuilder id(CharSequence key);

  /**
   * Set the id of a model to a unique id generated from two provided longs. This can be used when a
   * globally unique id cannot be assigned to the model.
   */
  OrderListItemViewBuilder id(long id1, long id2);

  /**
   * Set the id of a model to a unique id generated from a provided string and long. This can be used
   * when a globally unique id cannot be assigned to the model.
   */
  OrderListItemViewBuilder id(CharSequence key, long id);

  /**
   * Set the id of a model to a unique id generated from a provided string. This can be used when a
   * globally unique id cannot be assigned to the model.
   */
  OrderListItemViewBuilder id(CharSequence key1, CharSequence... key2);

  /**
   * Set the id of a model using the ids of the given numbers. This can be used when globally unique
   * ids cannot be assigned to the model.
   */
  OrderListItemViewBuilder id(Number... ids);
}
