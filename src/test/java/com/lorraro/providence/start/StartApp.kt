/*
 * Drives the app as a launch would and records the screen it ends on. main hands StartScreen to
 * JUnitCore so the Robolectric runner builds the Android sandbox, then turns the result into the
 * exit code. The stub server starts once before the test. start() follows the launcher intent and
 * each activity started after it, letting the main looper run between screens, then prints the
 * last screen's visible views and saves it as a PNG.
 */
package com.lorraro.providence.start

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.lorraro.providence.TestServer
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import kotlin.system.exitProcess

/**
 * The README's start command: starts the stub server, then the app as Android does (the manifest's application, then its
 * launcher activity, then each screen that one opens), prints the view tree of the screen it lands on and draws it into
 * target/start-screen.png.
 */
object StartApp {
    @JvmStatic
    fun main(args: Array<String>) {
        // Going through JUnit lets RobolectricTestRunner set up the application and main looper;
        // calling start() directly would have neither.
        val result = JUnitCore.runClasses(StartScreen::class.java)
        result.failures.forEach { println(it.trace) }
        // Exit code 0 only when the test passed; any failure traces are printed first.
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class StartScreen {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            println("Stub server: " + TestServer.start().baseUrl())
        }
    }

    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        println("Application: " + app.javaClass.name)
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var activity: Activity? = null
        var hops = 0
        // The null check runs first, so hops only counts screens that open. hops++ < 4 passes for
        // 0, 1, 2 and 3, so at most four activities are opened.
        while (intent != null && hops++ < 4) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            activity = Robolectric.buildActivity(type, intent).setup().get()
            println("Opened " + type.name)
            // Each round sleeps 100 ms of real time and advances the looper 200 ms, about 3 s and
            // 6 s in all, so splash delays and server replies can land before the next started
            // activity is read.
            repeat(30) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            }
            // Takes the next intent the app started; null ends the loop and leaves the last opened
            // screen in activity.
            intent = shadowOf(app).nextStartedActivity
        }
        val root = activity!!.window.decorView
        println("Screen: " + activity.javaClass.name)
        printTree(root, "")
        // coerceAtLeast(1) keeps createBitmap from rejecting a zero size when the decor view was
        // never laid out.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/start-screen.png")
        // The target folder must already exist, or FileOutputStream throws.
        FileOutputStream(png).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Drawn into " + png.absolutePath)
    }

    private fun printTree(view: View, indent: String) {
        // INVISIBLE and GONE views are skipped together with all their children.
        if (view.visibility != View.VISIBLE) return
        // Ids made at runtime have no resource entry and getResourceEntryName throws; runCatching
        // turns that into no #name.
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        println(indent + view.javaClass.simpleName + (id?.let { " #$it" } ?: "") + text)
        // Each level is indented two more spaces.
        if (view is ViewGroup) for (i in 0 until view.childCount) printTree(view.getChildAt(i), "$indent  ")
    }
}
