/*
 * Declares the chained setters for configuring a MasterTimeOverItemView_ model: six id overloads,
 * a layout resource, bind, unbind and two visibility listeners typed to that model and
 * MasterEventTitle.EmptyHolder, and a span size callback. Each setter returns the builder, so
 * calls can be chained when the model is set up before being added to a controller.
 */
package com.lorraro.providence.epoxy.view.master;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface MasterTimeOverItemViewBuilder {
  MasterTimeOverItemViewBuilder id(long id);

  MasterTimeOverItemViewBuilder id(long id1, long id2);

  MasterTimeOverItemViewBuilder id(CharSequence key);

  MasterTimeOverItemViewBuilder id(CharSequence key, long id);

  MasterTimeOverItemViewBuilder id(CharSequence key, CharSequence... othersKeys);

  MasterTimeOverItemViewBuilder id(Number... ids);

  MasterTimeOverItemViewBuilder layout(int layoutRes);

  MasterTimeOverItemViewBuilder onBind(
      OnModelBoundListener<MasterTimeOverItemView_, MasterEventTitle.EmptyHolder> onModelBoundListener);

  MasterTimeOverItemViewBuilder onUnbind(
      OnModelUnboundListener<MasterTimeOverItemView_, MasterEventTitle.EmptyHolder> onModelUnboundListener);

  MasterTimeOverItemViewBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MasterTimeOverItemView_, MasterEventTitle.EmptyHolder> onModelVisibilityStateChangedListener);

  MasterTimeOverItemViewBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MasterTimeOverItemView_, MasterEventTitle.EmptyHolder> onModelVisibilityChangedListener);

  MasterTimeOverItemViewBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
