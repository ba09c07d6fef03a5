/*
 * Shows a bottom-anchored dialog where the user picks one year-month from a picker, then hands the
 * chosen label back. The picker lists months from the current month back to the start constants.
 * newInstance stores the initial year and month in arguments, and onViewCreated reads them.
 * initListDataAndUI then builds the labels and selects the matching one. The OK button passes the
 * selected label text to positiveListener, and updateThisMonth keeps the this-month shortcut
 * disabled while the newest month is selected.
 */
package com.soldelor.celebchamp.ui.main.chart.dlg

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.databinding.FragmentPopupChartYearMonthSelectBinding
import com.soldelor.celebchamp.ext.exSetOnSingleClickListener
import com.soldelor.celebchamp.mgr.Logger
import com.soldelor.celebchamp.ui.base.BaseDialogFragment
import java.util.Calendar
import java.util.TimeZone

/**
 * desc   : 차트 연-월 선택 팝업
 */
class ChartMonthSelectDlg : BaseDialogFragment() {

    companion object {
        /** 팝업을 열 초기 year */
        private const val BUNDLE_YEAR = "BUNDLE_YEAR"

        /** 팝업을 열 초기 month (1~12) */
        private const val BUNDLE_MONTH_1BASE = "BUNDLE_MONTH"

        /**
         * month is 1-based (1 to 12), matching the Calendar.MONTH + 1 comparison in
         * initListDataAndUI.
         */
        fun newInstance(year: Int, month: Int): ChartMonthSelectDlg {
            val bundle = Bundle()
            bundle.putInt(BUNDLE_YEAR, year)
            bundle.putInt(BUNDLE_MONTH_1BASE, month)

            val f = ChartMonthSelectDlg()
            f.arguments = bundle
            return f
        }

        /**
         * Oldest selectable year-month; the label loop stops right after adding this month.
         */
        const val CALENDAR_START_YEAR = 2024

        const val CALENDAR_START_MONTH = 7

    }

    private lateinit var binding: FragmentPopupChartYearMonthSelectBinding

    private var initYear = 0

    /** 1~12 */
    private var initMonth = 1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        isCancelable = true
        binding = FragmentPopupChartYearMonthSelectBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // Full width, wrapped height, pinned to the bottom, with a transparent window background
        // so only the inflated layout is drawn.
        dialog?.window?.let { window ->
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setWindowAnimations(R.style.myDialogAnimation)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Without arguments the year and month fall back to 1, which matches no label, so the
        // picker then starts at the newest month.
        initYear = arguments?.getInt(BUNDLE_YEAR, CALENDAR_START_YEAR) ?: 1
        initMonth = arguments?.getInt(BUNDLE_MONTH_1BASE, 1) ?: 1

        initListDataAndUI()


        binding.tvThisMonth.exSetOnSingleClickListener {
            // maxValue is the newest entry; setting value in code does not fire the change
            // listener, so the shortcut state is refreshed by hand.
            binding.numberPicker.value = binding.numberPicker.maxValue
            updateThisMonth(binding.numberPicker.value, binding.numberPicker.maxValue)
        }

        binding.btnClose.exSetOnSingleClickListener {
            dismiss()
        }

        binding.btnOk.exSetOnSingleClickListener {
            // The listener receives the displayed label text, not numeric year and month, and
            // nothing is sent if the value has no label.
            dismiss()

            binding.numberPicker.displayedValues.getOrNull(binding.numberPicker.value)?.let { timeStr ->
                positiveListener?.invoke(timeStr)
            }
        }
    }

    private fun initListDataAndUI() {
        // The Asia/Seoul zone fixes which year and month the labels show, whatever the device zone
        // is.
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Seoul"))
        calendar.timeInMillis = initTimeMilli

        // Caps the list at 100 months, so the loop also ends when the start month is never
        // reached, such as when the clock is earlier than it.
        val offsetItem = 100

        // 1-based position in the newest-first list; if no label matches it stays 1, which selects
        // the newest month.
        var selectedIdx = 1

        val list = arrayListOf<String>()

        for (idx in 1 until (offsetItem + 1)) {

            val year = calendar[Calendar.YEAR]
            val month = calendar[Calendar.MONTH] + 1

            val label = "${getString(R.string.chart_stats_year, year.toString())}    ${getString(R.string.chart_stats_month, month.toString())}"

            list.add(label)

            // year and month were read before this step back, so the checks below still refer to
            // the month just labelled.
            calendar.add(Calendar.MONTH, -1)

            // 초기화 시 선택한 연-월이면 idx 위치를 선택상태로 변경
            if (year == initYear && month == initMonth) {
                selectedIdx = idx
            }

            if (year == CALENDAR_START_YEAR && month == CALENDAR_START_MONTH) {
                break
            }
        }

        // Reversed so index 0 is the oldest month and maxValue the newest.
        val displayValueArray = list.reversed().toTypedArray()

        binding.numberPicker.minValue = 0
        binding.numberPicker.maxValue = displayValueArray.size - 1

        // Converts the newest-first position to a reversed index: with 4 labels and selectedIdx 2,
        // value is 4 - 2 = 2, the same label.
        binding.numberPicker.value = displayValueArray.size - selectedIdx
        binding.numberPicker.displayedValues = displayValueArray
        // Stops scrolling from wrapping past the oldest month around to the newest.
        binding.numberPicker.wrapSelectorWheel = false

        updateThisMonth(binding.numberPicker.value, binding.numberPicker.maxValue)

        // 현재 입력된 값을 확인하려면...
        binding.numberPicker.setOnValueChangedListener { picker, oldVal, newVal ->
            Logger.log("dev01 binding.numberPicker oldValue:$oldVal, newValue:$newVal")
            updateThisMonth(newVal, picker.maxValue)
        }
    }

    private fun updateThisMonth(newVal: Int, maxValue: Int) {
        // At the newest month the shortcut would change nothing, so it is disabled and greyed.
        if (newVal != maxValue) {
            binding.tvThisMonth.isEnabled = true
            binding.tvThisMonth.setTextColor(Color.parseColor("#353535"))
        } else {
            binding.tvThisMonth.isEnabled = false
            binding.tvThisMonth.setTextColor(Color.parseColor("#D3D3D3"))
        }

        binding.btnOk.isEnabled = true
    }

    // 팝업 열릴 때 초기 값
    private var initTimeMilli: Long = System.currentTimeMillis()

    var positiveListener: ((text: String) -> Unit)? = null

    /**
     * Stores the callback and returns the same dialog so it can be chained after newInstance.
     */
    fun positiveListener(listener: ((text: String) -> Unit)?): ChartMonthSelectDlg {
        this.positiveListener = listener
        return this
    }
}
