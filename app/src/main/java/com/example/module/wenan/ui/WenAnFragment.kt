/*
 * Builds a tab screen with eleven text categories. Each category gets its own WenAnPagerFragment,
 * which receives the category name as its "title" argument. A single list of icon and name pairs
 * drives both the pages and the custom tab views, so tab i and page i always match. A page-change
 * callback tells whichever page becomes selected to request data, and it is unregistered when the
 * view is torn down. An information-flow ad is loaded into its container during setup and released
 * in onDestroy.
 */
package com.example.module.wenan.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.dp2px
import com.lansadex.lib_base.utils.StatusBarUtils
import com.example.module.wenan.R
import com.example.module.wenan.databinding.FragmentWenAnBinding
import com.example.module.wenan.databinding.ItemWenAnTabBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.sc.lib_ad.AdUtils

class WenAnFragment : BaseFragment<BaseViewModel, FragmentWenAnBinding>(
    FragmentWenAnBinding::inflate
) {
    /**
     * Kept as a field so onDestroyView can unregister the exact instance registered in initView.
     */
    private var onPageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    override fun initView() {
        // Push the title below the status bar
        (binding.tvTitle.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            // If the params are not margin params, the safe cast yields null and the title keeps
            // its layout margin.
            topMargin = StatusBarUtils.getStatusBarHeight(requireContext()) + requireContext().dp2px(11)
        }
        // Order matters: index i supplies page i's title and tab i's icon and label.
        val datas = listOf(
            Pair(R.mipmap.pic_pengyouquanwenan, "朋友圈文案"),
            Pair(R.mipmap.pic_caihongpi, "彩虹屁"),
            Pair(R.mipmap.pic_dujitang, "毒鸡汤"),
            Pair(R.mipmap.pic_mingrenmingyan, "名人名言"),
            Pair(R.mipmap.pic_zaoanxinyu, "早安心语"),
            Pair(R.mipmap.pic_wananxinyu, "晚安心语"),
            Pair(R.mipmap.pic_wenhuayanyu, "文化谚语"),
            Pair(R.mipmap.pic_tuweiqinghua, "土味情话"),
            Pair(R.mipmap.pic_jingdiantaici, "经典台词"),
            Pair(R.mipmap.pic_shenhuifu, "神回复"),
            Pair(R.mipmap.pic_tiankouriji, "舔狗日记"),
        )
        val fragments = ArrayList<WenAnPagerFragment>()
        for (data in datas) {
            fragments.add(
                WenAnPagerFragment().apply {
                    arguments = Bundle().apply {
                        putString("title", data.second)
                    }
                }
            )
        }

        onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The pager tags each page "f" + its position; after recreation it shows the pages
                // it restored under those tags, not the new ones in this list.
                (childFragmentManager.findFragmentByTag("f$position") as? WenAnPagerFragment
                    ?: fragments[position]).shouldRequestData()
            }
        }.also {
            binding.viewPager.registerOnPageChangeCallback(it)
        }

        // With eleven pages, a limit of 10 keeps every other page alive from any position; from
        // page 0, pages 1 to 10 all stay.
        binding.viewPager.offscreenPageLimit = 10
        binding.viewPager.adapter = AdapterUtils.createViewPagerListAdapter(
            childFragmentManager,
            lifecycle,
            fragments
        )
        TabLayoutMediator(
            binding.lTab,
            binding.viewPager
        ) { tab, position ->
            val bind = ItemWenAnTabBinding.inflate(LayoutInflater.from(context))
            bind.tv.text = datas[position].second
            bind.iv.setImageResource(datas[position].first)
            tab.customView = bind.root
        }.attach()

        AdUtils.getInstance().loadInformationFlowAd(requireActivity(), binding.adFlow)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the ad loaded at the end of initView.
        AdUtils.getInstance().destroyInformationFlowAd()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onPageChangeCallback?.let {
            binding.viewPager.unregisterOnPageChangeCallback(it)
        }
        // Cleared so a later onDestroyView call finds nothing to unregister.
        onPageChangeCallback = null
    }
}
