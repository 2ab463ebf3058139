/*
 * Carries order-creation fields as non-null strings defaulting to empty; being Serializable, it
 * can be stored in a Bundle.
 */
package com.torvibex.app.entity

import java.io.Serializable

class EWCreateOrderPostBean:Serializable {
    var content: String = ""
    var termid: String = ""
    var muid: String = ""
    var kind: String = ""
    var birthday: String = ""
    var datetype: String = ""
    var sex: String = ""
    var code: String = ""
    var id: String = ""
}
