/*
 * Declares the chainable setters for an Epoxy model that shows one review: ids, layout, four
 * lifecycle listeners, a ReviewsBean, a master id string, a callback taking a ReviewsBean, and a
 * span-size override. MasterEvaluateItemView_ implements it and returns itself from each call, so
 * a model can be set up in one chain. Its bean, masterId and hindEvaluationBlock setters call
 * onMutation before storing the value.
 */
package com.lorraro.providence.epoxy.view.master;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lorraro.providence.entity.MasterInfoBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface MasterEvaluateItemViewBuilder {
  MasterEvaluateItemViewBuilder id(long id);

  MasterEvaluateItemViewBuilder id(long id1, long id2);

  MasterEvaluateItemViewBuilder id(CharSequence key);

  MasterEvaluateItemViewBuilder id(CharSequence key1, long id);

  MasterEvaluateItemViewBuilder id(CharSequence key1, CharSequence... key2Args);

  MasterEvaluateItemViewBuilder id(Number... ids);

  MasterEvaluateItemViewBuilder layout(int layoutRes);

  MasterEvaluateItemViewBuilder onBind(
      OnModelBoundListener<MasterEvaluateItemView_, MasterEvaluateItemView.MyHolder> listener);

  MasterEvaluateItemViewBuilder onUnbind(
      OnModelUnboundListener<MasterEvaluateItemView_, MasterEvaluateItemView.MyHolder> listener);

  MasterEvaluateItemViewBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MasterEvaluateItemView_, MasterEvaluateItemView.MyHolder> listener);

  MasterEvaluateItemViewBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MasterEvaluateItemView_, MasterEvaluateItemView.MyHolder> listener);

  /**
   * MasterEvaluateItemView_ includes this bean in equals and hashCode, so the bean's own equals
   * decides whether two item models match.
   */
  MasterEvaluateItemViewBuilder bean(MasterInfoBean.ReviewsBean bean);

  MasterEvaluateItemViewBuilder masterId(String masterId);

  /**
   * The implementation stores this through setHindEvaluationBlock, and reset sets it back to null.
   */
  MasterEvaluateItemViewBuilder hindEvaluationBlock(
      Function1<? super MasterInfoBean.ReviewsBean, Unit> hindEvaluationBlock);

  MasterEvaluateItemViewBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
