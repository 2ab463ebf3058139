/*
 * Holds three float ratings, a text remark and the related EMMessage, each with a default value.
 */
package com.lorraro.providence.entity

import com.hyphenate.chat.EMMessage

/**
 * 用户点击评价客服的bean
 * */
class MessageUserEvaluateKFClickBean {
    var quality = 0f//专业度
    var manner = 0f//礼貌
    var respond = 0f//响应效率
    var content = ""//评语
    var message: EMMessage? = null
}
