/*
 * Drives push notifications and the app's locally stored lists end to end under Robolectric,
 * against a shared TestServer that is started once for the class. The push helper hands a JPush
 * NotificationMessage straight to MyJpushReceiver, and notices reads the stored system notices
 * back out of Realm. The tests then follow what each message does: its saved read flag, the page
 * MainActivity opens for its pagetype and the login gate before that page. The rest covers the
 * saved-account switcher, the admin to-do list and its trim to 100 rows, and the dialog asking for
 * notifications to be turned on.
 */
package com.lorraro.providence

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver
import com.lorraro.providence.db.db.realmFor
import com.lorraro.providence.db.db.save
import com.lorraro.providence.db.db.saveAll
import com.lorraro.providence.db.dbentity.BoundLoginAccountEntity
import com.lorraro.providence.db.dbentity.SysNotificationEntity
import com.lorraro.providence.easeui.ui.EaseConversationListFragment
import com.lorraro.providence.entity.NotificationBean
import com.lorraro.providence.ext.clearUserInfo
import com.lorraro.providence.ext.startMainActivity
import com.lorraro.providence.ui.activity.AdminRemarkListActivity
import com.lorraro.providence.ui.activity.ChatHistoryActivity
import com.lorraro.providence.ui.activity.LoginByAccountPasswordActivity
import com.lorraro.providence.ui.activity.LoginIIRegistActivity
import com.lorraro.providence.ui.activity.MainActivity
import com.lorraro.providence.ui.activity.MasterListActivity
import com.lorraro.providence.ui.activity.SysNotificationActivity
import com.lorraro.providence.ui.activity.ToggleBoundAccountActivity
import com.lorraro.providence.util.AdminRemarkRealm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import android.app.NotificationManager
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.provider.Settings
import cn.jpush.android.api.JPushInterface
import com.lorraro.providence.ext.G_NOTIFICATION_DIALOG_TIME
import com.lorraro.providence.ext.G_UID
import com.lorraro.providence.ui.activity.NotificationSetActivity
import com.lorraro.providence.ui.activity.SystemSetActivity
import org.junit.Assert.assertFalse
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PushJobsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            // Runs once before any test in the class, so every test shares one server and any data
            // the earlier tests left on it.
            TestServer.start()
        }
    }

    /**
     * Calls onReceive directly with the message under the "message" extra; the action string
     * decides whether the receiver treats it as received or opened.
     */
    private fun push(action: String, m: NotificationMessage) =
        MyJpushReceiver().onReceive(app, Intent(action).putExtra("message", m))

    /**
     * copyFromRealm detaches the results, so the returned list stays readable after use closes the
     * Realm instance.
     */
    private fun notices(): List<SysNotificationEntity> =
        realmFor(SysNotificationEntity::class.java).use { it.copyFromRealm(it.where(SysNotificationEntity::class.java).findAll()) }

    /**
     * A push arrives (saved as an unread notice), is opened (MainActivity routes its
     * pagetype: 6 → the order's chat history), shows in the system notices, and a tap there marks it
     * read and opens its page.
     */
    @Test
    fun pushArrivesOpensItsPageAndShowsInSystemNotices() {
        ChatKit.login()
        val doid = ChatKit.paidOrder("20001")
        val msg = NotificationMessage().apply {
            msgId = "push-$doid"; notificationTitle = "订单消息 $doid"; notificationContent = "老师已回复"
            // The message id becomes the notice's sysId, which every later lookup in this test
            // matches on; the extras carry pagetype 6 and the order id.
            notificationExtras = """{"pagetype":"6","idSTR":"$doid"}"""
        }
        push(JPushMessageReceiver.ACTION_NOTIFICATION_RECEIVED, msg)
        // A notice that has only been received is stored with read "0".
        assertEquals("0", notices().single { it.sysId == msg.msgId }.read)

        push(JPushMessageReceiver.ACTION_NOTIFICATION_OPENED, msg)
        val main = startNext(MainActivity::class.java)
        assertEquals(doid, ChatKit.started(ChatHistoryActivity::class.java).intent.getStringExtra("DOID"))
        main.finish()

        val sys = Robolectric.buildActivity(SysNotificationActivity::class.java).setup().get()
        val rv = sys.findViewById<RecyclerView>(R.id.recycler_view)
        var row: View? = null
        // The lambda stores the matching row through also, so the next line can click it once the
        // wait succeeds.
        assertTrue("notice listed", waitFor { ChatKit.rows(rv).firstOrNull { texts(it).contains(msg.notificationTitle) }?.also { row = it } != null })
        row!!.performClick()
        // The wait's own result is ignored; the assertion below fails if read never turned "1".
        waitFor { notices().single { it.sysId == msg.msgId }.read == "1" }
        assertEquals("1", notices().single { it.sysId == msg.msgId }.read)
        assertEquals(doid, ChatKit.started(ChatHistoryActivity::class.java).intent.getStringExtra("DOID"))
    }

    /** Routes: 999 selects the Messages tab; 14 (the master list) needs no login, 2 does; no extras open the app only. */
    @Test
    fun notificationRoutesAndTheLoginGate() {
        fun open(pagetype: String, id: String = ""): MainActivity {
            // Each call goes through startMainActivity with a bean, so routing runs on
            // MainActivity's own intent and not on the push receiver.
            startMainActivity(app, NotificationBean().apply { this.pagetype = pagetype; idSTR = id })
            // Idles the main looper for 400 ms so that the routing step can start its target
            // activity before the test checks.
            return startNext(MainActivity::class.java).also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400)) }
        }
        clearUserInfo() // logged out
        open("14", "1")
        // Pagetype 14 with id "1" reaches the master list while logged out, and the id arrives as
        // MASTER_DPID.
        assertEquals("1", ChatKit.startedIntent(MasterListActivity::class.java).getStringExtra("MASTER_DPID"))
        open("2", "D1")
        ChatKit.started(LoginIIRegistActivity::class.java)
        // generateSequence keeps taking started intents until nextStartedActivity returns null, so
        // this empties the queue and checks that none of them is an order detail page.
        assertTrue(generateSequence { shadowOf(app).nextStartedActivity }.none { it.component?.className?.endsWith("OrderDetailActivity") == true })

        ChatKit.login()
        val main = open("999")
        // Pagetype 999 counts as routed only if a conversation-list fragment is resumed inside
        // MainActivity.
        assertTrue(allFragments(main).filterIsInstance<EaseConversationListFragment>().any { it.isResumed })

        push(JPushMessageReceiver.ACTION_NOTIFICATION_OPENED, NotificationMessage().apply { msgId = "p0"; notificationTitle = "t" })
        val plain = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, plain.component!!.className)
        // A push with no extras opens MainActivity with no "KEY" extra, which means no target
        // page.
        assertNull(plain.getSerializableExtra("KEY"))
    }

    /**
     * Realm-backed screens: the password login saves the account, which the account switcher lists
     * (the current one left out) and deletes; an admin to-do row is listed.
     */
    @Test
    fun savedAccountsAndAdminToDoRowsAreStoredAndReadBack() {
        fun passwordLogin(phone: String) {
            val a = Robolectric.buildActivity(LoginByAccountPasswordActivity::class.java).setup().get()
            a.findViewById<EditText>(R.id.phone).setText(phone)
            a.findViewById<EditText>(R.id.password).setText("123456")
            a.findViewById<CheckBox>(R.id.checkBox).isChecked = true
            a.findViewById<View>(R.id.enter).performClick()
            // The checkbox is ticked before enter, and the helper waits until a
            // BoundLoginAccountEntity row for this phone is in Realm.
            assertTrue(waitFor { realmFor(BoundLoginAccountEntity::class.java).use { r -> r.where(BoundLoginAccountEntity::class.java).equalTo("cellphone", phone).findFirst() != null } })
            waitFor { com.hyphenate.chat.EMClient.getInstance().currentUser != null }
        }
        passwordLogin("13800000002")
        // Logging the IM client out between the two logins means the currentUser wait inside
        // passwordLogin sees the second session rather than the first.
        com.hyphenate.chat.EMClient.getInstance().logout(false)
        passwordLogin("13800000001")

        val toggle = Robolectric.buildActivity(ToggleBoundAccountActivity::class.java).setup().get()
        assertTrue(waitFor { toggle.adapter.data.any { it.cellphone == "13800000002" } })
        // The second login is the current account, so the switcher shows the first account and
        // leaves the second out.
        assertTrue(toggle.adapter.data.none { it.cellphone == "13800000001" })

        AdminRemarkRealm().apply { uid = "todo-10002"; toid = "10002"; name = "小李"; content = "回访"; time = "${System.currentTimeMillis()}" }.save()
        val todo = Robolectric.buildActivity(AdminRemarkListActivity::class.java).setup().get()
        val rv = todo.findViewById<RecyclerView>(R.id.recycler_view)
        assertTrue("to-do row", waitFor { ChatKit.rows(rv).any { texts(it).any { t -> t.contains("回访") } } })
    }

    /** A to-do list of over 100 rows keeps its newest 100 and leaves the system notices alone. */
    @Test
    fun aFullToDoListIsTrimmedAndKeepsTheSystemNotices() {
        val msg = NotificationMessage().apply { msgId = "push-keep"; notificationTitle = "系统消息"; notificationContent = "保留" }
        push(JPushMessageReceiver.ACTION_NOTIFICATION_RECEIVED, msg)
        val now = System.currentTimeMillis()
        (0..100).map { i -> AdminRemarkRealm().apply { uid = "todo-$i"; toid = "$i"; name = "用户$i"; content = "回访$i"; time = "${now - i}" } }.saveAll()
        val todo = Robolectric.buildActivity(AdminRemarkListActivity::class.java).setup().get()
        val rv = todo.findViewById<RecyclerView>(R.id.recycler_view)
        // The stored rows are checked only after the list has shown something.
        assertTrue("to-do rows", waitFor { (rv.adapter?.itemCount ?: 0) > 0 })
        assertEquals("the system notice stays", msg.notificationTitle, notices().singleOrNull { it.sysId == msg.msgId }?.title)
        val kept = realmFor(AdminRemarkRealm::class.java).use { it.where(AdminRemarkRealm::class.java).findAll().map { r -> r.uid } }
        assertEquals(100, kept.size)
        assertFalse("the oldest row goes", kept.contains("todo-100"))
    }

    /**
     * Notification settings: settings opens the notice-settings screen (hollow). With the
     * system's notifications off, MainActivity's resume shows OpenNotificationDialog: enter opens the app's
     * system settings, a first close hides it for 5 days, a second for good; notifications on dismiss it.
     * The resume also sets the JPush alias (the uid) and tags.
     */
    @Test
    fun notificationSettingsAndTheOpenNotificationDialog() {
        ChatKit.login()
        open(SystemSetActivity::class.java).click(R.id.notification_set)
        ChatKit.started(NotificationSetActivity::class.java)   // hollow in the first commit: it reads the system switch and shows nothing of it

        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        // Registers an activity for this package's app-details settings intent, so the dialog's
        // enter button has somewhere to go.
        shadowOf(app.packageManager).addResolveInfoForIntent(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:${app.packageName}")),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.android.settings"; name = "AppInfo" } })
        app.G_NOTIFICATION_DIALOG_TIME = ""
        val c = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = c.get()
        // Pauses and resumes the same controller and drains the main looper, so the dialog check
        // runs again on each call.
        fun shownAfterResume(): Boolean { c.pause().resume(); shadowOf(Looper.getMainLooper()).idle(); return main.openNotificationDialog.isShowing }
        assertTrue(main.openNotificationDialog.isShowing)
        assertEquals(G_UID, JPushInterface.getAlias())
        assertTrue(JPushInterface.getTags().contains("user"))
        pause(); main.openNotificationDialog.openNotificationEnter!!.performClick()
        // Drains the started intents and looks for any one carrying the app-details settings
        // action.
        assertTrue(generateSequence { shadowOf(app).nextStartedActivity }.any { it.action == Settings.ACTION_APPLICATION_DETAILS_SETTINGS })
        pause(); main.openNotificationDialog.openNotificationClose!!.performClick()
        // A first close stores a value that starts with "1|" followed by a time.
        assertTrue(app.G_NOTIFICATION_DIALOG_TIME.startsWith("1|"))
        assertFalse(shownAfterResume())
        // 6 × 86,400,000 ms = 518,400,000 ms back, one day past the 5-day hiding window.
        app.G_NOTIFICATION_DIALOG_TIME = "1|${System.currentTimeMillis() - 6 * 86400000L}" // 6 days later
        assertTrue(shownAfterResume())
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(true)
        assertFalse(shownAfterResume())
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        // Turning notifications off again shows the dialog once more, because the stored first
        // close is still six days old.
        assertTrue(shownAfterResume())
        pause(); main.openNotificationDialog.openNotificationClose!!.performClick()
        // A second close stores a value that starts with "2|", and after that resuming no longer
        // shows the dialog.
        assertTrue(app.G_NOTIFICATION_DIALOG_TIME.startsWith("2|"))
        assertFalse(shownAfterResume())
    }
}
