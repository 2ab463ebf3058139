package com.lorraro.providence.entity

import java.io.Serializable

/**
 * One side of a voice call, built from the order's Agora data: the Agora uid (mId, a number as
 * text), channel and token, the call length in seconds (-1 unknown), and the peer's name, avatar and
 * IM id.
 */
class One2oneCmdInfoBean : Serializable {
    var mId: String? = null
    var mChannelName: String? = null
    var mToken: String? = null
    var mDuration: Int = -1
    var mPeerName: String? = null
    var mPeerHeader: String? = null
    var toUserName: String? = null
}
