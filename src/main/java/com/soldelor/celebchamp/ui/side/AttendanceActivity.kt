/*
 * Shows a monthly attendance calendar and lets the user check in for today. onCreate wires the
 * clicks and two LiveData observers on AttendanceViewModel. Results from attendanceInfo go through
 * parseDataAndSetAdapter, which caches the selectable months on the first load, decides whether
 * the check-in button shows, and builds a fresh AttendanceAdapter. A check-in result from
 * attendanceResult reloads the current Seoul month and pops a completion dialog. Months move
 * between a server form such as "2024-09" and a label form such as "2024.9", and the label text in
 * tvMonth decides whether the shown month is the current one.
 */
package com.soldelor.celebchamp.ui.side

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.databinding.ActivityAttendanceBinding
import com.soldelor.celebchamp.databinding.ItemAttendanceBinding
import com.soldelor.celebchamp.ext.exDpToPx
import com.soldelor.celebchamp.ext.exMilliToDateStr2
import com.soldelor.celebchamp.ext.exPopup
import com.soldelor.celebchamp.ext.exSetOnSingleClickListener
import com.soldelor.celebchamp.mgr.AnalyticsMgr
import com.soldelor.celebchamp.mgr.DeviceMgr
import com.soldelor.celebchamp.mgr.ShareMgr
import com.soldelor.celebchamp.misc.ServerException
import com.soldelor.celebchamp.model.client.AttendanceUIItem
import com.soldelor.celebchamp.model.client.Packing
import com.soldelor.celebchamp.model.my.AttendanceInfo
import com.soldelor.celebchamp.ui.base.BaseActivity
import com.soldelor.celebchamp.util.DialogUtil
import com.soldelor.celebchamp.util.Utils
import com.soldelor.celebchamp.widget.RecyclerViewGridEqualSpaceDecoration
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class AttendanceActivity : BaseActivity() {

    override var screenName: String? = "attend_page"
    private val viewModel: AttendanceViewModel by viewModels()

    private lateinit var binding: ActivityAttendanceBinding

    /**
     * Label-form months from the server, such as "2024.9"; it stays null until the first
     * successful info load, and parseDataAndSetAdapter uses that null to tell the first load from
     * later ones.
     */
    private var selectableMonths: List<String>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityAttendanceBinding.inflate(layoutInflater).also { binding = it }.root)

        binding.ivBackArrow.exSetOnSingleClickListener {
            finish()
        }

        binding.tvMonth.exSetOnSingleClickListener {
            // Until the first load succeeds there is no list, so a tap on the month label does
            // nothing.
            val selectableList = selectableMonths ?: return@exSetOnSingleClickListener
            AlertDialog.Builder(this).apply {
                setItems(selectableList.toTypedArray()) { _, which ->
                    binding.tvMonth.text = selectableList[which]
                    // The label is set before the request, because parseDataAndSetAdapter later
                    // reads tvMonth to build day labels and to decide whether the chosen month is
                    // the current one; for example, picking "2024.9" requests "2024-09".
                    viewModel.getAttendanceInfo(cvtYearMonthClientToServer(selectableList[which]))
                }
            }.create().show()
        }

        binding.btnShare.exSetOnSingleClickListener {
            ShareMgr.shareAttendance(this, false)
        }

        binding.btnAttendance.exSetOnSingleClickListener {
            // Posts today's date from the device clock, formatted by exMilliToDateStr2.
            viewModel.postAttendance(System.currentTimeMillis().exMilliToDateStr2())
        }

        // Spacing for a five-column grid across the screen width less 40 dp; the result, converted
        // to pixels, goes to the decoration along with a fixed 20 dp value.
        val secondDecorationSpace =
            RecyclerViewGridEqualSpaceDecoration.calculateSpace(
                5,
                DeviceMgr.getWidthDp() - 40f,
                60
            )
        binding.recyclerContent.addItemDecoration(
            RecyclerViewGridEqualSpaceDecoration(
                5,
                secondDecorationSpace.exDpToPx(),
                20f.exDpToPx()
            )
        )

        viewModel.attendanceResult.observe(this) {
            when (it) {
                is Packing.Progress -> {
                    showProgress()
                }
                is Packing.Suc -> {
                    // No showProgress(false) here: the reload below emits its own Progress and
                    // Suc, and that Suc hides the progress.
                    binding.btnAttendance.visibility = View.INVISIBLE
                    // This reloads the current KST month and switches the label to it, so the new
                    // attendance shows up even if an older month was picked.
                    binding.tvMonth.text = cvtYearMonthServerToClient(todayYearMonthForAttendance())
                    viewModel.getAttendanceInfo(todayYearMonthForAttendance())

                    AnalyticsMgr.attendanceComplete()

                    AttendanceDlg.instance()
                        .screenName("attend_page_done")
                        .negativeListener {
                        }
                        .positiveListener {
                            Utils.gotoMain(this@AttendanceActivity)
                        }
                        .shareListener {
                            ShareMgr.shareAttendance(this@AttendanceActivity, true)
                        }.exPopup(this)
                }
                is Packing.Fail -> {
                    showProgress(false)
                    if (it.throwable is ServerException) {
                        // Only this one server error code opens the policy dialog; every other
                        // failure, server or not, gets the common error dialog.
                        if (it.throwable.serverError?.code == "C-CODE-0009") {
                            AttendancePolicyDlg.newInstance().exPopup(this)
                        } else {
                            DialogUtil.commonErrorDlg(this, it.throwable)
                        }
                    } else {
                        DialogUtil.commonErrorDlg(this, it.throwable)
                    }
                }
            }
        }

        viewModel.attendanceInfo.observe(this) {
            when (it) {
                is Packing.Progress -> {
                    showProgress()
                }
                is Packing.Suc -> {
                    showProgress(false)
                    parseDataAndSetAdapter(it.data)
                }
                is Packing.Fail -> {
                    showProgress(false)
                    DialogUtil.commonErrorDlg(this, it.throwable)
                }
            }
        }

        // The first request passes no month, so the view model picks which month is loaded; the
        // first Suc then labels the screen with the last selectable month.
        viewModel.getAttendanceInfo()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * A one-digit part gets a leading zero, so "2024.9" becomes "2024-09" and "2024.10" stays
     * "2024-10".
     */
    private fun cvtYearMonthClientToServer(value: String): String {
        //2024.9 => 2024-09
        return value.split(".").joinToString("-") { if (it.length == 1) "0$it" else it }
    }

    /**
     * Only a two-character part loses a leading zero, so the four-digit year is never touched;
     * "2024-10" becomes "2024.10".
     */
    private fun cvtYearMonthServerToClient(value: String): String {
        //2024-09 => 2024.9
        return value.split("-").joinToString(".") { if (it.length == 2) it.removePrefix("0") else it }
    }

    /**
     * A null result is ignored and leaves the current grid in place.
     */
    private fun parseDataAndSetAdapter(all: AttendanceInfo?) {
        all ?: return
        // "2024-09","2024-10"
        // "2024.9","2024.10"
        if (selectableMonths == null) {
            selectableMonths = all.selectableYearMonths.map { cvtYearMonthServerToClient(it) }
            binding.tvMonth.text = selectableMonths?.lastOrNull() ?: ""

            // history has one char per day: 'a' attended, 'x' not attended
            val today1To31 = Calendar.getInstance(TimeZone.getTimeZone("Asia/Seoul")).get(Calendar.DATE)
            // Today's Seoul day of month picks one character of the history; for example, on the
            // 5th it reads index 4. A history shorter than that gives null, which hides the
            // button.
            val isAbsentToday = all.attendanceHistoryOfSelectedYearMonth.getOrNull(today1To31 - 1) == 'x'
            binding.btnAttendance.visibility = if (isAbsentToday) View.VISIBLE else View.INVISIBLE
        } else {
            // On later loads the month list is replaced only when the server's last month has
            // changed, for example after the month rolls over. The label and the button visibility
            // are left as they are.
            if (selectableMonths != null && selectableMonths?.lastOrNull() != null && all.selectableYearMonths?.lastOrNull() != null) {
                if (cvtYearMonthServerToClient(all.selectableYearMonths.last()) != selectableMonths?.last()) {
                    selectableMonths = all.selectableYearMonths.map { cvtYearMonthServerToClient(it) }
                }
            }
        }


        val list = all.attendanceHistoryOfSelectedYearMonth.mapIndexed { idx, aOrX ->
            val yearMonth = binding.tvMonth.text.toString().substringAfter(".") + "."
            AttendanceUIItem(yearMonth + (idx + 1), aOrX == 'a')
        }

        // Today is marked only when the label equals the last selectable month. The index comes
        // from the server's date, so "2024-10-05" gives 4; for any other month it is null, and
        // every day is drawn as past.
        val todayIdxInThisMonth =
            if (selectableMonths?.lastOrNull()?.equals(binding.tvMonth.text) == true) {
                //todayYearMonthDateKST: yyyy-MM-dd
                all.todayYearMonthDateKST.substringAfterLast("-").toInt() - 1
            } else {
                null
            }

        // A new adapter replaces the old one on every load instead of updating it.
        AttendanceAdapter(
            list,
            todayIdxInThisMonth
        ).also {
            binding.recyclerContent.adapter = it
        }
    }

    //"2024-10"
    private fun todayYearMonthForAttendance(): String {
        // Uses the same "yyyy-MM" form as the server months, in Seoul time, so the result can be
        // converted for the label and passed to getAttendanceInfo.
        val sdf = SimpleDateFormat("yyyy-MM", Locale.KOREA)
        sdf.timeZone = TimeZone.getTimeZone("Asia/Seoul")
        return sdf.format(Date(System.currentTimeMillis()))
    }

    /**
     * Holds one month's day items; todayIdxInThisMonth is a zero-based position, or null when the
     * month shown is not the current one.
     */
    inner class AttendanceAdapter(
        private val list: List<AttendanceUIItem>,
        private val todayIdxInThisMonth: Int? = null
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        inner class IdolViewHolder(private val itemBinding: ItemAttendanceBinding) :
            RecyclerView.ViewHolder(itemBinding.root) {

            /**
             * Each branch ends in exactly one setStyle call and returns. Because views are
             * recycled, every branch must set the today tag, the background, the rose icon and the
             * text color.
             */
            fun bind(pos: Int, data: AttendanceUIItem) {
                itemBinding.run {
                    tvDay.text = data.date

                    // Applies the four visual properties together; the date color defaults to
                    // bluegray_070 unless a caller passes another one.
                    fun setStyle(
                        isToday: Boolean,
                        @DrawableRes bg: Int,
                        @DrawableRes rose: Int,
                        @ColorRes dateTxtColor: Int = R.color.bluegray_070
                    ) {
                        tvToday.isVisible = isToday
                        root.setBackgroundResource(bg)
                        ivRose.setImageResource(rose)
                        tvDay.setTextColor(this@AttendanceActivity.getColor(dateTxtColor))
                    }

                    // An attended day is styled as "on", or with the today background when it sits
                    // at today's position.
                    if (data.attended) {
                        todayIdxInThisMonth?.also {
                            if (pos == it) {
                                setStyle(
                                    isToday = true,
                                    bg = R.drawable.attendance_bg_item_today,
                                    rose = R.drawable.attendance_ic_rose_on
                                )
                                return
                            }
                        }

                        setStyle(
                            isToday = false,
                            bg = R.drawable.attendance_bg_item_on,
                            rose = R.drawable.attendance_ic_rose_on
                        )
                        return
                    }

                    // For a month other than the current one, every unattended day is drawn as
                    // "off".
                    if (todayIdxInThisMonth == null) {
                        setStyle(
                            isToday = false,
                            bg = R.drawable.attendance_bg_item_off,
                            rose = R.drawable.attendance_ic_rose_off
                        )
                        return
                    }

                    // Today, not yet attended, keeps the "coming" rose on the today background.
                    if (pos == todayIdxInThisMonth) {
                        setStyle(
                            isToday = true,
                            bg = R.drawable.attendance_bg_item_today,
                            rose = R.drawable.attendance_ic_rose_coming
                        )
                        return
                    }

                    // In the current month, unattended earlier days are "off" and later days are
                    // "coming", with lighter text.
                    if (pos < todayIdxInThisMonth) {
                        setStyle(
                            isToday = false,
                            bg = R.drawable.attendance_bg_item_off,
                            rose = R.drawable.attendance_ic_rose_off
                        )
                    } else {
                        setStyle(
                            isToday = false,
                            bg = R.drawable.attendance_bg_item_coming,
                            rose = R.drawable.attendance_ic_rose_coming,
                            dateTxtColor = R.color.bluegray_020
                        )
                    }
                }
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            return IdolViewHolder(
                ItemAttendanceBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun getItemCount(): Int {
            return list.size
        }

        /**
         * onCreateViewHolder only creates IdolViewHolder, so the cast always matches.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as? IdolViewHolder)?.bind(position, list[position])
        }
    }
}
