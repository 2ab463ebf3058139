/*
 * Checks app start-up: the launcher intent targets SplashActivity, the splash shows, and on a
 * first open it moves on to the guide screen once two seconds of main-looper time have passed.
 */
package com.lorraro.providence

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.lorraro.providence.ui.activity.GuidePageActivity
import com.lorraro.providence.ui.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            TestServer.start()
        }
    }

    @Test
    fun launcherActivityShowsAndFirstOpenLeadsToTheGuide() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // The test runs with the app's own Application class, so its start-up setup is in place.
        assertTrue(app is MyApplication)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)

        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        assertTrue(splash.window.decorView.isShown)

        // Advances the main looper's clock by two seconds so the splash's delayed step runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val next = shadowOf(app).nextStartedActivity
        assertEquals(GuidePageActivity::class.java.name, next.component!!.className)
    }
}
