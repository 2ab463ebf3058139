/*
 * Declares the chainable setters that MasterEventView_ implements, bound to
 * MasterEventView.Holder: the common id, layout, span size and lifecycle-listener setters, plus
 * three of its own, showLine, time and content. Each returns the builder, so a controller can
 * configure a model in one chained expression.
 */
package com.lorraro.providence.epoxy.view.master;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface MasterEventViewBuilder {
  MasterEventViewBuilder id(long id);

  MasterEventViewBuilder id(Number... ids);

  MasterEventViewBuilder id(long key1, long key2);

  MasterEventViewBuilder id(CharSequence key);

  MasterEventViewBuilder id(CharSequence key1, CharSequence... keys2);

  MasterEventViewBuilder id(CharSequence key, long key2);

  MasterEventViewBuilder layout(int layoutRes);

  /**
   * Listener types name MasterEventView_ and its Holder, so callbacks receive the concrete model
   * and holder without casting.
   */
  MasterEventViewBuilder onBind(
      OnModelBoundListener<MasterEventView_, MasterEventView.Holder> listener);

  MasterEventViewBuilder onUnbind(
      OnModelUnboundListener<MasterEventView_, MasterEventView.Holder> listener);

  MasterEventViewBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MasterEventView_, MasterEventView.Holder> listener);

  MasterEventViewBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MasterEventView_, MasterEventView.Holder> listener);

  MasterEventViewBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The three setters that carry this model's own data: a boolean for showLine and String values
   * for time and content.
   */
  MasterEventViewBuilder showLine(boolean showLine);

  MasterEventViewBuilder time(String value);

  MasterEventViewBuilder content(String value);
}
