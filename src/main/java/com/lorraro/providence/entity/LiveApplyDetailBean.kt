/*
 * Details of one live application. Gson maps the JSON key Theme onto the lowercase theme property,
 * and the other fields match their keys by name. It is Serializable so it can pass through Java
 * serialization, and its nested button type is Serializable too.
 */
package com.lorraro.providence.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class LiveApplyDetailBean : Serializable {
    var LID: String? = null
    var UID: String? = null
    var ChatRoomID: String? = null
    var LiveType: String? = null
    @SerializedName("Theme") var theme: String? = null
    var CatId: String? = null
    var StartDate: String? = null
    var Price: String? = null
    var Notice: String? = null
    var Conclusions: String? = null
    var TotalIncome: String? = null
    var TotalNumber: String? = null
    var TotalTime: String? = null
    var TotalOrder: String? = null
    var EndDate: String? = null
    var Status: String? = null
    var Category: String? = null
    var Prompt: String? = null
    var PriceStr: String? = null

    /**
     * A nested object giving the name, action and color of the apply button.
     */
    var Button: ApplyForBtnStatus? = null

    class ApplyForBtnStatus : Serializable {
        var Name: String? = null
        var Action: String? = null
        var Color: String? = null
    }
}
