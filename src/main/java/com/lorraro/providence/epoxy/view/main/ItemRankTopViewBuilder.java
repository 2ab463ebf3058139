/*
 * Declares the chainable setters for the ItemRankTopView model, which ItemRankTopView_ implements.
 * It adds two string values, idStr and nameStr, to the shared listener, id, layout and span
 * settings. Every method returns the builder, so calls can be chained.
 */
package com.lorraro.providence.epoxy.view.main;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface ItemRankTopViewBuilder {
  /**
   * idStr is a plain string value of the model. It is separate from the identifier set through the
   * id overloads below, which delegate to the parent's id.
   */
  ItemRankTopViewBuilder idStr(String idStr);

  ItemRankTopViewBuilder nameStr(String nameStr);

  ItemRankTopViewBuilder onBind(OnModelBoundListener<ItemRankTopView_, ItemRankTopView.Holder> listener);

  ItemRankTopViewBuilder onUnbind(OnModelUnboundListener<ItemRankTopView_, ItemRankTopView.Holder> listener);

  ItemRankTopViewBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemRankTopView_, ItemRankTopView.Holder> listener);

  ItemRankTopViewBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemRankTopView_, ItemRankTopView.Holder> listener);

  ItemRankTopViewBuilder id(long id);

  ItemRankTopViewBuilder id(Number... ids);

  ItemRankTopViewBuilder id(long id1, long id2);

  ItemRankTopViewBuilder id(CharSequence key);

  ItemRankTopViewBuilder id(CharSequence key, CharSequence... otherKeys);

  ItemRankTopViewBuilder id(CharSequence key, long id);

  ItemRankTopViewBuilder layout(int layoutRes);

  ItemRankTopViewBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
