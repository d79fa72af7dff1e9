/*
 * Base RecyclerView adapter for one row type, with an optional empty-state row. setNewData,
 * addData and setEmptyView each end in notifyDataSetChanged, so the whole list is bound again. Row
 * clicks go through onItemClick, which subclasses may override and which hands the item to the
 * listener.
 */
package com.lansadex.lib_base.adapter.binding

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.lansadex.lib_base.adapter.listener.OnItemClickListener

/**
 * A list of one row type, each row bound through its view binding. With an empty view set, an
 * empty list shows that layout as its only row.
 */
abstract class BindingRvAdapter<T, VB : ViewBinding> : RecyclerView.Adapter<BaseBindingHolder<ViewBinding>>() {
    companion object {
        private const val TYPE_ITEM = 0
        private const val TYPE_EMPTY = 1
    }

    val data = mutableListOf<T>()

    @LayoutRes
    private var emptyLayout = 0

    private var listener: OnItemClickListener<T>? = null

    abstract fun onBind(holder: BaseBindingHolder<VB>, item: T)

    abstract fun getItemBinding(parent: ViewGroup): VB

    @SuppressLint("NotifyDataSetChanged")
    fun setNewData(list: List<T>) {
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addData(list: List<T>) {
        data.addAll(list)
        notifyDataSetChanged()
    }

    fun setOnClickListener(listener: OnItemClickListener<T>) {
        this.listener = listener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setEmptyView(@LayoutRes layout: Int) {
        emptyLayout = layout
        notifyDataSetChanged()
    }

    /**
     * Called when the row at position is tapped.
     */
    protected open fun onItemClick(position: Int) {
        listener?.onClick(data[position])
    }

    /**
     * True only when the list is empty and a layout is set. The count is then 1, and that single
     * position has TYPE_EMPTY.
     */
    private fun showsEmptyView() = data.isEmpty() && emptyLayout != 0

    override fun getItemCount(): Int = if (showsEmptyView()) 1 else data.size

    override fun getItemViewType(position: Int): Int = if (showsEmptyView()) TYPE_EMPTY else TYPE_ITEM

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingHolder<ViewBinding> {
        if (viewType == TYPE_EMPTY) {
            val view = LayoutInflater.from(parent.context).inflate(emptyLayout, parent, false)
            return BaseBindingHolder(ViewBinding { view })
        }
        // Holders are typed as ViewBinding so that empty rows and item rows share one holder type;
        // onBindViewHolder casts back to VB.
        val holder = BaseBindingHolder<ViewBinding>(getItemBinding(parent))
        holder.itemView.setOnClickListener {
            // Clicks that arrive while the holder has no adapter position are ignored.
            holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { onItemClick(it) }
        }
        return holder
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: BaseBindingHolder<ViewBinding>, position: Int) {
        // The empty row is never bound and keeps what its inflated layout shows.
        if (getItemViewType(position) == TYPE_ITEM) {
            onBind(holder as BaseBindingHolder<VB>, data[position])
        }
    }
}
