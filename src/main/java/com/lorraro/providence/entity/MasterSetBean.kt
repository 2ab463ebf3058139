package com.lorraro.providence.entity

/**
 * Flags are nullable Strings with no defaults, so absent ones stay null.
 */
class MasterSetBean {
    var IsMeet: String? = null
    var IsOrder: String? = null
    var IsBusy: String? = null
    var IsXinke: String? = null
}
