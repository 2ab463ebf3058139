/*
 * Posts EventBus refresh events only when an activity that would receive them is somewhere in the
 * back stack, so no event is sent while no such screen exists. Each event is a bean: CommonBusBean
 * carries a type string, and EventCouponBean carries the chosen coupon.
 */
package com.lorraro.providence.ext

import com.blankj.utilcode.util.ActivityUtils
import com.lorraro.providence.entity.CommonBusBean
import com.lorraro.providence.entity.ConfirmOrderBean
import com.lorraro.providence.entity.EventCouponBean
import com.lorraro.providence.ui.activity.ConfirmOrderActivity
import com.lorraro.providence.ui.activity.OrderCouponActivity
import com.lorraro.providence.ui.activity.OrderListActivity
import com.lorraro.providence.ui.activity.UserCouponActivity

import org.greenrobot.eventbus.EventBus

fun Any.refreshOrderList() {
    // Any exception from the stack check or the post is swallowed, so a failed refresh never
    // reaches the caller.
    try {
        if (ActivityUtils.isActivityExistsInStack(OrderListActivity::class.java)) {
            val bean = CommonBusBean()
            bean.type = "ORDER_LIST_REFRESH"
            EventBus.getDefault().post(bean)
        }
    } catch (e: Exception) {
    }
}

fun Any.refreshCoupon() {
    if (ActivityUtils.isActivityExistsInStack(UserCouponActivity::class.java)) {
        val bean = CommonBusBean()
        bean.type = "COUPON_LIST_REFRESH"
        EventBus.getDefault().post(bean)
    }
}

/**
 * Both ConfirmOrderActivity and OrderCouponActivity must be open. A null coupon is still posted,
 * wrapped in the event as null.
 */
fun Any.refreshOrderCoupon(bean: ConfirmOrderBean.CouponBean? = null) {
    if (ActivityUtils.isActivityExistsInStack(ConfirmOrderActivity::class.java)
        && ActivityUtils.isActivityExistsInStack(OrderCouponActivity::class.java)
    ) {
        val bean1 = EventCouponBean()
        bean1.bean = bean
        EventBus.getDefault().post(bean1)
    }
}
