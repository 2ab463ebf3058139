package com.lorraro.providence.entity

/**
 * 聊天界面 静音开关点击事件传递bean
 * */
class MuteSwitchEventBean(
        var mute: Boolean?,//是否是静音：true表示静音 false表示取消静音
        var isSpeakPhoneOpen: Boolean = true //是否外放免提:true表示是，false表示普通
)
