/*
 * Drives the diary screens end to end. MainActivity opens on HomeFragment, and its add button or a
 * diary row starts EditDiaryActivity, which startNext builds from the intent the home screen sent.
 * Saves go to the database that forgetDatabases reset, and groups waits until the home list holds
 * the expected number of diaries grouped by day. The tests cover the mood rule, the picture copied
 * into filesDir, and the day's sentence: fetched from the local text server, kept for a later
 * open, or replaced by a fallback when the server is down.
 */
package com.lansadex.module_home

import android.Manifest
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.chenwenlv.module_tianxing.server.TextApiServer
import com.lansadex.baseproject.MainActivity
import com.lansadex.forgetDatabases
import com.lansadex.layOut
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.module_home.model.dao.DiaryViewModel
import com.lansadex.module_home.model.entity.DiaryEntity
import com.lansadex.module_home.ui.EditDiaryActivity
import com.lansadex.module_home.ui.HomeFragment
import com.lansadex.module_home.widget.StringUtils
import com.lansadex.startNext
import com.lansadex.startTextApi
import com.lansadex.waitFor
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.sendtion.xrichtext.RichTextEditor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DiaryTest {
    /**
     * Nullable so that a test can stop the server itself and tearDown then skips it.
     */
    private var textApi: TextApiServer? = null

    @Before
    fun setUp() {
        forgetDatabases()
        textApi = startTextApi()
    }

    @After
    fun tearDown() {
        textApi?.stop()
    }

    private fun openHome(): Pair<MainActivity, HomeFragment> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // single() assumes the home fragment is the only fragment right after setup.
        val home = activity.supportFragmentManager.fragments.single() as HomeFragment
        return activity to home
    }

    /** The diary groups the home list shows once it holds count diaries. */
    private fun groups(home: HomeFragment, count: Int): List<List<DiaryEntity>> {
        // Each adapter item is one day's group of diaries, so the number of diaries is the sum of
        // the group sizes.
        @Suppress("UNCHECKED_CAST")
        val data = { (home.binding.rv.adapter as com.lansadex.lib_base.adapter.binding.BindingRvAdapter<List<DiaryEntity>, *>).data }
        waitFor { data().sumOf { it.size } == count }
        return data().toList()
    }

    private fun editor(activity: EditDiaryActivity): List<View> {
        // The rich text editor's first child is the layout holding its text and image views in
        // order.
        val layout = (activity.binding.rte as RichTextEditor).getChildAt(0) as LinearLayout
        return (0 until layout.childCount).map { layout.getChildAt(it) }
    }

    /**
     * An image from the source tree, so the tests must run from the module directory.
     */
    private fun picture(): File = File("src/main/res/mipmap/pic_xinqing_1.png")

    /** Picks file as the picture to insert, as the picture selector hands it back. */
    private fun pickPicture(edit: EditDiaryActivity, file: File) {
        // The permission is granted so that the selector opens without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // The selector ignores a click within 600 ms of its last one, which an earlier test's clock may have set.
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
        // Lets the main looper run a second of queued work before the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        edit.binding.tvAddTuPian.performClick()
        // Calls the result listener that the click set up, with one LocalMedia whose realPath is
        // the file, as if the user had picked it.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(LocalMedia().apply { realPath = file.absolutePath }))
        // An ImageView in the editor shows the picture was inserted.
        waitFor { editor(edit).any { it is ImageView } }
    }

    @Test
    fun writeDiaryWithMoodTextAndPicture() {
        val (main, home) = openHome()
        home.binding.lAdd.performClick()
        val edit = startNext(main, EditDiaryActivity::class.java).get()

        // Mood row 2 is the third mood, which is saved as pic_xinqing_3.
        edit.binding.rvXinQing.layOut().getChildAt(2).performClick()
        (editor(edit)[0] as EditText).setText("今天很开心")
        pickPicture(edit, picture())
        edit.binding.tvSave.performClick()
        // A save with a mood finishes the activity at once.
        assertTrue(edit.isFinishing)

        val diary = groups(home, 1).single().single()
        assertEquals("pic_xinqing_3", diary.xinQing)
        val copy = File(StringUtils.getImgSrc(diary.content))
        // The content is the text followed by an img tag that points at the copy, not at the
        // picked file.
        assertEquals("今天很开心<img src=\"${copy.path}\"/>", diary.content)
        // The copy lies directly in the activity's filesDir.
        assertEquals(edit.filesDir, copy.parentFile)
        assertTrue(picture().readBytes().contentEquals(copy.readBytes()))
        // time is the start of today, so diaries written on one day share a time and fall into one
        // group.
        assertEquals(DateTimeUtils.toTimestamp(DateTimeUtils.toDateTime(System.currentTimeMillis(), "yyyy-MM-dd")), diary.time)
        val row = home.binding.rv.layOut().getChildAt(0)
        // The group header shows that day with the month, day and weekday pattern.
        assertEquals(DateTimeUtils.toDateTime(diary.time, "MM月dd日 EEE"), row.findViewById<android.widget.TextView>(R.id.tv_date).text)
        val entry = row.findViewById<RecyclerView>(R.id.rv).layOut().getChildAt(0)
        // The entry's iv has a drawable, so the saved picture is displayed.
        assertNotNull(entry.findViewById<ImageView>(R.id.iv).drawable)
    }

    @Test
    fun editDiaryReloadsAndUpdatesTheSameRow() {
        val (main, home) = openHome()
        val path = picture().absolutePath
        // Added through the model directly, with time 0 and text on both sides of an image tag.
        home.model!!.addData(DiaryEntity(time = 0, xinQing = "pic_xinqing_5", content = "早上<img src=\"$path\"/>晚上"))
        groups(home, 1)

        val row = home.binding.rv.layOut().getChildAt(0)
        // Clicking the diary inside its day group opens it for editing.
        row.findViewById<RecyclerView>(R.id.rv).layOut().getChildAt(0).performClick()
        val edit = startNext(main, EditDiaryActivity::class.java).get()
        assertEquals("编辑日记", edit.binding.tvTitle.text)
        // The editor loads the content asynchronously and splits it at the image into text, image
        // and text.
        waitFor { editor(edit).size == 3 }
        val views = editor(edit)
        assertEquals("早上", (views[0] as EditText).text.toString())
        // The image view's tag holds its source path.
        assertEquals(path, views[1].tag)
        assertEquals("晚上", (views[2] as EditText).text.toString())
        edit.binding.ivXinQing.performClick()
        val moods = edit.binding.rvXinQing.layOut()
        // Mood row 4 is marked selected, matching pic_xinqing_5; the row index is the number minus
        // one, as in row 2 for pic_xinqing_3.
        assertEquals(View.VISIBLE, moods.getChildAt(4).findViewById<View>(R.id.iv_selected).visibility)

        (views[2] as EditText).setText("晚上散步")
        edit.binding.tvSave.performClick()
        // There is still one diary after saving, so editing updates the row rather than adding
        // another, and the mood is kept.
        waitFor { groups(home, 1).single().single().content.endsWith("晚上散步") }
        assertEquals("pic_xinqing_5", groups(home, 1).single().single().xinQing)
    }

    @Test
    fun saveWithoutMoodSavesNothing() {
        val (main, home) = openHome()
        home.binding.lAdd.performClick()
        val edit = startNext(main, EditDiaryActivity::class.java).get()
        (editor(edit)[0] as EditText).setText("没有心情")
        edit.binding.tvSave.performClick()
        // Without a mood, save stops with a toast and the activity stays open.
        assertEquals("请选择心情", ShadowToast.getTextOfLatestToast())
        assertFalse(edit.isFinishing)
        // groups(home, 0) is satisfied at once, so the sleep gives any stray background write time
        // to land before the check.
        Thread.sleep(300)
        assertEquals(0, groups(home, 0).size)
    }

    @Test
    fun diariesAreGroupedByDayNewestFirst() {
        val (_, home) = openHome()
        val model: DiaryViewModel = home.model!!
        model.addData(DiaryEntity(time = 1000, xinQing = "pic_xinqing_1", content = "a"))
        model.addData(DiaryEntity(time = 2000, xinQing = "pic_xinqing_2", content = "b"))
        model.addData(DiaryEntity(time = 1000, xinQing = "pic_xinqing_3", content = "c"))
        val groups = groups(home, 3)
        // The newest day comes first, 2000 before 1000; within a day the later-added c comes
        // before a.
        assertEquals(listOf(listOf("b"), listOf("c", "a")), groups.map { group -> group.map { it.content } })
    }

    @Test
    fun dailySentenceIsCachedForTheDay() {
        val (_, home) = openHome()
        waitFor { home.binding.tvMeiRiYiJu.text.isNotEmpty() }
        // The first open fetches the day's sentence from the server.
        assertEquals("早安，新的一天从一杯温水开始。", home.binding.tvMeiRiYiJu.text.toString())

        // With the server gone, a second home screen still shows the same sentence, so it comes
        // from what the first fetch kept rather than from a request.
        textApi!!.stop()
        textApi = null
        val (_, again) = openHome()
        assertEquals("早安，新的一天从一杯温水开始。", again.binding.tvMeiRiYiJu.text.toString())
    }

    @Test
    fun dailySentenceFallsBackWhenTheRequestFails() {
        textApi!!.stop()
        textApi = null
        val (_, home) = openHome()
        waitFor { home.binding.tvMeiRiYiJu.text.isNotEmpty() }
        // With no server from the start, the screen shows a fixed fallback sentence instead of
        // staying empty.
        assertEquals("独处是灵魂的假期，你可以不为他人奔忙，只为给自己带来惊喜与喜悦。", home.binding.tvMeiRiYiJu.text.toString())
    }

    @Test
    fun anotherPictureOfTheSameNameKeepsEarlierDiaries() {
        val (main, home) = openHome()
        // A different image with the same file name as picture(), in another folder.
        val other = File(RuntimeEnvironment.getApplication().cacheDir, "other/pic_xinqing_1.png")
        File("src/main/res/mipmap/pic_xinqing_2.png").copyTo(other)
        listOf(picture(), other).forEachIndexed { index, file ->
            home.binding.lAdd.performClick()
            val edit = startNext(main, EditDiaryActivity::class.java).get()
            // Row 0 picks a mood, so the save is accepted.
            edit.binding.rvXinQing.layOut().getChildAt(0).performClick()
            pickPicture(edit, file)
            edit.binding.tvSave.performClick()
            // Waits for each save before the next, so the diaries are added in order.
            groups(home, index + 1)
        }
        val copies = groups(home, 2).flatten().map { File(StringUtils.getImgSrc(it.content)).readBytes() }
        // Both source images survive among the copies, so the second copy did not overwrite the
        // first despite the shared name.
        assertTrue(copies.any { it.contentEquals(picture().readBytes()) })
        assertTrue(copies.any { it.contentEquals(other.readBytes()) })
    }
}
