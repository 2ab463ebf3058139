package com.lorraro.providence.epoxy.view.message;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Chainable setters for the top conversation row model. Each returns the builder so the calls can
 * be strung together.
 */
public interface ConversationTopItemViewBuilder {
  /**
   * Collection of unique identifiers for this class. Each Epoxy model in a class should have a unique ID!
   */
  ConversationTopItemViewBuilder id(long id);

  ConversationTopItemViewBuilder id(Number... ids);

  ConversationTopItemViewBuilder id(long id1, long id2);

  ConversationTopItemViewBuilder id(CharSequence key);

  ConversationTopItemViewBuilder id(CharSequence key1, CharSequence... keys2);

  ConversationTopItemViewBuilder id(CharSequence key1, long id1);

  /**
   * Layout resource ID for this class.
   */
  ConversationTopItemViewBuilder layout(int layoutRes);

  /**
   * Override to have different spans sizes at different positions in the Epoxy model. This is only
   * used with GridLayoutManager.
   */
  ConversationTopItemViewBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The bind and visibility listeners are typed to ConversationTopItemView_ and its Holder, not to
   * this interface.
   */
  ConversationTopItemViewBuilder onBind(
      OnModelBoundListener<ConversationTopItemView_, ConversationTopItemView.Holder> listener);

  ConversationTopItemViewBuilder onUnbind(
      OnModelUnboundListener<ConversationTopItemView_, ConversationTopItemView.Holder> listener);

  ConversationTopItemViewBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ConversationTopItemView_, ConversationTopItemView.Holder> listener);

  ConversationTopItemViewBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ConversationTopItemView_, ConversationTopItemView.Holder> listener);

  /**
   * Takes a boxed Integer, so null can be passed as well as a count.
   */
  ConversationTopItemViewBuilder unReadMsgNum(Integer unReadMsgNum);

  /**
   * The callback receives one Integer and returns Unit.
   */
  ConversationTopItemViewBuilder myBlock(Function1<? super Integer, Unit> myBlock);
}
