/*
 * Holds string keys for message kinds: text, voice call, audio, image, goods, reward, appointment,
 * evaluation, user info and system, plus one numeric order type code.
 */
package com.lorraro.providence

object HistoryKey {
    const val MESSAGE_KEY_TEXT = "txt"

    const val MESSAGE_KEY_VOICE_CALL = "voicecall"

    const val MESSAGE_KEY_AUDIO = "audio"

    const val MESSAGE_KEY_IMAGE = "img"

    const val MESSAGE_KEY_ORDER = "goods"

    const val MESSAGE_KEY_REWARD = "reward"

    const val MESSAGE_KEY_APPOINTMENT = "appointment"

    const val MESSAGE_KEY_EVALUATION = "evaluation"

    const val MESSAGE_KEY_ORDER_MSG_TYPE = "10000"

    //用户信息
    const val MESSAGE_KEY_USERINFO = "userinfo"
    const val MESSAGE_KEY_SYS = "system"
}
