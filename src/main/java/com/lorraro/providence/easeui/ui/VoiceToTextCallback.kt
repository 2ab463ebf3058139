/*
 * After a successful voice download, points the body at localPath and converts the downloaded file
 * with FFmpeg asynchronously, handing the output path to VoiceConvertCallback; failure does
 * nothing.
 */
package com.lorraro.providence.easeui.ui

import com.arthenica.mobileffmpeg.FFmpeg
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMVoiceMessageBody
import com.hyphenate.util.PathUtil
import com.lorraro.providence.util.HttpManagerCallback

internal class VoiceToTextCallback(
    val fragment: EaseChatFragment,
    private val body: EMVoiceMessageBody?,
    private val localPath: String,
    val message: EMMessage?,
) : HttpManagerCallback() {
    override fun callback(success: Boolean, localUrl: String?) {
        if (success) {
            body?.localUrl = localPath
            val dir = PathUtil.getInstance().voicePath
            // Output is named by the current millisecond time inside the voice directory.
            val wav = dir.absolutePath + "/" + System.currentTimeMillis() + ".pcm"
            // Convert the voice file to raw 16 kHz mono 16-bit PCM
            val cmd = "-i $localUrl -ar 16000 -ac 1 -f s16le $wav"
            FFmpeg.executeAsync(cmd, VoiceConvertCallback(this, wav))
        }
    }
}
