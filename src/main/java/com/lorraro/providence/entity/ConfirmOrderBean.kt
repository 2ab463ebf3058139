package com.lorraro.providence.entity

import java.io.Serializable

/**
 * Serializable, so an instance can be passed whole wherever Java serialization is used; every
 * field stays null until set.
 */
class ConfirmOrderBean: Serializable {

    var Balance: String? = null
    var ByName: String? = null
    var Amount: String? = null
    var PlanAmount: String? = null
    var DOID: String? = null
    var OrderAmount: String? = null
    var MUID: String? = null
    var PhotoURL: String? = null
    var DPName: String? = null
    var CreateTime: String? = null
    var CouponList: ArrayList<CouponBean>? = null

    class CouponBean:Serializable {

        var status: String? = null
        var min_goods_amount: String? = null
        var sbmid: String? = null
        var type_money: String? = null
        var use_end_date: String? = null
        var use_last_date: String? = null
        var use_muid: List<UseMuid>? = null


        class UseMuid {

            var PhotoURL: String? = null
            var ByName: String? = null
            var UID: String? = null

            /**
             * Delegates to Any, so equality is reference identity, not field comparison.
             */
            override fun equals(other: Any?): Boolean {
                return super.equals(other)
            }

            override fun hashCode(): Int {
                return super.hashCode()
            }

        }

        /**
         * Identity equality: two coupons with identical fields are still unequal, so list lookups
         * match only the same instance.
         */
        override fun equals(other: Any?): Boolean {
            return super.equals(other)
        }

        override fun hashCode(): Int {
            return super.hashCode()
        }

    }

    /**
     * Identity equality and hash, matching the default behaviour.
     */
    override fun equals(other: Any?): Boolean {
        return super.equals(other)
    }

    override fun hashCode(): Int {
        return super.hashCode()
    }

}
