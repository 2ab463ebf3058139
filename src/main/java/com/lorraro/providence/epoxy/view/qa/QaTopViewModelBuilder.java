/*
 * Fluent configuration calls for a model that shows a QaTopView: a list of categories, a click
 * function receiving one category, several id overloads, lifecycle listeners and a span size
 * override. Every call returns the builder so calls can be chained, and QaTopViewModel_ implements
 * each one by storing the value or passing it to its base class and returning itself.
 */
package com.lorraro.providence.epoxy.view.qa;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lorraro.providence.entity.QaDetailBean;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface QaTopViewModelBuilder {

  QaTopViewModelBuilder data(List<QaDetailBean.CategoryBean> data);

  /**
   * The function takes a single category and returns Unit, so a Kotlin lambda fits it directly.
   */
  QaTopViewModelBuilder onClickListener(Function1<? super QaDetailBean.CategoryBean, Unit> onClickListener);

  QaTopViewModelBuilder id(long id);

  QaTopViewModelBuilder id(long id, long id2);

  QaTopViewModelBuilder id(CharSequence key);

  QaTopViewModelBuilder id(CharSequence key, long id);

  QaTopViewModelBuilder id(CharSequence key, CharSequence... keys);

  QaTopViewModelBuilder id(Number... id);

  QaTopViewModelBuilder onBind(
      OnModelBoundListener<QaTopViewModel_, QaTopView> onModelBoundListener);

  QaTopViewModelBuilder onUnbind(
      OnModelUnboundListener<QaTopViewModel_, QaTopView> onModelUnboundListener);

  QaTopViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<QaTopViewModel_, QaTopView> onModelVisibilityStateChangedListener);

  QaTopViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<QaTopViewModel_, QaTopView> onModelVisibilityChangedListener);

  QaTopViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
