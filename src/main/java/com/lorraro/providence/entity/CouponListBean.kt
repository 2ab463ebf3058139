/*
 * Pairs the pages count with coupon entries reusing ConfirmOrderBean.CouponBean.
 */
package com.lorraro.providence.entity

class CouponListBean {

    var pages: Int = 0
    var list: List<ConfirmOrderBean.CouponBean>? = null
}
