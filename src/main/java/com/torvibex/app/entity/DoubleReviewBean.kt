/*
 * Holds one question with its answers and per-item state; as a data class, equality and copy()
 * cover every constructor field.
 */
package com.torvibex.app.entity

data class DoubleReviewBean(
    val QID: String? = null,
    val question: String? = null,
    val answerList: List<AnswerBean>? = null,
    val rType:Int,
    var canClick: Boolean,//用于标记当前item是否可点击
    var isLast: Int,
    var count: String,
    var clickList: List<Int>? = null,
    var picList: List<String>? = null,
    var analysis: String? = null,
    var followId:String? = null

)
