package com.lorraro.providence.entity

import com.google.gson.annotations.SerializedName

/** One review of goods (Shop/Goods/goodsReview): the reviewer, score (1-5), text, pictures and time. */
class ItemAllEvaluateBean {
    @SerializedName("NickName") var nickName: String? = null
    @SerializedName("PhotoURL") var photoURL: String? = null
    var score: String? = null
    var content: String? = null
    var photos: ArrayList<String>? = null
    var createtime: String? = null
}
