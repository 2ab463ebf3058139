/*
 * Holds an order-confirmation response read by Gson: top-level balance, amount and creator fields,
 * plus a coupon list whose entries each carry the members who used them. All three classes are
 * Serializable, so every nested object can go through Java serialization too. Their equals and
 * hashCode only defer to Any, so comparison is by identity.
 */
package com.lorraro.providence.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ConfirmOrderBean: Serializable {

    @SerializedName("Balance") var balance: String? = null
    @SerializedName("ByName") var byName: String? = null
    @SerializedName("Amount") var amount: String? = null
    @SerializedName("PlanAmount") var planAmount: String? = null
    var DOID: String? = null
    @SerializedName("OrderAmount") var orderAmount: String? = null
    var MUID: String? = null
    @SerializedName("PhotoURL") var photoURL: String? = null
    var DPName: String? = null
    @SerializedName("CreateTime") var createTime: String? = null
    /**
     * Null, not empty, when the JSON lacks CouponList, so readers need a null check as well as an
     * empty check.
     */
    @SerializedName("CouponList") var couponList: ArrayList<CouponBean>? = null

    class CouponBean:Serializable {

        var status: String? = null
        var min_goods_amount: String? = null
        var sbmid: String? = null
        var type_money: String? = null
        var use_end_date: String? = null
        var use_last_date: String? = null
        var use_muid: List<UseMuid>? = null


        class UseMuid: Serializable {

            @SerializedName("PhotoURL") var photoURL: String? = null
            @SerializedName("ByName") var byName: String? = null
            var UID: String? = null

            /**
             * Equality is by reference: two entries with the same UID are still unequal.
             */
            override fun equals(other: Any?): Boolean {
                return super.equals(other)
            }

            override fun hashCode(): Int {
                return super.hashCode()
            }

        }

        override fun equals(other: Any?): Boolean {
            return super.equals(other)
        }

        override fun hashCode(): Int {
            return super.hashCode()
        }

    }

    override fun equals(other: Any?): Boolean {
        return super.equals(other)
    }

    override fun hashCode(): Int {
        return super.hashCode()
    }

}
