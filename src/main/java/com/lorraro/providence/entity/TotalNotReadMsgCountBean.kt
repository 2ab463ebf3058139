package com.lorraro.providence.entity

/**
 * 所有未读信息的数量
 */
class TotalNotReadMsgCountBean(
    // 未读消息
    var notReadCount: Int?
)
