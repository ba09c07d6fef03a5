/*
 * Drives a side menu screen that shows the signed-in user's nickname, rose balance, chosen celebs,
 * app versions and a fixed list of menu entries. Three view models feed it through observers that
 * read a Packing state (Progress, Suc or Fail): Progress and Suc toggle the progress indicator for
 * the user and celeb loads, and Fail shows a common error dialog. onCreate binds views and
 * observers, then requests the user and celeb data, and onResume requests the rose balance again
 * on each return to the foreground. Screens launched for a result trigger a reload of the data
 * they may have changed. A flutter animator and an ad view follow the activity lifecycle and are
 * released in onDestroy.
 */
package com.soldelor.celebchamp.ui.side

import android.animation.Animator
import android.animation.AnimatorInflater
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.databinding.ActivitySidebarBinding
import com.soldelor.celebchamp.databinding.ItemSidebarMenuBinding
import com.soldelor.celebchamp.databinding.ItemSidebarMyCelebBinding
import com.soldelor.celebchamp.ext.exDpToPx
import com.soldelor.celebchamp.ext.exSetOnSingleClickListener
import com.soldelor.celebchamp.ext.exSlideSideEnd
import com.soldelor.celebchamp.ext.exToCommaText
import com.soldelor.celebchamp.mgr.AnalyticsMgr
import com.soldelor.celebchamp.mgr.ConfigMgr
import com.soldelor.celebchamp.mgr.DeviceMgr
import com.soldelor.celebchamp.mgr.MeMgr
import com.soldelor.celebchamp.model.client.Packing
import com.soldelor.celebchamp.model.misc.Celeb
import com.soldelor.celebchamp.model.my.RoseAmount
import com.soldelor.celebchamp.ui.base.BaseActivity
import com.soldelor.celebchamp.ui.common.CurrencyViewModel
import com.soldelor.celebchamp.ui.common.UserMeViewModel
import com.soldelor.celebchamp.ui.login.SetCelebActivity
import com.soldelor.celebchamp.ui.login.TermsActivity
import com.soldelor.celebchamp.ui.my.MyActivity
import com.soldelor.celebchamp.ui.side.invite.InviteActivity
import com.soldelor.celebchamp.ui.side.mission.MissionActivity
import com.soldelor.celebchamp.ui.side.push.PushSettingActivity
import com.soldelor.celebchamp.util.DialogUtil
import com.soldelor.celebchamp.util.GlideUtil
import com.soldelor.celebchamp.widget.RecyclerViewGridDecoration

class SidebarActivity : BaseActivity() {
    private lateinit var binding: ActivitySidebarBinding
    /**
     * Defaults to "sidebar" and can be replaced by setting screenName.
     */
    override var screenName: String? = "sidebar"

    /**
     * Last non-empty celeb list from myCelebViewModel; it is handed to SetCelebActivity and drives
     * the grid layout in updateMyCeleb.
     */
    private var celeb: List<Celeb> = emptyList()

    private val userMeViewModel by viewModels<UserMeViewModel>()
    private val currencyViewModel by viewModels<CurrencyViewModel>()
    private val myCelebViewModel by viewModels<MyCelebViewModel>()

    /**
     * The result code is ignored, so the user data is reloaded however MyActivity closes, and
     * updateMe runs again when the load succeeds.
     */
    private val activityLauncherForMy =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            userMeViewModel.loadUserMe()
        }

    /**
     * Celebs are fetched again only when SetCelebActivity reports RESULT_OK; a cancelled edit
     * keeps the current list.
     */
    private val activityLauncherForCeleb =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                myCelebViewModel.getMyCelebs()
            }
        }

    private val activityLauncherForMission =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onMissionResult)

    /**
     * Created in onCreate, started in onStart, paused and resumed with the activity, then
     * cancelled and cleared in onDestroy.
     */
    private var animator: Animator? = null

    /**
     * Declaration order sets the on-screen order, because MenuAdapter receives values() unchanged;
     * each entry pairs an icon drawable with a title string.
     */
    enum class MenuType(val iconId: Int, val titleResId: Int) {
        EVENT(R.drawable.sidebar_ic_event_24, R.string.sidebar_event),
        INVITE(R.drawable.sidebar_ic_invite_24, R.string.sidebar_invi_title),
        NOTICE(R.drawable.sidebar_ic_notice_24, R.string.sidebar_notification),
        INQUIRY(R.drawable.sidebar_ic_inquiry_24, R.string.sidebar_quest),
        TERMS(R.drawable.sidebar_ic_terms_24, R.string.sidebar_privacy_serviceterm),
        PUSH_SETTING(R.drawable.sidebar_ic_push_setting_24, R.string.sidebar_alarm),
        ATTENDANCE(R.drawable.sidebar_ic_attendance_24, R.string.sidebar_attendance),
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be assigned before anything below touches a view, since it is lateinit.
        binding = ActivitySidebarBinding.inflate(layoutInflater).also { setContentView(it.root) }
        binding.adView.loadAd()
        binding.viewPageTitle.run {
            initialize("", true)
            setActionTextClickListener { finish() }
        }

        initAppVersion()

        binding.ivGotoMy.exSetOnSingleClickListener {
            val intent = Intent(MyActivity@ this, MyActivity::class.java)
            activityLauncherForMy.launch(intent)
        }
        binding.ivGotoSetCeleb.exSetOnSingleClickListener {
            // The extra needs an ArrayList of Parcelable, so the current list is copied into a new
            // ArrayList; an empty list is sent if no celebs have loaded yet.
            val intent = Intent(SetCelebActivity@ this, SetCelebActivity::class.java).apply {
                putParcelableArrayListExtra(
                    "BUNDLE_CELEBS",
                    arrayListOf<Celeb>().apply { addAll(celeb) }
                )
            }
            activityLauncherForCeleb.launch(intent)
        }

        // The animator targets the mission banner icon and is only inflated here; it starts
        // running in onStart.
        animator =
            AnimatorInflater.loadAnimator(this, R.animator.flutter_animation)
                .apply { setTarget(binding.ivMissionBannerIcon) }
        binding.missionCardView.exSetOnSingleClickListener {
            val intent = Intent(MissionActivity@ this, MissionActivity::class.java)
            activityLauncherForMission.launch(intent)
        }

        binding.recyclerMenu.run {
            adapter = MenuAdapter(MenuType.values())
        }


        // bind observer
        userMeViewModel.userMe.observe(this) { packing ->
            when (packing) {
                is Packing.Progress -> showProgress()
                is Packing.Suc -> {
                    showProgress(false)
                    updateMe()
                }
                is Packing.Fail -> {
                    showProgress(false)
                    DialogUtil.commonErrorDlg(this, packing.throwable)
                }
            }
        }
        // Progress is ignored for the balance, so a reload on every resume shows no progress
        // indicator.
        currencyViewModel.userRoseAmount.observe(this) { packing ->
            when (packing) {
                is Packing.Progress -> {
                }
                is Packing.Suc -> updateRoseAccount(packing.data)
                is Packing.Fail -> DialogUtil.commonErrorDlg(this, packing.throwable)
            }
        }
        myCelebViewModel.myCelebs.observe(this) { packing ->
            when (packing) {
                is Packing.Progress -> showProgress()
                is Packing.Suc -> {
                    showProgress(false)
                    // An empty or null result keeps the previous celebs, but updateMyCeleb still
                    // runs and reveals the layout.
                    if (!packing.data.isNullOrEmpty()) {
                        celeb = packing.data
                    }
                    updateMyCeleb()
                }
                is Packing.Fail -> {
                    showProgress(false)
                    DialogUtil.commonErrorDlg(this, packing.throwable)
                }
            }
        }

        // init req
        userMeViewModel.loadUserMe()
        myCelebViewModel.getMyCelebs()
    }

    override fun onStart() {
        super.onStart()
        animator?.start()
    }

    override fun onResume() {
        super.onResume()
        animator?.resume()
        binding.adView.resume()
        // Runs on every resume, so the balance shown is refreshed after returning from any other
        // screen.
        currencyViewModel.loadUserRoseAmount()
    }

    override fun onPause() {
        super.onPause()
        animator?.pause()
        binding.adView.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        animator?.cancel()
        animator = null
        binding.adView.destroy()
    }

    /**
     * Overridden so that every close, including the title bar action set in onCreate, also calls
     * exSlideSideEnd.
     */
    override fun finish() {
        super.finish()
        exSlideSideEnd()
    }

    private fun initAppVersion() {
        binding.tvNewAppVersion.text = getString(
            R.string.sidebar_new_version,
            ConfigMgr.config.app?.aos?.currentAppVersion ?: ""
        )

        binding.tvCurrentAppVersion.text = getString(
            R.string.sidebar_current_version,
            "1.0.841"
        )
    }

    private fun updateMe() {
        // Leaves the nickname unchanged when MeMgr holds no user.
        MeMgr.userMe?.let {
            binding.tvNickname.text = it.nickname
        }
    }

    private fun updateMyCeleb() {
        binding.myCelebsLayout.isVisible = true
        // Old decorations are removed only when 1 to 3 celebs exist; without this, each reload
        // would add another spacing decoration to the grid. With 0 or more than 3 celebs, the
        // layout manager and decorations stay as they were.
        while (celeb.size in 1..3 && binding.recyclerMyCeleb.itemDecorationCount > 0) {
            binding.recyclerMyCeleb.removeItemDecorationAt(0)
        }
        // The column count equals the celeb count, so the celebs fill a single row. For example, 2
        // celebs give a 2-column grid with a 5f.exDpToPx() spacing decoration; 1 celeb gets no
        // decoration.
        when (celeb.size) {
            1 -> {
                binding.recyclerMyCeleb.layoutManager = GridLayoutManager(this, 1)
            }
            2 -> {
                binding.recyclerMyCeleb.layoutManager = GridLayoutManager(this, 2)
                binding.recyclerMyCeleb.addItemDecoration(
                    RecyclerViewGridDecoration(
                        2,
                        5f.exDpToPx(),
                        0
                    )
                )
            }

            3 -> {
                binding.recyclerMyCeleb.layoutManager = GridLayoutManager(this, 3)
                binding.recyclerMyCeleb.addItemDecoration(
                    RecyclerViewGridDecoration(
                        3,
                        5f.exDpToPx(),
                        0
                    )
                )
            }
        }

        // A new adapter is attached on every update rather than notifying the old one.
        binding.recyclerMyCeleb.adapter = MyCelebAdapter(celeb)
    }

    private fun updateRoseAccount(amount: RoseAmount?) {
        // A null amount or missing parts count as zero. For example, free 1200 and paid 300 give a
        // total of 1500, which is passed to exToCommaText.
        val freeAmount = amount?.freeAmount ?: 0L
        val paidAmount = amount?.paidAmount ?: 0L
        val rose = freeAmount + paidAmount
        binding.tvRose.text = rose.exToCommaText()
    }


    /**
     * Renders one row per MenuType and sends taps to clickMenuAction.
     */
    inner class MenuAdapter(private val list: Array<MenuType>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount() = list.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val itemBinding =
                ItemSidebarMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return MenuViewHolder(itemBinding)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Only MenuViewHolder is ever created, so this check passes for every row.
            if (holder is MenuViewHolder) {
                holder.bind(list[position])
            }
        }

        inner class MenuViewHolder(private val itemBinding: ItemSidebarMenuBinding) :
            RecyclerView.ViewHolder(itemBinding.root) {

            fun bind(menuType: MenuType) {
                itemBinding.run {
                    ivMenuIcon.setImageResource(menuType.iconId)
                    tvTitle.text = getString(menuType.titleResId)
                    // The listener is reset on every bind, so a recycled row always acts on the
                    // menu type it currently shows.
                    root.exSetOnSingleClickListener {
                        clickMenuAction(menuType)
                    }
                }
            }
        }
    }

    /**
     * Shows each celeb's circle-cropped image and name; the list is fixed for the adapter's
     * lifetime.
     */
    inner class MyCelebAdapter(private val list: List<Celeb>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = list.size
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val itemBinding =
                ItemSidebarMyCelebBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            return IdolViewHolder(itemBinding)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is IdolViewHolder) {
                holder.bind(list[position])
            }
        }

        inner class IdolViewHolder(private val itemBinding: ItemSidebarMyCelebBinding) :
            RecyclerView.ViewHolder(itemBinding.root) {
            fun bind(data: Celeb) {
                itemBinding.run {
                    // root is passed along with the image view and the URL to
                    // GlideUtil.circleCrop.
                    GlideUtil.circleCrop(root, ivProfile, data.imgUrl)
                    tvName.text = data.name
                }
            }
        }

    }

    /**
     * Adding a MenuType value needs a matching branch here to give its row an action.
     */
    private fun clickMenuAction(type: MenuType) {
        when (type) {
            MenuType.INVITE -> startActivity(
                Intent(InviteActivity@ this, InviteActivity::class.java).also {
                    // The analytics event is logged while the intent is built, just before the
                    // invite screen starts.
                    AnalyticsMgr.eventLog("sidebar_invi")
                }
            )
            MenuType.EVENT -> startActivity(
                Intent(
                    EventActivity@
                    this,
                    EventActivity::class.java
                )
            )
            MenuType.NOTICE -> startActivity(
                Intent(
                    NoticeActivity@
                    this,
                    NoticeActivity::class.java
                )
            )
            // INQUIRY is the only entry that leaves the app, through a mail chooser built in
            // doInquiry.
            MenuType.INQUIRY -> doInquiry()
            MenuType.TERMS -> startActivity(
                Intent(
                    TermsActivity@
                    this,
                    TermsActivity::class.java
                )
            )
            MenuType.PUSH_SETTING -> startActivity(
                Intent(
                    PushSettingActivity@
                    this,
                    PushSettingActivity::class.java
                )
            )
            MenuType.ATTENDANCE -> startActivity(
                Intent(
                    AttendanceActivity@
                    this,
                    AttendanceActivity::class.java
                )
            )
        }
    }

    private fun doInquiry() {
        // Builds an ACTION_SEND intent with a fixed recipient and a body for the user to complete.
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "plain/text"
            putExtra(Intent.EXTRA_EMAIL, arrayOf("inquiry@support.example"))
            putExtra(Intent.EXTRA_SUBJECT, "")

            // The body comes from the email_inquiry template, filled in order with the nickname
            // (empty when no user), the user id, the OS release, DeviceMgr.getUdid(), the device
            // model and the app version literal.
            val email = String.format(
                getString(R.string.email_inquiry),
                MeMgr.userMe?.nickname ?: "",
                MeMgr.userMe?.id,
                Build.VERSION.RELEASE,
                DeviceMgr.getUdid(),
                Build.MODEL,
                "1.0.841"
            )
            putExtra(Intent.EXTRA_TEXT, email)
        }
        // The chooser lets the user pick the app that sends the message, titled with the inquiry
        // menu string.
        startActivity(
            Intent.createChooser(
                intent,
                getString(R.string.sidebar_quest)
            )
        )
    }

    companion object {
        /**
         * Receives the result of MissionActivity through activityLauncherForMission.
         */
        private fun onMissionResult(result: ActivityResult) {
        }
    }
}
