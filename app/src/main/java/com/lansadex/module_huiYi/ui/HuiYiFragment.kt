/*
 * Hosts the meeting record screen: an add button that opens RecordAddActivity, and a ViewPager
 * whose single page is a HuiYiSubFragment. A page-change listener sets the year view, label, title
 * image and add button for each selected position, and onDestroy removes it. A private date picker
 * dialog starts at today's date, tracks the wheel choices in local variables, and writes them into
 * a given TextView on OK.
 */
package com.lansadex.module_huiYi.ui

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.lansadex.lib_base.adapter.DefaultViewPagerAdapter
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.lib_base.recycler.showOrHide
import com.lansadex.lib_base.recycler.show
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.lib_base.utils.DialogUtils
import com.lansadex.module_huiYi.R
import com.lansadex.module_huiYi.databinding.DialogDatePickerBinding
import com.lansadex.module_huiYi.databinding.FragmentHuiYiBinding
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

class HuiYiFragment : BaseFragment<BaseViewModel, FragmentHuiYiBinding>(FragmentHuiYiBinding::inflate) {


    companion object {

        private const val HOME_BANNER_AD_TAG = "NEW_BANNER_AD_TAG"
        private const val HOME_INTERACTION_AD_TAG = "NEW_INTERACTION_AD_TAG"

    }

    override fun initView() {

        setTopView(binding.btnAdd)
        setTopView(binding.ivTitle)

        binding.btnAdd.setOnClickListener {
            goActivity(RecordAddActivity::class.java)
        }

        // The order of this list sets the page positions that onPageSelected below branches on.
        val fragList: List<Fragment> = listOf(
            HuiYiSubFragment()
        )

        // With this behaviour only the visible page reaches RESUMED, and the other pages stop at
        // STARTED.
        val adapter =
            DefaultViewPagerAdapter(childFragmentManager, fragList, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)

        val onPageChangeListener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Position 0 hides the year view, shows the add button and rebinds it to open
            // RecordAddActivity. Any other position leaves the button as it is. The year view is
            // shown only for position 1.
            override fun onPageSelected(position: Int) {

                val onText = "全部"
                val imageRes: Int

                binding.year.showOrHide(position == 1)

                if (position == 0) {

                    imageRes = R.mipmap.icon_huiyijilubiaoti

                    binding.btnAdd.show()

                    binding.btnAdd.setOnClickListener {
                        goActivity(RecordAddActivity::class.java)
                    }

                } else {

                    imageRes = R.mipmap.icon_huiyijilubiaoti

                }

                // Both branches set the same image and the label is always "全部", so the header
                // looks the same on every page.
                binding.label.text = onText
                binding.ivTitle.setImageResource(imageRes)


            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        }

        binding.viewPager.addOnPageChangeListener(onPageChangeListener)
        // Keeps up to three pages on each side of the current one alive.
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.adapter = adapter
    }

    /**
     * The three current values start as today's date and change only through the wheel listeners.
     * If a wheel is never moved, OK writes today's value for it.
     */
    private fun showDatePicker(
        textView: TextView
    ) {
        val millis: Long = System.currentTimeMillis()
        val year: Int = DateTimeUtils.toYear(millis)
        val month: Int = DateTimeUtils.toMonth(millis)
        val day: Int = DateTimeUtils.toDay(millis)
        var currentYear: Int = year
        var currentMonth: Int = month
        var currentDay: Int = day

        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_date_picker) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val dialogBinding = DialogDatePickerBinding.bind(v)

                val dialogHolder = DialogUtils.DialogHolder {
                    dialog.dismiss()
                }

                // The year list starts at 1970, so the position of the current year is year minus
                // 1970.
                dialogBinding.wheelYear.setYearFrame(1970, year + 100)
                dialogBinding.wheelYear.setSelectedItemPosition(year - 1970, false)

                dialogBinding.wheelMonth.setSelectedMonth(month)
                dialogBinding.wheelDay.setSelectedDay(day)

                // Wheel items are parsed via toString().toInt(); an item that is not a plain
                // number would throw NumberFormatException.
                dialogBinding.wheelYear.setOnItemSelectedListener { picker, data, position ->
                    currentYear = data.toString().toInt()
                }
                dialogBinding.wheelMonth.setOnItemSelectedListener { picker, data, position ->
                    currentMonth = data.toString().toInt()
                }
                dialogBinding.wheelDay.setOnItemSelectedListener { picker, data, position ->
                    currentDay = data.toString().toInt()
                }
                dialogBinding.btnCancel.setOnClickListener {
                    dialogHolder.dismiss()
                }
                dialogBinding.btnOk.setOnClickListener {
                    // No zero padding: month 3, day 7 give "年3月7日" after the year.
                    textView.text = "$currentYear" + "年" + currentMonth + "月" + currentDay + "日"
                    dialogHolder.dismiss()
                }
            }
        })
            .setCancelable(false)
            .setMaskColor(
                Color.parseColor("#77000000")
            )
    }


    override fun onResume() {
        super.onResume()

    }

    override fun onDestroy() {
        // Removes the page-change listener added in initView before the base class tears down.
        binding.viewPager.apply {
            clearOnPageChangeListeners()
        }
        super.onDestroy()
    }
}
