/*
 * Describes one master entry as nullable strings and string lists, plus three fields with non-null
 * defaults for selection and position.
 */
package com.torvibex.app.entity

class EWMasterItemBean {
    var UID: String? = null
    var Title: MutableList<String>? = null
    var Featured: String? = null
    var PhotoURL: String? = null
    var PictureURL: String? = null
    var Rank: String? = null
    var RankName: String? = null
    var BackColor: String? = null
    var ByName: String? = null
    var Price: String? = null
    /**
     * IsBusy and IsNew are strings, not booleans; compare their text.
     */
    var IsBusy: String? = null
    var IsNew: String? = null
    var Torder: String? = null
    var Hiredate: String? = null
    var JobYears: String? = null
    var MScore: String? = null
    var Label: MutableList<String>? = null
    var Resume: String? = null
    var TitleTwo: String? = null
    var FansNum: String? = null
    /**
     * Starts unselected.
     */
    var isCheck: Boolean = false
    var isFirstItem: Int = 0
    var isLastItem: Int = 0
}
