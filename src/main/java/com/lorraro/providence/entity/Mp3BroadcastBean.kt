package com.lorraro.providence.entity

/**
 * 音频播放结果广播的bean
 * [register]为true表示注册广播，如果不是true就为去注销广播
 * */
class Mp3BroadcastBean(val register: Boolean = true)
