/*
 * Inflates every view-binding class generated for the app: it lists the *Binding.java files in the
 * source tree, loads each class by name, and calls its static inflate, either the three-argument
 * form with a detached parent or the two-argument form. Failures are gathered rather than thrown,
 * so one run reports every broken layout at once.
 */
package com.lorraro.providence

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

/** Every view-binding class inflates its layout (a missing or mistyped view fails here). */
@RunWith(RobolectricTestRunner::class)
class BindingInflateTest {
    @Test
    fun everyBindingClassInflates() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val inflater = LayoutInflater.from(activity)
        // A relative path, read from the working directory the test runs in (the module
        // directory).
        val names = File("src/main/java/com/lorraro/providence/databinding").list()!!
            .filter { it.endsWith("Binding.java") }.map { it.removeSuffix(".java") }.sorted()
        // Guards against a wrong path or an empty folder passing with nothing checked.
        assertTrue(names.size > 300)
        val failures = mutableListOf<String>()
        for (name in names) {
            try {
                val c = Class.forName("com.lorraro.providence.databinding.$name")
                // A binding with the three-argument inflate is called with attachToParent false;
                // one without it gets only the two-argument form, which takes a parent.
                val three = c.methods.firstOrNull { it.name == "inflate" && it.parameterTypes.size == 3 }
                val binding = if (three != null) {
                    three.invoke(null, inflater, FrameLayout(activity), false)
                } else {
                    val parent = FrameLayout(activity)
                    c.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java).invoke(null, inflater, parent)
                } as ViewBinding
                checkNotNull(binding.root)
            } catch (e: Throwable) {
                var t: Throwable = e
                // Walks to the deepest cause, so a failure wrapped by the reflective call reports
                // the underlying inflate error.
                while (t.cause != null && t.cause !== t) t = t.cause!!
                failures += "$name: ${t.javaClass.simpleName}: ${t.message?.lineSequence()?.firstOrNull()}"
            }
        }
        // The message names each failing binding with the first line of its error.
        assertTrue("${failures.size} of ${names.size} bindings fail:\n" + failures.joinToString("\n"), failures.isEmpty())
    }
}
