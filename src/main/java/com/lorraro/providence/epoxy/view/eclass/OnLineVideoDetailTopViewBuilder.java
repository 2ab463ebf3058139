/*
 * Chained setter interface for the detail top view model: each method sets one property and
 * returns the builder so calls can be strung together. bean supplies the data and myBlock a
 * callback taking an OnLineVideoBean. The rest set the id, layout, span size and lifecycle
 * listeners typed to OnLineVideoDetailTopView_ and its Holder.
 */
package com.lorraro.providence.epoxy.view.eclass;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lorraro.providence.entity.OnLineVideoBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface OnLineVideoDetailTopViewBuilder {
  OnLineVideoDetailTopViewBuilder myBlock(Function1<? super OnLineVideoBean, Unit> block);

  /**
   * set data to bean
   */
  OnLineVideoDetailTopViewBuilder bean(OnLineVideoBean bean);

  /**
   * The id overloads accept a long, several numbers, two longs, one or more character sequences,
   * or a character sequence with a long.
   */
  OnLineVideoDetailTopViewBuilder id(long id);

  OnLineVideoDetailTopViewBuilder id(Number... ids);

  OnLineVideoDetailTopViewBuilder id(long id1, long id2);

  OnLineVideoDetailTopViewBuilder id(CharSequence key);

  OnLineVideoDetailTopViewBuilder id(CharSequence key1, CharSequence... keys);

  OnLineVideoDetailTopViewBuilder id(CharSequence key, long id);

  OnLineVideoDetailTopViewBuilder layout(int layoutRes);

  OnLineVideoDetailTopViewBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Listener parameters use the concrete model type OnLineVideoDetailTopView_, so callbacks
   * receive that model rather than this interface.
   */
  OnLineVideoDetailTopViewBuilder onBind(
      OnModelBoundListener<OnLineVideoDetailTopView_, OnLineVideoDetailTopView.Holder> listener);

  OnLineVideoDetailTopViewBuilder onUnbind(
      OnModelUnboundListener<OnLineVideoDetailTopView_, OnLineVideoDetailTopView.Holder> listener);

  OnLineVideoDetailTopViewBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OnLineVideoDetailTopView_, OnLineVideoDetailTopView.Holder> listener);

  OnLineVideoDetailTopViewBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<OnLineVideoDetailTopView_, OnLineVideoDetailTopView.Holder> listener);
}
