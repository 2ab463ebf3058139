/*
 * Carries one nullable market text value, null until assigned.
 */
package com.lorraro.providence.entity

class UpdateUserMarketEntity {
    var marketContent: String? = null
}
