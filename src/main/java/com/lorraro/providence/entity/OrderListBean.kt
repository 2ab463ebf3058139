/*
 * Data holder for one page of an order list: pages gives the page count and list gives the rows.
 * ListBean mixes service-order fields with ones added for goods orders. Goods orders carry their
 * items in data, and each item holds its own sku list in attr. The equals and hashCode overrides
 * only call super, so comparison stays by identity.
 */
package com.lorraro.providence.entity

import com.google.gson.annotations.SerializedName

class OrderListBean {

    var pages: Int = 0
    var list: List<ListBean>? = null


    override fun equals(other: Any?): Boolean {
        return super.equals(other)
    }

    override fun hashCode(): Int {
        return super.hashCode()
    }

    class ListBean {

        var DOID: String? = null
        var DPID: String? = null
        var MUID: String? = null
        var UID: String? = null
        var DPName: String? = null
        var ImageURL: String? = null
        @SerializedName("Amount") var amount: String? = null
        @SerializedName("CreateTime") var createTime: String? = null
        @SerializedName("PhotoURL") var photoURL: String? = null
        @SerializedName("Status") var status: String? = null
        @SerializedName("Sex") var sex: String? = null
        @SerializedName("PlanAmount") var planAmount: String? = null
        var GoodsNum: String? = null
        @SerializedName("PayAmount") var payAmount: String? = null


        //****** 商品订单增加属性
        var delivery: String? = null//快递公司

        var payment: String? = null//支付方式
        var total_money: String? = null
        /**
         * A separate property from createTime (JSON CreateTime): Gson refuses a second field
         * under the same JSON name, so createtime can't also be an alternate of createTime.
         */
        var createtime: String? = null//下单时间
        var soid: String? = null//订单号
        var name: String? = null//商品名称
        var DOName: String? = null//订单名称
        @SerializedName("Data") var data: ArrayList<OrderGoodsBean>? = null//订单商品
        var StatusColor: String? = null//订单状态颜色

        /**
         * remark, rank and express_num start as empty strings, so a missing key yields "" rather
         * than null.
         */
        var remark: String? = ""
        @SerializedName("Rank") var rank: String? = ""
        @SerializedName("AftersaleRemark") var aftersaleRemark: String? = null
        @SerializedName("ConfirmStr") var confirmStr: String? = null
        var express_num: String? = ""//快递单号
        @SerializedName("StatusName") var statusName: String? = null//订单状态
        @SerializedName("OrderStatusName") var orderStatusName: String? = null//二级订单状态
        @JvmField var OperateMenu: List<ItemMenu>? = null
        /**
         * Read-only Kotlin alias with no backing field, so Gson ignores it and it always returns
         * the current OperateMenu.
         */
        val operateMenu: List<ItemMenu>? get() = OperateMenu
        @SerializedName("ExpireTime") var expireTime: String? = null//退货时间字符串
        /**
         * Unlike expireTime, this is an object that holds display text and a color string.
         */
        @SerializedName("ExpireDateStr") var expireDateStr: ExpireDateStrBean? = null//退货时间字符串

        class ExpireDateStrBean {
            var text: String? = null
            var color: String? = null
        }

        override fun equals(other: Any?): Boolean = super.equals(other)
        override fun hashCode(): Int = super.hashCode()

        class ItemMenu {
            var MenuAction: String? = null//按钮类型
            var MenuName: String? = null//按钮名称
        }


        /**
         * One purchased item inside data, with its quantity and prices kept as strings and its
         * chosen options in attr.
         */
        class OrderGoodsBean {
            var soid: String? = null//订单ID
            var sid: String? = null//库存ID
            var solid: String? = null//猜测是订单内商品的ID
            var name: String? = null//规格名称
            var price: String? = null//商品单价
            var count: String? = null//购买数量
            var attr_str: String? = null//购买规格的文字描述
            var thumb: String? = null//商品缩略图
            var subtotal: String? = null//合计价格
            var attr: ArrayList<SkuBean>? = null//购买规格集合
        }

        @SerializedName("MasterService") var masterService: String? = null

        /**
         * sku.
         */

        class SkuBean {

            /**
             * One chosen option of an item, given as id, name, price and value strings.
             */
            var id: String? = null
            var name: String? = null
            var price: String? = null
            var value: String? = null


        }
    }
}
