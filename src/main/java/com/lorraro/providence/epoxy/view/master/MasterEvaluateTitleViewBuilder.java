/*
 * Declares the chainable setters for an Epoxy model whose holder is
 * MasterEvaluateTitleView.Holder: the id, layout and span-size options, the bind, unbind and
 * visibility listeners, and one callback. Each setter returns the builder type, so calls can be
 * chained before the model is added.
 */
package com.lorraro.providence.epoxy.view.master;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface MasterEvaluateTitleViewBuilder {
  MasterEvaluateTitleViewBuilder id(long id);

  MasterEvaluateTitleViewBuilder id(long id1, long id2);

  MasterEvaluateTitleViewBuilder id(CharSequence key);

  MasterEvaluateTitleViewBuilder id(CharSequence key1, long id);

  MasterEvaluateTitleViewBuilder id(CharSequence key1, CharSequence... key2Args);

  MasterEvaluateTitleViewBuilder id(Number... ids);

  MasterEvaluateTitleViewBuilder layout(int layoutRes);

  MasterEvaluateTitleViewBuilder onBind(
      OnModelBoundListener<MasterEvaluateTitleView_, MasterEvaluateTitleView.Holder> listener);

  MasterEvaluateTitleViewBuilder onUnbind(
      OnModelUnboundListener<MasterEvaluateTitleView_, MasterEvaluateTitleView.Holder> listener);

  MasterEvaluateTitleViewBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MasterEvaluateTitleView_, MasterEvaluateTitleView.Holder> listener);

  MasterEvaluateTitleViewBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MasterEvaluateTitleView_, MasterEvaluateTitleView.Holder> listener);

  /**
   * Takes a Kotlin callback with no arguments and no result, unlike the item builder's
   * hindEvaluationBlock, which receives a ReviewsBean.
   */
  MasterEvaluateTitleViewBuilder blockClick(Function0<Unit> blockClick);

  MasterEvaluateTitleViewBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
