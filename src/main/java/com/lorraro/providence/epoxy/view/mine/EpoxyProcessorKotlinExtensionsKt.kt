package com.lorraro.providence.epoxy.view.mine

import com.airbnb.epoxy.ModelCollector

/**
 * Generated model extensions for Kotlin to add generated models type-safely to a ModelCollector.
 * An extension function will be created on ModelCollector for each model type, such as add_view().
 */

/**
 * @see DecorationsGoodsOrderItemView
 */
fun ModelCollector.decorationsGoodsOrderItemView(modelInitializer:
        DecorationsGoodsOrderItemViewBuilder.() -> Unit) {
  // This follows the same pattern as the chat models: one fresh generated model per call,
  // configured by the lambda, then added.
  val model = DecorationsGoodsOrderItemView_()
  modelInitializer(model)
  // The model reaches the collector only after the lambda finishes, so a lambda that throws adds
  // nothing.
  add(model)
}

/**
 * @see FansItemView
 */
fun ModelCollector.fansItemView(modelInitializer: FansItemViewBuilder.() -> Unit) {
  val model = FansItemView_()
  // This lambda is where FansItemView gets its data and flag. If data is never set it stays null,
  // and bind then returns without touching the views.
  modelInitializer(model)
  add(model)
}

/**
 * @see LogItemView
 */
fun ModelCollector.logItemView(modelInitializer: LogItemViewBuilder.() -> Unit) {
  val model = LogItemView_()
  modelInitializer(model)
  add(model)
}

/**
 * @see LogItemViewTitle
 */
fun ModelCollector.logItemViewTitle(modelInitializer: LogItemViewTitleBuilder.() -> Unit) {
  val model = LogItemViewTitle_()
  modelInitializer(model)
  add(model)
}

/**
 * @see MasterDecorationsGoodsOrderItemView
 */
fun ModelCollector.masterDecorationsGoodsOrderItemView(modelInitializer:
        MasterDecorationsGoodsOrderItemViewBuilder.() -> Unit) {
  val model = MasterDecorationsGoodsOrderItemView_()
  modelInitializer(model)
  add(model)
}

/**
 * @see OnLineReminderItemView
 */
fun ModelCollector.onLineReminderItemView(modelInitializer: OnLineReminderItemViewBuilder.() ->
        Unit) {
  val model = OnLineReminderItemView_()
  modelInitializer(model)
  add(model)
}

/**
 * @see RobOrderItem
 */
fun ModelCollector.robOrderItem(modelInitializer: RobOrderItemBuilder.() -> Unit) {
  val model = RobOrderItem_()
  modelInitializer(model)
  add(model)
}

/**
 * @see SpecialCouponItemView
 */
fun ModelCollector.specialCouponItemView(modelInitializer: SpecialCouponItemViewBuilder.() ->
        Unit) {
  val model = SpecialCouponItemView_()
  modelInitializer(model)
  add(model)
}

/**
 * @see UserCouponItemView
 */
fun ModelCollector.userCouponItemView(modelInitializer: UserCouponItemViewBuilder.() -> Unit) {
  val model = UserCouponItemView_()
  modelInitializer(model)
  add(model)
}
