/*
 * Drives the meeting-record screens of MainActivity under Robolectric. setUp opens the hui yi tab
 * and keeps its HuiYiFragment and the HuiYiSubFragment list inside it. add saves a record through
 * a RecordAddActivity opened by a button, and records reads the list's adapter. The tests check
 * newest-first order, row text, editing in place, and that a long press deletes only after OK.
 */
package com.lansadex.module_huiYi

import android.view.View
import android.widget.TextView
import com.lansadex.baseproject.MainActivity
import com.lansadex.forgetDatabases
import com.lansadex.layOut
import com.lansadex.lib_base.adapter.binding.BindingMultiTypeRvAdapter
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.module_huiYi.model.Record
import com.lansadex.module_huiYi.ui.HuiYiFragment
import com.lansadex.module_huiYi.ui.HuiYiSubFragment
import com.lansadex.module_huiYi.ui.RecordAddActivity
import com.lansadex.startNext
import com.lansadex.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MeetingRecordTest {
    private lateinit var main: MainActivity
    private lateinit var huiYi: HuiYiFragment
    private lateinit var list: HuiYiSubFragment

    @Before
    fun setUp() {
        // Runs before the activity is built, so nothing it clears is already loaded by the
        // screens.
        forgetDatabases()
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.tab_hui_yi).performClick()
        // singleOrNull lets the wait pass over moments with zero or several fragments, while
        // single() on the next line throws unless exactly one is there.
        waitFor { main.supportFragmentManager.fragments.singleOrNull() is HuiYiFragment }
        huiYi = main.supportFragmentManager.fragments.single() as HuiYiFragment
        waitFor { huiYi.childFragmentManager.fragments.isNotEmpty() }
        list = huiYi.childFragmentManager.fragments.single() as HuiYiSubFragment
    }

    @Suppress("UNCHECKED_CAST")
    private fun records(count: Int): List<Record> {
        val adapter = list.binding.rv.adapter as BindingMultiTypeRvAdapter<Record, *>
        waitFor { adapter.data.size == count }
        // toList copies the data, so later adapter updates leave a list a test already holds
        // unchanged.
        return adapter.data.toList()
    }

    private fun add(button: View, title: String, content: String) {
        button.performClick()
        val controller = startNext(main, RecordAddActivity::class.java)
        val add = controller.get()
        add.binding.etTitle.setText(title)
        add.binding.etContent.setText(content)
        add.binding.btnSave.performClick()
        waitFor { add.isFinishing }
        // Takes the editor through pause, stop and destroy so it is gone before the main activity
        // is clicked again.
        controller.pause().stop().destroy()
    }

    /** The row of the record at index, after the header. */
    private fun row(index: Int): View = list.binding.rv.layOut().getChildAt(index + 1)

    @Test
    fun addListAndEditRecords() {
        add(huiYi.binding.btnAdd, "周会", "进度")
        records(1)
        // Lets the clock move on, so the second record's times come after the first one's.
        Thread.sleep(5)
        // Child 0 is the header, so this second record is added through the header's btn_route
        // button rather than btn_add.
        add(list.binding.rv.layOut().getChildAt(0).findViewById(R.id.btn_route), "复盘", "问题")

        // Index 0 is the newest record, and index 1 is the one added first.
        val (latest, first) = records(2)
        assertEquals(listOf("复盘", "周会"), listOf(latest.title, first.title))
        assertEquals(DateTimeUtils.toDateTime(latest.createTimeStamp, "MM月dd日"), row(0).findViewById<TextView>(R.id.item_date).text)
        assertEquals("会议记录" + DateTimeUtils.toDateTime(latest.timestamp, "M.d"), row(0).findViewById<TextView>(R.id.item_title).text)

        row(1).performClick()
        val edit = startNext(main, RecordAddActivity::class.java).get()
        assertEquals("周会", edit.binding.etTitle.text.toString())
        assertEquals("进度", edit.binding.etContent.text.toString())
        edit.binding.etTitle.setText("周会（改）")
        edit.binding.btnSave.performClick()
        waitFor { records(2)[1].title == "周会（改）" }
        // Matching a copy that changes only the title means every other field, timestamps
        // included, is as it was before the edit.
        assertEquals(first.copy(title = "周会（改）"), records(2)[1])
    }

    @Test
    fun longPressDeletesOnlyOnOk() {
        add(huiYi.binding.btnAdd, "周会", "进度")
        records(1)
        val decor = main.window.decorView

        row(0).performLongClick()
        waitFor { decor.findViewById<View>(R.id.btn_cancel) != null }
        decor.findViewById<View>(R.id.btn_cancel).performClick()
        waitFor { decor.findViewById<View>(R.id.btn_cancel) == null }
        // Gives a delete time to reach the list, had cancel started one, before the count of one
        // is checked.
        Thread.sleep(200)
        assertEquals("周会", records(1).single().title)

        row(0).performLongClick()
        waitFor { decor.findViewById<View>(R.id.btn_ok) != null }
        decor.findViewById<View>(R.id.btn_ok).performClick()
        // Waits for the list to empty, and only then for the dialog to close.
        records(0)
        waitFor { decor.findViewById<View>(R.id.btn_ok) == null }
        assertNull(decor.findViewById<View>(R.id.btn_ok))
    }
}
