package com.lorraro.providence.epoxy.view.master;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lorraro.providence.entity.MasterSayBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface to set the properties of a model during construction.
 */
public interface MasterSayViewHeaderModelBuilder {
  /**
   * Sets the model id.
   */
  MasterSayViewHeaderModelBuilder id(long id);

  /**
   * Sets the model id.
   */
  MasterSayViewHeaderModelBuilder id(long id1, long id2);

  /**
   * Sets the model id.
   */
  MasterSayViewHeaderModelBuilder id(CharSequence key);

  /**
   * Sets the model id.
   */
  MasterSayViewHeaderModelBuilder id(CharSequence key1, CharSequence... key2s);

  /**
   * Sets the model id.
   */
  MasterSayViewHeaderModelBuilder id(CharSequence key, long id);

  /**
   * Sets the model id.
   */
  MasterSayViewHeaderModelBuilder id(Number... arg);

  MasterSayViewHeaderModelBuilder bean(MasterSayBean value);

  /**
   * Takes a primitive boolean, so it cannot be null.
   */
  MasterSayViewHeaderModelBuilder showFollow(boolean showFollow);

  /**
   * The callback receives the header's MasterSayBean. Because it is a Kotlin Function1 returning
   * Unit, a Java lambda must return Unit.INSTANCE.
   */
  MasterSayViewHeaderModelBuilder onClick(Function1<? super MasterSayBean, Unit> listener);

  /**
   * Has the same MasterSayBean-to-Unit shape as onClick, but is kept as a separate callback for
   * follow clicks.
   */
  MasterSayViewHeaderModelBuilder onFollowClick(Function1<? super MasterSayBean, Unit> listener);

  /**
   * Has the same shape again, kept as a separate callback for clicks on the master's head.
   */
  MasterSayViewHeaderModelBuilder onMasterHeadClick(Function1<? super MasterSayBean, Unit> listener);

  /**
   * Set an optional callback to override the span size of this model.
   */
  MasterSayViewHeaderModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);

  /**
   * Register a listener that will be called when this model is bound to a view in the adapter
   */
  MasterSayViewHeaderModelBuilder onBind(
      OnModelBoundListener<MasterSayViewHeaderModel_, MasterSayViewHeader> listener);

  /**
   * Register a listener that will be called when this model is unbound from a view in the adapter
   */
  MasterSayViewHeaderModelBuilder onUnbind(
      OnModelUnboundListener<MasterSayViewHeaderModel_, MasterSayViewHeader> listener);

  /**
   * Register a listener that will be called when the visibility of this model changes
   */
  MasterSayViewHeaderModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MasterSayViewHeaderModel_, MasterSayViewHeader> listener);

  /**
   * Register a listener that will be called when the visibility state of this model changes
   */
  MasterSayViewHeaderModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MasterSayViewHeaderModel_, MasterSayViewHeader> listener);
}
