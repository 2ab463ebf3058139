/*
 * Gson model of one log record in which every field is a nullable String. Annotated properties map
 * capitalized JSON keys onto lower-case names, and the rest use the property name itself as the
 * key.
 */
package com.lorraro.providence.entity

import com.google.gson.annotations.SerializedName

class LogBean {
    var FID: String? = null

    /**
     * 0系统维护中1服务中9已删除
     */
    var Status: String? = null
    /**
     * 预测人
     */
    var CID: String? = null
    var UID: String? = null

    /**
     * 卦例内容
     */
    @SerializedName("Description") var description: String? = null

    /**
     * 卦象类型 梅花
     */
    var Ftype: String? = null

    /**
     * 卦对应的方法
     */
    var CFunction: String? = null

    /**
     * 卦类型 预测人自己
     */
    var Ctype: String? = null

    /**
     * 年
     */
    @SerializedName("Year") var year: String? = null

    /**
     * 月
     */
    @SerializedName("Month") var month: String? = null

    /**
     * 1有卦例2无卦例
     */
    var Flag: String? = null

    @SerializedName("Amount") var amount: String? = null

    @SerializedName("CreateTime") var createTime: String? = null
    /**
     * With no annotation, Gson reads and writes this under the exact key UpdateTime, so renaming
     * the property changes the JSON key.
     */
    var UpdateTime: String? = null
    @SerializedName("Credit") var credit: String? = null
    /**
     * 1首次创建预测人2正常
     */
    @SerializedName("MyType") var myType: String = "2"
}
