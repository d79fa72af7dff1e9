/*
 * Builds the home screen: today's date, one daily sentence cached for the whole day, and a diary
 * list grouped into rows. initView sets the status bar padding, then loads the sentence, then
 * wires the adapters, and makes the add button open the editor. Each outer row binds one list of
 * entries: a date header plus an inner list of mood images. Tapping an entry opens the editor with
 * that entry. Rows are filled through a callback on the view model.
 */
package com.lansadex.module_home.ui

import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.chenwenlv.module_tianxing.RequestAPIUtil
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.adapter.listener.OnItemClickListener
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.lib_base.utils.MMKVUtils
import com.lansadex.module_home.R
import com.lansadex.module_home.databinding.FragmentHomeBinding
import com.lansadex.module_home.databinding.ItemHomeBinding
import com.lansadex.module_home.databinding.ItemHomeRvBinding
import com.lansadex.module_home.model.dao.DiaryViewModel
import com.lansadex.module_home.model.entity.DiaryEntity

class HomeFragment :
    BaseFragment<DiaryViewModel, FragmentHomeBinding>(FragmentHomeBinding::inflate, DiaryViewModel::class.java) {
    override fun initView() {
        setRootStatusBarPadding()
        initMeiRiYiJu()
        initAdapter()
        binding.lAdd.setOnClickListener {
            goActivity(EditDiaryActivity::class.java)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun initMeiRiYiJu() {
        val currentTimeMillis = System.currentTimeMillis()
        binding.tvYearMonth.text = DateTimeUtils.toDateTimeEn(currentTimeMillis, "MMM.yyyy")
        binding.tvDay.text = DateTimeUtils.toDay(currentTimeMillis).toString()
        // The day key looks like "20240315". It is compared with the stored date, so the sentence
        // is fetched at most once per successful day.
        val time = DateTimeUtils.toDateTime(currentTimeMillis, "yyyyMMdd")
        // The daily sentence is cached per day; only fetch a new one when the date changed
        if (time == MMKVUtils.get("MeiRiYiJuDate", "20240101")) {
            binding.tvMeiRiYiJu.text = MMKVUtils.get("MeiRiYiJuText", "")
        } else {
            RequestAPIUtil.getMorningWords(
                lifecycleScope, 1, {
                    it.firstOrNull()?.let {
                        MMKVUtils.save("MeiRiYiJuDate", time)
                        MMKVUtils.save("MeiRiYiJuText", it)
                        binding.tvMeiRiYiJu.text = it
                    }
                }, {
                    binding.tvMeiRiYiJu.text = "独处是灵魂的假期，你可以不为他人奔忙，只为给自己带来惊喜与喜悦。"
                }
            )
        }
    }

    private fun initAdapter() {
        val adapter = object : BindingRvAdapter<List<DiaryEntity>, ItemHomeRvBinding>() {
            override fun onBind(holder: BaseBindingHolder<ItemHomeRvBinding>, item: List<DiaryEntity>) {
                // The header date comes from the group's first entry, for example "03月15日 Fri". An
                // empty group yields null, which clears the header.
                holder.binding.tvDate.text =
                    item.firstOrNull()?.let { entity -> DateTimeUtils.toDateTime(entity.time, "MM月dd日 EEE") }
                // A recycled row keeps its inner adapter. It is built and given its click listener
                // once per row view, and later binds only swap its data.
                val listAdapter = if (holder.binding.rv.adapter == null) {
                    val newAdapter = object : BindingRvAdapter<DiaryEntity, ItemHomeBinding>() {
                        override fun onBind(holder: BaseBindingHolder<ItemHomeBinding>, item: DiaryEntity) {
                            // The mood image is looked up by resource name, using the entry's
                            // xinQing value as a mipmap name in this app's package.
                            holder.binding.iv.setImageBitmap(
                                BitmapFactory.decodeResource(
                                    resources,
                                    resources.getIdentifier(
                                        item.xinQing, "mipmap",
                                        requireActivity().packageName
                                    )
                                )
                            )
                        }

                        override fun getItemBinding(parent: ViewGroup): ItemHomeBinding {
                            return ItemHomeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                        }
                    }
                    holder.binding.rv.adapter = newAdapter
                    newAdapter.setOnClickListener(object : OnItemClickListener<DiaryEntity> {
                        override fun onClick(item: DiaryEntity) {
                            // The entry goes into the Intent under "entity", so DiaryEntity must
                            // be Parcelable or Serializable.
                            goActivity(EditDiaryActivity::class.java) { putExtra("entity", item) }
                        }
                    })
                    newAdapter
                } else {
                    @Suppress("UNCHECKED_CAST")
                    holder.binding.rv.adapter as BindingRvAdapter<DiaryEntity, ItemHomeBinding>
                }
                listAdapter.setNewData(item)
            }

            override fun getItemBinding(parent: ViewGroup): ItemHomeRvBinding {
                return ItemHomeRvBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            }
        }

        binding.rv.adapter = adapter
        // The empty layout shows while the adapter has no groups.
        adapter.setEmptyView(R.layout.item_home_empty)
        // model is nullable. If it is null, no data is requested and only the empty view stays.
        // Each callback replaces all rows.
        model?.getData { adapter.setNewData(it) }
    }
}
