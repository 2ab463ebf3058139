package com.lorraro.providence.entity

/**
 * 明导专家
 * */
data class OnLineReminderBean(
        val ByName: String,
        val Featured: String, //明导专家
        val ID: Int,
        val PhotoURL: String,
        val Torder: Int,
        val UID: String
)
