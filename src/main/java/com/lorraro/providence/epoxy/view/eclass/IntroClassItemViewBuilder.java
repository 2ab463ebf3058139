/*
 * Declares a chainable configuration contract for an Epoxy model whose listeners are typed on
 * IntroClassItemView_ and IntroClassItemView.Holder; every method returns the builder itself, so
 * callers can chain id, layout, listener, span and bean calls in any order before adding the
 * model.
 */
package com.lorraro.providence.epoxy.view.eclass;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lorraro.providence.entity.OnLineVideoBean;

public interface IntroClassItemViewBuilder {
  /**
   * The id overloads accept longs, strings or numbers, and Epoxy uses the resulting id to tell
   * models apart when diffing, so each item needs a distinct one.
   */
  IntroClassItemViewBuilder id(long id);

  IntroClassItemViewBuilder id(long id1, long id2);

  IntroClassItemViewBuilder id(CharSequence key);

  IntroClassItemViewBuilder id(CharSequence key, long id);

  IntroClassItemViewBuilder id(CharSequence key1, CharSequence... key2);

  IntroClassItemViewBuilder id(Number... ids);

  IntroClassItemViewBuilder layout(int layoutRes);

  IntroClassItemViewBuilder onBind(OnModelBoundListener<IntroClassItemView_, IntroClassItemView.Holder> listener);

  IntroClassItemViewBuilder onUnbind(OnModelUnboundListener<IntroClassItemView_, IntroClassItemView.Holder> listener);

  IntroClassItemViewBuilder onVisibilityChanged(OnModelVisibilityChangedListener<IntroClassItemView_, IntroClassItemView.Holder> listener);

  IntroClassItemViewBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<IntroClassItemView_, IntroClassItemView.Holder> listener);

  IntroClassItemViewBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Supplies the OnLineVideoBean that this model carries.
   */
  IntroClassItemViewBuilder bean(OnLineVideoBean bean);
}
