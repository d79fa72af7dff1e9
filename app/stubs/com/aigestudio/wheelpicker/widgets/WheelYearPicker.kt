/*
 * Stand-in for the wheel picker library's year wheel (see WheelPicker).
 */
package com.aigestudio.wheelpicker.widgets

import android.content.Context
import android.util.AttributeSet
import com.aigestudio.wheelpicker.WheelPicker

class WheelYearPicker(context: Context, attrs: AttributeSet? = null) : WheelPicker(context, attrs) {
    init {
        setRange(1900, 2100)
    }

    fun setYearFrame(start: Int, end: Int) = setRange(start, end)
}
