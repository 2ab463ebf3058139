package com.lorraro.providence.entity

/**
 * Each field defaults to an empty string, not null, when the constructor omits it.
 */
data class CollectionAccountSetBean(
    val GuideImg: String? = "",
    val QRImg: String? = "",
    val Title: String? = ""
)
