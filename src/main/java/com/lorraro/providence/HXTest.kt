/*
 * Writes the chat history of one Hyphenate conversation to the private app file chatHistory. init
 * resolves the conversation and passes its ID to saveObject. saveObject, on an IO coroutine,
 * clears historyList, lets query fill it page by page, and writes one text line per message in
 * time order. An empty ID writes a placeholder instead.
 */
package com.lorraro.providence

import android.content.Context
import com.hyphenate.chat.EMChatManager
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import com.lorraro.providence.util.DateUtilsNew
import java.io.FileOutputStream
import java.io.IOException
import java.io.ObjectOutputStream
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class HXTest(private val context: Context) {
    private var historyList: ArrayList<EMMessage> = arrayListOf()
    fun init() {
        val s = EMClient.getInstance().chatManager()
        // getConversation may return null; the empty ID then passed on selects the placeholder
        // branch in saveObject.
        val conversation = s.getConversation("ztm642a11bf61fc5".lowercase())
        saveObject(context,s,conversation?.conversationId()?:"")
    }
    /**
     * Fetches a page of up to 50 messages, using msgId as the cursor, appends it to historyList
     * and recurses while pages come back full.
     */
    private fun query(eMChatManager: EMChatManager,conversationId: String,msgId:String?=null){
        val fetchHistoryMessages = eMChatManager.fetchHistoryMessages(
            conversationId, EMConversation.EMConversationType.Chat, 50, msgId)
        if (fetchHistoryMessages != null)
            if (fetchHistoryMessages.data.isNotEmpty()){
                historyList.addAll(fetchHistoryMessages.data)
                // A full page means more may remain: 120 messages give pages of 50, 50 and 20, so
                // three calls in all, the last one ending the recursion.
                if (fetchHistoryMessages.data.size==50){
                    query(eMChatManager,conversationId, fetchHistoryMessages.data.last().msgId)
                }
            }
    }

    private fun saveObject(context: Context, eMChatManager: EMChatManager,conversationId: String) {
        GlobalScope.launch(Dispatchers.IO) {
          synchronized(historyList) {
            // Cleared so a repeated save does not write the previous run's messages again.
            historyList.clear()
            var fos: FileOutputStream? = null
            var oos: ObjectOutputStream? = null
            try {
                fos = context.openFileOutput("chatHistory", Context.MODE_PRIVATE)
                oos = ObjectOutputStream(fos)
                if (conversationId.isEmpty()) {
                    oos.writeObject("\n")
                    oos.writeObject("暂无消息2")
                } else {
                        query(eMChatManager,conversationId)
                    // This is a sorted copy in ascending msgTime order, and the index starts at 0.
                    // So the first line begins "第0条消息>>>", followed by the user name, the
                    // formatted time, the message ID and the body.
                    historyList.sortedBy { it.msgTime }.forEachIndexed { index, eMMessage ->
                        val toByteArray =
                            "\n第"
                                .plus(index)
                                .plus("条消息>>>")
                                .plus(eMMessage.userName)
                                .plus(">>>")
                                .plus(DateUtilsNew.getTimestampString(Date(eMMessage.msgTime)))
                                .plus(">>>")
                                .plus(eMMessage.msgId)
                                .plus(">>>>:")
                                .plus(eMMessage.body.toString())
                                .plus(".")
                        // The raw UTF-8 text goes to fos directly, after the header that
                        // ObjectOutputStream wrote when it was constructed.
                        fos?.write(toByteArray.toByteArray(Charsets.UTF_8))
                    }
                }
            } catch (e: Exception) {
                // Any failure, the history fetch included, is only printed; text already written
                // stays in the file.
                e.printStackTrace()
            } finally {
                try {
                    fos?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                try {
                    oos?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
          }
        }
    }
}
