/*
 * Fluent configuration calls for the TieDetailTopView_ model: one TieDetailBean, the id overloads,
 * a layout resource, lifecycle listeners and a span size override, each returning the builder so
 * calls can be chained.
 */
package com.lorraro.providence.epoxy.view.qa;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lorraro.providence.entity.TieDetailBean;

public interface TieDetailTopViewBuilder {

  TieDetailTopViewBuilder data(TieDetailBean data);

  TieDetailTopViewBuilder id(long id);

  TieDetailTopViewBuilder id(long id, long id2);

  TieDetailTopViewBuilder id(CharSequence key);

  TieDetailTopViewBuilder id(CharSequence key, long id);

  TieDetailTopViewBuilder id(CharSequence key, CharSequence... keys);

  TieDetailTopViewBuilder id(Number... id);

  /**
   * Unlike the QaTopView builder, this one accepts a layout resource, and its listeners below
   * receive a TieDetailTopView.Holder instead of the view itself.
   */
  TieDetailTopViewBuilder layout(int layoutRes);

  TieDetailTopViewBuilder onBind(
      OnModelBoundListener<TieDetailTopView_, TieDetailTopView.Holder> onModelBoundListener);

  TieDetailTopViewBuilder onUnbind(
      OnModelUnboundListener<TieDetailTopView_, TieDetailTopView.Holder> onModelUnboundListener);

  TieDetailTopViewBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TieDetailTopView_, TieDetailTopView.Holder> onModelVisibilityStateChangedListener);

  TieDetailTopViewBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TieDetailTopView_, TieDetailTopView.Holder> onModelVisibilityChangedListener);

  TieDetailTopViewBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
