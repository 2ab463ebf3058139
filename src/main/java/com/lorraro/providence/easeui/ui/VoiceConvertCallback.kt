/*
 * Runs when FFmpeg finishes converting a voice message to a wav file. On success it reads and then
 * deletes the file and builds the JSON recognition request with the audio Base64-encoded. It then
 * hands the request and the message id to the fragment's voice2text on the UI thread. A failed run
 * shows a toast instead.
 */
package com.lorraro.providence.easeui.ui

import com.arthenica.mobileffmpeg.ExecuteCallback
import com.arthenica.mobileffmpeg.FFmpeg
import com.blankj.utilcode.util.FileUtils
import com.google.gson.JsonObject
import com.lorraro.providence.easeui.utils.Base64Util
import com.lorraro.providence.easeui.utils.ConnUtil
import com.lorraro.providence.ext.G_UID
import com.lorraro.providence.ext.showShortMsg
import java.io.File

/**
 * The voice message was converted to 16 kHz PCM (wav): its bytes go to the speech service, whose
 * text the chat fragment puts under the message. A failed conversion says so.
 */
internal class VoiceConvertCallback(
    private val callback: VoiceToTextCallback,
    private val wav: String
) : ExecuteCallback {
    override fun apply(executionId: Long, returnCode: Int) {
        val fragment = callback.fragment
        // With no message there is nothing to attach text to, so it returns without a toast.
        val message = callback.message ?: return
        val file = File(wav)
        if (returnCode != FFmpeg.RETURN_CODE_SUCCESS || !file.isFile) {
            fragment.activity?.runOnUiThread { showShortMsg("语音转文字失败") }
            return
        }
        val content = file.inputStream().use { ConnUtil.getInputStreamContent(it) }
        FileUtils.delete(file)
        val json = JsonObject()
        json.addProperty("dev_pid", 80001)
        json.addProperty("format", "pcm")
        json.addProperty("rate", 16000)
        json.addProperty("token", fragment.checkBean?.baiduaiToken ?: "")
        json.addProperty("cuid", G_UID)
        json.addProperty("channel", 1)
        // len is the raw byte count, not the encoded length: 32000 bytes give len 32000 and 42668
        // Base64 chars.
        json.addProperty("len", content.size)
        json.addProperty("speech", String(Base64Util.encode(content)))
        fragment.activity?.runOnUiThread { fragment.voice2text(json, message.msgId) }
    }
}
