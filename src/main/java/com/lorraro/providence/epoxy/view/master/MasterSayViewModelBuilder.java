/*
 * Declares a chained setter interface for configuring a MasterSayView row model in an Epoxy list.
 * Each method returns the builder, so a bean, display flags, a click callback, an identity and
 * lifecycle listeners can be set in one expression.
 */
package com.lorraro.providence.epoxy.view.master;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lorraro.providence.entity.MasterSayBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface MasterSayViewModelBuilder {

  MasterSayViewModelBuilder bean(MasterSayBean bean);

  MasterSayViewModelBuilder isAcDetail(boolean isAcDetail);

  /**
   * Takes a Kotlin Function1 that receives the MasterSayBean, so Java callers must return
   * Unit.INSTANCE.
   */
  MasterSayViewModelBuilder onClick(Function1<? super MasterSayBean, Unit> onClick);

  MasterSayViewModelBuilder showLine(boolean showLine);
  
  MasterSayViewModelBuilder showTag(boolean showTag);
  MasterSayViewModelBuilder needReset(boolean needReset);

  /**
   * The id overloads are alternative ways to give the model its identity, which Epoxy uses to
   * match models across list updates.
   */
  MasterSayViewModelBuilder id(long id);

  MasterSayViewModelBuilder id(long id1, long id2);

  MasterSayViewModelBuilder id(CharSequence key);

  MasterSayViewModelBuilder id(CharSequence key1, CharSequence... key2);

  MasterSayViewModelBuilder id(CharSequence key, long id);

  MasterSayViewModelBuilder id(Number... ids);

  /**
   * The listener types name MasterSayViewModel_ and MasterSayView, so callbacks receive both
   * without casting.
   */
  MasterSayViewModelBuilder onBind(
      OnModelBoundListener<MasterSayViewModel_, MasterSayView> onBind);

  MasterSayViewModelBuilder onUnbind(
      OnModelUnboundListener<MasterSayViewModel_, MasterSayView> onUnbind);

  MasterSayViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MasterSayViewModel_, MasterSayView> onVisibilityStateChanged);

  MasterSayViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MasterSayViewModel_, MasterSayView> onVisibilityChanged);

  /**
   * Lets a grid layout give this row a span other than the default.
   */
  MasterSayViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
