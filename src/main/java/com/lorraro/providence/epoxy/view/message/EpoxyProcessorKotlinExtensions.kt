/*
 * Each function here is an inline extension on Epoxy's ModelCollector that lets a model-building
 * block add one row model in DSL style. It creates a fresh instance of the underscore-suffixed
 * model class, runs the caller's lambda on it with the matching builder interface as receiver, and
 * then adds it to the collector. Because apply finishes before add, every attribute set in the
 * lambda is already on the model when the collector receives it. All the functions follow this
 * same pattern and differ only in the model type.
 */
package com.lorraro.providence.epoxy.view.message

import com.airbnb.epoxy.ModelCollector

/**
 * Inline, so the lambda body is copied into the caller rather than allocated as a function object;
 * each call adds exactly one new model.
 */
public inline fun ModelCollector.adminRemarkItemView(modelInitializer: AdminRemarkItemViewBuilder.() -> Unit) {
  add(AdminRemarkItemView_().apply { modelInitializer() })
}

public inline fun ModelCollector.adminSearchChatItemView(modelInitializer:
    AdminSearchChatItemViewBuilder.() -> Unit) {
  add(AdminSearchChatItemView_().apply { modelInitializer() })
}

public inline fun ModelCollector.adminSearchUserItemView(modelInitializer:
    AdminSearchUserItemViewBuilder.() -> Unit) {
  add(AdminSearchUserItemView_().apply { modelInitializer() })
}

public inline fun ModelCollector.chatManageReplyItemView(modelInitializer:
    ChatManageReplyItemViewBuilder.() -> Unit) {
  add(ChatManageReplyItemView_().apply { modelInitializer() })
}

public inline fun ModelCollector.chatSortReplyItemView(modelInitializer:
    ChatSortReplyItemViewBuilder.() -> Unit) {
  add(ChatSortReplyItemView_().apply { modelInitializer() })
}

public inline fun ModelCollector.conversationItemView(modelInitializer:
    ConversationItemViewBuilder.() -> Unit) {
  add(ConversationItemView_().apply { modelInitializer() })
}

public inline fun ModelCollector.conversationTopItemView(modelInitializer:
    ConversationTopItemViewBuilder.() -> Unit) {
  add(ConversationTopItemView_().apply { modelInitializer() })
}

public inline fun ModelCollector.insideAdminGroupItemView(modelInitializer:
    InsideAdminGroupItemViewBuilder.() -> Unit) {
  // Builds the notification row defined in InsideAdminGroupItemView; the lambda should set
  // sysBean, since bind shows nothing without it.
  add(InsideAdminGroupItemView_().apply { modelInitializer() })
}

public inline fun ModelCollector.openLuckGoodsItemView(modelInitializer:
    OpenLuckGoodsItemViewBuilder.() -> Unit) {
  add(OpenLuckGoodsItemView_().apply { modelInitializer() })
}

public inline fun ModelCollector.recommendMasterItemView(modelInitializer:
    RecommendMasterItemViewBuilder.() -> Unit) {
  add(RecommendMasterItemView_().apply { modelInitializer() })
}

public inline fun ModelCollector.recommendMasterTitle(modelInitializer:
    RecommendMasterTitleBuilder.() -> Unit) {
  add(RecommendMasterTitle_().apply { modelInitializer() })
}

public inline fun ModelCollector.returnBalanceItemView(modelInitializer:
    ReturnBalanceItemViewBuilder.() -> Unit) {
  add(ReturnBalanceItemView_().apply { modelInitializer() })
}

public inline fun ModelCollector.specialOfferItemView(modelInitializer:
    SpecialOfferItemViewBuilder.() -> Unit) {
  add(SpecialOfferItemView_().apply { modelInitializer() })
}

public inline fun ModelCollector.sysNotificationItemView(modelInitializer:
    SysNotificationItemViewBuilder.() -> Unit) {
  add(SysNotificationItemView_().apply { modelInitializer() })
}

public inline fun ModelCollector.updateMasterItemView(modelInitializer:
    UpdateMasterItemViewBuilder.() -> Unit) {
  // Calling any of these twice adds two separate models, so each needs its own distinct id in the
  // lambda.
  add(UpdateMasterItemView_().apply { modelInitializer() })
}
