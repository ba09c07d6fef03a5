/*
 * Builds the home tab: it requests home, banner-popup, floating-promotion, attendance and
 * invite-badge data from four view models and redraws its sections from their Packing results in
 * LiveData observers. The home result drives the top banner pager, event card, top-three ranking,
 * broadcast, ongoing and past-reward vote lists, and the empty-state message; each vote list is a
 * RecyclerView served by one of the inner adapters. Two popup dialogs are chained: the attendance
 * result is what triggers the banner-popup request, and laterShowPopups records which of them is
 * still owed. Lifecycle callbacks start and stop the banner auto-slide and pause, resume and
 * destroy the ad views, including those held by the ongoing list's adapter.
 */
package com.soldelor.celebchamp.ui.main.home

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.PopupWindow
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.databinding.FragmentMainHomeBinding
import com.soldelor.celebchamp.databinding.ItemHomeFloatingBinding
import com.soldelor.celebchamp.databinding.ItemMainVoteContentBinding
import com.soldelor.celebchamp.databinding.ItemMainVoteContentHorizontalBinding
import com.soldelor.celebchamp.databinding.ItemMainVoteTagBinding
import com.soldelor.celebchamp.ext.exCelebTimeToDateStr
import com.soldelor.celebchamp.ext.exDpToPx
import com.soldelor.celebchamp.ext.exSetOnSingleClickListener
import com.soldelor.celebchamp.ext.exToCommaText
import com.soldelor.celebchamp.mgr.AnalyticsMgr
import com.soldelor.celebchamp.mgr.DeviceMgr
import com.soldelor.celebchamp.mgr.LinkMgr
import com.soldelor.celebchamp.mgr.Logger
import com.soldelor.celebchamp.mgr.MeMgr
import com.soldelor.celebchamp.mgr.SPMgr
import com.soldelor.celebchamp.model.AuthResult
import com.soldelor.celebchamp.model.client.Packing
import com.soldelor.celebchamp.model.home.HomeVote
import com.soldelor.celebchamp.model.home.HomeVoteCeleb
import com.soldelor.celebchamp.model.home.Promotion
import com.soldelor.celebchamp.model.vote.VoteCandidate
import com.soldelor.celebchamp.ui.base.MainTabFragment
import com.soldelor.celebchamp.ui.side.AttendanceViewModel
import com.soldelor.celebchamp.ui.side.SidebarComposeActivity
import com.soldelor.celebchamp.ui.test.TestActivityActivity
import com.soldelor.celebchamp.ui.vote.VoteDetailActivity
import com.soldelor.celebchamp.util.DateUtil
import com.soldelor.celebchamp.util.DialogUtil
import com.soldelor.celebchamp.util.EnvironmentUtil
import com.soldelor.celebchamp.util.GlideUtil
import com.soldelor.celebchamp.util.ImageUtil
import com.soldelor.celebchamp.util.ViewPagerSlidUtil
import com.soldelor.celebchamp.widget.AdBanner
import com.soldelor.celebchamp.widget.ImagePagerAdapter
import com.soldelor.celebchamp.widget.RecyclerViewDecoration
import com.soldelor.celebchamp.widget.RecyclerViewHorizontalDecoration
import java.text.SimpleDateFormat
import java.util.Timer
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

/**
 * Tab fragment whose view state lives in one view binding, so binding must be set by onCreateView
 * before any other member that touches views runs.
 */
class MainHomeFragment : MainTabFragment() {

    /**
     * Assigned in onCreateView; every view update in this class goes through it, and reading it
     * earlier throws because the property is lateinit.
     */
    private lateinit var binding: FragmentMainHomeBinding
    /**
     * Tracks whether the go-to-top button was last shown, so repeated scroll callbacks with the
     * same direction do nothing.
     */
    private var goToTopButtonShow = false
    /**
     * Time in milliseconds of the last invite-badge request, compared against
     * inviteRewardCooldownMs by checkSideBarBadge.
     */
    private var lastInviteRewardCheckTime = 0L
    /**
     * Used both as the fragment-manager tag of the attendance dialog and as the marker stored in
     * laterShowPopups.
     */
    private val ATTENDANCE_DLG = "ATTENDANCE_DLG"
    private val BANNER_DLG = "BANNER_DLG"
    /**
     * Tags of popups still owed to the user. Both are added on first creation, and onStop adds
     * back any popup it dismissed; the attendance observer removes each tag once it has acted on
     * it, so each popup is handled at most once per entry.
     */
    private val laterShowPopups = ArrayList<String>()

    /**
     * Each view model is scoped to this fragment, so its LiveData outlives view recreation and the
     * observers in onViewCreated receive the latest value again.
     */
    internal val homeViewModel by viewModels<HomeViewModel>()
    private val bannerViewModel by viewModels<HomeBannerViewModel>()
    private val attendanceViewModel by viewModels<AttendanceViewModel>()

    /**
     * Created once per fragment and reattached in onViewCreated, so submitList can diff new
     * floating promotions against the list already shown.
     */
    private val homeFloatingAdapter = HomeFloatingAdapter()
    private val inviteRewardCooldownMs = 800L

    /**
     * Asks for the invite badge at most once per 800 ms: a call at 1000 ms after one at 500 ms is
     * dropped (500 < 800), while one at 1400 ms passes and moves the stamp to 1400.
     */
    private fun checkSideBarBadge() {
        val now = System.currentTimeMillis()
        if (now - lastInviteRewardCheckTime < inviteRewardCooldownMs) return
        lastInviteRewardCheckTime = now
        homeViewModel.getInviteRewardBadge()
    }

    /**
     * Loads the promotions into the banner pager and installs a touch listener that treats a short
     * touch as a tap on the current page and a longer one as a swipe.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun homeBannerViewPagerUI(data: List<Promotion>) {
        // Splits the promotions into three parallel lists, so index i in ids, imgUrls and
        // deepLinks always refers to the same promotion.
        val ids = ArrayList<String>()
        val imgUrls = ArrayList<String>()
        val deepLinks = ArrayList<String>()

        data.forEach {
            ids.add(it.id)
            imgUrls.add(it.imagePath)
            deepLinks.add(it.deepLink)
        }

        val adapter = ImagePagerAdapter(
            "HOME_BANNER",
            binding.layoutMainContent.innerLayoutHomeBanner.root.context,
            layoutInflater,
            binding.layoutMainContent.innerLayoutHomeBanner.root,
            imgUrls,
            null,
            ids,
            360,
            270
        )

        binding.layoutMainContent.innerLayoutHomeBanner.viewPager.setAdapter(adapter)

        // With two or more images the pager starts on page 1 and auto-slides with an interval
        // value of 5000; a single image gets neither, so it stays still.
        if (imgUrls.size > 1) {
            binding.layoutMainContent.innerLayoutHomeBanner.viewPager.setCurrentItem(1)
            ViewPagerSlidUtil.startSlide(
                "HOME_BANNER",
                Timer(),
                binding.layoutMainContent.innerLayoutHomeBanner.viewPager,
                5000
            )
        }

        // Returning false at the end lets the pager handle every event as well, so swiping keeps
        // working while this listener only observes.
        binding.layoutMainContent.innerLayoutHomeBanner.viewPager.setOnTouchListener(object :
            View.OnTouchListener {
            // Raw X of the last ACTION_DOWN, reset to -1 after each ACTION_UP.
            var positionX = -1

            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                if (event?.action == MotionEvent.ACTION_DOWN) {
                    positionX = event.rawX.roundToInt()
                }

                if (event?.action == MotionEvent.ACTION_UP) {
                    // Any lift of the finger stops the auto-slide; only the swipe branch below
                    // starts it again, so after a tap the slide stays off until onResume restarts
                    // it.
                    ViewPagerSlidUtil.endSlid("HOME_BANNER")
                    val movePosition = abs(positionX - event.rawX.roundToInt())
                    // A movement under 10 px between down and up counts as a tap; for example,
                    // down at 300 and up at 305 gives 5 and opens the link.
                    if (movePosition < 10) {
                        val currentItem = binding.layoutMainContent.innerLayoutHomeBanner.viewPager.currentItem
                        // Page index minus one, clamped into the link list: with three links, page
                        // 1 gives 0, page 0 gives 0, page 3 gives 2 and page 4 also gives 2.
                        var position = currentItem - 1
                        if (position < 0) position = 0
                        else if (currentItem >= deepLinks.size) position = deepLinks.size - 1

                        // An empty link list skips the jump, which would otherwise index an empty
                        // list.
                        if (deepLinks.isNotEmpty()) {
                            activity?.let {
                                LinkMgr.dynamicLink(
                                    it, deepLinks[position],
                                    "h_banner"
                                )
                                AnalyticsMgr.homeBannerClick(ids[position])
                            }
                        }
                    } else {
                        // After a swipe the auto-slide is restarted with a new Timer, but only
                        // when the adapter holds more than one page.
                        val adapter =
                            binding.layoutMainContent.innerLayoutHomeBanner.viewPager.adapter as ImagePagerAdapter
                        if (adapter.count > 1) ViewPagerSlidUtil.startSlide(
                            "HOME_BANNER",
                            Timer(),
                            binding.layoutMainContent.innerLayoutHomeBanner.viewPager,
                            5000
                        )
                    }

                    positionX = -1
                }

                return false
            }
        })
    }

    /**
     * Shows one section per reward type of the user's celebs' votes (advertisements, donations,
     * other rewards) and shows the wrapping layout only if at least one section has items; the
     * second argument is not read here.
     */
    private fun layoutExistCelebUI(
        myCelebsVotesByRewardTypes: HomeVoteCeleb,
        myCelebsFirstRankedPastVotesByRewardTypes: HomeVoteCeleb
    ) {
        // Becomes true as soon as any of the three sections is shown; if all three lists are null
        // or empty, the whole layoutExistCeleb block is hidden.
        var isVisibleExistCeleb = false

        val advertisements = myCelebsVotesByRewardTypes.advertisements
        if (!advertisements.isNullOrEmpty()) {
            // Each shown section gets a fresh HomeContentAdapter with its own voteDetailPath
            // value, which is passed on to VoteDetailActivity when an item is opened, and loads
            // its own ad.
            binding.layoutMainContent.layoutAdvertisement.root.visibility = View.VISIBLE
            binding.layoutMainContent.layoutAdvertisement.recyclerContent.adapter =
                HomeContentAdapter(
                    advertisements,
                    voteDetailPath = "h_vote_promo"
                )
            binding.layoutMainContent.layoutAdvertisement.tvTitle.text = getString(R.string.home_title_celeb)
            binding.layoutMainContent.layoutAdvertisement.adView.loadAd()
            isVisibleExistCeleb = true
        } else binding.layoutMainContent.layoutAdvertisement.root.visibility = View.GONE

        val donations = myCelebsVotesByRewardTypes.donations
        if (!donations.isNullOrEmpty()) {
            binding.layoutMainContent.layoutDonation.root.visibility = View.VISIBLE
            binding.layoutMainContent.layoutDonation.recyclerContent.adapter = HomeContentAdapter(
                donations,
                voteDetailPath = "h_vote_dona"
            )
            binding.layoutMainContent.layoutDonation.tvTitle.text = getString(R.string.home_title_donation)
            binding.layoutMainContent.layoutDonation.adView.loadAd()
            isVisibleExistCeleb = true
        } else binding.layoutMainContent.layoutDonation.root.visibility = View.GONE

        val etc = myCelebsVotesByRewardTypes.etc
        if (!etc.isNullOrEmpty()) {
            binding.layoutMainContent.layoutReward.root.visibility = View.VISIBLE
            binding.layoutMainContent.layoutReward.recyclerContent.adapter = HomeContentAdapter(
                etc,
                voteDetailPath = "h_vote_reward"
            )
            binding.layoutMainContent.layoutReward.tvTitle.text = getString(R.string.home_title_reward)
            binding.layoutMainContent.layoutReward.adView.loadAd()
            isVisibleExistCeleb = true
        } else binding.layoutMainContent.layoutReward.root.visibility = View.GONE

        if (isVisibleExistCeleb) binding.layoutMainContent.layoutExistCeleb.visibility = View.VISIBLE
        else binding.layoutMainContent.layoutExistCeleb.visibility = View.GONE
    }

    /**
     * Shows or hides the go-to-top button only when the requested state differs from
     * goToTopButtonShow, so the animation is started once per change rather than on every scroll
     * event.
     */
    private fun showHideGoToTopButtonm(isShow: Boolean) {
        if (isShow) {
            if (goToTopButtonShow) return

            goToTopButtonShow = true
            // Moves the button back to a translation of 0 dp; the hide branch moves it 200 dp
            // down, both over 100 ms.
            binding.ivGotoTop.animate()
                .translationY(0f.exDpToPx().toFloat())
                .setDuration(100)
            binding.ivGotoTop.visibility = View.VISIBLE
        } else {
            if (!goToTopButtonShow) return

            goToTopButtonShow = false
            binding.ivGotoTop.animate()
                .translationY(200f.exDpToPx().toFloat())
                .setDuration(100)
            binding.ivGotoTop.visibility = View.GONE
        }
    }

    /**
     * analytics start
     */

    override fun analyticsProcessWhenActivated(isFirst: Boolean) {
        // Runs each time this tab becomes active; it logs the screen view and the home_view event,
        // then asks for the invite badge subject to the 800 ms cooldown.
        AnalyticsMgr.screenView(
            "home",
            javaClass.simpleName
        )
        AnalyticsMgr.eventLog("home_view")
        
        checkSideBarBadge()
    }

    /**
     * Logs a view of the banner currently on screen, using the ids kept by the pager adapter;
     * nothing is logged when the pager has no adapter or no ids.
     */
    fun bannerResumeEvent() {
        if (binding.layoutMainContent.innerLayoutHomeBanner.viewPager.adapter != null) {
            val adapter = binding.layoutMainContent.innerLayoutHomeBanner.viewPager.adapter as ImagePagerAdapter
            // A null id list counts as size 0, which skips all logging.
            val size = adapter.ids?.size ?: 0
            if (size != 0) {
                // With a single banner, id 0 is logged directly, since the pager is never moved to
                // page 1 in that case.
                if (size == 1) {
                    adapter.ids?.get(0)?.let {
                        AnalyticsMgr.homeBannerView(it)
                    }
                } else {
                    // With several banners the page index is shifted down by one and clamped: with
                    // three ids, page 1 logs id 0, page 0 logs id 0 and page 4 logs id 2.
                    var position = binding.layoutMainContent.innerLayoutHomeBanner.viewPager.currentItem - 1
                    if (position < 0) position = 0
                    else if (position >= size) position = size - 1

                    adapter.ids?.get(position)?.let {
                        AnalyticsMgr.homeBannerView(it)
                    }
                }
            }
        }
    }

    /**
     * analytics end
     */


    /**
     * base start
     */

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated without being attached, and its root is returned to the fragment
        // manager, which attaches it.
        binding = FragmentMainHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Stops the shared HOME_BANNER slide before releasing the ads, so its timer no longer moves
     * the pager.
     */
    override fun onDestroy() {
        super.onDestroy()

        // stop banner slide
        ViewPagerSlidUtil.endSlid("HOME_BANNER")

        // Only ads whose views are set visible are destroyed. An exception from any of these
        // calls is logged and ends the remaining destroy calls.
        try {
            binding.layoutMainContent.also {
                if (it.adView.visibility == View.VISIBLE) it.adView.destroy()

                if (it.layoutBroadcast.adView.visibility == View.VISIBLE) it.layoutBroadcast.adView.destroy()

                if (it.layoutOngoing.recyclerContent.visibility == View.VISIBLE)
                    (it.layoutOngoing.recyclerContent.adapter as? HomeContentAdapter)?.destroyAdView()

                if (it.layoutOngoing.adView.visibility == View.VISIBLE) it.layoutOngoing.adView.destroy()

                if (it.layoutAdvertisement.adView.visibility == View.VISIBLE) it.layoutAdvertisement.adView.destroy()

                if (it.layoutDonation.adView.visibility == View.VISIBLE) it.layoutDonation.adView.destroy()

                if (it.layoutReward.adView.visibility == View.VISIBLE) it.layoutReward.adView.destroy()

                if (it.adViewBenefit.visibility == View.VISIBLE) it.adViewBenefit.destroy()
            }
        } catch (e: Exception) {
            Logger.log("MainHomeFragment Ads destroy error...")
        }
    }

    /**
     * Logs the visible banner, restarts its auto-slide and resumes every ad that is on screen; the
     * slide is started here even when the pager holds a single page.
     */
    override fun onResume() {
        super.onResume()

        // bannerSlide
        bannerResumeEvent()
        ViewPagerSlidUtil.startSlide(
            "HOME_BANNER",
            Timer(),
            binding.layoutMainContent.innerLayoutHomeBanner.viewPager,
            5000
        )

        // A non-empty queue means a popup is still owed, so attendance info is requested again;
        // its observer then shows the owed dialogs.
        if (laterShowPopups.isNotEmpty()) // refresh attendance info
            attendanceViewModel.getAttendanceInfo()

        // resume ads
        binding.layoutMainContent.also {
            // isShown is true only if the view and all its ancestors are visible, so ads inside
            // hidden sections are left paused.
            if (it.adView.isShown) it.adView.resume()

            if (it.layoutBroadcast.adView.isShown) it.layoutBroadcast.adView.resume()

            // The ongoing list's adapter holds the ads inside its rows; this cast assumes that
            // adapter is a HomeContentAdapter whenever the list is shown.
            if (it.layoutOngoing.recyclerContent.isShown)
                (it.layoutOngoing.recyclerContent.adapter as HomeContentAdapter).resumeAdView()

            if (it.layoutOngoing.adView.isShown) it.layoutOngoing.adView.resume()

            if (it.layoutAdvertisement.adView.isShown) it.layoutAdvertisement.adView.resume()

            if (it.layoutDonation.adView.isShown) it.layoutDonation.adView.resume()

            if (it.layoutReward.adView.isShown) it.layoutReward.adView.resume()

            if (it.adViewBenefit.isShown) it.adViewBenefit.resume()
        }
    }

    /**
     * Stops the banner slide, takes down any popup that is on screen and pauses the visible ads;
     * onResume reverses each step.
     */
    override fun onStop() {
        super.onStop()

        // stop banner slide
        ViewPagerSlidUtil.endSlid("HOME_BANNER")

        activity?.let {
            val attendanceDlg = it.supportFragmentManager.findFragmentByTag(ATTENDANCE_DLG)
            // A dialog visible while the fragment stops is dismissed and its tag re-queued, so the
            // attendance observer will bring it up again after onResume refreshes attendance.
            if (attendanceDlg != null && attendanceDlg.isVisible) {
                laterShowPopups.add(ATTENDANCE_DLG)
                (activity?.supportFragmentManager?.findFragmentByTag(ATTENDANCE_DLG) as? DialogFragment)?.dismissAllowingStateLoss()
            }
        }

        activity?.let {
            val bannerDlg = it.supportFragmentManager.findFragmentByTag(BANNER_DLG)
            if (bannerDlg != null && bannerDlg.isVisible) {
                laterShowPopups.add(BANNER_DLG)
                (activity?.supportFragmentManager?.findFragmentByTag(BANNER_DLG) as? DialogFragment)?.dismissAllowingStateLoss()
            }
        }

        // pause ads
        binding.layoutMainContent.also {
            if (it.adView.isShown) it.adView.pause()

            if (it.layoutBroadcast.adView.isShown) it.layoutBroadcast.adView.pause()

            if (it.layoutOngoing.recyclerContent.isShown)
                (it.layoutOngoing.recyclerContent.adapter as HomeContentAdapter).pauseAdView()

            if (it.layoutOngoing.adView.isShown) it.layoutOngoing.adView.pause()

            if (it.layoutAdvertisement.adView.isShown) it.layoutAdvertisement.adView.pause()

            if (it.layoutDonation.adView.isShown) it.layoutDonation.adView.pause()

            if (it.layoutReward.adView.isShown) it.layoutReward.adView.pause()

            if (it.adViewBenefit.isShown) it.adViewBenefit.pause()
        }
    }

    /**
     * Wires click and scroll handlers, queues the popups on first creation, starts the home and
     * floating requests, and registers one observer per LiveData; each observer redraws its own
     * part of the screen.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The logo opens the test screen only when EnvironmentUtil.isDevMode() is true; otherwise
        // the click does nothing.
        binding.ivLogo.exSetOnSingleClickListener {
            if (EnvironmentUtil.isDevMode()) {
                activity?.let {
                    Intent(activity, TestActivityActivity::class.java).also { i -> it.startActivity(i) }
                }
            }
        }

        binding.ivMenu.exSetOnSingleClickListener {
            activity?.let {
                Intent(activity, SidebarComposeActivity::class.java).also { i -> it.startActivity(i) }
            }
        }

        // badge debug
        if (EnvironmentUtil.isDevMode()) {
            // Dev-mode long press on the menu icon opens a three-item list: the first two items
            // force the badge icon on or off, and the third stores a fixed token and then asks for
            // the badge, still subject to the 800 ms cooldown.
            binding.ivMenu.setOnLongClickListener {
                val items = listOf("show badge", "hide badge", "set dummy accessToken")
                activity?.let { it1 ->
                    showDebugDropdownPopup(it1, it, items, 200.exDpToPx().toInt()) { position, _ ->
                        when (position) {
                            0 -> binding.ivMenu.setImageResource(R.drawable.main_home_ic_menu_badge)
                            1 -> binding.ivMenu.setImageResource(R.drawable.main_home_ic_menu)
                            2 -> {
                                MeMgr.setToken(AuthResult("123", "123"))
                                checkSideBarBadge()
                            }
                        }
                    }
                }
                // Returning true consumes the long press so the single-click handler does not also
                // open the sidebar.
                true
            }
        }

        // Pull-to-refresh reloads home data and floating promotions; the spinner is turned off
        // right away, so it does not wait for the results.
        binding.layoutMainContent.root.setOnRefreshListener {
            homeViewModel.getHome()
            bannerViewModel.requestFloatingPromotions()
            binding.layoutMainContent.root.isRefreshing = false
        }

        // Only a fresh fragment queues both popups; after a recreation the queue starts empty, so
        // the popups are not offered again.
        if (savedInstanceState == null) {
            laterShowPopups.add(ATTENDANCE_DLG)
            laterShowPopups.add(BANNER_DLG)
        }

        // Both requests are made on every view creation; the observers below receive their
        // results.
        homeViewModel.getHome()
        bannerViewModel.requestFloatingPromotions()

        binding.layoutMainContent.innerLayoutHomeBanner.cardView.radius = 0f

        // Item spacing is added here once per view, not inside the observers, because each
        // addItemDecoration call stacks another decoration on the list.
        binding.layoutMainContent.layoutBroadcast.recyclerContent.addItemDecoration(
            RecyclerViewDecoration(resources.getDimensionPixelSize(R.dimen.list_item_interval))
        )
        binding.layoutMainContent.layoutDonation.recyclerContent.addItemDecoration(
            RecyclerViewDecoration(resources.getDimensionPixelSize(R.dimen.list_item_interval))
        )
        binding.layoutMainContent.layoutAdvertisement.recyclerContent.addItemDecoration(
            RecyclerViewDecoration(resources.getDimensionPixelSize(R.dimen.list_item_interval))
        )
        binding.layoutMainContent.layoutReward.recyclerContent.addItemDecoration(
            RecyclerViewDecoration(resources.getDimensionPixelSize(R.dimen.list_item_interval))
        )

        binding.layoutMainContent.rvBenefitBroadcase.addItemDecoration(
            RecyclerViewHorizontalDecoration(resources.getDimensionPixelSize(R.dimen.list_item_interval_10))
        )
        binding.layoutMainContent.rvBenefitDonation.addItemDecoration(
            RecyclerViewHorizontalDecoration(resources.getDimensionPixelSize(R.dimen.list_item_interval_10))
        )
        binding.layoutMainContent.rvBenefitAdvertisement.addItemDecoration(
            RecyclerViewHorizontalDecoration(resources.getDimensionPixelSize(R.dimen.list_item_interval_10))
        )
        binding.layoutMainContent.rvBenefitEtc.addItemDecoration(
            RecyclerViewHorizontalDecoration(resources.getDimensionPixelSize(R.dimen.list_item_interval_10))
        )

        binding.layoutMainContent.layoutOngoing.recyclerContent.addItemDecoration(
            RecyclerViewDecoration(resources.getDimensionPixelSize(R.dimen.list_item_interval))
        )

        // Any scroll offset other than 0 shows the go-to-top button; returning to 0 hides it.
        binding.layoutMainContent.nsvHome.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
            showHideGoToTopButtonm(scrollY != 0)
        })

        // Scrolls both the app bar and the nested scroll view to the top and expands the app bar,
        // so the whole header is visible again.
        binding.ivGotoTop.exSetOnSingleClickListener {
            binding.layoutHomeAppbar.scrollTo(0, 0)
            binding.layoutHomeAppbar.setExpanded(true)
            binding.layoutMainContent.nsvHome.smoothScrollTo(0, 0)
        }

        homeViewModel.inviteRewardState.observe(viewLifecycleOwner) { packing ->
            when (packing) {
                is Packing.Progress -> {

                }

                is Packing.Suc -> {
                    // The badge icon is shown only when showButton and buttonEnabled are both
                    // true; a null data object or null flags count as false and show the plain
                    // icon.
                    val showBadge = packing.data?.showButton ?: false
                    val buttonEnabled = packing.data?.buttonEnabled ?: false
                    binding.ivMenu.setImageResource(
                        if (showBadge && buttonEnabled) R.drawable.main_home_ic_menu_badge
                        else R.drawable.main_home_ic_menu
                    )
                }

                is Packing.Fail -> {

                }
            }
        }

        // attendance
        attendanceViewModel.attendanceInfo.observe(viewLifecycleOwner, {
            when (it) {
                is Packing.Progress -> showProgress()

                is Packing.Suc -> {
                    showProgress(false)

                    val info = it.data
                    // Owed popups are handled only when the info is present and the fragment is
                    // visible; otherwise their tags stay queued for a later result.
                    if (info != null && isVisible) {
                        if (laterShowPopups.contains(ATTENDANCE_DLG)) { // attendance popup
                            laterShowPopups.remove(ATTENDANCE_DLG)
                            // The history string holds one character per day, so the day number
                            // taken from the third dash-separated part of todayYearMonthDateKST
                            // indexes it: a part of 07 gives day 7 and reads index 6.
                            val attendanceHistory = info.attendanceHistoryOfSelectedYearMonth.toCharArray()
                            val today = info.todayYearMonthDateKST.split("-")[2].toInt()
                            // The attendance dialog is added only if today's character is not 'a'
                            // and the stored do-not-show-today value differs from today's date
                            // string.
                            if (attendanceHistory[today - 1] != 'a' &&
                                SPMgr.getString("SP_HOME_ATTENDANCE_TODAY_NOT_SHOW", "") != DateUtil.getTodayDate(
                                    "DATE"
                                )) {
                                activity?.supportFragmentManager?.beginTransaction()
                                    ?.add(HomeAttendanceDlg.newInstance(info.todayYearMonthDateKST), ATTENDANCE_DLG)
                                    ?.commitAllowingStateLoss()
                            }
                        }

                        // The banner popup request is chained after the attendance result, so the
                        // banner dialog only follows an attendance success.
                        if (laterShowPopups.contains(BANNER_DLG)) { // banner popup
                            laterShowPopups.remove(BANNER_DLG)
                            bannerViewModel.getPromotions("home", "popup")
                        }
                    }
                }

                is Packing.Fail -> {
                    showProgress(false)
                    activity?.let { activity -> DialogUtil.commonErrorDlg(activity, it.throwable) }
                }
            }
        })

        // banner popup
        bannerViewModel.promotion.observe(viewLifecycleOwner, {
            when (it) {
                is Packing.Progress -> showProgress()

                is Packing.Suc -> {
                    showProgress(false)

                    // The banner dialog is skipped when the data is null, when the stored
                    // do-not-show-today value equals today's date string, or when the list is
                    // empty.
                    if (it.data != null && SPMgr.getString("SP_HOME_BANNER_TODAY_NOT_SHOW", "") != DateUtil.getTodayDate(
                            "DATE"
                        )) {
                        if (it.data?.isNotEmpty() == true) {
                            activity?.supportFragmentManager?.beginTransaction()
                                ?.add(HomeBannerDlg.newInstance(it.data as List<Promotion>), BANNER_DLG)
                                ?.commitAllowingStateLoss()
                        }
                    }
                }

                is Packing.Fail -> {
                    showProgress(false)
                    activity?.let { activity -> DialogUtil.commonErrorDlg(activity, it.throwable) }
                }
            }
        })

        /**
         * floating banner
         */
        binding.recyclerHomeFloatingContent.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = homeFloatingAdapter
            val itemDecoration = RecyclerViewDecoration(10f.exDpToPx())
            addItemDecoration(itemDecoration)

        }
        bannerViewModel.floatingPromotions.observe(viewLifecycleOwner) {
            when (it) {
                is Packing.Progress -> {
                }

                is Packing.Suc -> {
                    // A null list is treated as empty, so submitList clears the floating buttons;
                    // a view event is logged for each promotion received.
                    Logger.logw("floatingPromotions result.data : ${it.data}")
                    it.data?.let { data ->
                        for (item in data) {
                            AnalyticsMgr.eventLog("home_floating_view", "home_banner_view_id", item.id)
                        }
                    }
                    homeFloatingAdapter.submitList(it.data ?: listOf())
                }

                is Packing.Fail -> {
                }
            }
        }


        // Redraws every home section from one result; each section decides its own visibility, and
        // the empty state is then derived from four of them.
        homeViewModel.home.observe(viewLifecycleOwner, {
            when (it) {
                is Packing.Progress -> showProgress()

                is Packing.Suc -> {
                    val data = it.data

                    if (data != null) {
                        // banner
                        if (data.promotions.isEmpty()) {
                            binding.layoutMainContent.layoutHomeBanner.visibility = View.GONE
                            binding.layoutMainContent.innerLayoutHomeBanner.viewPager.adapter = null
                        } else {
                            binding.layoutMainContent.layoutHomeBanner.visibility = View.VISIBLE
                            homeBannerViewPagerUI(data.promotions)
                        }

                        // event
                        if (data.events == null) binding.layoutMainContent.layoutEvent.visibility = View.GONE
                        else {
                            binding.layoutMainContent.layoutEvent.visibility = View.VISIBLE
                            binding.layoutMainContent.tvEventTitle.text = data.events.homeTitle

                            GlideUtil.normal(binding.layoutMainContent.root, binding.layoutMainContent.ivEvent, data.events.homeThumbnail)

                            binding.layoutMainContent.layoutEvent.exSetOnSingleClickListener {
                                activity?.let { activity ->
                                    LinkMgr.dynamicLink(activity, LinkMgr.getSimpleLinkEventDetail(data.events.id))
                                    AnalyticsMgr.homeeventClick()
                                }
                            }
                        }

                        // ranking
                        val rankingList = data.celebchampChartVoteCandidates
                        // The ranking card and its ad need at least three candidates; with two or
                        // fewer the whole card is hidden, since it has three fixed slots.
                        if (rankingList.isEmpty() || rankingList.count() < 3) {
                            binding.layoutMainContent.layoutRanking.root.visibility = View.GONE
                            binding.layoutMainContent.adView.visibility = View.GONE
                            binding.layoutMainContent.layoutRanking.layoutRankingTopSpace.visibility = View.GONE
                        } else {
                            binding.layoutMainContent.layoutRanking.root.visibility = View.VISIBLE
                            binding.layoutMainContent.adView.visibility = View.VISIBLE
                            // The spacer above the ranking is shown only when there is no event
                            // card above it.
                            binding.layoutMainContent.layoutRanking.layoutRankingTopSpace.visibility =
                                if (data.events == null) View.VISIBLE
                                else View.GONE

                            rankingList.getOrNull(0)?.also { ranking1 ->
                                binding.layoutMainContent.layoutRanking.tvRanking1Name.text = ranking1.name
                                binding.layoutMainContent.layoutRanking.tvRanking1Count.text =
                                    ranking1.voteTotalCount.exToCommaText()
                                GlideUtil.circleCrop(this, binding.layoutMainContent.layoutRanking.ivRanking1ProfileImage, ranking1.imgUrl)
                            }

                            rankingList.getOrNull(1)?.also { ranking2 ->
                                binding.layoutMainContent.layoutRanking.tvRanking2Name.text = ranking2.name
                                binding.layoutMainContent.layoutRanking.tvRanking2Count.text =
                                    ranking2.voteTotalCount.exToCommaText()
                                GlideUtil.circleCrop(this, binding.layoutMainContent.layoutRanking.ivRanking2ProfileImage, ranking2.imgUrl)
                            }

                            rankingList.getOrNull(2)?.also { ranking3 ->
                                binding.layoutMainContent.layoutRanking.tvRanking3Name.text = ranking3.name
                                binding.layoutMainContent.layoutRanking.tvRanking3Count.text =
                                    ranking3.voteTotalCount.exToCommaText()
                                GlideUtil.circleCrop(this, binding.layoutMainContent.layoutRanking.ivRanking3ProfileImage, ranking3.imgUrl)
                            }

                            // Sharing runs in the view lifecycle scope, so the coroutine is
                            // cancelled if the view is destroyed first.
                            binding.layoutMainContent.layoutRanking.layoutShareHomeChartRanking.exSetOnSingleClickListener { ranking ->
                                activity?.let { activity ->
                                    viewLifecycleOwner.lifecycleScope.launch {
                                        shareChartForHome(this@MainHomeFragment, activity)
                                    }
                                }
                            }

                            binding.layoutMainContent.layoutRanking.layoutGotoRanking.exSetOnSingleClickListener { rankingGo ->
                                activity?.let { activity ->
                                    LinkMgr.dynamicLink(
                                        activity,
                                        "https://app.fanvote.example/share/charts/fanvote/${DateUtil.currentYearMonth()}/"
                                    )
                                }
                            }

                            binding.layoutMainContent.adView.loadAd()
                        }

                        // roulette banner
                        binding.layoutMainContent.layoutRouletteBanner.ivHomeRouletteBanner.exSetOnSingleClickListener { rouletteBanner ->
                            activity?.let { activity ->
                                AnalyticsMgr.eventLog("home_roulette_banner_click")
                                // The progress indicator is shown before validateHomeRv is
                                // launched in the view lifecycle scope.
                                showProgress(true)
                                viewLifecycleOwner.lifecycleScope.launch {
                                    validateHomeRv(this@MainHomeFragment, activity)
                                }
                            }
                        }

                        // if broadcast list exist broadcast layout visible
                        if (data.activeOngoingBroadcastVotes.isEmpty()) {
                            binding.layoutMainContent.layoutBroadcast.root.visibility = View.GONE
                        } else {
                            binding.layoutMainContent.layoutBroadcast.root.visibility = View.VISIBLE
                            binding.layoutMainContent.layoutBroadcast.recyclerContent.adapter = HomeContentAdapter(
                                data.activeOngoingBroadcastVotes,
                                voteDetailPath = "h_vote_broad"
                            )
                            binding.layoutMainContent.layoutBroadcast.tvTitle.text = getString(R.string.home_title_trotchampion)
                            binding.layoutMainContent.layoutBroadcast.adView.loadAd()
                        }

                        // if ongoing list is empty exist celeb layout visible, exist's celeb layout has detail celeb list
                        // if ongoing list not empty ongoing layout visible
                        if (data.activeOngoingVotes.isEmpty()) {
                            binding.layoutMainContent.layoutNoExistCeleb.visibility = View.GONE

                            // An empty ongoing list switches to the reward-type sections; both
                            // nullable fields are unwrapped with !!, so a result with an empty
                            // ongoing list must carry them or this throws NullPointerException.
                            val myCelebsVotesByRewardTypes = data.myCelebsVotesByRewardTypes!!
                            val myCelebsFirstRankedPastVotesByRewardTypes = data.myCelebsFirstRankedPastVotesByRewardTypes!!

                            layoutExistCelebUI(myCelebsVotesByRewardTypes, myCelebsFirstRankedPastVotesByRewardTypes)
                        } else {
                            binding.layoutMainContent.layoutNoExistCeleb.visibility = View.VISIBLE
                            binding.layoutMainContent.layoutExistCeleb.visibility = View.GONE

                            // Passing true for isOngoing makes this adapter insert an ad after
                            // every third row.
                            binding.layoutMainContent.layoutOngoing.recyclerContent.adapter = HomeContentAdapter(
                                data.activeOngoingVotes,
                                true,
                                voteDetailPath = "h_vote_ongoing",
                            )
                            // The bottom padding depends on whether the last row carries an ad: 6
                            // items end with an ad row (6 % 3 == 0) and get no padding, while 5
                            // items end on a plain row and get 30 dp.
                            if (data.activeOngoingVotes.size % 3 == 0)
                                binding.layoutMainContent.layoutOngoing.recyclerContent.setPadding(0, 0, 0, 0)
                            else binding.layoutMainContent.layoutOngoing.recyclerContent.setPadding(
                                0,
                                0,
                                0,
                                30f.exDpToPx()
                            )

                            binding.layoutMainContent.layoutOngoing.tvTitle.text = getString(R.string.home_title_vote)
                            binding.layoutMainContent.layoutOngoing.adView.visibility = View.GONE
                        }

                        // last benefit list exist benefit layout visible
                        val myCelebsFirstRankedPastVotesByRewardTypes = data.myCelebsFirstRankedPastVotesByRewardTypes!!
                        binding.layoutMainContent.tvBenefitTitle.text = getString(R.string.home_title_myceleb)

                        // Each past-reward list is shown only with at least two items; the block
                        // as a whole, with its ad, appears if any one list qualifies.
                        var isVisibleBenefit = false
                        val broadcast = myCelebsFirstRankedPastVotesByRewardTypes.broadcasts
                        // The null check lets the size test compile; size >= 2 already rules out
                        // an empty list.
                        if (broadcast != null && broadcast.isNotEmpty() && broadcast.size >= 2) {
                            binding.layoutMainContent.rvBenefitBroadcase.visibility = View.VISIBLE
                            binding.layoutMainContent.rvBenefitBroadcase.adapter = HomeContentHorizontalAdapter(
                                broadcast,
                                voteDetailPath = "h_vote_past_broad"
                            )
                            isVisibleBenefit = true
                        } else binding.layoutMainContent.rvBenefitBroadcase.visibility = View.GONE

                        val donation = myCelebsFirstRankedPastVotesByRewardTypes.donations
                        if (donation != null && donation.isNotEmpty() && donation.size >= 2) {
                            binding.layoutMainContent.rvBenefitDonation.visibility = View.VISIBLE
                            binding.layoutMainContent.rvBenefitDonation.adapter = HomeContentHorizontalAdapter(
                                donation,
                                voteDetailPath = "h_vote_past_dona"
                            )
                            isVisibleBenefit = true
                        } else binding.layoutMainContent.rvBenefitDonation.visibility = View.GONE

                        val advertisement = myCelebsFirstRankedPastVotesByRewardTypes.advertisements
                        if (advertisement != null && advertisement.isNotEmpty() && advertisement.size >= 2) {
                            binding.layoutMainContent.rvBenefitAdvertisement.visibility = View.VISIBLE
                            binding.layoutMainContent.rvBenefitAdvertisement.adapter = HomeContentHorizontalAdapter(
                                advertisement,
                                voteDetailPath = "h_vote_past_promo"
                            )
                            isVisibleBenefit = true
                        } else binding.layoutMainContent.rvBenefitAdvertisement.visibility = View.GONE

                        val etc = myCelebsFirstRankedPastVotesByRewardTypes.etc
                        if (etc != null && etc.isNotEmpty() && etc.size >= 2) {
                            binding.layoutMainContent.rvBenefitEtc.visibility = View.VISIBLE
                            binding.layoutMainContent.rvBenefitEtc.adapter = HomeContentHorizontalAdapter(
                                etc,
                                voteDetailPath = "h_vote_past_reward"
                            )
                            isVisibleBenefit = true
                        } else binding.layoutMainContent.rvBenefitEtc.visibility = View.GONE

                        if (isVisibleBenefit) {
                            binding.layoutMainContent.layoutPastBenefit.visibility = View.VISIBLE
                            binding.layoutMainContent.adViewBenefit.loadAd()
                        } else binding.layoutMainContent.layoutPastBenefit.visibility = View.GONE
                    }

                    // check contents
                    if (binding.layoutMainContent.layoutNoExistCeleb.visibility == View.VISIBLE
                        || binding.layoutMainContent.layoutExistCeleb.visibility == View.VISIBLE
                        || binding.layoutMainContent.layoutBroadcast.root.visibility == View.VISIBLE
                        || binding.layoutMainContent.layoutPastBenefit.visibility == View.VISIBLE
                    ) binding.layoutMainContent.layoutEmpty.root.visibility = View.GONE
                    else {
                        // The empty message appears only when none of the four checked blocks is
                        // visible; the check reads the visibility left by this result or, if data
                        // was null, by earlier ones.
                        binding.layoutMainContent.layoutEmpty.tvEmptyMsg.setText(R.string.vote_no_contents)
                        binding.layoutMainContent.layoutEmpty.root.visibility = View.VISIBLE
                    }

                    showProgress(false)
                }

                is Packing.Fail -> {
                    // On failure the progress is hidden and a common error dialog is shown if the
                    // fragment still has an activity.
                    showProgress(false)
                    activity?.let { activity ->
                        DialogUtil.commonErrorDlg(activity, it.throwable)
                    }
                }
            }
        })
    }

    /**
     * Shows items as a drop-down list under anchorView and reports the chosen index and text to
     * onSelected before closing.
     */
    fun showDebugDropdownPopup(
        activity: Activity,
        anchorView: View,
        items: List<String>,
        width: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
        onSelected: (Int, String) -> Unit
    ) {
        // Declared before the list so the item-click lambda can capture it; it is filled in once
        // the window is created below.
        var popupWindow: PopupWindow? = null

        val listView = ListView(activity)
        listView.adapter = ArrayAdapter(activity, android.R.layout.simple_list_item_1, items)
        listView.dividerHeight = 0
        listView.setOnItemClickListener { _, _, position, _ ->
            onSelected(position, items[position])
            popupWindow?.dismiss()
        }

        // The last argument makes the window focusable, so it takes key and touch focus, and with
        // outside-touchable set, a touch outside closes it.
        val window = PopupWindow(listView, width, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popupWindow = window
        window.isOutsideTouchable = true
        window.isFocusable = true
        // A background drawable is set so the window has a white background behind the list.
        window.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        window.showAsDropDown(anchorView)
        window.setOnDismissListener { }
    }

    /**
     * base end
     *
     */


    /**
     * adapter start
     */

    inner class HomeContentAdapter(
        private val list: List<HomeVote>,
        private val isOngoing: Boolean? = false,
        private val voteDetailPath: String? = "h_vote"
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Binds one vote card: thumbnail, deadline badge, reward name, title and candidate tags,
         * with taps opening the vote detail screen.
         */
        inner class HomeContentViewHolder(private val itemBinding: ItemMainVoteContentBinding) :
            RecyclerView.ViewHolder(itemBinding.root) {

            fun bind(data: HomeVote) {
                GlideUtil.roundedRect(itemBinding.root, itemBinding.ivBanner, data.thumbnailImgUrl, 12f)

                // Both times are in seconds since the epoch, which is the unit passed to
                // DateUtil.countDaysBetweenTwoCalendar here.
                val todayTime = System.currentTimeMillis() / 1000

                val sdf = SimpleDateFormat("yyyy.MM.dd")
                // endAt is turned into a date string and parsed with the yyyy.MM.dd pattern, so
                // the end time drops to the start of that day; a string that does not match makes
                // parse throw ParseException.
                val dateTime = sdf.parse(data.endAt.exCelebTimeToDateStr())
                val voteEndTime = dateTime.time / 1000

                val between = DateUtil.countDaysBetweenTwoCalendar(todayTime, voteEndTime)

                // The badge shows only under four days: 0 gives D-Day, 3 gives D-3, and 4 or more
                // hides it.
                if (between < 4) {
                    itemBinding.tvDday.visibility = View.VISIBLE
                    itemBinding.tvDday.text = if (between == 0) "D-Day" else "D-$between"
                } else itemBinding.tvDday.visibility = View.GONE

                itemBinding.tvRewardTitle.text = data.voteReward?.name ?: ""
                itemBinding.tvTitle.text = data.title
                // Each card creates its own tag adapter for the vote's candidates, which may be
                // null.
                itemBinding.recyclerContent.adapter = TagsAdapter(data.voteCandidates)
                (itemBinding.layoutVoteContent.layoutParams as LinearLayout.LayoutParams)
                    .setMargins(20f.exDpToPx(), 0, 20f.exDpToPx(), 0)

                itemBinding.ivBanner.exSetOnSingleClickListener {
                    activity?.let {
                        Intent(activity, VoteDetailActivity::class.java).apply {
                            putExtra("BUNDLE_ID", data.id)
                            putExtra("vote_detail_path", voteDetailPath)
                        }.also { i -> it.startActivity(i) }
                    }
                }

                // A tap on the bottom area is forwarded to the banner, so both areas open the same
                // vote detail.
                itemBinding.layoutBottom.exSetOnSingleClickListener {
                    itemBinding.ivBanner.performClick()
                }

                // section ongoing
                if (isOngoing == true) {
                    // set ad: an ad after every 3 items
                    if ((position + 1) % 3 == 0) {
                        (itemBinding.adView.layoutParams as LinearLayout.LayoutParams).setMargins(0, 30f.exDpToPx(), 0, 0)
                        itemBinding.adView.visibility = View.VISIBLE
                        itemBinding.adView.loadAd()

                        // Each ad row is recorded so the fragment can pause, resume and destroy it
                        // through this adapter; a rebound row is added again.
                        listAdView.add(itemBinding.adView)
                    } else itemBinding.adView.visibility = View.GONE
                }
            }
        }

        /**
         * Ad views loaded by rows of this adapter, driven by the three methods below.
         */
        private var listAdView: MutableList<AdBanner> = ArrayList()

        fun destroyAdView() {
            if (listAdView.isNotEmpty())
                for (item in listAdView) item.destroy()
        }

        fun resumeAdView() {
            if (listAdView.isNotEmpty())
                for (item in listAdView) item.resume()
        }

        fun pauseAdView() {
            if (listAdView.isNotEmpty())
                for (item in listAdView) item.pause()
        }

        /**
         * Each new row's tag list gets its spacing here, once per created view holder, so recycled
         * rows do not stack extra decorations.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val itemBinding = ItemMainVoteContentBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            itemBinding.recyclerContent.addItemDecoration(
                RecyclerViewHorizontalDecoration(
                    resources.getDimensionPixelSize(R.dimen.list_item_interval_4)
                )
            )
            return HomeContentViewHolder(itemBinding)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is HomeContentViewHolder) holder.bind(list[position])
        }

        override fun getItemCount(): Int {
            return list.size
        }
    }

    /**
     * Horizontal list for past-reward votes that shows the first reward image and never holds more
     * than 20 items.
     */
    inner class HomeContentHorizontalAdapter(
        listHomeVote: List<HomeVote>,
        private val voteDetailPath: String? = "h_vote"
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        inner class HomeContentHorizontalViewHolder(private val itemBinding: ItemMainVoteContentHorizontalBinding) :
            RecyclerView.ViewHolder(itemBinding.root) {

            fun bind(data: HomeVote) {
                // The first reward image is used when the list has one; a null or empty image list
                // leaves imgUrl null.
                val imgUrl = data.voteReward?.voteRewardImages?.let {
                    if (it.isNotEmpty()) it[0].imgUrl
                    else null
                }

                if (imgUrl != null)
                    GlideUtil.roundedRatioRect(
                        itemBinding.root,
                        itemBinding.ivBanner,
                        imgUrl,
                        12f,
                        0.72,
                        0L
                    )
                else {
                    // Without an image, a grey rounded placeholder is drawn and the card is sized
                    // to 72% of the screen width.
                    itemBinding.ivBanner.setImageDrawable(
                        ImageUtil.getGradientDrawableRadius(
                            0,
                            R.color.bluegray_015,
                            12f
                        )
                    )
                    // For example, a 1080 px screen gives 777 px, since 777.6 is truncated by
                    // toInt.
                    val width = (DeviceMgr.getWidthPx() * 0.72).toInt()
                    itemBinding.root.layoutParams.width = width
                    itemBinding.ivBanner.layoutParams.width = width
                    itemBinding.ivBanner.layoutParams.height = 0
                }

                itemBinding.tvRewardTitle.text = data.voteReward?.name ?: ""
                itemBinding.tvTitle.text = data.title

                itemBinding.ivBanner.exSetOnSingleClickListener {
                    activity?.let {
                        Intent(activity, VoteDetailActivity::class.java).apply {
                            putExtra("BUNDLE_ID", data.id)
                            putExtra("vote_detail_path", voteDetailPath)
                        }.also { i -> it.startActivity(i) }
                    }
                }

                itemBinding.layoutBottom.exSetOnSingleClickListener {
                    itemBinding.ivBanner.performClick()
                }
            }
        }

        /**
         * Only the first 20 votes are kept: 25 votes give 20, and 12 stay 12.
         */
        val list = if (listHomeVote.size > 20) listHomeVote.subList(0, 20)
        else listHomeVote

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return HomeContentHorizontalViewHolder(
                ItemMainVoteContentHorizontalBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is HomeContentHorizontalViewHolder) holder.bind(list[position])
        }

        override fun getItemCount(): Int {
            return list.size
        }
    }

    /**
     * Shows each candidate as a tag prefixed with #; a null list gives zero rows.
     */
    inner class TagsAdapter(private val list: List<VoteCandidate>?) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        inner class TagsViewHolder(private val itemBinding: ItemMainVoteTagBinding) :
            RecyclerView.ViewHolder(itemBinding.root) {

            fun bind(candidate: VoteCandidate?) {
                // Limits each tag to a third of the screen width minus 68 dp: on a 1080 px screen
                // where 68 dp is 204 px, each tag is at most 292 px wide.
                val textMaxWidth = (DeviceMgr.getWidthPx() - 68f.exDpToPx()) / 3

                // A null candidate clears the text rather than showing a bare #.
                itemBinding.tvTag.text = if (candidate != null) "#${candidate.name}" else null
                itemBinding.tvTag.maxWidth = textMaxWidth
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return TagsViewHolder(
                ItemMainVoteTagBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is TagsViewHolder) holder.bind(list?.get(position))
        }

        override fun getItemCount(): Int {
            return list?.size ?: 0
        }

    }

    /**
     * Floating promotion buttons; ListAdapter diffs each submitted list on a background thread
     * using PromotionDiffCallback.
     */
    inner class HomeFloatingAdapter :
        ListAdapter<Promotion, RecyclerView.ViewHolder>(PromotionDiffCallback()) {

        /**
         * The layout resource id doubles as the only view type, so getItemViewType and
         * onCreateViewHolder agree on one value.
         */
        private val VIEW_TYPE_ITEM = R.layout.item_home_floating

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Any other view type throws IllegalArgumentException, which cannot happen while
            // getItemViewType returns only VIEW_TYPE_ITEM.
            return when (viewType) {
                VIEW_TYPE_ITEM -> HomeFloatingItemViewHolder(
                    ItemHomeFloatingBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )

                else -> throw IllegalArgumentException("Unknown view type $viewType")
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder) {
                is HomeFloatingItemViewHolder -> {
                    val item = getItem(position)
                    holder.onBind(item)
                }
            }
        }

        override fun getItemViewType(position: Int): Int {
            return VIEW_TYPE_ITEM
        }

        inner class HomeFloatingItemViewHolder(private val binding: ItemHomeFloatingBinding) :
            RecyclerView.ViewHolder(binding.root) {

            fun onBind(promotion: Promotion) {
                GlideUtil.customLoad(
                    binding.ivHomeFloating.context,
                    binding.ivHomeFloating,
                    promotion.imagePath,
                    R.drawable.btn_home_floating_sample_60
                )

                // A tap logs the promotion id and then opens its deep link, only while the
                // fragment is attached to an activity.
                binding.ivHomeFloating.exSetOnSingleClickListener {
                    activity?.let { activity ->
                        AnalyticsMgr.eventLog(
                            "home_floating_click",
                            "home_banner_view_id",
                            promotion.id
                        )
                        LinkMgr.dynamicLink(activity, promotion.deepLink)
                    }
                }
            }
        }
    }

    /**
     * Promotions with the same id count as the same item, and their contents are compared with ==,
     * so an equal promotion is not redrawn.
     */
    inner class PromotionDiffCallback : DiffUtil.ItemCallback<Promotion>() {
        override fun areContentsTheSame(oldItem: Promotion, newItem: Promotion): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: Promotion, newItem: Promotion): Boolean {
            return oldItem.id == newItem.id
        }
    }

    /**
     * adapter end
     */

    companion object {
        /**
         * Creates the fragment with no arguments; all its data comes from the view models.
         */
        fun newInstance() = MainHomeFragment()
    }
}
