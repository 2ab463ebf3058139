package com.lorraro.providence.entity

/**
 * 用来保存聊天提问对象的信息
 */
class ChatUserInfoBean {

    //姓名
    var userName: String? = null

    //性别
    var userSex: String? = null

    //出生日期
    var userBirthday: String? = null

    //出生地
    var userBirthplace: String? = null

    //问题类型
    var userQuestion: String? = null

    //阴历生日
    var userLunarBirthday: String? = null
    //产品名称
    var productName: String? = null
}
