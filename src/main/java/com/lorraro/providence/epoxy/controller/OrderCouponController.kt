/*
 * Lists coupons with single selection held in sbMid, which every row receives to compare against
 * its own coupon. setData sets the list and the preselected id. A click stores the coupon's sbmid
 * and the coupon itself, notifies the onItemClick listener, then rebuilds.
 */
package com.lorraro.providence.epoxy.controller

import com.airbnb.epoxy.AsyncEpoxyController
import com.lorraro.providence.entity.ConfirmOrderBean.CouponBean
import com.lorraro.providence.epoxy.view.order.couponItemView

class OrderCouponController : AsyncEpoxyController() {

    var list: ArrayList<CouponBean>? = null

    var sbMid = ""

    private var block: ((bean: CouponBean) -> Unit)? = null

    var bean: CouponBean? = null

    override fun buildModels() {
        list?.forEachIndexed { i, it ->
            val b = it ?: return@forEachIndexed
            couponItemView {
                // The position is the model id.
                id(i)
                couponBean(b)
                click { bean ->
                    sbMid = bean.sbmid.orEmpty()
                    this@OrderCouponController.bean = bean
                    this@OrderCouponController.block?.invoke(bean)
                    // Rows read sbMid only at build time, so the new selection shows only after
                    // this rebuild.
                    requestModelBuild()
                }
                sbMid(sbMid)
            }
        }
    }

    fun setData(list: ArrayList<CouponBean>?, id: String) {
        this.list = list
        this.sbMid = id
        requestModelBuild()
    }

    fun onItemClick(block: (bean: CouponBean) -> Unit) {
        this.block = block
    }
}
