package com.lorraro.providence.entity

/**
 * Every field is nullable and starts null, so users must allow missing values.
 */
class MasterAppreciatedBean {
    var ByName: String? = null
    var PhotoURL: String? = null
    var Balance: String? = null
    var AdmireNum: String? = null
    var AdmireAmount: String? = null
    var Reward: List<String>? = null
}
