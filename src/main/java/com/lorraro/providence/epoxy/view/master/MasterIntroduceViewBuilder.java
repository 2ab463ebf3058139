/*
 * Chainable builder interface for MasterIntroduceView_ models, made up of the id overloads,
 * layout, span size, the idImg and resume string setters, and four listener setters typed on
 * MasterIntroduceHolder. Each method returns the builder so calls can chain.
 */
package com.lorraro.providence.epoxy.view.master;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface MasterIntroduceViewBuilder {
  MasterIntroduceViewBuilder id(long id);

  MasterIntroduceViewBuilder id(long id1, long id2);

  MasterIntroduceViewBuilder id(CharSequence key);

  MasterIntroduceViewBuilder id(CharSequence key1, CharSequence... key2);

  MasterIntroduceViewBuilder id(CharSequence key, long id);

  MasterIntroduceViewBuilder id(Number... ids);

  MasterIntroduceViewBuilder layout(int layoutRes);

  MasterIntroduceViewBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * idImg and resume are the only data setters here; the other methods set the identity, layout or
   * callbacks.
   */
  MasterIntroduceViewBuilder idImg(String idImg);

  MasterIntroduceViewBuilder resume(String resume);

  /**
   * Bind and visibility listeners receive the concrete MasterIntroduceView_ and its
   * MasterIntroduceHolder.
   */
  MasterIntroduceViewBuilder onBind(
      OnModelBoundListener<MasterIntroduceView_, MasterIntroduceHolder> listener);

  MasterIntroduceViewBuilder onUnbind(
      OnModelUnboundListener<MasterIntroduceView_, MasterIntroduceHolder> listener);

  MasterIntroduceViewBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MasterIntroduceView_, MasterIntroduceHolder> listener);

  MasterIntroduceViewBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MasterIntroduceView_, MasterIntroduceHolder> listener);
}
