package com.lorraro.providence.entity

// 语音聊天服务状态：-2 已创建，-1 倒计时开始，-3 已销毁
class One2oneStatusManagerBean(
        var status: Int
)
