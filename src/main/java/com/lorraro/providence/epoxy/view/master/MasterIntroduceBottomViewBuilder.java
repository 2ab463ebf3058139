/*
 * Chainable builder interface for MasterIntroduceBottomView_ models, made up of the id overloads,
 * layout, span size and the four bound, unbound and visibility listener setters.
 * MasterIntroduceBottomView_ implements it and narrows each return type to itself.
 */
package com.lorraro.providence.epoxy.view.master;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lorraro.providence.epoxy.view.EmptyHolder;

public interface MasterIntroduceBottomViewBuilder {
  /**
   * The id overloads turn numbers or keys into the single model id that Epoxy uses to match models
   * between builds.
   */
  MasterIntroduceBottomViewBuilder id(long id);

  MasterIntroduceBottomViewBuilder id(long id1, long id2);

  MasterIntroduceBottomViewBuilder id(CharSequence key);

  MasterIntroduceBottomViewBuilder id(CharSequence key1, CharSequence... key2);

  MasterIntroduceBottomViewBuilder id(CharSequence key, long id);

  MasterIntroduceBottomViewBuilder id(Number... ids);

  MasterIntroduceBottomViewBuilder layout(int layoutRes);

  MasterIntroduceBottomViewBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Listener types take MasterIntroduceBottomView_ and EmptyHolder, the holder type that the model
   * creates.
   */
  MasterIntroduceBottomViewBuilder onBind(
      OnModelBoundListener<MasterIntroduceBottomView_, EmptyHolder> listener);

  MasterIntroduceBottomViewBuilder onUnbind(
      OnModelUnboundListener<MasterIntroduceBottomView_, EmptyHolder> listener);

  MasterIntroduceBottomViewBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MasterIntroduceBottomView_, EmptyHolder> listener);

  MasterIntroduceBottomViewBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MasterIntroduceBottomView_, EmptyHolder> listener);
}
