package com.lorraro.providence.entity

import com.google.gson.annotations.SerializedName

/**
 * Six Gson-mapped fields read capitalized JSON keys; each field is nullable and stays null when
 * its key is missing.
 */
class MasterAppreciatedBean {
    @SerializedName("ByName") var byName: String? = null
    @SerializedName("PhotoURL") var photoURL: String? = null
    @SerializedName("Balance") var balance: String? = null
    @SerializedName("AdmireNum") var admireNum: String? = null
    @SerializedName("AdmireAmount") var admireAmount: String? = null
    @SerializedName("Reward") var reward: List<String>? = null
}
