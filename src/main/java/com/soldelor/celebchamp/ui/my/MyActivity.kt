/*
 * Shows the user's own page: nickname, rose balance, a bonus notice, a banner ad and a fixed menu
 * of links plus logout. onCreate wires the views and observes three LiveData streams from two view
 * models, each delivering Packing Progress, Suc or Fail states. A successful user load calls
 * updateMe, which reads the user from MeMgr rather than from the packing. The rose balance reloads
 * on every resume. The user reloads at creation and after a nickname change that returns
 * RESULT_OK.
 */
package com.soldelor.celebchamp.ui.my

import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.databinding.ActivityMyBinding
import com.soldelor.celebchamp.databinding.ItemMyMenuBinding
import com.soldelor.celebchamp.ext.SnackBarEx
import com.soldelor.celebchamp.ext.exPopup
import com.soldelor.celebchamp.ext.exSetOnSingleClickListener
import com.soldelor.celebchamp.mgr.DeviceMgr
import com.soldelor.celebchamp.mgr.LinkMgr
import com.soldelor.celebchamp.mgr.MeMgr
import com.soldelor.celebchamp.mgr.sns.SnsLoginMgr
import com.soldelor.celebchamp.model.client.Packing
import com.soldelor.celebchamp.model.my.RoseAmount
import com.soldelor.celebchamp.ui.base.BaseActivity
import com.soldelor.celebchamp.ui.base.MsgDlg
import com.soldelor.celebchamp.ui.common.CurrencyViewModel
import com.soldelor.celebchamp.ui.common.RoseAmountMgr
import com.soldelor.celebchamp.ui.common.UserMeViewModel
import com.soldelor.celebchamp.ui.login.SetNicknameActivity
import com.soldelor.celebchamp.ui.my.withdraw.WithdrawActivity
import com.soldelor.celebchamp.ui.rank.my.MyFanRankingActivity
import com.soldelor.celebchamp.util.DialogUtil
import com.soldelor.celebchamp.util.ResUtil

class MyActivity : BaseActivity() {

    private lateinit var binding: ActivityMyBinding
    private lateinit var roseAmountMgr: RoseAmountMgr

    override var screenName: String? = "mypage"





    private val userMeViewModel: UserMeViewModel by viewModels()
    private val currencyViewModel: CurrencyViewModel by viewModels()

    /**
     * Registered as a property initializer because an activity may only call
     * registerForActivityResult before it is started. On RESULT_OK it shows a toast-style snackbar
     * and reloads the user so the new nickname appears.
     */
    private val activityLauncherForNickname: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            SnackBarEx.showSnackBar(binding.root, null, getString(R.string.myprofile_nickname_change_toast_popup))
            updateUI()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.adView.loadAd()

        binding.viewPageTitle.initialize(R.string.myprofile_gnb_title, true)

        roseAmountMgr = RoseAmountMgr(binding.layoutRoseStatus.root, RoseAmountMgr.ViewType.MY_INFO).apply { lineCountRegister() }
        // Tapping the charge area opens the shop goods tab with no preselected item.
        binding.layoutRoseStatus.layoutGoCharge.setOnClickListener { LinkMgr.gotoShopTabGoods(this, null) }

        val isKorean = DeviceMgr.isDeviceLanguageKorean(this)
        // Korean joins the two strings directly, while other languages get a single space between
        // them.
        val rawText: String = getString(R.string.charge_purchase_bonus) + (if(isKorean) "" else " ") + getString(R.string.charge_purchase_bonus_used)
        val spanText = SpannableStringBuilder(rawText)
        // rawText always begins with the bonus string, so spanStart is 0. If that string has 6
        // characters, both spans cover indices 0 to 6.
        val spanStart = rawText.indexOf(getString(R.string.charge_purchase_bonus))
        // Typeface.create with a numeric weight and TypefaceSpan(Typeface) both need API 28. Older
        // devices get only the color span, not the weight-500 font.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            spanText.setSpan(
                TypefaceSpan(Typeface.create(ResourcesCompat.getFont(this, R.font.spoqa_han_sans_neo_font), 500, false)),
                spanStart, spanStart + getString(R.string.charge_purchase_bonus).length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        spanText.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.primary_060)), spanStart, spanStart + getString(R.string.charge_purchase_bonus).length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvRoseDesc.text = spanText

        // The adapter holds every MenuType in declaration order, so an item's position equals its
        // ordinal; updateLogoutItem depends on this.
        binding.recyclerMenu.adapter = MenuAdapter(MenuType.values())
        binding.btnWithdrawal.exSetOnSingleClickListener {
            startActivity(Intent(this, WithdrawActivity::class.java))
        }
        binding.tvNicknameChange.exSetOnSingleClickListener {
            Intent(this, SetNicknameActivity::class.java).apply {
                // Passes the current nickname under "BUNDLE_NICKNAME". It is null if no user has
                // been loaded into MeMgr yet.
                putExtra("BUNDLE_NICKNAME", MeMgr.userMe?.nickname)
                activityLauncherForNickname.launch(this)
            }
        }

        // All three observers use this activity as lifecycle owner, so updates arrive only while
        // it is at least started.
        userMeViewModel.userMe.observe(this) { packing ->
            if (packing is Packing.Progress) showProgress()
            else if (packing is Packing.Suc) {
                showProgress(false)
                updateMe()
            } else if (packing is Packing.Fail) {
                showProgress(false)
                DialogUtil.commonErrorDlg(this, packing.throwable)
            }
        }

        userMeViewModel.logout.observe(this) { packing ->
            if (packing is Packing.Progress) showProgress()
            else if (packing is Packing.Suc) {
                showProgress(false)
                // Runs only after the server logout from putLogout succeeds.
                SnsLoginMgr.logout(this, true)
            } else if (packing is Packing.Fail) {
                showProgress(false)
                DialogUtil.commonErrorDlg(this, packing.throwable)
            }
        }

        currencyViewModel.userRoseAmount.observe(this) { packing ->
            if (packing is Packing.Suc) {
                // A null account is passed on as is; the total below treats it as zero.
                val roseAccount = packing.data as RoseAmount?
                roseAmountMgr.updateRoseAccount(roseAccount)
                // For example, paid 0 and free 0 gives 0 and hides the notice, while paid 100 and
                // free 0 gives 100 and shows it.
                val total = (roseAccount?.paidAmount ?: 0L) + (roseAccount?.freeAmount ?: 0L)
                binding.tvRoseDesc.visibility = if (total != 0L) View.VISIBLE else View.GONE
            } else if (packing is Packing.Fail) {
                DialogUtil.commonErrorDlg(this, packing.throwable)
            }
        }

        updateUI()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.adView.destroy()
    }

    override fun onPause() {
        super.onPause()
        binding.adView.pause()
    }

    override fun onResume() {
        super.onResume()
        binding.adView.resume()
        // Reloads the balance on every resume, including right after onCreate, so returning from
        // the shop shows the new amount.
        currencyViewModel.loadUserRoseAmount()
    }

    private fun updateUI() {
        userMeViewModel.loadUserMe()
    }

    private fun updateMe() {
        // If MeMgr holds no user, the method returns and the previous nickname and menu row stay
        // unchanged.
        val userMe = MeMgr.userMe ?: return
        binding.tvNickname.text = userMe.nickname
        (binding.recyclerMenu.adapter as? MenuAdapter)?.updateLogoutItem()
    }



    /**
     * An imageResId of 0 marks an item without a fixed icon. For LOGOUT, bind chooses the icon
     * from the user's link type instead.
     */
    enum class MenuType(val imageResId: Int, val titleResId: Int) {
        MY_FAN_RANKING(R.drawable.all_ic_arrow_right_24, R.string.sidebar_myfanranking),
        HISTORY_CONTENT(R.drawable.all_ic_arrow_right_24, R.string.myprofile_my_contents),
        HISTORY_ROSE(R.drawable.all_ic_arrow_right_24, R.string.myprofile_rose),
        LOGOUT(0, R.string.myprofile_logout)
    }

    private fun clickMenuAction(type: MenuType) {
        when (type) {
            MenuType.MY_FAN_RANKING -> {
                startActivity(Intent(this, MyFanRankingActivity::class.java))
            }
            MenuType.HISTORY_CONTENT -> {
                startActivity(Intent(this, HistoryContentActivity::class.java))
            }
            MenuType.HISTORY_ROSE -> {
                startActivity(Intent(this, HistoryRoseActivity::class.java))
            }
            MenuType.LOGOUT -> {
                // Confirming calls putLogout, whose result reaches the logout observer in
                // onCreate. Cancelling or dismissing does nothing.
                MsgDlg.instance(R.string.logout_alert_body)
                    .screenName("logout")
                    .positiveListener { userMeViewModel.putLogout() }
                    .negativeListener { }
                    .cancelable(true)
                    .exPopup(this)
            }
        }
    }

    inner class MenuAdapter(private val list: Array<MenuType>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int = list.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return MenuViewHolder(
                ItemMyMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is MenuViewHolder) holder.bind(list[position])
        }

        fun updateLogoutItem() {
            // Uses the ordinal as the position, so LOGOUT, declared last, refreshes item 3. Its
            // icon is redrawn with the freshly loaded link type.
            notifyItemChanged(MenuType.LOGOUT.ordinal)
        }

        inner class MenuViewHolder(private val itemBinding: ItemMyMenuBinding) :
            RecyclerView.ViewHolder(itemBinding.root) {

            fun bind(menuType: MenuType) {
                itemBinding.tvTitle.text = getString(menuType.titleResId)
                // When no user is loaded, the LOGOUT row's image is not set here. It keeps
                // whatever a recycled view already showed.
                if(menuType.imageResId != 0) {
                    itemBinding.ivImage.setImageResource(menuType.imageResId)
                } else {
                    when(menuType) {
                        MenuType.LOGOUT -> {
                            val userMe = MeMgr.userMe
                            if (userMe != null) {
                                itemBinding.ivImage.setImageResource(ResUtil.cvtSnsLogoutTypeToIconResId(userMe.linkType))
                            }
                        }
                        else -> { }
                    }
                }
                // The listener is replaced on every bind, so a recycled holder always acts on its
                // current menu type.
                itemBinding.root.exSetOnSingleClickListener {
                    clickMenuAction(menuType)
                }
            }
        }
    }
}
