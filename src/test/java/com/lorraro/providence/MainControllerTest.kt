/*
 * Starts the stub server once for the class, launches MainActivity through Robolectric and polls
 * MainFragment's RecyclerView until the Epoxy adapter holds recommend-master and share models and
 * at least one row is attached. It then lays the list out on a 1080×20000 px area so that every
 * model gets a child view. Last, it checks that category, master and share texts from the server's
 * data are on screen.
 */
package com.lorraro.providence

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.lorraro.providence.epoxy.view.main.MainMenuViewModel_
import com.lorraro.providence.epoxy.view.main.MainRecommendMasterViewModel_
import com.lorraro.providence.epoxy.view.main.ShareItemView_
import com.lorraro.providence.ui.activity.MainActivity
import com.lorraro.providence.ui.fragment.MainFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The home MainController, fed by the stub server's home data, builds its models and the list shows them. */
@RunWith(RobolectricTestRunner::class)
class MainControllerTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            TestServer.start()
        }
    }

    @Test
    fun homeControllerBuildsModelsFromServerDataAndListShowsRows() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<MainFragment>().first()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recycleView)
        // Yields an empty list while the adapter is not an EpoxyControllerAdapter, so the wait
        // keeps polling instead of failing on a cast.
        fun models() = (list.adapter as? EpoxyControllerAdapter)?.copyOfModels.orEmpty()
        val ok = waitFor {
            models().any { it is MainRecommendMasterViewModel_ } && models().any { it is ShareItemView_ } && list.childCount > 0
        }
        assertTrue("home models from the server: ${models().map { it.javaClass.simpleName }}", ok)
        assertTrue(models().any { it is MainMenuViewModel_ })
        // a tall list lays out a row for every model
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        // With 20000 px of height there is room for every model's row, so the attached children
        // equal the model count; a short list would recycle rows and hold fewer.
        assertEquals(models().size, list.childCount)
        val shown = texts(list).joinToString("|")
        // category, master and share texts come from the server's seed data
        assertTrue(shown, shown.contains("婚恋情感") && "清风" in texts(list) && shown.contains("和清风老师聊完心里踏实多了"))
    }
}
