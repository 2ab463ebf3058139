/*
 * Builder contract that returns the builder from every call, so a caller can set the displayed
 * MasterInfoBean, the model id, the lifecycle listeners and a span-size override in one chain
 * before adding the model.
 */
package com.lorraro.providence.epoxy.view.master;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lorraro.providence.entity.MasterInfoBean;

/**
 * A builder interface for {@link MasterTopViewModel_}.
 */
public interface MasterTopViewModelBuilder {

  /**
   * Sets the bean the row shows; null is accepted and is what a fresh model holds.
   */
  MasterTopViewModelBuilder data(MasterInfoBean data);

  /**
   * The id overloads give the row a stable identity from numbers, a string key, or a key combined
   * with extra values.
   */
  MasterTopViewModelBuilder id(long id);

  MasterTopViewModelBuilder id(long id1, long id2);

  MasterTopViewModelBuilder id(CharSequence key);

  MasterTopViewModelBuilder id(CharSequence key, long id);

  MasterTopViewModelBuilder id(CharSequence key, CharSequence... keys);

  MasterTopViewModelBuilder id(Number... ids);

  /**
   * The listener setters take callbacks typed to MasterTopViewModel_ and MasterTopView.
   */
  MasterTopViewModelBuilder onBind(OnModelBoundListener<MasterTopViewModel_, MasterTopView> listener);

  MasterTopViewModelBuilder onUnbind(OnModelUnboundListener<MasterTopViewModel_, MasterTopView> listener);

  MasterTopViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MasterTopViewModel_, MasterTopView> listener);

  MasterTopViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MasterTopViewModel_, MasterTopView> listener);

  MasterTopViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
