/*
 * Provides one ModelCollector extension per chat history row model, so a list can be built with
 * calls such as chatTxtSendItemView { ... }. Every function runs the same three steps: create a
 * new instance of the generated underscore-suffixed model, let the caller's lambda configure it
 * through the matching Builder interface, and pass it to the collector with add. No state is
 * shared between calls, so calling the same function twice adds two separate models.
 */
package com.lorraro.providence.epoxy.view.message.history

import com.airbnb.epoxy.ModelCollector

/**
 * Generated model extensions for Kotlin to add generated models type-safely to a ModelCollector.
 * An extension function will be created on ModelCollector for each model type, such as add_view().
 */

/**
 * @see ChatEvaluateUserItemView
 */
fun ModelCollector.chatEvaluateUserItemView(modelInitializer: ChatEvaluateUserItemViewBuilder.() ->
        Unit) {
  // A new model is created on each call; the underscore-suffixed class must implement
  // ChatEvaluateUserItemViewBuilder, or passing it to the lambda on the next line would not
  // compile.
  val model = ChatEvaluateUserItemView_()
  // The lambda sees only the Builder setters, so callers configure attributes without the concrete
  // model type; an empty lambda leaves every attribute at its default.
  modelInitializer(model)
  // Adding comes after configuration, so the collector receives the model as the lambda left it;
  // if the lambda throws, nothing is added.
  add(model)
}

/**
 * @see ChatGoodsRecvItemView
 */
fun ModelCollector.chatGoodsRecvItemView(modelInitializer: ChatGoodsRecvItemViewBuilder.() -> Unit)
        {
  val model = ChatGoodsRecvItemView_()
  modelInitializer(model)
  add(model)
}

/**
 * @see ChatGoodsSendItemView
 */
fun ModelCollector.chatGoodsSendItemView(modelInitializer: ChatGoodsSendItemViewBuilder.() -> Unit)
        {
  val model = ChatGoodsSendItemView_()
  modelInitializer(model)
  add(model)
}

/**
 * @see ChatImgRecvItemView
 */
fun ModelCollector.chatImgRecvItemView(modelInitializer: ChatImgRecvItemViewBuilder.() -> Unit) {
  val model = ChatImgRecvItemView_()
  modelInitializer(model)
  add(model)
}

/**
 * @see ChatImgSendItemView
 */
fun ModelCollector.chatImgSendItemView(modelInitializer: ChatImgSendItemViewBuilder.() -> Unit) {
  val model = ChatImgSendItemView_()
  modelInitializer(model)
  add(model)
}

/**
 * @see ChatRewardRecvItemView
 */
fun ModelCollector.chatRewardRecvItemView(modelInitializer: ChatRewardRecvItemViewBuilder.() ->
        Unit) {
  val model = ChatRewardRecvItemView_()
  modelInitializer(model)
  add(model)
}

/**
 * @see ChatRewardSendItemView
 */
fun ModelCollector.chatRewardSendItemView(modelInitializer: ChatRewardSendItemViewBuilder.() ->
        Unit) {
  val model = ChatRewardSendItemView_()
  modelInitializer(model)
  add(model)
}

/**
 * @see ChatSysItemView
 */
fun ModelCollector.chatSysItemView(modelInitializer: ChatSysItemViewBuilder.() -> Unit) {
  val model = ChatSysItemView_()
  modelInitializer(model)
  add(model)
}

/**
 * @see ChatTimestamp
 */
fun ModelCollector.chatTimestamp(modelInitializer: ChatTimestampBuilder.() -> Unit) {
  // Timestamp rows follow the same create, configure, add order as message rows; only the model
  // type differs.
  val model = ChatTimestamp_()
  modelInitializer(model)
  add(model)
}

/**
 * @see ChatTxtRecvItemView
 */
fun ModelCollector.chatTxtRecvItemView(modelInitializer: ChatTxtRecvItemViewBuilder.() -> Unit) {
  val model = ChatTxtRecvItemView_()
  modelInitializer(model)
  add(model)
}

/**
 * @see ChatTxtSendItemView
 */
fun ModelCollector.chatTxtSendItemView(modelInitializer: ChatTxtSendItemViewBuilder.() -> Unit) {
  val model = ChatTxtSendItemView_()
  modelInitializer(model)
  add(model)
}

/**
 * @see ChatUserInfoView
 */
fun ModelCollector.chatUserInfoView(modelInitializer: ChatUserInfoViewBuilder.() -> Unit) {
  val model = ChatUserInfoView_()
  modelInitializer(model)
  add(model)
}

/**
 * @see ChatVoiceCall
 */
fun ModelCollector.chatVoiceCall(modelInitializer: ChatVoiceCallBuilder.() -> Unit) {
  val model = ChatVoiceCall_()
  modelInitializer(model)
  add(model)
}

/**
 * @see ChatVoiceRecvItemView
 */
fun ModelCollector.chatVoiceRecvItemView(modelInitializer: ChatVoiceRecvItemViewBuilder.() -> Unit)
        {
  val model = ChatVoiceRecvItemView_()
  modelInitializer(model)
  add(model)
}

/**
 * @see ChatVoiceSendItemView
 */
fun ModelCollector.chatVoiceSendItemView(modelInitializer: ChatVoiceSendItemViewBuilder.() ->
        Unit) {
  val model = ChatVoiceSendItemView_()
  modelInitializer(model)
  add(model)
}
