/*
 * Stand-in for the wheel picker library, which no registry serves: each wheel is a NumberPicker
 * over a run of numbers, and the listener gets the picked number, with the members the date dialog
 * calls.
 */
package com.aigestudio.wheelpicker

import android.content.Context
import android.util.AttributeSet
import android.widget.NumberPicker

open class WheelPicker(context: Context, attrs: AttributeSet? = null) : NumberPicker(context, attrs) {

    fun interface OnItemSelectedListener {
        /**
         * data is the picked number; position its index from the first number.
         */
        fun onItemSelected(picker: WheelPicker, data: Any, position: Int)
    }

    /**
     * Shows the numbers first to last.
     */
    protected fun setRange(first: Int, last: Int) {
        minValue = 0
        maxValue = last
        minValue = first
    }

    fun setSelectedItemPosition(position: Int, animated: Boolean) {
        value = minValue + position
    }

    fun setOnItemSelectedListener(listener: OnItemSelectedListener) {
        setOnValueChangedListener { _, _, newValue -> listener.onItemSelected(this, newValue, newValue - minValue) }
    }
}
