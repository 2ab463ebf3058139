/*
 * Declares the chained setters for an Epoxy list model that shows one EaseGoodsBean. Each method
 * returns the builder so calls can be strung together, and OpenLuckGoodsItemView_ implements it
 * with the return types narrowed to itself. Callers set the data, a callback, optional lifecycle
 * listeners and an id before the model is added to a controller.
 */
package com.lorraro.providence.epoxy.view.message;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lorraro.providence.entity.EaseGoodsBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface OpenLuckGoodsItemViewBuilder {

  OpenLuckGoodsItemViewBuilder layout(int layoutRes);

  OpenLuckGoodsItemViewBuilder onBind(
                 OnModelBoundListener<OpenLuckGoodsItemView_, OpenLuckGoodsItemView.Holder>
      onModelBoundListener);

  OpenLuckGoodsItemViewBuilder onUnbind(
      OnModelUnboundListener<OpenLuckGoodsItemView_, OpenLuckGoodsItemView.Holder>
      onModelUnboundListener);

  OpenLuckGoodsItemViewBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OpenLuckGoodsItemView_, OpenLuckGoodsItemView.Holder>
      onModelVisibilityStateChangedListener);

  OpenLuckGoodsItemViewBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<OpenLuckGoodsItemView_, OpenLuckGoodsItemView.Holder>
      onModelVisibilityChangedListener);

  /**
   * The item's data; the implementation counts it in equals and hashCode, so a different bean
   * makes the item compare as changed.
   */
  OpenLuckGoodsItemViewBuilder goodsBean(EaseGoodsBean goodsBean);

  OpenLuckGoodsItemViewBuilder myBlock(Function1<? super EaseGoodsBean, Unit> myBlock);

  /**
   * Six id overloads accept numbers, strings or a mix, so a stable key can be built from whatever
   * the caller has at hand.
   */
  OpenLuckGoodsItemViewBuilder id(CharSequence key);

  OpenLuckGoodsItemViewBuilder id(CharSequence key, long id);

  OpenLuckGoodsItemViewBuilder id(Number... ids);

  OpenLuckGoodsItemViewBuilder id(long id);

  OpenLuckGoodsItemViewBuilder id(CharSequence key, CharSequence... keys);

  OpenLuckGoodsItemViewBuilder id(long id1, long id2);

  OpenLuckGoodsItemViewBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback override);
}
