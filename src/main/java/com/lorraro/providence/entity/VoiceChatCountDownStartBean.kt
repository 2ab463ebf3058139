package com.lorraro.providence.entity

// 语音聊天倒计时 开始（价格更新）
class VoiceChatCountDownStartBean (
        //  延时的总分钟数跟总金额
        var time: String?
)
