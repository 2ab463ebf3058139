/*
 * Mic and speaker flags are nullable, so either can be left unspecified.
 */
package com.lorraro.providence.entity

class LiveRoomMicSpeakerStatusBean {
    var isOpenMic: Boolean? = null
    var isOpenSpeaker: Boolean? = null
}
