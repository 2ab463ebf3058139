package com.lorraro.providence.entity

/** A category a live room can be applied for in: its id and name. */
data class LiveApplyForTypeBean(
    val id: String,
    val name: String
)
