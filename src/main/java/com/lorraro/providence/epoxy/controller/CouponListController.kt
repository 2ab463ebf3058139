/*
 * Builds the coupon list on BaseListEpoxyController. A coupon with a non-empty use_muid is drawn
 * as a special item with a view-usage toggle, unless expired coupons are being shown; every other
 * coupon is a plain item. setData replaces the list and sets the empty state, and addData appends.
 * The empty view and the footer change with lookTimeOut, and the footer reports
 * LOOK_TIMEOUT_COUPON through block.
 */
package com.lorraro.providence.epoxy.controller

import com.lorraro.providence.entity.ConfirmOrderBean
import com.lorraro.providence.epoxy.view.emptyDataViewCoupon
import com.lorraro.providence.epoxy.view.noMoreViewCoupon
import com.lorraro.providence.epoxy.view.mine.specialCouponItemView
import com.lorraro.providence.epoxy.view.mine.userCouponItemView

class CouponListController : BaseListEpoxyController() {
    //展示过期优惠券
    private var lookTimeOut = false

    /**
     * Position of the special item whose usage detail is open; -1 means none is open.
     */
    var selectIndex = -1

    private var list: MutableList<ConfirmOrderBean.CouponBean?> =
        mutableListOf()

    private var block: ((Int, Any) -> Unit)? = null

    override fun buildViews() {
        list?.forEachIndexed { index, couponBean ->
            if (lookTimeOut || couponBean?.use_muid == null || couponBean.use_muid?.size == 0) {
                userCouponItemView {
                    id(index)
                    couponBean?.let {
                        couponBean(couponBean)
                    }
                }
            } else {
                specialCouponItemView {
                    id(index)
                    couponBean(couponBean)
                    click {
                        block?.invoke(COUPON_MASTER_CLICK, it)
                    }
                    currentIndex(selectIndex)
                    position(index)
                    lookUseClickListener {
                        // Tapping the open position again closes it, and tapping another position
                        // moves the selection, so at most one item is open.
                        selectIndex = if (it == selectIndex) -1 else it
                        requestModelBuild()
                    }
                }
            }
        }
    }

    fun setOnItemClick(block: ((Int, Any) -> Unit)? = null) {
        this.block = block
    }

    fun addData(list: List<ConfirmOrderBean.CouponBean?>? = null) {
        // A null or empty page is ignored and causes no rebuild.
        if (!list.isNullOrEmpty()) {
            this.list.addAll(list)
            requestModelBuild()
        }
    }

    fun setData(list: List<ConfirmOrderBean.CouponBean?>? = null) {
        if (!list.isNullOrEmpty()) {
            setEmptyData(false)
            // A copy: later addData calls add to it, not to the caller's list.
            this.list = list.toMutableList()
            requestModelBuild()
        } else {
            this.list.clear()
            setEmptyData(true)
            requestModelBuild()
        }
    }

    override fun useEmptyCustomView(): Boolean {
        emptyDataViewCoupon {
            id("emptyDataViewCoupon")
            text(if (!lookTimeOut) "暂无可用优惠券" else "暂无失效优惠券")
        }
        return true
    }

    /**
     * Returns true only when a custom footer was added, which is never the case for the
     * expired-coupon list.
     */
    override fun useLoadMoreCustomView(): Boolean {
        if (!lookTimeOut) {
            noMoreViewCoupon {
                id("noMoreViewCoupon")
                block { block?.invoke(LOOK_TIMEOUT_COUPON, "") }
            }
        }
        return !lookTimeOut
    }

    /**
     * Causes no rebuild; the change shows on the next build.
     */
    fun setLookTimeOut(lookTimeOut: Boolean) {
        this.lookTimeOut = lookTimeOut
    }
}
