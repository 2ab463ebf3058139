/*
 * Collects string constants for reading Hyphenate message extensions: attribute keys such as
 * messageType, messageStatus or uType, the codes those keys can hold, Chinese notice texts for
 * special messages, and live-room codes. It also holds width values derived through getDp.
 */
package com.lorraro.providence

import com.lorraro.providence.ext.getDp

/**
 * 环信的消息类型，通过这些判断当前消息类型
 */
object HxMessageType {
    const val HX_SUBSCRIBE_ASK_CONTENT = "发送了预约沟通消息"
    const val HX_CANCEL_CONTENT = "发送了更换老师消息"
    const val HX_DELAY_CHAT_CONTENT = "发送了延时沟通申请"
    const val HX_INVITATION_EVALUATE_CONTENT = "发送了邀请评价消息"
    const val HX_COMPENSATION_CONTENT = "发送了邀请赞赏消息"
    const val TYPE = "messageType"

    const val MESSAGE_ACTION = "messageAction"

    // 消息体的状态
    const val MESSAGE_STATUS = "messageStatus"

    // 正常状态
    const val MESSAGE_STATUS_NORMAL = "1"

    // 仅 reMaster 可见
    const val MESSAGE_ADMIN_ONLY_R_MASTER = "12"
    // 问答消息类型
    const val MESSAGE_ADMIN_QA = "13"
    const val MESSAGE_ADMIN_QA_CLICK = "MESSAGE_ADMIN_QA_CLICK"

    // 延迟聊天
    const val MESSAGE_DELAY_CHAT = "15"

    const val MESSAGE_TYPE_GOODS = "0"

    // 取消订单
    const val MESSAGE_TYPE_CANCEL_ORDER = "5"

    const val MESSAGE_TYPE_CANCEL_CANCEL_BTN_CLICK = "cancel_master_order"

    const val MESSAGE_TYPE_COMPENSATION = "6"

    //邀请评价
    const val MESSAGE_TYPE_INVITATION_EVALUATE = "8"
    //预约消息
    const val MESSAGE_TYPE_SUBSCRIBE_ASK = "9"
    const val MESSAGE_TYPE_SUBSCRIBE_ASK_CANCEL = "cancel_ask"

    // 用户信息展示
    const val MESSAGE_TYPE_USER_INFO_SHOW = "10"
    const val HANDLE_MASTER_DEDUCE = "masterDeduce"
    // 换师
    const val HANDLE_MASTER_CANCEL = "masterCancel"
    const val START_VOICE_CHAT  = "11"
    // 更新时间
    const val UPDATE_DATE = "createDateTime"
    const val REFER_OBJ = "referObj"
    const val NICKNAME = "nickname"// 昵称
    const val AVATAR_URL = "avatar_url"// 头像
    const val ORDER_ID = "orderID"// 订单ID

    // 消息中的用户身份
    const val U_TYPE = "uType"
    const val U_TYPE_OLD = "user_type"// 消息中的用户身份

    const val MESSAGE_SYSTEM = "7"
    const val MESSAGE_USER_EVALUATE_KF = "8000"
    // 目前页面适配中的item总数
    const val VIEW_TYPE_COUNT = 35

    /**
     * Declared var, unlike the const values above, so these can be reassigned at runtime.
     */
    var  AV_MESSAGE_HISTORY_HAS_KEY = "history"

    /**
     * Codes repeat across keys: "1" marks normal status, the history flag, a normal live-room
     * message and a live-room join. A value only has meaning together with its key.
     */
    var  AV_MESSAGE_HISTORY_HAS = "1"

    var LIVE_ROOM_NORMAL_MESSAGE  = "1"

    var LIVE_ROOM_NORMAL_SYS_MESSAGE  = "2"

    var LIVE_ROOM_SYS_TYPE  = "sysType"

    var LIVE_ROOM_SYS_JOIN  = "1"

    var LIVE_ROOM_SYS_GIFT  = "2"

    var LIVE_ROOM_IS_MASTER  = "isMaster"


    val maxTime = 60
    val maxWidth by lazy { getDp(200) }
    val minWidth by lazy { getDp(70)}
    /**
     * Computed when the object is first initialized, which forces both lazy widths at that point;
     * it equals getDp(200) minus getDp(70).
     */
    val springWidth = maxWidth-minWidth


}
