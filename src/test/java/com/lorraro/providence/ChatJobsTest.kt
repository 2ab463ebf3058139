package com.lorraro.providence

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import com.lorraro.providence.easeui.ui.EaseChatFragment
import com.lorraro.providence.easeui.ui.EaseConversationListFragment
import com.lorraro.providence.entity.LoginBean
import com.lorraro.providence.ext.G_UID
import com.lorraro.providence.ext.apiService
import com.lorraro.providence.ext.loginEM
import com.lorraro.providence.ext.startChatActivity
import com.lorraro.providence.ext.startChatHistoryActivity
import com.lorraro.providence.ext.toReqBody
import com.lorraro.providence.ui.activity.ChatActivity
import com.lorraro.providence.ui.activity.ChatHistoryActivity
import com.lorraro.providence.ui.activity.MainActivity
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/** Logging in and acting as the other party, for the chat tests (ChatJobsTest, PushJobsTest, VoiceCallJobsTest). */
internal object ChatKit {
    private var phoneSeq = (System.currentTimeMillis() / 1000 % 100000).toInt()

    /** What the login screens do with the server's answer: save the user, then log in to the IM. */
    fun login(phone: String? = null): LoginBean {
        if (EMClient.getInstance().currentUser != null) EMClient.getInstance().logout(false)
        val bean = if (phone != null) GsonUtils.fromJson(com.lorraro.providence.login(phone).toString(), LoginBean::class.java)
            else smsLogin("155" + String.format("%08d", ++phoneSeq))
        val uid = G_UID
        loginEM(uid)
        assertTrue("IM login", waitFor { EMClient.getInstance().currentUser == uid.lowercase() })
        return bean
    }

    /** A paid order of the logged-in user with a master (what confirm order + pay leave behind). */
    fun paidOrder(muid: String, dpid: String = "1", paid: Boolean = true): String {
        val doid = runBlocking { apiService.postConfirmOrder(mapOf("muid" to muid, "dpid" to dpid).toReqBody()) }.data!!.DOID!!
        if (paid) TestServer.server.markOrderPaid(doid)
        return doid
    }

    /** The other party's client: a message sent through the IM relay. */
    fun relaySend(from: String, to: String, text: String, ext: Map<String, String> = emptyMap()): JSONObject {
        val msg = JSONObject().put("from", from).put("to", to).put("chatType", "Chat").put("type", "TXT")
            .put("body", JSONObject().put("text", text)).put("ext", JSONObject(ext))
        return relay("im/send", msg)
    }

    fun relay(path: String, body: JSONObject? = null): JSONObject {
        val c = URL(TestServer.server.baseUrl() + path).openConnection() as HttpURLConnection
        if (body != null) {
            c.requestMethod = "POST"; c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(body.toString().toByteArray()) }
        }
        return JSONObject(c.inputStream.bufferedReader().readText())
    }

    /** The first activity of that class started since the last look (others started meanwhile are passed over). */
    fun <T : Activity> started(cls: Class<T>): T = Robolectric.buildActivity(cls, startedIntent(cls)).setup().get()

    fun startedIntent(cls: Class<*>): Intent = started(cls).also { assertNotNull("${cls.simpleName} started", it) }!!

    /** Each row of a list as the user would see it: bound from its adapter, whatever the list's size on screen. */
    fun rows(rv: RecyclerView): List<View> {
        @Suppress("UNCHECKED_CAST") val a = rv.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        return (0 until a.itemCount).map { i -> a.createViewHolder(rv, a.getItemViewType(i)).also { a.bindViewHolder(it, i) }.itemView }
    }

    fun grantAll() = shadowOf(app).grantPermissions(
        Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    fun chatFragment(a: ChatActivity) = a.supportFragmentManager.findFragmentByTag("0") as EaseChatFragment

    fun file(name: String, bytes: Int) = File(app.cacheDir, name).apply { writeBytes(ByteArray(bytes) { it.toByte() }) }

    /** The Messages tab as a user reaches it: a touch on the bottom button 3. */
    fun openMessagesTab(main: MainActivity): EaseConversationListFragment {
        val b3 = main.findViewById<View>(R.id.button3)
        b3.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        var f: EaseConversationListFragment? = null
        assertTrue("messages tab", waitFor { allFragments(main).filterIsInstance<EaseConversationListFragment>().firstOrNull { it.isResumed }?.also { f = it } != null })
        return f!!
    }
}

@RunWith(RobolectricTestRunner::class)
class ChatJobsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            TestServer.start()
        }
    }

    /**
     * Jobs 24, 23 and 25: a user opens an order's chat, sends text with an emoji, an image and a
     * voice message and gets the master's answer and a system row; the master then sees the
     * conversation with its unread count in the Messages tab; the order's history shows the talk.
     */
    @Test
    fun orderChatReachesTheMastersConversationListAndTheOrderHistory() {
        ChatKit.grantAll()
        val user = ChatKit.login()
        val uid = user.uid!!.lowercase()
        val doid = ChatKit.paidOrder("20001")

        startChatActivity(app, "20001", doid = doid)
        val chat = startNext(ChatActivity::class.java)
        val f = ChatKit.chatFragment(chat)
        assertTrue("order check answered", waitFor { f.checkBean != null })
        assertEquals(doid, f.checkBean!!.oinfo!!.DOID)
        assertTrue("关注 for the master", f.binding.userFollowMaster.isShown && f.binding.userFollowMaster.text.toString() == "+ 关注")

        chat.findViewById<EditText>(R.id.et_sendmessage).setText("老师好[):]")
        chat.findViewById<View>(R.id.btn_send).performClick()
        f.sendImageMessage(ChatKit.file("photo.jpg", 2048).path)
        f.sendVoiceMessage(ChatKit.file("voice.amr", 1024).path, 3)
        val conv = EMClient.getInstance().chatManager().getConversation("20001")
        assertTrue("sent", waitFor { conv.allMessages.size == 3 && conv.allMessages.all { it.status() == EMMessage.Status.SUCCESS } })
        assertEquals(listOf(EMMessage.Type.TXT, EMMessage.Type.IMAGE, EMMessage.Type.VOICE), conv.allMessages.map { it.type })
        assertEquals(doid, conv.allMessages[0].getStringAttribute("orderID", ""))

        // the master answers (its client through the relay): a text and a system row show in the open chat
        ChatKit.relaySend("20001", uid, "您好，请稍等", mapOf("orderID" to doid))
        ChatKit.relaySend("20001", uid, "订单已开始", mapOf("orderID" to doid, "messageType" to HxMessageType.MESSAGE_SYSTEM))
        val adapter = f.messageList!!.listView.adapter
        assertTrue("received", waitFor { adapter.count == 5 })
        val lv = f.messageList!!.listView
        assertTrue(texts(adapter.getView(3, null, lv)).contains("您好，请稍等"))
        assertTrue(texts(adapter.getView(4, null, lv)).any { it.contains("订单已开始") })
        assertTrue("list laid out with rows", waitFor { lv.height > 0 && lv.childCount > 0 })
        assertEquals(0, conv.unreadMsgCount)
        chat.finish()

        // the master's Messages tab: the user's conversation with 3 unread
        ChatKit.login("13900000001")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = ChatKit.openMessagesTab(main)
        assertTrue("conversation listed", waitFor { list.getChatList()!!.any { it.conversationId() == uid && it.unreadMsgCount == 3 } })
        val rv = list.binding.recyclerView as RecyclerView
        assertTrue("row shows the count", waitFor { ChatKit.rows(rv).map { texts(it) }.any { it.contains(user.NickName ?: uid) && it.contains("3") } })

        // the order's history (orderChat) lists the five messages, sent and received rows
        startChatHistoryActivity(app, doid)
        val history = ChatKit.started(ChatHistoryActivity::class.java)
        assertTrue("history", waitFor { history.controller.adapter.copyOfModels.size >= 5 })
        val kinds = history.controller.adapter.copyOfModels.map { it.javaClass.simpleName }
        assertTrue(kinds.toString(), kinds.containsAll(listOf("ChatTxtRecvItemView_", "ChatImgRecvItemView_", "ChatVoiceRecvItemView_", "ChatTxtSendItemView_")))
    }

    /** A received text copied from the order's history is copied as shown, its phone number masked. */
    @Test
    fun aTextCopiedFromTheOrderHistoryKeepsItsMask() {
        val uid = ChatKit.login().uid!!.lowercase()
        val doid = ChatKit.paidOrder("20001")
        ChatKit.relaySend("20001", uid, "加我电话13912345678", mapOf("orderID" to doid))
        startChatHistoryActivity(app, doid)
        val history = ChatKit.started(ChatHistoryActivity::class.java)
        val rv = history.findViewById<RecyclerView>(R.id.recycler_view)
        var row: View? = null
        assertTrue("history", waitFor { ChatKit.rows(rv).firstOrNull { texts(it).any { "加我电话" in it } }?.also { row = it } != null })
        val text = row!!.findViewById<TextView>(R.id.tv_chatcontent)
        assertEquals("加我电话******", text.text.toString())
        text.performLongClick()
        val clip = (app.getSystemService(android.content.Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager).primaryClip!!
        assertEquals("加我电话******", clip.getItemAt(0).text.toString())
    }

    /**
     * A number the master writes in the chat shows masked to the user, also when a short
     * number comes before it in the message. A long press on it offers copy and quote, but no
     * recall: only one's own message can be recalled.
     */
    @Test
    fun aPhoneNumberInTheMastersMessageShowsMasked() {
        ChatKit.grantAll()
        val uid = ChatKit.login().uid!!.lowercase()
        val doid = ChatKit.paidOrder("20001")
        startChatActivity(app, "20001", doid = doid)
        val f = ChatKit.chatFragment(startNext(ChatActivity::class.java))
        assertTrue("order check answered", waitFor { f.checkBean != null })
        ChatKit.relaySend("20001", uid, "房号12345，电话13912345678", mapOf("orderID" to doid))
        val lv = f.messageList!!.listView
        fun shown() = (0 until lv.adapter.count).flatMap { texts(lv.adapter.getView(it, null, lv)) }.filter { it.contains("房号") }
        assertTrue("received", waitFor { shown().isNotEmpty() })
        assertEquals(listOf("房号12345，电话******"), shown())
        var row: View? = null
        assertTrue("row", waitFor { (0 until lv.childCount).map { lv.getChildAt(it) }.firstOrNull { texts(it).any { s -> "房号" in s } }?.also { row = it } != null })
        row!!.findViewById<View>(R.id.tv_chatcontent).performLongClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu().menu
        assertEquals(listOf("复制", "引用"), (0 until menu.size()).map { menu.getItem(it).title.toString() })
    }

    /**
     * The order check decides the chat's actions: none before the order is paid; then the user can
     * urge a reply (reminderReply) and the master can ask to continue (orderConfirm, whose text and
     * continueChat command reach the user).
     */
    @Test
    fun orderCheckDecidesTheChatsActions() {
        ChatKit.grantAll()
        val user = ChatKit.login()
        val uid = G_UID.lowercase()
        val doid = ChatKit.paidOrder("20002", dpid = "2", paid = false)
        fun open(peer: String): EaseChatFragment {
            startChatActivity(app, peer, doid = doid)
            val f = ChatKit.chatFragment(startNext(ChatActivity::class.java))
            assertTrue("order check", waitFor { f.checkBean != null })
            return f
        }
        fun actions(f: EaseChatFragment) = f.inputMenu!!.floatLayout.let { l -> (0 until l.childCount).map { (l.getChildAt(it) as TextView).text.toString() } }
        fun click(f: EaseChatFragment, text: String) = f.inputMenu!!.floatLayout.let { l -> (0 until l.childCount).map { l.getChildAt(it) }.first { (it as TextView).text == text }.performClick() }

        var f = open("20002")
        assertEquals(false, f.checkBean!!.canChat())
        assertEquals(emptyList<String>(), actions(f))
        f.requireActivity().finish()

        TestServer.server.markOrderPaid(doid)
        f = open("20002")
        assertEquals(listOf("催回复", "举报"), actions(f))
        click(f, "催回复")
        assertTrue("urged", waitFor { f.messageViewModel.liveData.value?.urgeReplyStatus == true })
        f.requireActivity().finish()

        ChatKit.login("13900000002")
        f = open(uid)
        assertEquals(listOf("继续测算", "常用语"), actions(f))
        click(f, "继续测算")
        assertTrue("continue asked", waitFor {
            val h = ChatKit.relay("im/history?user=$uid&peer=20002&chatType=Chat&limit=50").getJSONArray("messages")
            (0 until h.length()).any { h.getJSONObject(it).getJSONObject("body").optString("text").startsWith("如果您觉得过去算的比较准") }
        })
        // continuing keeps the order going with this master: not finished, no change of master
        assertEquals("1", runBlocking { apiService.getOrderDetail(mapOf("doid" to doid)) }.data!!.status)
        assertEquals("40034", api("Divine/Orders/orderReplaceMaster", false, "uid" to user.uid!!, "token" to user.TokenInfo!!.token!!, "doid" to doid, "muid" to "20004")["errcode"].asString)
    }

    /**
     * The chat with customer service: the service's common questions reach the user's chat as a row;
     * a tap on one asks it and the service's answer arrives in the chat.
     */
    @Test
    fun serviceChatAnswersACommonQuestion() {
        ChatKit.login()
        Robolectric.buildActivity(MainActivity::class.java).setup()   // takes the service's id from the login (MyConstants.ADMIN)
        startChatActivity(app, MyConstants.ADMIN)
        val f = ChatKit.chatFragment(ChatKit.started(ChatActivity::class.java))
        val lv = f.messageList!!.listView
        fun rowsShow(text: String) = (0 until lv.adapter.count).any { i -> texts(lv.adapter.getView(i, null, lv)).any { it.contains(text) } }
        assertTrue("官方客服", waitFor { f.binding.tvHeAdmin.isShown })
        assertTrue("common questions row", waitFor { lv.childCount > 0 && rowsShow("如何申请退款？") })
        assertTrue(clickText(lv, "如何申请退款？"))
        assertTrue("the question is asked", waitFor { EMClient.getInstance().chatManager().getConversation(MyConstants.ADMIN).allMessages.any { (it.body as? com.hyphenate.chat.EMTextMessageBody)?.message == "如何申请退款？" } })
        assertTrue("the service answers", waitFor { rowsShow("选择“申请售后”并填写原因") })
    }
}
