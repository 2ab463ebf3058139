package com.lorraro.providence

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.lorraro.providence.entity.LoginBean
import com.lorraro.providence.ext.setUserInfo
import com.lorraro.providence.ext.toReqBody
import com.lorraro.providence.manager.RetrofitManager
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration
import java.util.Base64

/** What the job tests share: acting on screens while the stub server answers. */
val app: Application get() = ApplicationProvider.getApplicationContext()

/** Runs the main looper (posted delays too) while the server answers on OkHttp's threads, until [cond] holds or [ms] pass. */
fun waitFor(ms: Long = 8000, cond: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + ms
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (runCatching(cond).getOrDefault(false)) return true
        if (System.currentTimeMillis() > end) return false
        Thread.sleep(50)
    }
}

/** Lets the app's click debouncing (1 s on the looper's clock) pass. */
fun pause() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))

/** Every text in a view tree. */
fun texts(v: View?): List<String> = when (v) {
    is TextView -> listOf(v.text.toString())
    is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
    else -> emptyList()
}

/** The screen's texts in one string, to look for a part of one. */
fun shown(a: Activity) = texts(a.window.decorView).joinToString("|")

/** The innermost view showing exactly [text]; its nearest clickable ancestor is clicked. */
fun clickText(root: View, text: String): Boolean {
    fun find(v: View): View? = when {
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
        else -> null
    }
    var v: View? = find(root) ?: return false
    while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
    return v?.performClick() ?: false
}

/** Clicks the view showing exactly [text] in the latest dialog. */
fun clickInDialog(text: String) = clickText(ShadowDialog.getLatestDialog().window!!.decorView, text)

/** Taps the choice showing exactly [text] in the latest dialog as a person does: once laid out, it must have a size. */
fun tapInDialog(text: String) {
    val root = ShadowDialog.getLatestDialog().window!!.decorView
    shadowOf(Looper.getMainLooper()).idle()
    val v = find(root, text)
    assertTrue("no choice shows $text", v != null && v.text.toString() == text)
    assertTrue("$text is ${v!!.width}x${v.height} px", v.isShown && v.width > 0 && v.height > 0)
    assertTrue(clickText(root, text))
    shadowOf(Looper.getMainLooper()).idle()
}

/** The activity the app started next, which must be a [cls]. */
fun nextIntent(cls: Class<*>): Intent {
    val next: Intent = shadowOf(app).nextStartedActivity
    assertEquals(cls.name, next.component!!.className)
    return next
}

fun <T : Activity> startNext(cls: Class<T>): T = Robolectric.buildActivity(cls, nextIntent(cls)).setup().get()

/** SMS login as the verify-code screen does it: ask a code, register or log in with it, keep the answer. */
fun smsLogin(phone: String = "137" + (10000000..99999999).random()): LoginBean {
    val api = RetrofitManager.getInstance().apiService!!
    runBlocking { api.smsVerifyCode(mapOf("cellphone" to phone, "areacode" to "86")) }
    val code = TestServer.server.lastSmsCode(phone)!!
    val bean = runBlocking {
        api.autoLoginIIRegister(mapOf("cellphone" to phone, "vcode" to code, "areacode" to "86").toReqBody())
    }.data!!
    app.setUserInfo(null, bean)
    return bean
}

/** The next activity the app started whose class is [cls] (earlier ones are skipped). */
fun started(cls: Class<*>, ms: Long = 8000): Intent? {
    var found: Intent? = null
    waitFor(ms) {
        while (found == null) {
            val next = shadowOf(app).nextStartedActivity ?: break
            if (next.component?.className == cls.name) found = next
        }
        found != null
    }
    return found
}

fun <T : Activity> open(cls: Class<T>, intent: Intent? = null): T =
    Robolectric.buildActivity(cls, intent ?: Intent(app, cls)).setup().get()

/** Taps the view [id] once the app's click debouncing has passed. */
fun Activity.click(id: Int) {
    pause()
    findViewById<View>(id).performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** A plain activity to start screens from. */
fun host(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

/** Starts a screen the way [starter] does from another activity and builds it, which must be a [cls]. */
fun <T : Activity> open(starter: (Activity) -> Unit, cls: Class<T>): T {
    starter(host())
    return startNext(cls)
}

/** The view whose text holds [text]. */
fun find(v: View?, text: String): TextView? = when (v) {
    is TextView -> v.takeIf { it.text.toString().contains(text) }
    is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
    else -> null
}

fun Activity.shows(s: String) = s in shown(this)

/** The list row (RecyclerView child) holding [v]. */
fun row(v: View): View = if (v.parent is RecyclerView) v else row(v.parent as View)

fun allFragments(a: FragmentActivity): List<Fragment> {
    fun walk(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap { walk(it) }
    return a.supportFragmentManager.fragments.flatMap { walk(it) }
}

/** Hands the picker the app just opened a real PNG from the cache, as a user's pick comes back. */
fun pickPng(name: String): File {
    assertTrue(shadowOf(app).nextStartedActivity.component!!.className.startsWith("com.luck.picture.lib.PictureSelector"))
    val png = File(app.cacheDir, name).apply {
        writeBytes(Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg=="))
    }
    PictureSelectionConfig.listener.onResult(mutableListOf(LocalMedia().apply {
        path = png.path; realPath = png.path; compressPath = png.path; isCompressed = true; mimeType = "image/png"
    }))
    Thread.sleep(900) // the picker's double-tap guard runs on the wall clock: the next opening would be dropped sooner
    return png
}

fun pickers(v: View): List<NumberPicker> = when (v) {
    is NumberPicker -> listOf(v)
    is ViewGroup -> (0 until v.childCount).flatMap { pickers(v.getChildAt(it)) }
    else -> emptyList()
}

/** Turns a wheel to [item] as a swipe ends: the wheel takes the value and tells its listener. */
fun NumberPicker.turnTo(item: String) {
    val i = displayedValues.indexOf(item)
    assertTrue("$item in ${displayedValues.toList()}", i >= 0)
    NumberPicker::class.java.getDeclaredMethod("setValueInternal", Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType)
        .apply { isAccessible = true }.invoke(this, i, true)
}
