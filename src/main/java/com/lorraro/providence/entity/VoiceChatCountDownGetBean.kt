/*
 * A plain holder whose only field is the countdown text, set per tick.
 */
package com.lorraro.providence.entity

// 语音聊天倒计时 每秒剩余时间（格式化后的文字）
class VoiceChatCountDownGetBean {
    var time: String? = null
}
