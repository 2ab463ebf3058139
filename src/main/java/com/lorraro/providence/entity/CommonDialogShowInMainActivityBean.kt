/*
 * Holds one shared dialog's title, payload, type code (-1 for empty) and button texts.
 */
package com.lorraro.providence.entity

/**
 * 全局共用的dialog 类 保存dialog信息
 */
class CommonDialogShowInMainActivityBean {
    var title:String? = null
    var type:Int = -1
    var data:Any? = null
    var enterStr:String? = "确定"    //默认的dialog确定按钮文字为确定
    var cancelStr:String? = "取消"   //默认的dialog取消按钮的文字是取消
}
