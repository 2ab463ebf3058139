/*
 * Immutable record of a guide image, a QR image and a title, each defaulting to empty.
 */
package com.lorraro.providence.entity

import com.google.gson.annotations.SerializedName

data class CollectionAccountSetBean(
    @SerializedName("GuideImg") val guideImg: String? = "",
    @SerializedName("QRImg") val qrImg: String? = "",
    @SerializedName("Title") val title: String? = ""
)
