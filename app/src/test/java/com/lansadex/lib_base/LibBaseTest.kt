/*
 * Exercises lib_base's adapters and date helpers without any activity. Each adapter gets a bare
 * TextView as its row binding and is put into a RecyclerView that layOut measures, so rows can be
 * clicked and read. The select adapter keeps a single selected position. The multi-type adapter
 * puts an inflated header row before its items and replaces them through diffData. The date round
 * trip cuts a time back to the start of its day.
 */
package com.lansadex.lib_base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.lansadex.layOut
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingMultiTypeRvAdapter
import com.lansadex.lib_base.adapter.binding.BindingRvSelectAdapter
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.module_huiYi.R
import com.lansadex.module_huiYi.databinding.ItemRecordCardHeadBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class LibBaseTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun textBinding(parent: ViewGroup): ViewBinding {
        val view = TextView(parent.context)
        // ViewBinding has one abstract method, so a lambda returning the view makes a binding
        // whose root is a new TextView on every call.
        return ViewBinding { view }
    }

    private fun list(adapter: RecyclerView.Adapter<*>) = RecyclerView(context).apply {
        layoutManager = LinearLayoutManager(context)
        this.adapter = adapter
        layOut()
    }

    @Test
    fun selectAdapterKeepsOneSelectionAndClickSelects() {
        val clicked = mutableListOf<String>()
        val adapter = object : BindingRvSelectAdapter<String, ViewBinding>() {
            override fun onBind(holder: BaseBindingHolder<ViewBinding>, item: String) {
                (holder.binding.root as TextView).text = item
            }

            override fun getItemBinding(parent: ViewGroup) = textBinding(parent)
        }
        adapter.setNewData(listOf("a", "b", "c"))
        adapter.setOnClickListener { clicked.add(it) }
        // Nothing is selected until setSelectItem or a click picks a position.
        assertNull(adapter.getSelectedItem())

        adapter.setSelectItem(2)
        assertEquals(Pair(2, "c"), adapter.getSelectedItem())
        // Clicking row 1 moves the selection from 2 to 1 and passes the item to the click
        // listener, so only one position is selected at a time.
        list(adapter).getChildAt(1).performClick()
        assertEquals(Pair(1, "b"), adapter.getSelectedItem())
        assertFalse(adapter.isSelected(2))
        assertEquals(listOf("b"), clicked)

        // Positions outside 0 until size, here -1 and 3 for three items, leave no selection.
        adapter.setSelectItem(-1)
        assertNull(adapter.getSelectedItem())
        adapter.setSelectItem(3)
        assertNull(adapter.getSelectedItem())
    }

    @Test
    fun multiTypeAdapterPutsHeaderFirstAndDiffsItems() {
        val clicked = mutableListOf<String>()
        var headers = 0
        val adapter = object : BindingMultiTypeRvAdapter<String, ViewBinding>() {
            override fun getItemBinding(parent: ViewGroup) = textBinding(parent)

            override fun onBind(holder: BaseBindingHolder<ViewBinding>, item: Any) {
                holder.getBinding<ViewBinding>().root.let { (it as TextView).text = item as String }
            }

            override fun onBindHeader(itemView: View) {
                ItemRecordCardHeadBinding.bind(itemView)
                headers++
            }
        }
        // The header is a layout id the adapter inflates itself. onBindHeader gets its view, and
        // binding it as ItemRecordCardHeadBinding throws if btn_route is missing.
        adapter.setHeadView(R.layout.item_record_card_head)
        adapter.setOnClickListener { clicked.add(it) }
        adapter.diffData(listOf("a", "b"))
        val rv = list(adapter)
        // Two items plus the header gives three.
        assertEquals(3, adapter.itemCount)
        // onBindHeader ran once, for the single header row.
        assertEquals(1, headers)
        assertEquals("a", (rv.getChildAt(1) as TextView).text)
        // Child 2 is item b: position 0 is the header, so item i sits at child i + 1.
        rv.getChildAt(2).performClick()
        assertEquals(listOf("b"), clicked)

        adapter.diffData(listOf("b", "c"))
        // Laying out again makes the rows show the new data, with b and c after the header, which
        // stays at the top.
        rv.layOut()
        assertEquals(listOf("b", "c"), (1..2).map { (rv.getChildAt(it) as TextView).text })
        assertTrue(rv.getChildAt(0).findViewById<View>(R.id.btn_route) != null)
    }

    @Test
    fun toTimestampOfTheDateGivesTheStartOfThatDay() {
        // A time of 17:45:12 on some day should map to midnight of that day in the default time
        // zone. now keeps the current milliseconds, which the date-only format drops anyway.
        val now = Calendar.getInstance().apply { set(2024, Calendar.MARCH, 5, 17, 45, 12) }.timeInMillis
        // Formatting with yyyy-MM-dd drops the time of day, and toTimestamp parses the date back
        // at 00:00:00.000.
        val start = DateTimeUtils.toTimestamp(DateTimeUtils.toDateTime(now, "yyyy-MM-dd"))
        assertEquals(Calendar.getInstance().apply { set(2024, Calendar.MARCH, 5, 0, 0, 0); set(Calendar.MILLISECOND, 0) }.timeInMillis, start)
        // toMonth counts months from 1: Calendar.MARCH is 2, but the expected month is 3.
        assertEquals(listOf(2024, 3, 5), listOf(DateTimeUtils.toYear(start), DateTimeUtils.toMonth(start), DateTimeUtils.toDay(start)))
    }
}
