/*
 * Shows one or more chart certification cards and lets the user save or share a screenshot of the
 * current card. onCreate reads the certification list, group chart, chart detail and sector id
 * from the intent, and leaves at once if the list is missing or empty. initialize always draws the
 * first entry into a fixed single card. When there are two or more entries it also shows a preview
 * pager whose page changes redraw that single card, so the fixed card always mirrors the selected
 * page. Save and share both hide the pager, crop a bitmap of the capture region, then either hand
 * it to ImageUtil for an external file or cache it and pass it to ShareMgr.
 */
package com.soldelor.celebchamp.ui.main.chart

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.IntentCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.databinding.ActivityChartCertificationBinding
import com.soldelor.celebchamp.databinding.ViewChartCertificationCardBinding
import com.soldelor.celebchamp.ext.ToastEx
import com.soldelor.celebchamp.ext.exCelebTimeToDateStr3
import com.soldelor.celebchamp.ext.exChangeFontSizeByLine
import com.soldelor.celebchamp.ext.exDpToPx
import com.soldelor.celebchamp.ext.exSetOnSingleClickListener
import com.soldelor.celebchamp.ext.exToCommaText
import com.soldelor.celebchamp.ext.exToPercentString
import com.soldelor.celebchamp.mgr.AnalyticsMgr
import com.soldelor.celebchamp.mgr.DeviceMgr
import com.soldelor.celebchamp.mgr.Logger
import com.soldelor.celebchamp.mgr.ShareMgr
import com.soldelor.celebchamp.model.chart.ChartDetail
import com.soldelor.celebchamp.model.chart.GroupChart
import com.soldelor.celebchamp.model.client.CertificationEx
import com.soldelor.celebchamp.ui.base.BaseActivity
import com.soldelor.celebchamp.ui.main.chart.detail.ChartDetailActivity
import com.soldelor.celebchamp.util.GlideUtil
import com.soldelor.celebchamp.util.ImageUtil
import com.soldelor.celebchamp.util.ViewPager2Util
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ChartCertificationActivity: BaseActivity() {
    /**
     * Intent extra keys that callers must use when they start this screen.
     */
    companion object {

        const val BUNDLE_CERTIFICATION_EX_LIST = "BUNDLE_CERTIFICATION_EX_LIST"
        const val BUNDLE_GROUP_CHART = "BUNDLE_GROUP_CHART"
        const val BUNDLE_CHART_DETAIL = "BUNDLE_CHART_DETAIL"
        const val BUNDLE_SECTOR_ID = "BUNDLE_SECTOR_ID"

    }

    lateinit var binding: ActivityChartCertificationBinding

    /**
     * Comes from the intent. A null or empty list ends the activity in onCreate, so the code after
     * that check sees at least one entry.
     */
    private var mCertificationEx: List<CertificationEx>? = null
    private var mGroupChart: GroupChart? = null
    private var mChartDetail: ChartDetail? = null
    private var mSectorId: String? = null

    /**
     * Stays true when no GroupChart was passed, so the celeb colors and background are the
     * fallback.
     */
    private var isCelebChart: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityChartCertificationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // IntentCompat gives the typed Parcelable lookup on every API level, so no version branch
        // is needed here.
        mCertificationEx = intent?.let {
            IntentCompat.getParcelableArrayListExtra(it, BUNDLE_CERTIFICATION_EX_LIST, CertificationEx::class.java)
        }

        mGroupChart = intent?.let {
            IntentCompat.getParcelableExtra(it, BUNDLE_GROUP_CHART, GroupChart::class.java)
        }

        mChartDetail = intent?.let {
            IntentCompat.getParcelableExtra(it, BUNDLE_CHART_DETAIL, ChartDetail::class.java)
        }

        mSectorId = intent?.getStringExtra(BUNDLE_SECTOR_ID)

        mGroupChart?.let {
            isCelebChart = ChartDetailActivity.isCelebChart(it)
        }

        // The early return keeps the click handlers and initialize from running for a screen that
        // is already finishing.
        if (mCertificationEx == null || (mCertificationEx?.isEmpty() == true)) {
            finish()
            return
        }

        binding.ivBackArrow.exSetOnSingleClickListener { finish() }
        binding.btnSave.exSetOnSingleClickListener {
            // With more than one card the pager and tabs sit over the single card. They are hidden
            // only for the capture, which finishes inside screenCaptureToExternalFile before the
            // views are shown again, so the bitmap shows just the single card that mirrors the
            // selected page.
            if ((mCertificationEx?.size ?: 0) > 1) {

                binding.layoutViewPager.visibility = View.INVISIBLE
                binding.tabLayoutCard.visibility = View.INVISIBLE

                screenCaptureToExternalFile()

                binding.layoutViewPager.visibility = View.VISIBLE
                binding.tabLayoutCard.visibility = View.VISIBLE
            } else {
                screenCaptureToExternalFile()
            }
        }
        // Same hide, capture, restore sequence as the save button, but the bitmap goes to sharing
        // instead.
        binding.btnShare.exSetOnSingleClickListener {
            if ((mCertificationEx?.size ?: 0) > 1) {

                binding.layoutViewPager.visibility = View.INVISIBLE
                binding.tabLayoutCard.visibility = View.INVISIBLE

                screenCaptureToShare()

                binding.layoutViewPager.visibility = View.VISIBLE
                binding.tabLayoutCard.visibility = View.VISIBLE
            } else {
                screenCaptureToShare()
            }
        }

        initialize()

    }

    private fun initialize() {

        binding.tvTitle.text = getString(R.string.bizchart_certificate_gnb_title, mGroupChart?.name ?: "")
        // Missing start or end values are formatted from an empty string instead of null.
        binding.tvPeriod.text = "${(mChartDetail?.startAt ?: "").exCelebTimeToDateStr3(this)} ~ ${(mChartDetail?.endAt ?: "").exCelebTimeToDateStr3(this)}"

        if (isCelebChart) {
            changeStatusBarColor("#E256A2")
            binding.rootLayout.setBackgroundResource(R.drawable.chart_bg_certification_main_celeb)
        } else {
            changeStatusBarColor("#191C60")
            binding.rootLayout.setBackgroundResource(R.drawable.chart_bg_certification_main_partner)
        }

        mCertificationEx?.let { certificationList ->

            certificationList.firstOrNull()?.let { certificationEx ->
                drawCertification(binding.layoutSingleCard, certificationEx)
            }

            if (certificationList.size > 1) {

                binding.layoutViewPager.visibility = View.VISIBLE
                binding.tabLayoutCard.visibility = View.VISIBLE

                val deviceConfigWidthDp = DeviceMgr.deviceWidthDp.toInt()

                val cardWidthDp = 166
                // Side padding centers a 166dp card. For example, a 360dp wide device gives 180 -
                // 166 = 14dp, and that dp value is then converted through exDpToPx.
                val padding = ((deviceConfigWidthDp / 2) - cardWidthDp).exDpToPx().toInt()
                val pageMargin = 16f.exDpToPx()
                ViewPager2Util.initPreviewViewPager(binding.viewPagerCard, padding, pageMargin)

                val adapter = CertificationAdapter(certificationList)
                binding.viewPagerCard.adapter = adapter

                // The empty tab configurator only creates one tab per page, used as a page
                // indicator.
                TabLayoutMediator(
                    binding.tabLayoutCard,
                    binding.viewPagerCard
                ) { _, _ -> }.attach()

                binding.viewPagerCard.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {
                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    }

                    // Redraws the fixed single card so that it, and therefore any later capture,
                    // matches the page now selected.
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        certificationList.getOrNull(position)?.let { certificationEx ->
                            drawCertification(binding.layoutSingleCard, certificationEx)
                        }
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                        super.onPageScrollStateChanged(state)
                        // The single card is hidden while the user drags and shown again at rest.
                        // SCROLL_STATE_SETTLING is not handled, so the card keeps whatever
                        // visibility it already had.
                        when (state) {
                            ViewPager2.SCROLL_STATE_IDLE -> {
                                binding.layoutSingleCard.root.visibility = View.VISIBLE
                            }
                            ViewPager2.SCROLL_STATE_DRAGGING -> {
                                binding.layoutSingleCard.root.visibility = View.INVISIBLE
                            }
                        }
                    }
                })
            }
        }

    }

    /**
     * Takes a color string in the format Color.parseColor accepts. An invalid string throws
     * IllegalArgumentException there.
     */
    private fun changeStatusBarColor(color: String) {

        window?.let {window: Window ->
            window.decorView?.let { view: View->

                window.statusBarColor = Color.parseColor(color)

                // Both branches clear the light status bar appearance, so the status bar icons are
                // drawn light on the colored bar.
                if (Build.VERSION.SDK_INT >= 35) {
                    // Android 15 이상에서는 WindowInsetsControllerCompat을 사용
                    WindowInsetsControllerCompat(window, view).apply {
                        isAppearanceLightStatusBars = false // 어두운 배경이므로 밝은 아이콘으로 설정
                    }
                } else {
                    // Android 14 이하에서는 기존 방식으로 상태 표시줄 아이콘 색상 설정
                    view.systemUiVisibility = view.windowSystemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                }

            }
        }

    }

    /**
     * Pager adapter that reuses drawCertification on the activity, so pager pages and the single
     * card are drawn the same way.
     */
    inner class CertificationAdapter(private val list: List<CertificationEx>): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int {
            return list.size
        }

        /**
         * onCreateViewHolder only ever creates IdolViewHolder, so the safe cast always succeeds
         * here.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as? IdolViewHolder)?.bind(list[position])
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            return IdolViewHolder(
                ViewChartCertificationCardBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        inner class IdolViewHolder(private val itemBinding: ViewChartCertificationCardBinding): RecyclerView.ViewHolder(itemBinding.root) {
            fun bind(data: CertificationEx) {
                drawCertification(itemBinding, data)
            }
        }
    }

    /**
     * Fills one card binding from a CertificationEx. Both the fixed single card and each pager
     * page are drawn through here.
     */
    fun drawCertification(binding: ViewChartCertificationCardBinding, data: CertificationEx) {

        binding.tvRanking.text = getString(R.string.celebchart_certificate_rank, data.certification.rank)

        GlideUtil.circleCrop(
            binding.root,
            binding.ivProfileImage,
            data.certification.voteCandidate?.imgUrl
        )

        binding.ivName.text = data.certification.voteCandidate?.name

        //항상 2줄로 세팅
        binding.ivName.exChangeFontSizeByLine(
            data.certification.voteCandidate?.name ?: "", (DeviceMgr.getWidthDp() - 54*2).toFloat(), 2, true, 18f, 13f
        ) { }

        // A null percentForClient leaves the text empty.
        binding.tvPercent.text = data.candidateEx.percentForClient?.exToPercentString()
        binding.tvCount.text = data.candidateEx.voteTotalCount.exToCommaText()
        
        binding.tvDate.text = data.certification.updatedAt.exCelebTimeToDateStr3(binding.tvDate.context)

        binding.tvNickname.text = data.certification.user?.nickname
        binding.tvAttendCount.text = getString(R.string.celebchart_voting_count_times, data.certification.voteCount)
        binding.tvAttendRose.text = data.certification.spentCurrencyAmount.exToCommaText()

    }

    //region SAVE FILE
    //TODO 권한처리 체크
    private var tempScreenBitmapForLowerAPI29: Bitmap? = null

    /**
     * Registered as a property initializer so the launcher exists before the activity is started,
     * which the Activity Result API requires. It handles the result on API 29 and below by writing
     * the held bitmap into the content Uri the picker returned.
     */
    private val alForFileSaveForLowerAPI29 = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
        /** 구버전 전용 처리 **/
        // 1. 이미지를 content 스키마 형태로 외부에 일단 생성.
        if (activityResult.resultCode == Activity.RESULT_OK && activityResult.data != null) {
            activityResult.data?.data?.let { uri -> // 이미지 파일의 Uri("content://~~~")

                Logger.log("devtag screenCaptureToBitmap 구버전 activity result:$uri")

                // 2. 생성된 이미지 Uri 를 이용해서 해당 Uri 에 압축된 비트맵(옵션에 따라 비트맵) 저장(파일 쓰기)
                tempScreenBitmapForLowerAPI29?.let { bitmap ->
                    ImageUtil.bitmapToContentUri(this, bitmap, uri)
                    // The callback writes only when a bitmap is held, and on API 29 and below. A
                    // cancelled result or a non-OK code leaves the bitmap held until the next save
                    // replaces it.
                    tempScreenBitmapForLowerAPI29 = null // 재활용 되지 않도록 즉시 nullify
                }
            }
        }
    }

    /**
     * Caches the cropped capture first, because ShareMgr needs a file path along with the bitmap's
     * pixel size.
     */
    private fun screenCaptureToShare() {

        val captureBitmap = captureAndCrop()

        ImageUtil.saveImageToMyCache(
            this,
            captureBitmap,
            createFileName(),
            true
        ) { imgPath ->
            if (imgPath != null && imgPath.isNotEmpty()) {

                // Copied into locals so the null check below smart-casts them for the ShareMgr
                // call.
                val groupChart = mGroupChart
                val chartDetail = mChartDetail
                val sectorId = mSectorId

                if (groupChart == null || chartDetail == null || sectorId == null) {
                    ToastEx.show(R.string.error_not_define)
                    return@saveImageToMyCache
                }

                // With a single certification the pager has no adapter and currentItem stays 0, so
                // the first entry's name is used.
                val artistName = mCertificationEx?.getOrNull(binding.viewPagerCard.currentItem)?.candidateEx?.name ?: ""

                ShareMgr.shareChartCertificate(
                    this,
                    groupChart,
                    chartDetail,
                    sectorId,
                    artistName,
                    File(imgPath),
                    captureBitmap.width,
                    captureBitmap.height
                )

            } else {
                ToastEx.show(R.string.error_not_define)
            }
        }
    }

    private fun screenCaptureToExternalFile() {

        // The analytics event is logged only when a GroupChart was passed. Non-celeb charts add
        // the chart id under an extra key, and celeb charts pass nulls for that pair.
        mGroupChart?.let {
            val isCelebChart = ChartDetailActivity.isCelebChart(it)
            val artistName = mCertificationEx?.getOrNull(binding.viewPagerCard.currentItem)?.candidateEx?.name ?: ""
            AnalyticsMgr.eventLog(
                "chart_certificate_click_save",
                "artist_id",
                artistName,
                if (isCelebChart) null else { "chart_affl_view_id" },
                if (!isCelebChart) { it.id } else null
            )
        }

        val captureBitmap = captureAndCrop()

        // API 29 이하에서는 결과 콜백에서 저장할 수 있도록 비트맵을 보관
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            tempScreenBitmapForLowerAPI29 = captureBitmap
        }
        ImageUtil.bitmapToExternalFile(
            bitmap = captureBitmap,
            targetFileName = createFileName(),
            activityLauncherForLower29 = alForFileSaveForLowerAPI29
        )
    }

    /**
     * Renders rootLayout to a bitmap and crops it to layoutCaptureRegion2.
     */
    private fun captureAndCrop(): Bitmap {
        // 캡쳐할 화면 영역
        val captureBitmap = ImageUtil.getBitmapFromView(view = binding.rootLayout)

        val imagePosition = IntArray(2)
        binding.layoutCaptureRegion2.getLocationInWindow(imagePosition)
        val width = binding.layoutCaptureRegion2.measuredWidth
        val height = binding.layoutCaptureRegion2.measuredHeight

        val startX = imagePosition[0]
        // getLocationInWindow counts from the window's top, so the status bar height is subtracted
        // to move the y offset into rootLayout's bitmap coordinates.
        val startY = imagePosition[1] - getStatusBarHeight(this)

        // Negative offsets are clamped to 0, and the region's measured size is capped at the full
        // bitmap's size.
        return Bitmap.createBitmap(
            captureBitmap,
            if (startX < 0) 0 else startX,
            if (startY < 0) 0 else startY,
            if (width < captureBitmap.width) width else captureBitmap.width,
            if (height < captureBitmap.height) height else captureBitmap.height
        )
    }

    private fun getStatusBarHeight(activity: Activity): Int {
        return getStatusBarHeight(activity.applicationContext)
    }

    /**
     * If the system dimen is not found, getIdentifier returns 0 and getDimensionPixelSize throws.
     * The catch turns any such failure into a height of 0.
     */
    private fun getStatusBarHeight(context: Context): Int {
        return try {
            val resId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
            context.resources.getDimensionPixelSize(resId)
        } catch (e: Exception) { 0 }
    }

    /**
     * The name carries a local time stamp down to the second, so two captures in the same second
     * get the same file name.
     */
    private fun createFileName(): String {
        val current = System.currentTimeMillis()
        return "celebchamp_chart_certification_${SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date(current))}.png"
    }

    //endregion

}
