/*
 * A bottom dialog spends roses to vote for one candidate, where each vote costs baseAmount roses.
 * After reading the candidate from the arguments, it observes two view models: one supplies the
 * user's free plus paid rose balance and the other reports the vote post. When the balance
 * arrives, the count field is set to "1". The TextWatcher then enables the vote button only while
 * count × baseAmount fits the balance. The vote button opens VoteConfirmDlg, and confirming there
 * posts the vote. On success the dialog passes the candidate name and the entered text to
 * positiveListener, dismisses and shows an interstitial.
 */
package com.soldelor.celebchamp.ui.main.chart.dlg

import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.fragment.app.viewModels
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.databinding.FragmentPopupChartVoteBinding
import com.soldelor.celebchamp.ext.exDpToPx
import com.soldelor.celebchamp.ext.exPopup
import com.soldelor.celebchamp.ext.exSetOnSingleClickListener
import com.soldelor.celebchamp.ext.exToCommaText
import com.soldelor.celebchamp.ext.exToPercentString
import com.soldelor.celebchamp.ext.hideKeyboard
import com.soldelor.celebchamp.mgr.DeviceMgr
import com.soldelor.celebchamp.mgr.LinkMgr
import com.soldelor.celebchamp.mgr.ad.AdiscopeMgr
import com.soldelor.celebchamp.misc.ServerException
import com.soldelor.celebchamp.model.client.Packing
import com.soldelor.celebchamp.model.my.RoseAmount
import com.soldelor.celebchamp.model.vote.VoteCandidate
import com.soldelor.celebchamp.model.vote.VoteRequest
import com.soldelor.celebchamp.ui.base.BaseDialogFragment
import com.soldelor.celebchamp.ui.base.MsgDlg
import com.soldelor.celebchamp.ui.base.VoteConfirmDlg
import com.soldelor.celebchamp.ui.common.CurrencyViewModel
import com.soldelor.celebchamp.ui.main.chart.ChartVoteViewModel
import com.soldelor.celebchamp.util.DialogUtil
import com.soldelor.celebchamp.util.GlideUtil

/**
 * These are the argument keys; newInstance writes them and the fragment reads them back.
 */
private const val BASE_AMOUNT = "baseAmount"
private const val VOTE_CANDIDATE = "voteCandidate"
private const val VOTE_ID = "voteId"

class ChartVoteDlg : BaseDialogFragment() {

    companion object {
        fun newInstance(
          voteId: String,
          baseAmount: Long,
          voteCandidateEx: VoteCandidate
        ) = ChartVoteDlg().apply {
            this.arguments = Bundle().apply {
                this.putString(VOTE_ID, voteId)
                this.putLong(BASE_AMOUNT, baseAmount)
                this.putParcelable(VOTE_CANDIDATE, voteCandidateEx)
            }
        }
    }

    /**
     * A missing voteId throws on first access. getLong returns 0 when BASE_AMOUNT is absent, so
     * baseAmount's !! only throws when the arguments themselves are null.
     */
    private val voteId: String by lazy { arguments?.getString(VOTE_ID)!! }
    private val baseAmount: Long by lazy { arguments?.getLong(BASE_AMOUNT)!! }

    private lateinit var binding: FragmentPopupChartVoteBinding
    private val currencyViewModel: CurrencyViewModel by viewModels()
    private val chartVoteViewModel: ChartVoteViewModel by viewModels()
    /**
     * This stays null until the first balance load, and every balance calculation treats null as 0
     * free and 0 paid.
     */
    private var mRoseAmount: RoseAmount? = null

    private lateinit var candidate: VoteCandidate
    /**
     * Receives the candidate name and the raw text of the count field at the moment the vote
     * succeeds.
     */
    var positiveListener: ((name: String, rose: String) -> Unit)? = null

    override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
    ): View? {
        this.isCancelable = true
        binding = FragmentPopupChartVoteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL) // 화면 하단에 붙도록
            window.setBackgroundDrawable(ColorDrawable(0))
            // Keeps the soft keyboard shown so the count can be typed straight away.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
            window.setWindowAnimations(R.style.myDialogAnimation)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without a candidate the dialog dismisses and returns before initialize, so no observers
        // are registered and no load starts.
        candidate = arguments?.let { BundleCompat.getParcelable(it, VOTE_CANDIDATE, VoteCandidate::class.java) }
            ?: return dismissAllowingStateLoss()

        initialize()
    }

    private fun initialize() {
        // A successful balance load stores the amounts and resets the count field through
        // updateRoseAccount.
        currencyViewModel.userRoseAmount.observe(this) { packing ->
            when (packing) {
                is Packing.Progress -> showProgress(true)
                is Packing.Suc -> {
                    showProgress(false)
                    mRoseAmount = packing.data
                    updateRoseAccount()
                }
                is Packing.Fail -> {
                    showProgress(false)
                    DialogUtil.commonErrorDlg(activity, packing.throwable)
                }
            }
        }

        chartVoteViewModel.postVoteResultEx.observe(this) { packing ->

            when(packing) {
                is Packing.Suc -> {
                    showProgress(false)
                    // The count is read from the field at success time, so it reflects whatever
                    // the user typed after confirming.
                    positiveListener?.invoke(candidate.name, binding.etVoteCount.text.toString())
                    dismissAllowingStateLoss()
                    showInterstitial()
                }
                is Packing.Progress -> showProgress(true)
                is Packing.Fail -> {
                    showProgress(false)
                    when {
                        // Status 400 or 404 shows a dedicated failure message, and confirming it
                        // closes this dialog; any other failure shows the common error dialog and
                        // leaves this one open.
                        packing.throwable is ServerException && (packing.throwable.statusCode == 400 || packing.throwable.statusCode == 404) -> {
                            MsgDlg.instance(getString(R.string.chart_vote_send_rose_fail))
                              .positiveListener { dismissAllowingStateLoss() }
                              .exPopup(activity)
                        }
                        else -> {
                            DialogUtil.commonErrorDlg(activity, packing.throwable)
                        }
                    }
                }
            }
        }

        // Starts the balance request; its Success result drives updateRoseAccount.
        currencyViewModel.loadUserRoseAmount()

        binding.tvRanking.text = candidate.rank.toString() + getString(R.string.vote_certificate_rank_place)
        binding.tvName.text = candidate.name
        binding.tvName.textSize = 18f
        binding.tvName.maxLines = 1

        // 이름이 한줄 표시안되면 2줄 3줄 사용
        val textMaxLayoutWidth = (DeviceMgr.getWidthDp() - 176).exDpToPx()
        // The available width is the screen width minus 176dp; for example, a 360dp screen leaves
        // 184dp. If the name measured at 18sp is wider than that, it drops to 14sp and may wrap up
        // to 3 lines.
        if (textMaxLayoutWidth < binding.tvName.paint.measureText(candidate.name)) {
            binding.tvName.textSize = 14f
            binding.tvName.maxLines = 3
        }

        binding.tvPercent.text = candidate.percentForClient.exToPercentString()
        binding.tvCount.text = candidate.voteTotalCount.exToCommaText()

        GlideUtil.circleCrop(this, binding.ivProfileImage, candidate.imgUrl)

        // The dialog is dismissed before the shop tab opens.
        binding.tvCharge.exSetOnSingleClickListener {
            dismissAllowingStateLoss()
            LinkMgr.gotoShopTabGoods(requireActivity(), null)
        }

        // Clearing the field fires the watcher with empty text, which parses to 0 and disables the
        // vote button.
        binding.ivRoseNumberDelete.exSetOnSingleClickListener { binding.etVoteCount.setText("") }

        binding.etVoteCount.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                processChangeVoteCount(editable)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.btnClose.exSetOnSingleClickListener { dismissAllowingStateLoss() }

        // Unparseable text leaves roseCount at 0, so nothing happens. The cost is checked again
        // here: with baseAmount 10 and count 5, the 50 needed exceeds a balance of 20 free plus 25
        // paid, so the click returns silently.
        binding.btnVoteSelector.exSetOnSingleClickListener {
            var roseCount = 0L
            try {
                roseCount = binding.etVoteCount.text.toString().toLong()
            } catch (e: Throwable) {
            }
            if (roseCount > 0) {

                val freeAmount = mRoseAmount?.freeAmount ?: 0L
                val paidAmount = mRoseAmount?.paidAmount ?: 0L
                val totalAmount = freeAmount + paidAmount
                val needTotalAmount = baseAmount * roseCount

                if (needTotalAmount > totalAmount) return@exSetOnSingleClickListener

                it.hideKeyboard()

                // The same request, holding the count and the total cost, is sent by postVote when
                // VoteConfirmDlg confirms.
                VoteRequest(roseCount, needTotalAmount).let { request ->
                    VoteConfirmDlg.newInstance(
                        voteId = voteId,
                        voteCandidateEx = candidate,
                        voteRequest = request,
                        totalAmount = totalAmount,
                    ).chartPositiveListener { voteId, voteCandidateEx, _ ->
                        chartVoteViewModel.postVote(voteId, voteCandidateEx.id, voteRequest = request)
                    }.exPopup(activity)
                }
            }
        }
    }

    /**
     * Empty, non-numeric or out-of-range text is treated as a count of 0.
     */
    private fun processChangeVoteCount(editable: Editable?) {
        editable?.let {
            val str = it.toString()
            var voteCount: Long = 0
            try {
                voteCount = str.toLong()
            } catch (e: NumberFormatException) {}

            setVoteCount(voteCount)
        }
    }

    /**
     * A count of 0 hides the shortfall notice and disables voting. Otherwise, for example with
     * baseAmount 10, count 3 and a balance of 25, the 30 needed exceeds 25, so the notice shows
     * and voting stays disabled.
     */
    private fun setVoteCount(voteCount: Long) {
        // 수량 0
        if (voteCount == 0L) {
            binding.tvNeedRose.visibility = View.GONE
            binding.btnVoteSelector.isEnabled = false
            return
        }
        // 결제 필요한 수량
        val freeAmount = mRoseAmount?.freeAmount ?: 0L
        val paidAmount = mRoseAmount?.paidAmount ?: 0L
        val totalAmount = freeAmount + paidAmount

        if (voteCount * baseAmount > totalAmount) {

            binding.tvNeedRose.visibility = View.VISIBLE
            binding.btnVoteSelector.isEnabled = false
        } else {
            binding.tvNeedRose.visibility = View.GONE
            binding.btnVoteSelector.isEnabled = true
        }
    }

    /**
     * The first callback hides the progress indicator; the second does nothing.
     */
    private fun showInterstitial() {
        AdiscopeMgr.showInterstitial(requireActivity(), { showProgress(false) }, { })
    }

    /**
     * Shows the combined balance and resets the count to "1". setText already fires the watcher,
     * so the explicit call below runs the same check a second time against the new balance.
     */
    private fun updateRoseAccount() {

        // 유저 계정
        val freeAmount = mRoseAmount?.freeAmount ?: 0L
        val paidAmount = mRoseAmount?.paidAmount ?: 0L
        val totalAmount = freeAmount + paidAmount
        binding.tvTotalAmount.text = totalAmount.exToCommaText()

        // setting
        binding.etVoteCount.setText("1")
        processChangeVoteCount(binding.etVoteCount.text)
    }

    /**
     * Assigns the callback and returns this for chaining after newInstance.
     */
    fun positiveListener(listener: ((String, String) -> Unit)?): ChartVoteDlg {
        positiveListener = listener
        return this
    }
}
