package com.lansadex.lib_base.app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.lansadex.lib_base.utils.StatusBarUtils

/**
 * Inflates the page's binding and, when vmClass is given, its view model, then calls initView.
 * binding stays set after the view is destroyed, so onDestroyView and onDestroy may still read it.
 */
abstract class BaseFragment<VM : BaseViewModel, VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB,
    private val vmClass: Class<VM>? = null
) : Fragment() {

    lateinit var binding: VB

    /**
     * Null when no vmClass is given.
     */
    val model: VM? by lazy { vmClass?.let { ViewModelProvider(this)[it] } }

    abstract fun initView()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Moves the view down by the status bar's height.
     */
    fun setTopView(view: View) {
        (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.topMargin += StatusBarUtils.getStatusBarHeight(requireContext())
            view.layoutParams = it
        }
    }

    /**
     * Pads the root view by the status bar's height, so content starts below it.
     */
    fun setRootStatusBarPadding() {
        val root = binding.root
        root.setPadding(
            root.paddingLeft,
            root.paddingTop + StatusBarUtils.getStatusBarHeight(requireContext()),
            root.paddingRight,
            root.paddingBottom
        )
    }
}
