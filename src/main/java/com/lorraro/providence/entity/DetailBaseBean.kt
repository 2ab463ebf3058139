package com.lorraro.providence.entity

import java.io.Serializable

/** What opening a screen for an item needs to know about it. */
class DetailBaseBean {
    /** A live room: the anchor's user id, the anchor (room) id and the anchor's name. */
    data class Room(
        val userId: String?,
        val anchorId: String?,
        val name: String?
    ) : Serializable
}
