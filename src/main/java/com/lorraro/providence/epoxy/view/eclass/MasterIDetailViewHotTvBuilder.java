/*
 * Declares the same chainable configuration contract for an Epoxy model typed on
 * MasterIDetailViewHotTv_, but with EmptyHolder as its holder type and no data setter, so only id,
 * layout, listener and span settings can be chained.
 */
package com.lorraro.providence.epoxy.view.eclass;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lorraro.providence.epoxy.view.EmptyHolder;

public interface MasterIDetailViewHotTvBuilder {
  MasterIDetailViewHotTvBuilder id(long id);

  MasterIDetailViewHotTvBuilder id(long id1, long id2);

  MasterIDetailViewHotTvBuilder id(CharSequence key);

  MasterIDetailViewHotTvBuilder id(CharSequence key, long id);

  MasterIDetailViewHotTvBuilder id(CharSequence key1, CharSequence... key2);

  MasterIDetailViewHotTvBuilder id(Number... ids);

  MasterIDetailViewHotTvBuilder layout(int layoutRes);

  /**
   * Each listener is typed on MasterIDetailViewHotTv_ and EmptyHolder, so callbacks registered
   * here must match those two types.
   */
  MasterIDetailViewHotTvBuilder onBind(OnModelBoundListener<MasterIDetailViewHotTv_, EmptyHolder> listener);

  MasterIDetailViewHotTvBuilder onUnbind(OnModelUnboundListener<MasterIDetailViewHotTv_, EmptyHolder> listener);

  MasterIDetailViewHotTvBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MasterIDetailViewHotTv_, EmptyHolder> listener);

  MasterIDetailViewHotTvBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MasterIDetailViewHotTv_, EmptyHolder> listener);

  /**
   * In a grid layout, this callback decides how many spans the item takes.
   */
  MasterIDetailViewHotTvBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
