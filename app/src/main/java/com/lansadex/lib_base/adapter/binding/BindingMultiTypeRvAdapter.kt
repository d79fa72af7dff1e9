/*
 * Base RecyclerView adapter in which adapter positions are data indices shifted by one when a
 * header layout is set. Subclasses supply the item binding and onBind, and the header is inflated
 * from headLayout and passed to onBindHeader. diffData diffs the new list against a snapshot,
 * swaps data, then sends the changes with the header offset added. Editing data directly sends no
 * notifications.
 */
package com.lansadex.lib_base.adapter.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.lansadex.lib_base.adapter.listener.OnItemClickListener

/**
 * A list with an optional header layout at position 0, followed by the item rows. The items are
 * replaced through diffData.
 */
abstract class BindingMultiTypeRvAdapter<T, VB : ViewBinding> :
    RecyclerView.Adapter<BaseBindingHolder<ViewBinding>>() {
    companion object {
        private const val TYPE_HEADER = 1
        private const val TYPE_ITEM = 0
    }

    val data = mutableListOf<T>()

    @LayoutRes
    private var headLayout = 0

    private var listener: OnItemClickListener<T>? = null

    abstract fun getItemBinding(parent: ViewGroup): ViewBinding

    abstract fun onBind(holder: BaseBindingHolder<ViewBinding>, item: Any)

    open fun onBindHeader(itemView: View) {}

    fun setHeadView(@LayoutRes layout: Int) {
        headLayout = layout
    }

    fun setOnClickListener(listener: OnItemClickListener<T>) {
        this.listener = listener
    }

    /**
     * Returns 1 or 0; every position mapping in this class adds or subtracts it.
     */
    private fun headerCount() = if (headLayout != 0) 1 else 0

    /**
     * Replaces the items with list, notifying only the rows that changed.
     */
    fun diffData(list: List<T>) {
        val old = data.toList()
        val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = list.size
            // Identity and content both use equals, so an item changed in place counts as a
            // removal plus an insertion, never as a change.
            override fun areItemsTheSame(oldPosition: Int, newPosition: Int) = old[oldPosition] == list[newPosition]
            override fun areContentsTheSame(oldPosition: Int, newPosition: Int) = old[oldPosition] == list[newPosition]
        })
        data.clear()
        data.addAll(list)
        // Example: with a header, an insertion at diff position 0 is notified at adapter position
        // 1.
        val offset = headerCount()
        result.dispatchUpdatesTo(object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) = notifyItemRangeInserted(position + offset, count)
            override fun onRemoved(position: Int, count: Int) = notifyItemRangeRemoved(position + offset, count)
            override fun onMoved(fromPosition: Int, toPosition: Int) = notifyItemMoved(fromPosition + offset, toPosition + offset)
            override fun onChanged(position: Int, count: Int, payload: Any?) =
                notifyItemRangeChanged(position + offset, count, payload)
        })
    }

    override fun getItemCount(): Int = data.size + headerCount()

    override fun getItemViewType(position: Int): Int = if (position < headerCount()) TYPE_HEADER else TYPE_ITEM

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingHolder<ViewBinding> {
        if (viewType == TYPE_HEADER) {
            val view = LayoutInflater.from(parent.context).inflate(headLayout, parent, false)
            // The header binding only returns the inflated view, and the header row gets no click
            // listener.
            return BaseBindingHolder(ViewBinding { view })
        }
        val holder = BaseBindingHolder(getItemBinding(parent))
        holder.itemView.setOnClickListener {
            // The position is read at click time. NO_POSITION (-1) minus the header gives a
            // negative index, so getOrNull returns null and the listener is not called.
            val position = holder.bindingAdapterPosition - headerCount()
            data.getOrNull(position)?.let { listener?.onClick(it) }
        }
        return holder
    }

    override fun onBindViewHolder(holder: BaseBindingHolder<ViewBinding>, position: Int) {
        if (getItemViewType(position) == TYPE_HEADER) {
            onBindHeader(holder.itemView)
        } else {
            // Example: position 3 with a header reads data[2]. The item is passed as Any, so
            // onBind must cast it.
            onBind(holder, data[position - headerCount()] as Any)
        }
    }
}
