package com.lorraro.providence.entity

class CommonReplyBean {
    var DRID:String? = null
    var DOID:String? = null
    var MUID:String? = null
    var Tag:String? = null
    var Content:String? = null
    var CreateTime:String? = null
    var Status:String? = null

    var Level:String? = null
    var Manner:String? = null
    var Respond:String? = null
    var Accuracy:String? = null
    var Flag:String? = null
    var NickName:String? = null
    var PhotoURL:String? = null
    var ByName:String? = null
    var Sex:String? = null

    /**
     * Only "1" yields 男; a null, empty or any other Sex value is shown as 女.
     */
    fun getSexName() : String {
        return if (Sex == "1") "男" else "女"
    }
    var Birthday:String? = null
    var Birth_Address:String? = null
    var DPName:String? = null
    var Reply:String? = null
    var IsReply:String? = null

}
