package com.lansadex.lib_base.adapter.binding

import android.annotation.SuppressLint
import androidx.viewbinding.ViewBinding

/**
 * A BindingRvAdapter with at most one selected row. A tap selects the row, then calls the click
 * listener.
 */
abstract class BindingRvSelectAdapter<T, VB : ViewBinding> : BindingRvAdapter<T, VB>() {
    private var selectedPosition = -1

    fun isSelected(position: Int): Boolean = position == selectedPosition

    /**
     * -1, or any index outside the list, selects nothing.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setSelectItem(position: Int) {
        selectedPosition = if (position in data.indices) position else -1
        notifyDataSetChanged()
    }

    /**
     * The selected index and item, or null when nothing is selected.
     */
    fun getSelectedItem(): Pair<Int, T>? =
        data.getOrNull(selectedPosition)?.let { Pair(selectedPosition, it) }

    override fun onItemClick(position: Int) {
        setSelectItem(position)
        super.onItemClick(position)
    }
}
