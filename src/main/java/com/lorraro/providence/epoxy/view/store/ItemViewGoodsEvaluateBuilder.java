/*
 * Chainable setter interface for the goods evaluation model: every method returns the builder so
 * calls can be strung together, and the listener types are tied to ItemViewGoodsEvaluate_ and its
 * Holder.
 */
package com.lorraro.providence.epoxy.view.store;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lorraro.providence.entity.ItemAllEvaluateBean;

public interface ItemViewGoodsEvaluateBuilder {

  /**
   * The id overloads give several ways to build the model's id from numbers, strings or both.
   */
  ItemViewGoodsEvaluateBuilder id(long id);

  ItemViewGoodsEvaluateBuilder id(long id1, long id2);

  ItemViewGoodsEvaluateBuilder id(CharSequence key);

  ItemViewGoodsEvaluateBuilder id(CharSequence key, long id);

  ItemViewGoodsEvaluateBuilder id(CharSequence key, CharSequence... otherKeys);

  ItemViewGoodsEvaluateBuilder id(Number... ids);

  ItemViewGoodsEvaluateBuilder layout(int layoutRes);

  ItemViewGoodsEvaluateBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The only data property set through this interface.
   */
  ItemViewGoodsEvaluateBuilder itemAllEvaluateBean(ItemAllEvaluateBean itemAllEvaluateBean);

  /**
   * Listener setters; each takes callbacks typed to the concrete model and its holder.
   */
  ItemViewGoodsEvaluateBuilder onBind(
      OnModelBoundListener<ItemViewGoodsEvaluate_, ItemViewGoodsEvaluate.Holder> listener);

  ItemViewGoodsEvaluateBuilder onUnbind(
      OnModelUnboundListener<ItemViewGoodsEvaluate_, ItemViewGoodsEvaluate.Holder> listener);

  ItemViewGoodsEvaluateBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemViewGoodsEvaluate_, ItemViewGoodsEvaluate.Holder> listener);

  ItemViewGoodsEvaluateBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemViewGoodsEvaluate_, ItemViewGoodsEvaluate.Holder> listener);
}
