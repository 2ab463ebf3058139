/*
 * Declares the chainable setter methods for a list model of a MasterTabLayoutView. They cover id
 * overloads, two boolean settings, an integer status, a click callback taking an Integer, bind,
 * unbind and visibility listeners typed to MasterTabLayoutViewModel_, and a span size override.
 * Each method returns the builder itself so calls can be chained.
 */
package com.lorraro.providence.epoxy.view.master;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface MasterTabLayoutViewModelBuilder {

  MasterTabLayoutViewModelBuilder id(long id);

  MasterTabLayoutViewModelBuilder id(long id1, long id2);

  MasterTabLayoutViewModelBuilder id(CharSequence key);

  MasterTabLayoutViewModelBuilder id(CharSequence key1, CharSequence... key2);

  MasterTabLayoutViewModelBuilder id(CharSequence key, long id);

  MasterTabLayoutViewModelBuilder id(Number... ids);

  MasterTabLayoutViewModelBuilder hideMasterButton(boolean hide);

  MasterTabLayoutViewModelBuilder hideClassButton(boolean hide);

  MasterTabLayoutViewModelBuilder resetStatus(int status);

  /**
   * The callback receives an Integer and returns Unit, so it can be passed from Kotlin as a
   * lambda.
   */
  MasterTabLayoutViewModelBuilder onClickListener(
      Function1<? super Integer, Unit> onClickListener_);

  /**
   * The listener type is fixed to MasterTabLayoutViewModel_, so only callbacks for that model
   * class fit.
   */
  MasterTabLayoutViewModelBuilder onBind(
      OnModelBoundListener<MasterTabLayoutViewModel_, MasterTabLayoutView> onModelBoundListener_);

  MasterTabLayoutViewModelBuilder onUnbind(
      OnModelUnboundListener<MasterTabLayoutViewModel_, MasterTabLayoutView> onModelUnboundListener_);

  MasterTabLayoutViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MasterTabLayoutViewModel_, MasterTabLayoutView> onModelVisibilityStateChangedListener_);

  MasterTabLayoutViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MasterTabLayoutViewModel_, MasterTabLayoutView> onModelVisibilityChangedListener_);

  MasterTabLayoutViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride_);
}
