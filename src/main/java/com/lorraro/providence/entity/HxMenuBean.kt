/*
 * Integer codes for chat menu and floating actions, plus a menu item bean that pairs a label and
 * an image value with one of those codes.
 */
package com.lorraro.providence.entity

const val HX_PHOTO = 0//照片
const val HX_CAMERA = 1//拍摄
const val HX_GOODS = 2//推荐商品
const val HX_URGE = 3//催单
const val HX_R_MASTER = 4//推荐老师
const val HX_FLOAT_COMPENSATION = 4//补点评

const val HX_FLOAT_EVALUATE = 5//改评价
const val HX_FLOAT_FAST_REPLY = 6//复制话术
const val HX_FLOAT_SUBSCRIBE_ASK = 7//订阅提问
const val HX_FLOAT_INVITATION_EVALUATE = 8//卖家已点评，请求买家点评
const val HX_FLOAT_FEEDBACK = 9//反馈客服
const val HX_FLOAT_FEEDBACK_ADMIN = 10//反馈总管
const val HX_ADD_SERVICE_WX = 11//客服添加微信
const val HX_ADMIN_REMARK = 12//添加备注
const val HX_CALL_ADMIN = 13//呼叫后台客服
const val HX_MASTER_ENTER_CHAT = 14//老师进入单间
const val HX_ALL_WG = 15//所有群
const val HX_SHARE_ORDER = 16//推送订单分享链接
const val HX_SHARE_ORDER_SUCCESS = 17//APP/小程序发来已经生成订单了
const val HX_ACTION_QF = 18//一键签到
const val HX_CHANGE_MASTER = 19//吧置换请点击卖家
/**
 * No-action code; each new HxMenuBean starts with this type.
 */
const val HX_EMPTY = -1

class HxMenuBean {

    var name: String = ""
    /**
     * Starts at -1 until createHxMenuBean or a caller assigns a value.
     */
    var img: Int = -1
    var type: Int = HX_EMPTY

    companion object {
        /**
         * Sets all three fields in one expression through apply; type is stored as given, with no
         * check against the HX_ codes.
         */
        fun createHxMenuBean(name: String, img: Int, type: Int) = HxMenuBean().apply {
            this.name = name
            this.img = img
            this.type = type
        }
    }
}
