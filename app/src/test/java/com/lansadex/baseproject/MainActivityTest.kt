/*
 * Starts MainActivity with forgotten databases and the local text server, then clicks through the
 * home, hui_yi and wen_an tabs. After each click it waits until the container holds the matching
 * fragment and saves the window's decor view as a PNG before moving on. Native graphics mode makes
 * view.draw produce real pixels in those images.
 */
package com.lansadex.baseproject

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.chenwenlv.module_tianxing.server.TextApiServer
import com.example.module.wenan.ui.WenAnFragment
import com.lansadex.forgetDatabases
import com.lansadex.module_home.ui.HomeFragment
import com.lansadex.module_huiYi.ui.HuiYiFragment
import com.lansadex.startTextApi
import com.lansadex.waitFor
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's start: the launcher shows each screen in turn. Each screen is also saved as a PNG
 * under target/screens, for a person to look at.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityTest {
    private lateinit var textApi: TextApiServer

    @Before
    fun setUp() {
        forgetDatabases()
        textApi = startTextApi()
    }

    @After
    fun tearDown() = textApi.stop()

    @Test
    fun launcherShowsEachScreen() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Reads the fragment in R.id.container on each call, so waitFor sees the switch as soon as
        // it happens.
        val shown = { activity.supportFragmentManager.findFragmentById(R.id.container) }
        waitFor { shown() is HomeFragment }
        save(activity.window.decorView, "home")

        activity.findViewById<View>(R.id.tab_hui_yi).performClick()
        waitFor { shown() is HuiYiFragment }
        save(activity.window.decorView, "huiyi")

        activity.findViewById<View>(R.id.tab_wen_an).performClick()
        waitFor { shown() is WenAnFragment }
        save(activity.window.decorView, "wenan")

        // Returning to the home tab checks that the first fragment can be shown again after the
        // others.
        activity.findViewById<View>(R.id.tab_home).performClick()
        waitFor { shown() is HomeFragment }
    }

    private fun save(view: View, name: String) {
        // Uses the decor view's laid-out size; a width or height of zero would make createBitmap
        // throw.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The path is relative to the working directory, and mkdirs creates target/screens when it
        // is absent.
        val file = File("target/screens/$name.png").apply { parentFile!!.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // A non-empty file shows that compress wrote data.
        assertTrue(file.length() > 0)
    }
}
