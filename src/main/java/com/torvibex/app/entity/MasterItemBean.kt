package com.torvibex.app.entity

/**
 * A master row of the EW screens (master lists to check, EWCreateOrderBean.list), with the members its
 * callers read, named as they read them. The answer that fills it (the EW order draft) is not in
 * ApiService. Numbers come as Strings, like EWMasterItemBean's.
 */
class MasterItemBean {
    var photoURL: String? = null
    var byName: String? = null
    var rank: String? = null
    var price: String? = null
    var title: MutableList<String>? = null
    var label: MutableList<String>? = null
    var mScore: String? = null
    var resume: String? = null
    var torder: String? = null
    var fansNum: String? = null
    var featured: String? = null
    var jobYears: String? = null
    var isNew: String? = null
    var isBusy: String? = null
    /** set on the screen when the row is checked, not by an answer */
    var isCheck: Boolean = false
}
