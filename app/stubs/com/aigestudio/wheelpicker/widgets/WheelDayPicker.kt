/*
 * Stand-in for the wheel picker library's day wheel (see WheelPicker): days 1 to 31.
 */
package com.aigestudio.wheelpicker.widgets

import android.content.Context
import android.util.AttributeSet
import com.aigestudio.wheelpicker.WheelPicker

class WheelDayPicker(context: Context, attrs: AttributeSet? = null) : WheelPicker(context, attrs) {
    init {
        setRange(1, 31)
    }

    fun setSelectedDay(day: Int) {
        value = day
    }
}
