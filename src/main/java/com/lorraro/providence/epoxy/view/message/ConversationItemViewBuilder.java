/*
 * Lists the chained setters that a controller calls to set up one conversation row: Epoxy's id,
 * layout, span and lifecycle-listener methods, plus the row's own attributes. Each method returns
 * the builder so the calls can be chained. The listener signatures name ConversationItemView_ and
 * its Holder, which ties the builder to that model type.
 */
package com.lorraro.providence.epoxy.view.message;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.hyphenate.chat.EMConversation;
import com.lorraro.providence.entity.OnLineStatusBean;
import com.lorraro.providence.mvvm.vm.MessageViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public interface ConversationItemViewBuilder {
  /**
   * These overloads accept numbers, keys or both; Epoxy folds the parts into one long id, and that
   * id must stay stable for a given conversation across rebuilds.
   */
  ConversationItemViewBuilder id(long id);

  ConversationItemViewBuilder id(long id, long id2);

  ConversationItemViewBuilder id(CharSequence key);

  ConversationItemViewBuilder id(CharSequence key, long id);

  ConversationItemViewBuilder id(CharSequence key, CharSequence... otherKeys);

  ConversationItemViewBuilder id(Number... otherIds);

  ConversationItemViewBuilder layout(int layoutRes);

  ConversationItemViewBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  ConversationItemViewBuilder onBind(
      OnModelBoundListener<ConversationItemView_, ConversationItemView.Holder> listener);

  ConversationItemViewBuilder onUnbind(
      OnModelUnboundListener<ConversationItemView_, ConversationItemView.Holder> listener);

  ConversationItemViewBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ConversationItemView_, ConversationItemView.Holder> listener);

  ConversationItemViewBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ConversationItemView_, ConversationItemView.Holder> listener);

  /**
   * indexBean, checked and batchDeletionMode take plain values, while bean and extBean take the
   * conversation and its online-status data.
   */
  ConversationItemViewBuilder indexBean(int indexBean);

  ConversationItemViewBuilder checked(boolean checked);

  ConversationItemViewBuilder bean(EMConversation bean);

  ConversationItemViewBuilder extBean(OnLineStatusBean extBean);

  ConversationItemViewBuilder batchDeletionMode(boolean batchDeletionMode);

  ConversationItemViewBuilder messageViewModel(MessageViewModel messageViewModel);

  /**
   * checkedBoxListener is given a Boolean and the conversation, and myBlock is given an Integer,
   * the conversation and a second Integer.
   */
  ConversationItemViewBuilder checkedBoxListener(
      Function2<? super Boolean, ? super EMConversation, Unit> checkedBoxListener);

  ConversationItemViewBuilder myBlock(
      Function3<? super Integer, ? super EMConversation, ? super Integer, Unit> myBlock);
}
