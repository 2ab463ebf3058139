/*
 * Chained setters for configuring a MainMoreViewModel_: ids, bind, unbind and visibility
 * listeners, span size, a name given as text or as a string or plural resource, a no-argument
 * click callback, and two boolean flags. Each method returns the builder, so the calls can be
 * written as one chain.
 */
package com.lorraro.providence.epoxy.view.main;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface MainMoreViewModelBuilder {
  MainMoreViewModelBuilder id(long id);

  MainMoreViewModelBuilder id(long id1, long id2);

  MainMoreViewModelBuilder id(CharSequence id);

  MainMoreViewModelBuilder id(Number... ids);

  MainMoreViewModelBuilder id(CharSequence key1, CharSequence... key2);

  MainMoreViewModelBuilder id(CharSequence key, long id);

  MainMoreViewModelBuilder onBind(
      OnModelBoundListener<MainMoreViewModel_, MainMoreView> listener);

  MainMoreViewModelBuilder onUnbind(
      OnModelUnboundListener<MainMoreViewModel_, MainMoreView> listener);

  MainMoreViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MainMoreViewModel_, MainMoreView> listener);

  MainMoreViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MainMoreViewModel_, MainMoreView> listener);

  MainMoreViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The name can be given as text, a string resource, a formatted string resource, or a plural
   * resource chosen by quantity.
   */
  MainMoreViewModelBuilder name(CharSequence name);

  MainMoreViewModelBuilder name(int stringRes);

  MainMoreViewModelBuilder name(int stringRes, Object... formatArgs);

  MainMoreViewModelBuilder nameQuantityRes(int pluralRes, int quantity,
      Object... formatArgs);

  /**
   * Unlike the menu model's callback, this one takes no argument.
   */
  MainMoreViewModelBuilder onClickListener(Function0<Unit> onClickListener);

  MainMoreViewModelBuilder hideMore(boolean hideMore);

  MainMoreViewModelBuilder showLine(boolean showLine);
}
