/*
 * Holds one nullable ConfirmOrderBean.CouponBean, unset until assigned.
 */
package com.lorraro.providence.entity

class EventCouponBean {
    var bean: ConfirmOrderBean.CouponBean? = null

}
