/*
 * Returned by currentUserCanGoLiveRoom: canGo starts false, and bean holds the kick record when
 * one is found.
 */
package com.lorraro.providence.entity

class LiveRoomRealmResult {
    var canGo = false
    var bean: KickedManagerBean? = null
}
