/*
 * Declares the chainable setters that MasterEventTitle_ implements: the id overloads, layout, span
 * size override, and the four lifecycle listeners typed to MasterEventTitle_ and its EmptyHolder.
 * Each returns the builder, so a model can be configured in one chained expression.
 */
package com.lorraro.providence.epoxy.view.master;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface MasterEventTitleBuilder {
  MasterEventTitleBuilder id(long id);

  MasterEventTitleBuilder id(Number... ids);

  MasterEventTitleBuilder id(long key1, long key2);

  MasterEventTitleBuilder id(CharSequence key);

  MasterEventTitleBuilder id(CharSequence key1, CharSequence... keys2);

  /**
   * Combines a string key and a numeric key into one model id.
   */
  MasterEventTitleBuilder id(CharSequence key, long key2);

  MasterEventTitleBuilder layout(int layoutRes);

  /**
   * Listener types name the concrete model and EmptyHolder, so callbacks receive them without
   * casting.
   */
  MasterEventTitleBuilder onBind(
      OnModelBoundListener<MasterEventTitle_, MasterEventTitle.EmptyHolder> listener);

  MasterEventTitleBuilder onUnbind(
      OnModelUnboundListener<MasterEventTitle_, MasterEventTitle.EmptyHolder> listener);

  MasterEventTitleBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MasterEventTitle_, MasterEventTitle.EmptyHolder> listener);

  MasterEventTitleBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MasterEventTitle_, MasterEventTitle.EmptyHolder> listener);

  MasterEventTitleBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
