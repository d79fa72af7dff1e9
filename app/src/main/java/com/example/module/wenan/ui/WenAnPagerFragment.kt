/*
 * Shows a growing list of text items of one category, chosen by the "title" argument, in a
 * RecyclerView inside a refresh layout. initView builds the adapter, reads the title and wires
 * load-more to requestData. shouldRequestData asks for the first page while the adapter is still
 * empty, and every later page comes from load-more. requestData picks the RequestAPIUtil call that
 * matches the title and asks it for 10 items. It appends what the success callback gives to the
 * adapter and ends the load-more state on success or failure.
 */
package com.example.module.wenan.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.chenwenlv.module_tianxing.RequestAPIUtil
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.copyToClipboard
import com.lansadex.lib_base.utils.LoggerUtils
import com.example.module.wenan.databinding.FragmetWenAnPagerBinding
import com.example.module.wenan.databinding.ItemWenAnBinding

class WenAnPagerFragment: BaseFragment<BaseViewModel, FragmetWenAnPagerBinding>(FragmetWenAnPagerBinding::inflate) {
    /**
     * Category key read from the arguments in initView. It selects the branch in requestData and
     * must equal one of those strings exactly; a title matching none of them starts no request.
     */
    private var title = ""
    /**
     * Never reset in this class, so it stays true for the fragment's life, even if that first
     * request fails.
     */
    private var firstPageRequested = false
    /**
     * Assigned by initAdapter inside initView, so shouldRequestData and requestData throw if they
     * are called before initView has run.
     */
    private lateinit var adapter: BindingRvAdapter<String, ItemWenAnBinding>
    override fun initView() {
        initAdapter()
        // Falls back to the same string as the first branch of requestData, so a fragment created
        // without arguments loads that category.
        title = arguments?.getString("title") ?: "朋友圈文案"
        // Pull-to-refresh is off, so the list only grows: load-more appends to the existing items,
        // and nothing here clears them.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setOnLoadMoreListener {
            requestData()
        }
    }


    private fun initAdapter() {
        // Items are plain strings, and each row shows one string in its tv view.
        adapter = object : BindingRvAdapter<String,ItemWenAnBinding>() {
            override fun onBind(
                holder: BaseBindingHolder<ItemWenAnBinding>,
                item: String
            ) {
                holder.binding.tv.text = item
            }

            override fun getItemBinding(parent: ViewGroup): ItemWenAnBinding {
                return ItemWenAnBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            }

        }
        // Tapping a row copies the clicked value to the clipboard and confirms with a toast.
        adapter.setOnClickListener {
            it.copyToClipboard(requireContext())
            showToast("已复制到剪贴板")
        }
        binding.rv.adapter = adapter
    }

    fun shouldRequestData() {
        LoggerUtils.d("提议请求", title)
        // Asks for the first page once, so calls while it is on its way add no duplicate first
        // page. Later pages, and a retry after a failed first page, come only from load-more.
        if (adapter.data.isEmpty() && !firstPageRequested) {
            firstPageRequested = true
            requestData()
        }
    }

    private fun requestData() {
        // Each branch asks for 10 items per call, and addData appends rather than replaces, so
        // after two successful loads the list holds up to 20 items. finishLoadMore runs in both
        // the success and failure callbacks, so the footer's loading state ends either way.
        when (title) {
            "朋友圈文案" -> {
                RequestAPIUtil.getFriendCircleWords(lifecycleScope,10, {
                    adapter.addData(it)
                    binding.refreshLayout.finishLoadMore()
                }, {
                    binding.refreshLayout.finishLoadMore()
                })
            }

            "彩虹屁" -> {
                RequestAPIUtil.getRainbowPiWords(lifecycleScope,10, {
                    adapter.addData(it)
                    binding.refreshLayout.finishLoadMore()
                }, {
                    binding.refreshLayout.finishLoadMore()
                })
            }

            "毒鸡汤" -> {
                RequestAPIUtil.getChickenSoupWords(lifecycleScope,10, {
                    adapter.addData(it)
                    binding.refreshLayout.finishLoadMore()
                }, {
                    binding.refreshLayout.finishLoadMore()
                })
            }

            "神回复" -> {
                RequestAPIUtil.getGodreply(lifecycleScope,10, {
                    adapter.addData(it)
                    binding.refreshLayout.finishLoadMore()
                }, {
                    binding.refreshLayout.finishLoadMore()
                })
            }

            "名人名言" -> {
                RequestAPIUtil.getFamousQuote(lifecycleScope,10, {
                    adapter.addData(it)
                    binding.refreshLayout.finishLoadMore()
                }, {
                    binding.refreshLayout.finishLoadMore()
                })
            }

            "土味情话" -> {
                RequestAPIUtil.getRusticLoveWords(lifecycleScope,10, {
                    adapter.addData(it)
                    binding.refreshLayout.finishLoadMore()
                }, {
                    binding.refreshLayout.finishLoadMore()
                })
            }

            "文化谚语" -> {
                RequestAPIUtil.getProverbWorks(lifecycleScope,10, {
                    adapter.addData(it)
                    binding.refreshLayout.finishLoadMore()
                }, {
                    binding.refreshLayout.finishLoadMore()
                })
            }

            "早安心语" -> {
                RequestAPIUtil.getMorningWords(lifecycleScope,10, {
                    adapter.addData(it)
                    binding.refreshLayout.finishLoadMore()
                }, {
                    binding.refreshLayout.finishLoadMore()
                })
            }

            "晚安心语" -> {
                RequestAPIUtil.getNightWords(lifecycleScope,10, {
                    adapter.addData(it)
                    binding.refreshLayout.finishLoadMore()
                }, {
                    binding.refreshLayout.finishLoadMore()
                })
            }

            "经典台词" -> {
                RequestAPIUtil.getDialogue(lifecycleScope,10, {
                    adapter.addData(it)
                    binding.refreshLayout.finishLoadMore()
                }, {
                    binding.refreshLayout.finishLoadMore()
                })
            }
            "舔狗日记" ->{
                RequestAPIUtil.getTianGou(lifecycleScope, 10,{
                    adapter.addData(it)
                    binding.refreshLayout.finishLoadMore()
                }, {
                    binding.refreshLayout.finishLoadMore()
                })
            }
        }

    }
}
