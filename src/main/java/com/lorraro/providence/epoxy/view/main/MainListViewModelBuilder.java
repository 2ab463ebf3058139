/*
 * Chainable builder interface for MainListViewModel_: every method returns the builder, so id,
 * span size, the four lifecycle listeners and the click callback can be set in one expression. The
 * click callback receives an Integer and returns Unit, the Kotlin function type the view expects.
 * An implementing model returns itself from each call, so later settings on the chain overwrite
 * earlier ones.
 */
package com.lorraro.providence.epoxy.view.main;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Generated file. Do not modify! */
public interface MainListViewModelBuilder {

  MainListViewModelBuilder id(long id);

  MainListViewModelBuilder id(long id1, long id2);

  MainListViewModelBuilder id(CharSequence key);

  /**
   * At least one key is required; further keys are optional and are combined with it into a single
   * id.
   */
  MainListViewModelBuilder id(CharSequence key1, CharSequence... keys);

  MainListViewModelBuilder id(CharSequence key1, long id1);

  MainListViewModelBuilder id(Number... ids);

  MainListViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  MainListViewModelBuilder onBind(
      OnModelBoundListener<MainListViewModel_, MainListView> listener);

  MainListViewModelBuilder onUnbind(
      OnModelUnboundListener<MainListViewModel_, MainListView> listener);

  MainListViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MainListViewModel_, MainListView> listener);

  MainListViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MainListViewModel_, MainListView> listener);

  /**
   * The callback's argument is an Integer rather than a bean, so handlers get only that number
   * from the list view.
   */
  MainListViewModelBuilder onClickListener(
      Function1<? super Integer, Unit> onClickListener);
}
