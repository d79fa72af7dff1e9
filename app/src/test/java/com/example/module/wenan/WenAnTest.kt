/*
 * Drives MainActivity's text-browsing tab end to end against the local text server from
 * startTextApi, starting from forgotten databases. Each category page is a WenAnPagerFragment held
 * by WenAnFragment's child manager under the tag f followed by its index. The tests read each
 * page's adapter data to check the first load of ten, a pull-up load of ten more, copying a row to
 * the clipboard, a failed load once the server stops, and loading after the activity is recreated.
 */
package com.example.module.wenan

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.View
import com.chenwenlv.module_tianxing.server.TextApiServer
import com.example.module.wenan.ui.WenAnFragment
import com.example.module.wenan.ui.WenAnPagerFragment
import com.lansadex.baseproject.MainActivity
import com.lansadex.forgetDatabases
import com.lansadex.layOut
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.startTextApi
import com.lansadex.waitFor
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WenAnTest {
    private lateinit var textApi: TextApiServer

    /** The sentences the stand-in serves for category, in order. */
    private fun words(category: String) =
        File("stubs/tianxing/words.txt").readLines().filter { it.startsWith("$category\t") }.map { it.substringAfter('\t') }

    @Before
    fun setUp() {
        forgetDatabases()
        textApi = startTextApi()
    }

    @After
    fun tearDown() = textApi.stop()

    /** Pulls up for more, once the footer has settled from the last load. */
    private fun WenAnPagerFragment.loadMore() {
        // autoLoadMore reports whether a load was started, and the assert fails if the layout
        // refused to start one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(binding.refreshLayout.autoLoadMore())
    }

    /**
     * The cast assumes the page's list uses a BindingRvAdapter of strings; data is its current
     * item list.
     */
    @Suppress("UNCHECKED_CAST")
    private fun WenAnPagerFragment.items() = (binding.rv.adapter as BindingRvAdapter<String, *>).data

    @Test
    fun browseCategoriesLoadMoreAndCopy() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.tab_wen_an).performClick()
        // Waits until the tab switch has replaced the shown fragment, so exactly one fragment is
        // present and it is the text one.
        waitFor { main.supportFragmentManager.fragments.singleOrNull() is WenAnFragment }
        val wenAn = main.supportFragmentManager.fragments.single() as WenAnFragment
        // A page is found only after it has been created, so each lookup sits inside waitFor or
        // follows one.
        val page = { index: Int -> wenAn.childFragmentManager.findFragmentByTag("f$index") as WenAnPagerFragment }

        waitFor { page(0).items().size == 10 }
        // The first page shows the pyqwenan category, and its first row is that category's first
        // sentence in the file.
        assertEquals(words("pyqwenan")[0], page(0).items()[0])

        wenAn.binding.lTab.getTabAt(1)!!.select()
        waitFor { page(1).items().size == 10 }
        val rainbow = words("caihongpi")
        // List(10) wraps around the category's sentences. With 4 sentences the page reads indices
        // 0,1,2,3,0,1,2,3,0,1, so the file may hold fewer than ten.
        assertEquals(List(10) { rainbow[it % rainbow.size] }, page(1).items())

        page(1).loadMore()
        waitFor { page(1).items().size == 20 }
        // Row 10 is the first of the second load. Expecting rainbow[10 % size] means the second
        // load continues the cycle where the first stopped; with 4 sentences that is rainbow[2].
        assertEquals(rainbow[10 % rainbow.size], page(1).items()[10])

        // layOut binds every row so that child 2 exists; clicking it copies that row's text.
        page(1).binding.rv.layOut().getChildAt(2).performClick()
        val clipboard = main.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(page(1).items()[2], clipboard.primaryClip!!.getItemAt(0).text.toString())
        // Checks the toast the click shows after copying.
        assertEquals("已复制到剪贴板", ShadowToast.getTextOfLatestToast())

        // With the server stopped, the load fails. Once the layout is back to None the list still
        // holds 20, so a failed load adds nothing and leaves the footer idle.
        textApi.stop()
        page(1).loadMore()
        waitFor { page(1).binding.refreshLayout.state == RefreshState.None }
        assertEquals(20, page(1).items().size)
    }

    @Test
    fun pagesLoadAfterTheActivityIsRecreated() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.get().findViewById<View>(R.id.tab_wen_an).performClick()
        waitFor { controller.get().supportFragmentManager.fragments.singleOrNull() is WenAnFragment }
        // recreate destroys and rebuilds the activity. The f0 page of the rebuilt fragment must
        // still fill its ten items.
        controller.recreate()
        val wenAn = controller.get().supportFragmentManager.fragments.single() as WenAnFragment
        waitFor { (wenAn.childFragmentManager.findFragmentByTag("f0") as WenAnPagerFragment).items().size == 10 }
    }
}
