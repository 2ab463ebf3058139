package com.lorraro.providence.entity

// 语音聊天点击续时（续费价格更新）
class VoiceChatClickRenewBean
