/*
 * Declares the chained setters for an Epoxy list model that shows one MasterListBean.ListBean
 * entry, in the same shape as the goods-item builder. Each call returns the builder, the listeners
 * are typed to RecommendMasterItemView_ and its Holder, and the id, layout and span size options
 * follow Epoxy's usual set.
 */
package com.lorraro.providence.epoxy.view.message;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lorraro.providence.entity.MasterListBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface RecommendMasterItemViewBuilder {

  RecommendMasterItemViewBuilder layout(int layoutRes);

  RecommendMasterItemViewBuilder onBind(
      OnModelBoundListener<RecommendMasterItemView_, RecommendMasterItemView.Holder> onModelBoundListener);

  RecommendMasterItemViewBuilder onUnbind(
      OnModelUnboundListener<RecommendMasterItemView_, RecommendMasterItemView.Holder> onModelUnboundListener);

  RecommendMasterItemViewBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RecommendMasterItemView_, RecommendMasterItemView.Holder> onModelVisibilityStateChangedListener);

  RecommendMasterItemViewBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RecommendMasterItemView_, RecommendMasterItemView.Holder> onModelVisibilityChangedListener);

  /**
   * The entry to show; it is the nested ListBean type, not the outer MasterListBean.
   */
  RecommendMasterItemViewBuilder itemBean(MasterListBean.ListBean itemBean);

  /**
   * click is a Kotlin function that takes the entry and returns Unit, so a lambda can be passed
   * straight in.
   */
  RecommendMasterItemViewBuilder click(Function1<? super MasterListBean.ListBean, Unit> click);

  RecommendMasterItemViewBuilder id(CharSequence key);

  RecommendMasterItemViewBuilder id(CharSequence key, long id);

  RecommendMasterItemViewBuilder id(Number... ids);

  RecommendMasterItemViewBuilder id(long id);

  RecommendMasterItemViewBuilder id(CharSequence key, CharSequence... keys);

  RecommendMasterItemViewBuilder id(long id1, long id2);

  RecommendMasterItemViewBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback override);
}
