package com.lorraro.providence.entity

import com.google.gson.annotations.SerializedName

/**
 * 明导专家
 * */
data class OnLineReminderBean(
        @SerializedName("ByName") val byName: String,
        @SerializedName("Featured") val featured: String, //明导专家
        val ID: Int,
        @SerializedName("PhotoURL") val photoURL: String,
        @SerializedName("Torder") val torder: Int,
        val UID: String
)
