/*
 * Hosts the app's five main tabs, handles deep-link and tab-switch intents, and decides whether a
 * back press exits, switches tab or shows an interstitial ad first. MainTabMgr owns the tab
 * buttons and lazily created tab fragments, switching between them by show/hide transactions keyed
 * by the tab's name. onResume reads the tab, sub-tab index and parameter from the current intent,
 * then clears it so each request runs once. The back callback only exits from Home: one press
 * within 2000 ms of the previous one finishes the task, otherwise a snackbar or an interstitial is
 * shown. The interstitial path needs the preload started in onCreate to have reported back first.
 */
package com.soldelor.celebchamp.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.content.IntentCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.ads.MobileAds
import com.google.android.material.appbar.AppBarLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.fendabex.adiscope.AdiscopeError
import com.fendabex.adiscope.AdiscopeSdk
import com.fendabex.adiscope.interstitial.InterstitialAd
import com.fendabex.adiscope.interstitial.InterstitialAdListener
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.data.MainTab
import com.soldelor.celebchamp.data.repository.billing.BillingManager
import com.soldelor.celebchamp.databinding.ActivityMainBinding
import com.soldelor.celebchamp.ext.SnackBarEx
import com.soldelor.celebchamp.mgr.ConfigMgr
import com.soldelor.celebchamp.mgr.LinkMgr
import com.soldelor.celebchamp.mgr.Logger
import com.soldelor.celebchamp.mgr.UMPMgr
import com.soldelor.celebchamp.mgr.ad.AdiscopeMgr
import com.soldelor.celebchamp.mgr.ad.InterstitialAdAdapter
import com.soldelor.celebchamp.ui.base.BaseActivity
import com.soldelor.celebchamp.ui.base.MainTabFragment
import com.soldelor.celebchamp.ui.main.chart.MainChartFragment
import com.soldelor.celebchamp.ui.main.home.MainHomeFragment
import com.soldelor.celebchamp.ui.main.shop.MainShopComposeFragment
import com.soldelor.celebchamp.ui.main.tv.MainTvFragment
import com.soldelor.celebchamp.ui.main.vote.MainVoteComposeFragment
import com.soldelor.celebchamp.util.EnvironmentUtil
import com.soldelor.celebchamp.util.Utils
import com.soldelor.celebchamp.widget.MainTabButton
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    override val transitionMode: TransitionMode
        get() = TransitionMode.VERTICAL

    companion object {
        const val BUNDLE_SAVED_TAB = "BUNDLE_SAVED_TAB"

        /**
         * Intent extra keys read in onResume: the MainTab to open, an optional sub-tab index, and
         * a string passed to the tab's LinkProcess.
         */
        const val BUNDLE_TAB = "BUNDLE_TAB"
        const val BUNDLE_SUB_TAB_IDX = "BUNDLE_SUB_TAB_IDX"
        const val BUNDLE_PARAM = "BUNDLE_PARAM"
    }

    /**
     * Time in milliseconds of the last back press on Home that did not exit; starting at 0 makes
     * the first press always exceed the 2000 ms window.
     */
    private var backPressedTime: Long = 0
    /**
     * Tab name restored from the saved state bundle; onResume uses it only when the intent carries
     * no BUNDLE_TAB.
     */
    private var savedTab: String? = null
    private lateinit var binding: ActivityMainBinding
    private lateinit var mainTabMgr: MainTabMgr
    private val viewModel: MainViewModel by viewModels()

    @Inject
    lateinit var billingManager: BillingManager

    /**
     * Keeps the visible tab, its button state and its fragment in step; tabPages holds each
     * created fragment once, matched by a tag equal to MainTab.name.
     */
    inner class MainTabMgr(private val act: MainActivity) {
        private var currentTab: MainTab = MainTab.Home
        var tabBtns: MutableList<MainTabButton> = mutableListOf()
        private var tabPages: MutableList<MainTabFragment> = mutableListOf()

        /**
         * initTabbar must run before selectTab, because selectTabBtn calls first() on tabBtns and
         * throws if no button carries the tab.
         */
        init {
            initTabbar()
            selectTab(currentTab)
        }

        private fun initTabbar() {
            val tabListener = View.OnClickListener { v ->
                val wantTab = v.tag as MainTab

                // Tapping the tab that is already selected scrolls its content back to the top
                // instead of switching; requireView and requireActivity throw
                // IllegalStateException when the fragment has no view, and the catch below only
                // logs that.
                if (currentTab == wantTab) {
                    val mainTabFragment = tabPages.filter { mainTabFragment -> mainTabFragment.tag == wantTab.name }.first()
                    try {
                        when(mainTabFragment.tag) {
                            MainTab.Vote.name -> {
                                (mainTabFragment as? MainVoteComposeFragment)?.scrollToTop()
                            }
                            MainTab.Shop.name -> {
                                (mainTabFragment as? MainShopComposeFragment)?.scrollToTop()
                            }
                            MainTab.Tv.name -> {
                                val appbarTv = mainTabFragment.requireView().findViewById<AppBarLayout>(R.id.layoutTvAppbar)!!
                                appbarTv.scrollTo(0, 0)
                                appbarTv.setExpanded(true)
                                // The ViewPager2 is found through the activity and its root view
                                // is searched for the list, so the list is looked up from the root
                                // of the view hierarchy rather than from inside the pager.
                                val viewPager = mainTabFragment.requireActivity().findViewById<ViewPager2>(R.id.viewPagerTvContent)!!.rootView
                                val recyclerView = viewPager.findViewById<RecyclerView>(R.id.recyclerTvContent)!!
                                recyclerView.smoothScrollToPosition(0)
                            }
                            MainTab.Home.name -> {
                                val appbarHome = mainTabFragment.requireView().findViewById<AppBarLayout>(R.id.layoutHomeAppbar)!!
                                appbarHome.scrollTo(0, 0)
                                appbarHome.setExpanded(true)
                                val fragment = mainTabFragment.requireView().findViewById<SwipeRefreshLayout>(R.id.layoutMainContent)!!.rootView
                                val nestedScrollView = fragment.findViewById<NestedScrollView>(R.id.nsvHome)!!
                                nestedScrollView.smoothScrollTo(0, 0)
                            }
                        }
                    }
                    catch (e:IllegalStateException){
                        Logger.loge("MainActivity error sameTab $e")
                    }
                } else {
                    // After switching to Home, its banner is told to resume; firstOrNull skips
                    // this when the Home fragment was never created.
                    selectTab(wantTab)
                    if (wantTab == MainTab.Home) {
                        tabPages.filter { fragment -> fragment.tag == MainTab.Home.name }.firstOrNull()?.let {
                            (it as MainHomeFragment).bannerResumeEvent()
                        }
                    }
                }
            }

            addTab(MainTab.Home, tabListener)
            addTab(MainTab.Chart, tabListener)
            addTab(MainTab.Vote, tabListener)
            addTab(MainTab.Tv, tabListener)
            addTab(MainTab.Shop, tabListener)
        }

        private fun addTab(tab: MainTab, tabListener: View.OnClickListener) {
            // Each tab maps to its own button in the binding; the tag set here is what the click
            // listener and selectTabBtn cast back to MainTab.
            val tabBtn = when (tab) {
                MainTab.Home -> binding.mainTabHome
                MainTab.Chart -> binding.mainTabChart
                MainTab.Vote -> binding.mainTabVote
                MainTab.Tv -> binding.mainTabTv
                MainTab.Shop -> binding.mainTabShop
            }.also {
                it.tag = tab
                it.initialize(tab.imageResId, getString(tab.nameResId))
                it.setOnClickListener { v ->
                    tabListener.onClick(v)
                }
            }
            tabBtns.add(tabBtn)
        }

        /**
         * Returns null while the current tab's fragment has not been created yet.
         */
        fun currentTabFragment(): MainTabFragment? {
            return tabPages.firstOrNull { fragment -> fragment.tag == currentTab.name }
        }

        /**
         * currentTab is updated last, so during selectTabBtn and selectTabPage it still holds the
         * previous tab.
         */
        fun selectTab(targetTab: MainTab) {
            selectTabBtn(targetTab)
            selectTabPage(targetTab)

            currentTab = targetTab
        }

        private fun selectTabBtn(tab: MainTab) {
            // Exactly one button is checked and every other button is unchecked, so the bar never
            // shows two selected tabs.
            tabBtns.filter { (it.tag as MainTab) == tab }.first().check2(true)
            tabBtns.filter { (it.tag as MainTab) != tab }.onEach { it.check2(false) }
        }

        private fun selectTabPage(tab: MainTab) {
            // A fragment is created only on the first visit to a tab; after recreation the
            // fragment manager may already hold one under the tab name, which is reused and not
            // added again.
            if (tabPages.filter { fragment -> fragment.tag == tab.name }.firstOrNull() == null) {
                val createFrag = supportFragmentManager.findFragmentByTag(tab.name) as MainTabFragment?
                val ft = supportFragmentManager.beginTransaction()

                (createFrag
                    ?: when (tab) {
                        MainTab.Home -> MainHomeFragment.newInstance()
                        MainTab.Chart -> MainChartFragment.newInstance()
                        MainTab.Vote -> MainVoteComposeFragment.newInstance()
                        MainTab.Tv -> MainTvFragment.newInstance()
                        MainTab.Shop -> MainShopComposeFragment.newInstance()
                    }
                ).also { frag ->
                    createFrag ?: ft.add(R.id.fragMain, frag, tab.name)
                    // The reused or new fragment is recorded in tabPages so later visits skip this
                    // block.
                    tabPages.add(frag)
                }

                ft.commit()
            }

            // first() is safe here only because the block above guarantees an entry for this tab.
            val showFrag = tabPages.filter { fragment -> fragment.tag == tab.name }.first()

            supportFragmentManager.beginTransaction().run {
                this.show(showFrag)
                commit()
            }

            // commit() runs asynchronously, so a fragment created in this same call may not report
            // isAdded yet and its analytics call is then skipped; failures are sent to Crashlytics
            // instead of crashing.
            if (showFrag.isAdded) {
                runCatching {
                    showFrag.analyticsProcessWhenActivated(true)
                }.onFailure { it ->
                    FirebaseCrashlytics.getInstance().recordException(
                        RuntimeException(
                            "MainActivity.tabPages error. e:$it"
                        )
                    )
                }
            }

            // 다시 들어올때 선택되지 않은 프래그먼트 안보이게
            tabPages.filter { it.tag != tab.name }.onEach { removeFragment ->
                supportFragmentManager.beginTransaction().run {
                    // Each other tab's fragment is hidden in its own transaction, so only the
                    // selected fragment stays visible.
                    this.hide(removeFragment)
                    commit()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
        Logger.log("[MainActivity] onCreate")
        // MainTabMgr reads the binding in its init block, so it has to be created after the
        // binding is inflated.
        mainTabMgr = MainTabMgr(this@MainActivity)

        billingManager.checkNonConsumeItem()

        // Holds the tab name written in onSaveInstanceState, or null on a fresh start.
        savedTab = savedInstanceState?.getString(BUNDLE_SAVED_TAB)

        // Links are handled only on a fresh start, so a link is not replayed when the activity is
        // recreated with saved state.
        if (savedInstanceState == null) intent?.let { intent ->
            intent.getStringExtra("BUNDLE_LINK")?.let {
                Logger.log("MainActivity.linkFromIntent it:$it")
                LinkMgr.linkFromIntent(act = this, param = it, voteDetailPath = this@MainActivity.intent?.getStringExtra("BUNDLE_LINK_VOTE_DETAIL_PATH"))
            }
        }

        // Mobile Ads setup is started on the IO dispatcher so it does not run on the main thread;
        // the completion callback is ignored.
        CoroutineScope(Dispatchers.IO).launch {
            MobileAds.initialize(this@MainActivity) {}
        }

        UMPMgr.openGDPRPopupIfNeed(this)
        viewModel.checkUserMeAndInitialize()

        preloadInterstitialAdIfNeeded()

        // Registered with this activity as lifecycle owner, so the callback is active only while
        // the activity is at least started.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    /**
     * Listener and ad references are dropped so the ad callbacks no longer point at this activity.
     */
    override fun onDestroy() {
        Logger.log("ADISCOPE_TEST onDestroy")
        mInterstitialAd = null
        preloadInterstitialAdListener = null
        backInterstitialAdListener = null
        super.onDestroy()
    }

    /**
     * Storing the new intent lets the following onResume read its tab request, because onResume
     * always reads the activity's current intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Logger.log("[MainActivity] onNewIntent")
        setIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        // Sent with false, which differs from the true that selectTabPage passes when a tab is
        // switched.
        mainTabMgr.currentTabFragment()?.analyticsProcessWhenActivated(false)

        intent?.let { intent ->
            val wantTab = IntentCompat.getSerializableExtra(
                intent,
                MainActivity.BUNDLE_TAB,
                MainTab::class.java
            )
            // A missing extra and an explicit -1 both become null, e.g. BUNDLE_SUB_TAB_IDX 2 gives
            // 2 while no extra gives null.
            val wantSubTabIndex = intent.getIntExtra(MainActivity.BUNDLE_SUB_TAB_IDX, -1).run {
                this.takeUnless { it == -1 }
            }
            val wantParam = intent.getStringExtra(MainActivity.BUNDLE_PARAM)

            // The link data goes only to the current tab's fragment, and only if it implements
            // LinkProcess; a tab whose fragment is not yet created gets nothing.
            if (wantTab != null) {
                mainTabMgr.selectTab(wantTab)

                (mainTabMgr.currentTabFragment() as? LinkProcess)?.also {
                    it.receiveLinkData(wantSubTabIndex, wantParam)
                }
            } else {
                // 저장된 탭이 있으면 해당 탭으로 메인 재진입
                savedTab?.also {
                    // The saved name is mapped back to a MainTab, and any unknown string falls
                    // back to Home.
                    Utils.gotoMain(
                        this@MainActivity, when(it) {
                            "Home" -> MainTab.Home
                            "Chart" -> MainTab.Chart
                            "Vote" -> MainTab.Vote
                            "Tv" -> MainTab.Tv
                            "Shop" -> MainTab.Shop
                            else -> {
                                MainTab.Home
                            }
                        }
                    )
                }
            }

            // Clearing the intent makes each tab request run once; later resumes without a new
            // intent do nothing here.
            setIntent(null)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // The fragment tag equals MainTab.name, which is the string the onResume mapping expects.
        outState.putString(BUNDLE_SAVED_TAB, mainTabMgr.currentTabFragment()?.tag)
    }
    /**
     * Both success and failure of the preload set isCompletedPreload, so the flag means the
     * preload has finished, not that an ad is ready.
     */
    private var preloadInterstitialAdListener: InterstitialAdListener? = object: InterstitialAdAdapter() {
        override fun onInterstitialAdLoaded() {
            Logger.logw("ADISCOPE_TEST preloadInterstitialAdListener onInterstitialAdLoaded")
            isCompletedPreload = true
        }

        override fun onInterstitialAdFailedToLoad(adiscopeError: AdiscopeError?) {
            Logger.loge("ADISCOPE_TEST preloadInterstitialAdListener onInterstitialAdFailedToLoad: $adiscopeError")
            isCompletedPreload = true
        }
    }
    /**
     * The interstitial instance last used on back press; the back listener shows it once it loads.
     */
    private var mInterstitialAd: InterstitialAd? = null
    /**
     * On load the ad is shown; if load or show fails the exit snackbar appears instead, and
     * closing the ad finishes the whole task.
     */
    private var backInterstitialAdListener: InterstitialAdListener? = object: InterstitialAdAdapter() {
        override fun onInterstitialAdLoaded() {
            Logger.logw("ADISCOPE_TEST backInterstitialAdListener onInterstitialAdLoaded")
            mInterstitialAd?.show()
        }

        override fun onInterstitialAdFailedToLoad(adiscopeError: AdiscopeError?) {
            Logger.loge("ADISCOPE_TEST backInterstitialAdListener onInterstitialAdFailedToLoad: $adiscopeError")
            showFinishSnackBar()
        }

        override fun onInterstitialAdFailedToShow(s: String?, adiscopeError: AdiscopeError?) {
            Logger.loge("ADISCOPE_TEST backInterstitialAdListener onInterstitialAdFailedToShow: $adiscopeError")
            showFinishSnackBar()
        }

        override fun onInterstitialAdClosed(s: String?) {
            Logger.logw("ADISCOPE_TEST backInterstitialAdListener onInterstitialAdClosed")
            finishAffinity()
        }
    }
    private var isShopNewTagInit = false
    private var isCompletedPreload: Boolean = false

    /**
     * Enabled from the start, so it handles every back press instead of the default finish.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (!::mainTabMgr.isInitialized) {
                mainTabMgr = MainTabMgr(this@MainActivity)
            }

            val currentFragment = mainTabMgr.currentTabFragment()
            // From any tab other than Home, back returns to Home; from Home it runs the exit
            // logic.
            when(currentFragment?.tag) {
                MainTab.Home.name -> {
                    handleBackPressOnHome()
                }
                else -> {
                    mainTabMgr.selectTab(MainTab.Home)
                }
            }
        }
    }

    /**
     * Worked example: pressing at 10000 ms with backPressedTime 0 gives 10000, above 2000, so the
     * time is stored and a snackbar or ad appears; pressing again at 11500 gives 1500 and finishes
     * the task.
     */
    private fun handleBackPressOnHome() {
        // 두번 누를시 앱 종료, 아닐 시 앱 종료안내 Snackbar 또는 전면 광고
        val tempTime = System.currentTimeMillis()
        val intervalTime = tempTime - backPressedTime

        if (intervalTime <= 2000) {
            finishAffinity()

        } else {
            backPressedTime = tempTime
            // When the configured store app version equals this exact string, only the snackbar is
            // shown; any other value, including null, takes the ad path.
            when (ConfigMgr.config.app?.aos?.storeAppVersion) {
                "1.0.841" -> {
                    showFinishSnackBar()
                }
                else -> {
                    showInterstitialAdOrFinish()
                }
            }
        }
    }

    private fun preloadInterstitialAdIfNeeded() {
        Logger.log("ADISCOPE_TEST onCreate isCompletedPreload: $isCompletedPreload, preloadInterstitialAdListener is null? ${preloadInterstitialAdListener == null}")
        // Runs only once per activity instance, because the flag is set by the preload listener
        // and never cleared.
        if (!isCompletedPreload) {
            preloadInterstitialAdListener?.let {
                AdiscopeMgr.preloadInterstitialAd(this, it)
            }
        }
    }

    private fun showFinishSnackBar() {
        Logger.log("ADISCOPE_TEST showFinishSnackBar")
        SnackBarEx.showSnackBar(binding.root, binding.layoutBottom, getString(R.string.home_back_endnoti));
    }

    private fun showInterstitialAdOrFinish() {
        Logger.log("ADISCOPE_TEST showInterstitialAdOrFinish: isCompletedPreload=$isCompletedPreload")
        // Until the preload has reported back, the back press only shows the snackbar, so the user
        // can still exit with a second press.
        if (!isCompletedPreload) {
            showFinishSnackBar()
            return
        }

        // The ad is loaded only if the SDK reports it is initialized; otherwise the snackbar is
        // the fallback.
        AdiscopeMgr.checkAdiscopeSdkInitialize(this) { result ->
            if (result) {
                loadAndShowInterstitialAd()
            } else {
                showFinishSnackBar()
            }
        }
    }

    private fun loadAndShowInterstitialAd() {
        val unitId = EnvironmentUtil.getFinishInterstitialUnitId()
        val instance = AdiscopeSdk.getInterstitialAdInstance(this)
        instance.setInterstitialAdListener(backInterstitialAdListener)
        // An ad already loaded for the unit is shown at once; otherwise load is called and
        // backInterstitialAdListener shows the ad when it reports loaded.
        if (!instance.isLoaded(unitId)) {
            instance.load(unitId)
        } else {
            instance.show()
        }
        // Stored after load or show is requested, so the loaded callback can call show on this
        // same instance.
        mInterstitialAd = instance
    }

}
