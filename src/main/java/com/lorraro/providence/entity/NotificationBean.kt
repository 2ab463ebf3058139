/*
 * Serializable pair of nullable strings, open so that other classes can extend it.
 */
package com.lorraro.providence.entity

import java.io.Serializable

open class NotificationBean : Serializable {
    var pagetype: String? = null
    var idSTR: String? = null
}
