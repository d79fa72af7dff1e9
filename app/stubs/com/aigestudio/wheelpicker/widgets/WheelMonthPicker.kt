/*
 * Stand-in for the wheel picker library's month wheel (see WheelPicker): months 1 to 12.
 */
package com.aigestudio.wheelpicker.widgets

import android.content.Context
import android.util.AttributeSet
import com.aigestudio.wheelpicker.WheelPicker

class WheelMonthPicker(context: Context, attrs: AttributeSet? = null) : WheelPicker(context, attrs) {
    init {
        setRange(1, 12)
    }

    fun setSelectedMonth(month: Int) {
        value = month
    }
}
