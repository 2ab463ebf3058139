/*
 * A flat order record whose fields are all nullable strings. The names keep their capitalized key
 * form with no renaming annotations, so keys that are absent stay null.
 */
package com.lorraro.providence.entity

class AdminGoodsOrderBean {
    var ImageURL: String? = null
    var Status : String?= null
    var StatusName: String? = null
    var DOID: String? = null
    var DPID: String? = null
    var CreateTime: String? = null
    var DOName: String? = null
    var DPName: String? = null
    var Sex: String? = null
    var PhotoURL: String? = null
    var AftersaleType: String? = null
    var AftersaleRemark:String? = null
    var AftersaleStatus:String? = null
    var OrderStatusName: String? = null
    var Amount: String? = null

    var MUID: String? = null
    var UID: String? = null
}
