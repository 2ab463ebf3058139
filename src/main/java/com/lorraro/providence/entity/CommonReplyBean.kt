/*
 * Holds one reply or review record that Gson maps from JSON. It carries its ids, content, three
 * rating fields and the reviewer's profile and birth details. getSexName turns the raw Sex code
 * into a label.
 */
package com.lorraro.providence.entity

import com.google.gson.annotations.SerializedName

class CommonReplyBean {
    var DRID:String? = null
    var DOID:String? = null
    var MUID:String? = null
    var Tag:String? = null
    @SerializedName("Content") var content:String? = null
    var CreateTime:String? = null
    var Status:String? = null

    var Level:String? = null
    @SerializedName("Manner") var manner:String? = null
    @SerializedName("Respond") var respond:String? = null
    @SerializedName("Accuracy") var accuracy:String? = null
    var Flag:String? = null
    @SerializedName("NickName") var nickName:String? = null
    var PhotoURL:String? = null
    var ByName:String? = null
    var Sex:String? = null

    /**
     * Returns "男" only when Sex is exactly "1". A null, empty or any other value yields "女".
     */
    fun getSexName() : String {
        return if (Sex == "1") "男" else "女"
    }
    @SerializedName("Birthday") var birthday:String? = null
    @SerializedName("Birth_Address") var birth_Address:String? = null
    var DPName:String? = null
    @SerializedName("Reply") var reply:String? = null
    var IsReply:String? = null

}
