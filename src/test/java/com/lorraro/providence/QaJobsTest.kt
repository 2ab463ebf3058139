package com.lorraro.providence

import android.media.MediaRecorder
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.hyphenate.util.PathUtil
import com.lorraro.providence.easeui.widget.EaseVoiceRecorderView
import com.lorraro.providence.easeui.widget.chatrow.EaseChatRowVoicePlayer
import com.lorraro.providence.ext.clearUserInfo
import com.lorraro.providence.ext.G_UID
import com.lorraro.providence.ext.startQaPublishActivity
import com.lorraro.providence.ui.activity.QaPublishActivity
import com.lorraro.providence.ui.activity.AddQAReplyNumberActivity
import com.lorraro.providence.ui.activity.TopUpActivity
import com.lorraro.providence.ext.startQaActivity
import com.lorraro.providence.ext.startQaDetailActivity
import com.lorraro.providence.ext.startQaProblemList
import com.lorraro.providence.ext.toReqBody
import com.lorraro.providence.manager.RetrofitManager
import com.lorraro.providence.ui.activity.InteractionQAActivity
import com.lorraro.providence.ui.activity.LoginIIRegistActivity
import com.lorraro.providence.ui.activity.ProblemListActivity
import com.lorraro.providence.ui.activity.QaProblemDetailActivity
import kotlinx.coroutines.runBlocking
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2400dp")
class QaJobsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            TestServer.start()
        }
    }

    @Test
    fun job28_browseQaForumAndMyQa() {
        smsLogin("18528000001")
        startQaActivity(app)
        val qa = startNext(InteractionQAActivity::class.java)
        assertTrue(shown(qa), waitFor { shown(qa).contains("今年适合换工作吗") })

        // Mine "我的问答": the user's own list, empty for a fresh user; a category list shows its ties.
        startQaProblemList(app, "2", "事业")
        val list = startNext(ProblemListActivity::class.java)
        assertTrue(shown(list), waitFor { shown(list).contains("今年适合换工作吗") })
        assertTrue(!shown(list).contains("异地恋该怎么坚持"))
    }

    private fun confirmDialog(text: String) = assertTrue(clickInDialog(text))

    /**
     * The question form's rules up to the birthplace (UserPublishJobsTest sends a question with the birthplace).
     */
    @Test
    fun job29_publishFormProjectBirthdayAndRewardRules() {
        smsLogin("18529000001")
        startQaPublishActivity(app)
        val ctl = Robolectric.buildActivity(QaPublishActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val pub = ctl.get()
        assertTrue(waitFor { pub.binding.creditFlex.childCount > 0 })
        val b = pub.binding
        b.content.setText("明年适合买房吗？")
        b.selectProject.performClick()
        assertTrue(texts(pub.selectProjectLinearLayout!!).toString(), clickText(pub.selectProjectLinearLayout!!, "事业财运"))
        assertEquals("事业财运", b.selectProjectTv.text.toString())
        b.selectManLayout.performClick()
        assertEquals("1", pub.sex)
        b.birthday.performClick(); confirmDialog("确定")
        assertTrue(pub.birthdayStr != null)

        // A 30 太极铢 reward needs 30 太极铢: a fresh user is offered the top-up instead.
        val tile = b.creditFlex.findViewWithTag<View>("30")
        tile.performClick()
        assertTrue(waitFor { find(ScreenKit.dialog()?.window?.decorView, "当前太极钢不足") != null })
        assertEquals(null, pub.creditItemBean)
        // 300 太极铢 bought with balance, as the top-up screen does; the reward can then be chosen.
        TestServer.server.creditBalance(G_UID, "30")
        runBlocking { RetrofitManager.getInstance().apiService!!.payBalance(mapOf("doid" to "30", "type" to "JF").toReqBody()) }
        ctl.pause().resume() // back from the top-up
        assertTrue(waitFor { pub.myCredit == 300 })
        tile.performClick()
        assertEquals("30", pub.creditItemBean?.sendParams)
    }

    @Test
    fun job30_answerFollowUpSlotsAndAcceptTheBestAnswer() {
        clearUserInfo()
        startQaDetailActivity(app, "B2")
        assertEquals(LoginIIRegistActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)

        // A master answers the question.
        val api = RetrofitManager.getInstance().apiService!!
        fun replies() = runBlocking { api.getTieDetailData(mapOf("bid" to "B2")) }.data?.replyList.orEmpty()
        login("13900000003")
        startQaDetailActivity(app, "B2")
        val detail = startNext(QaProblemDetailActivity::class.java)
        assertTrue(shown(detail), waitFor { shown(detail).contains("异地恋该怎么坚持") })
        detail.binding.editText.setText("多沟通，定期见面")
        detail.binding.send.performClick()
        assertTrue(waitFor { replies().any { it.content == "多沟通，定期见面" } })

        // The asker sees it; buying follow-up slots is refused without 太极铢, then bought.
        login("13800000002")
        startQaDetailActivity(app, "B2")
        val own = startNext(QaProblemDetailActivity::class.java)
        assertTrue(shown(own), waitFor { shown(own).contains("多沟通，定期见面") })
        shadowOf(app).clearNextStartedActivities()
        own.binding.SurplusReplyNumber0.performClick()
        val add = startNext(AddQAReplyNumberActivity::class.java)
        assertTrue(waitFor { shown(add).contains("5") })
        add.findViewById<View>(R.id.enter).performClick()
        val top = open(TopUpActivity::class.java, started(TopUpActivity::class.java)!!)   // short of 太极铢: the top-up opens
        assertTrue(shown(top), waitFor { shown(top).contains("当前太极铢(个)|0") })
        assertTrue(clickText(top.window.decorView, "60太极铢"))
        assertTrue(shown(top), shown(top).contains("充值后太极铢(个)|60"))
        assertTrue(!add.isFinishing)
        TestServer.server.creditBalance(G_UID, "6")
        runBlocking { api.payBalance(mapOf("doid" to "6", "type" to "JF").toReqBody()) }
        pause()
        add.findViewById<View>(R.id.enter).performClick()
        assertTrue(waitFor { add.isFinishing })
        assertEquals("55", runBlocking { api.getMineData() }.data?.credit)

        // ...and accepts that answer as the best one.
        pause()
        val row = findRow(own.window.decorView, "多沟通，定期见面")!!
        row.findViewById<View>(R.id.accept_answer).performClick()
        confirmDialog("确认采纳")
        assertTrue(waitFor { replies().any { it.isSelected == "1" && it.content == "多沟通，定期见面" } })
    }

    @Test
    fun job30_masterRepliesWithAVoiceRecording() {
        login("13900000001")
        startQaDetailActivity(app, "B1")
        val detail = startNext(QaProblemDetailActivity::class.java)
        assertTrue(shown(detail), waitFor { shown(detail).contains("今年适合换工作吗") })
        val b = detail.binding
        pause()
        b.voiceBtn.performClick()
        assertEquals(View.VISIBLE, b.voiceLayout.visibility)

        // Press the mic: the recorder view starts an AMR recording into the IM voice folder.
        fun touch(action: Int, x: Float = 50f) = b.voicePng.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, 50f, 0))
        touch(MotionEvent.ACTION_DOWN)
        val recorder = EaseVoiceRecorderView::class.java.getDeclaredField("recorder").apply { isAccessible = true }.get(b.voiceRecorder) as MediaRecorder
        val out = File(shadowOf(recorder).outputPath)
        assertEquals(PathUtil.getInstance().voicePath, out.parentFile)
        // MediaRecorder is shadowed here: the test writes what the microphone and AMR encoder would (3 s of 20 ms frames).
        val amr = "#!AMR\n".toByteArray() + ByteArray(150 * 32) { (if (it % 32 == 0) 0x3C else 0).toByte() }
        out.writeBytes(amr)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(3200))
        assertEquals("3s", b.pressSpeak.text.toString())
        touch(MotionEvent.ACTION_UP, 300f)   // released toward 发送: the 试听 button shows
        assertEquals(out.absolutePath to true, detail.voicePath to b.voiceBf.isShown)

        // 试听 plays the recording (the button turns red); a second tap stops it (grey again).
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(out.absolutePath), ShadowMediaPlayer.MediaInfo(3000, 0))  // what a phone's decoder reads
        val player = EaseChatRowVoicePlayer.getInstance(detail)
        b.voiceBf.performClick()
        assertEquals(R.mipmap.yy_zt to true, shadowOf(b.voiceBf.drawable).createdFromResId to player.isPlaying)
        b.voiceBf.performClick()
        assertEquals(R.mipmap.yy_bf to false, shadowOf(b.voiceBf.drawable).createdFromResId to player.isPlaying)

        // Send: the file is uploaded, then the reply carries its URL and the length in seconds.
        pause()
        b.voiceRightBtn.performClick()
        val api = RetrofitManager.getInstance().apiService!!
        fun voiceReply() = runBlocking { api.getTieDetailData(mapOf("bid" to "B1")) }.data?.replyList.orEmpty()
            .firstOrNull { it.uid == "20001" && it.ReplyType == "2" }
        assertTrue(waitFor { voiceReply() != null })
        val reply = voiceReply()!!
        assertEquals("3", reply.content)
        assertTrue(java.net.URL(reply.imagesURL).readBytes().contentEquals(amr))
        // The detail reloads and shows the reply as a 3'' voice bubble.
        assertTrue(waitFor { findRow(detail.window.decorView, "3''")?.findViewById<View>(R.id.bubble)?.visibility == View.VISIBLE })
    }

    /** The list row (direct child of the RecyclerView) that shows this text. */
    private fun findRow(root: View, text: String): View? {
        if (root is androidx.recyclerview.widget.RecyclerView) {
            return (0 until root.childCount).map { root.getChildAt(it) }.firstOrNull { texts(it).any { text in it } }
        }
        if (root is ViewGroup) return (0 until root.childCount).firstNotNullOfOrNull { findRow(root.getChildAt(it), text) }
        return null
    }
}
