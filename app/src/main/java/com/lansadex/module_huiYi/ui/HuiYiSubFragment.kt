/*
 * Lists saved meeting records from RecordDB as image cards below a header row that opens
 * RecordAddActivity to add a new record. The adapter is built once in initView, and a coroutine
 * then keeps it in sync with the DAO's flow. Tapping a card opens that record for editing, and
 * long-pressing it offers deletion. A delete only changes the database, so the list refreshes when
 * the flow emits again and diffData applies the change. A scroll listener shows the tip view
 * whenever the top row is not fully in view.
 */
package com.lansadex.module_huiYi.ui

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingMultiTypeRvAdapter
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.lib_base.recycler.showOrHide
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.lib_base.utils.DialogUtils
import com.lansadex.module_huiYi.R
import com.lansadex.module_huiYi.databinding.DialogRecoreDeleteBinding
import com.lansadex.module_huiYi.databinding.FragmentHuiYiSubBinding
import com.lansadex.module_huiYi.databinding.ItemRecordCardBinding
import com.lansadex.module_huiYi.databinding.ItemRecordCardHeadBinding
import com.lansadex.module_huiYi.model.Record
import com.lansadex.module_huiYi.model.RecordDB
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

class HuiYiSubFragment : BaseFragment<BaseViewModel, FragmentHuiYiSubBinding>(FragmentHuiYiSubBinding::inflate) {

    override fun initView() {

        // Cards use ItemRecordCardBinding, and the header layout is bound separately in
        // onBindHeader.
        val adapter = object : BindingMultiTypeRvAdapter<Record, ItemRecordCardBinding>() {

            override fun getItemBinding(parent: ViewGroup): ViewBinding {
                return ItemRecordCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            }

            override fun onBind(holder: BaseBindingHolder<ViewBinding>, item: Any) {
                val bean = item as Record
                val binding = holder.getBinding<ItemRecordCardBinding>()
                Glide.with(holder.context).load(bean.cachePath).into(binding.itemImg)

                // The card date and the title read different fields, createTimeStamp and
                // timestamp. Read as standard date patterns, March 7 would show as 03月07日 here and
                // as 3.7 in the title.
                binding.itemDate.text = DateTimeUtils.toDateTime(bean.createTimeStamp, "MM月dd日")

                binding.itemTitle.text = "会议记录${DateTimeUtils.toDateTime(bean.timestamp, "M.d")}"

                binding.root.setOnLongClickListener {
                    // Because setCancelable(false) is set below, only the two buttons close this
                    // dialog, and the mask colour dims the screen behind it.
                    CustomDialog.show(object : OnBindView<CustomDialog>(
                        R.layout.dialog_recore_delete
                    ) {
                        override fun onBind(
                            dialog: CustomDialog,
                            v: View
                        ) {
                            val dialogBinding = DialogRecoreDeleteBinding.bind(v)
                            // Both buttons close the dialog through this holder, which is given
                            // dialog.dismiss().
                            val dialogHolder = DialogUtils.DialogHolder {
                                dialog.dismiss()
                            }
                            dialogBinding.btnOk.setOnClickListener {
                                // The dismiss is inside the coroutine, so the dialog closes only
                                // after delete returns; the card disappears once the flow emits
                                // the updated list.
                                lifecycleScope.launch {
                                    RecordDB.getInstance().dao.delete(bean)
                                    dialogHolder.dismiss()
                                }
                            }
                            dialogBinding.btnCancel.setOnClickListener {
                                dialogHolder.dismiss()
                            }
                        }

                    }).setCancelable(false)
                        .setMaskColor(Color.parseColor("#77000000"))
                    // Returning true consumes the long press, so the card's click listener does
                    // not also fire.
                    true
                }
            }

            override fun onBindHeader(itemView: View) {
                val binding = ItemRecordCardHeadBinding.bind(itemView)
                binding.btnRoute.setOnClickListener {
                    goActivity(RecordAddActivity::class.java)
                }
            }
        }.apply {
            setHeadView(R.layout.item_record_card_head)
            // A card tap passes its record to RecordAddActivity.start, while the header button
            // opens the activity with no record.
            setOnClickListener { bean ->
                RecordAddActivity.start(requireContext(),bean)
            }
        }

        binding.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // This assumes rv uses a LinearLayoutManager, and the cast throws with any other
                // layout manager.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val firstCompletelyVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                // The tip shows when position 0 is not fully visible, and also when no row is
                // fully visible, because the call then returns -1.
                binding.tip.showOrHide(firstCompletelyVisibleItemPosition != 0)
            }
        })

        binding.rv.adapter = adapter

        lifecycleScope.launch {
            // collectLatest cancels any unfinished diff when a newer list arrives, so the adapter
            // ends on the latest database state.
            RecordDB.getInstance().dao.flow().collectLatest {
                adapter.diffData(it)
            }
        }

    }

}
