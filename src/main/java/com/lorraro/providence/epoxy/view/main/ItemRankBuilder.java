/*
 * Declares the chainable configuration contract for the ItemRank model, implemented by ItemRank_,
 * whose type every listener parameter names. The model-specific values are an index, a RankBean
 * and a click callback. These sit beside the shared listener, id, layout and span settings, and
 * each method returns the builder so a model can be configured in one expression.
 */
package com.lorraro.providence.epoxy.view.main;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lorraro.providence.entity.RankBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface ItemRankBuilder {
  ItemRankBuilder index(int index);

  ItemRankBuilder rankBean(RankBean rankBean);

  ItemRankBuilder onBind(OnModelBoundListener<ItemRank_, ItemRank.Holder> listener);

  ItemRankBuilder onUnbind(OnModelUnboundListener<ItemRank_, ItemRank.Holder> listener);

  ItemRankBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemRank_, ItemRank.Holder> listener);

  ItemRankBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemRank_, ItemRank.Holder> listener);

  /**
   * Takes a Kotlin Function1 from String to Unit, so a Java lambda passed here must return
   * Unit.INSTANCE.
   */
  ItemRankBuilder click(
      Function1<? super String, Unit> value);

  /**
   * These overloads let a caller key the model by a number, several numbers, text keys, or text
   * combined with a number.
   */
  ItemRankBuilder id(long id);

  ItemRankBuilder id(Number... ids);

  ItemRankBuilder id(long id1, long id2);

  ItemRankBuilder id(CharSequence key);

  ItemRankBuilder id(CharSequence key, CharSequence... otherKeys);

  ItemRankBuilder id(CharSequence key, long id);

  ItemRankBuilder layout(int layoutRes);

  ItemRankBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
