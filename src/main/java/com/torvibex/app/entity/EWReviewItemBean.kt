/*
 * One review with its author details, tags and master photo; every field is nullable.
 */
package com.torvibex.app.entity

class EWReviewItemBean {
    var Content: String? = null
    var PhotoURL: String? = null
    var NickName: String? = null
    var CreateTime: String? = null
    var Tag: MutableList<String>? = null
    var UID: String? = null
    var Level: String? = null
    var MasterPhoto: String? = null
    var ByName: String? = null
}
