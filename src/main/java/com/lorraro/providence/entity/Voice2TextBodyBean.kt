package com.lorraro.providence.entity

// 声动控件，把语音转换为文字
class Voice2TextBodyBean {
}
