/*
 * Shows a bottom-anchored confirmation dialog with a candidate's picture and a styled message
 * before a vote or chart spend goes ahead. One of two newInstance factories packs the inputs and a
 * VOTE or CHART type into the fragment arguments. onViewCreated reads them back, dismisses at once
 * when a required value is missing, and passes display strings to updateUI, which builds the
 * message. The confirm button calls the listener that matches the type and then dismisses. The
 * listeners are set through chainable setters and live only in fields, never in the arguments
 * bundle.
 */
package com.soldelor.celebchamp.ui.base

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.databinding.FragmentPopupVoteConfirmBinding
import com.soldelor.celebchamp.ext.exSetOnSingleClickListener
import com.soldelor.celebchamp.ext.exToCommaText
import com.soldelor.celebchamp.model.vote.Certification
import com.soldelor.celebchamp.model.vote.VoteCandidate
import com.soldelor.celebchamp.model.vote.VoteRequest
import com.soldelor.celebchamp.util.GlideUtil
import com.soldelor.celebchamp.util.ImageSpanUtil

class VoteConfirmDlg : BaseDialogFragment() {

    companion object {
        private const val BUNDLE_VOTE_CONFIRM_TYPE = "VOTE_CONFIRM_TYPE"
        private const val BUNDLE_VOTE_ID = "BUNDLE_VOTE_ID"
        private const val BUNDLE_VOTE_CANDIDATE = "BUNDLE_VOTE_CANDIDATE"
        private const val BUNDLE_CERTIFICATION = "BUNDLE_CERTIFICATION"
        private const val BUNDLE_VOTE_CANDIDATE_EX = "BUNDLE_VOTE_CANDIDATE_EX"
        private const val BUNDLE_VOTE_REQUEST = "BUNDLE_VOTE_REQUEST"
        private const val BUNDLE_TOTAL_AMOUNT = "BUNDLE_TOTAL_AMOUNT"

        // placeholder in the message text that is replaced by the rose icon
        private const val ROSE_ICON = "[rose_icon]"

        /**
         * Records which factory filled the arguments, and so which keys, string resources and
         * listener onViewCreated uses.
         */
        enum class VoteConfirmType {
            VOTE, CHART
        }
        /**
         * VOTE factory; totalAmount is later compared with the certification's spent amount to
         * decide whether the warning shows.
         */
        fun newInstance(
            voteId: String,
            voteCandidate: VoteCandidate,
            certification: Certification,
            totalAmount: Long
        ) =
            VoteConfirmDlg().apply {
                arguments = Bundle().apply {
                    this.putSerializable(BUNDLE_VOTE_CONFIRM_TYPE, VoteConfirmType.VOTE)
                    this.putString(BUNDLE_VOTE_ID, voteId)
                    this.putParcelable(BUNDLE_VOTE_CANDIDATE, voteCandidate)
                    this.putParcelable(BUNDLE_CERTIFICATION, certification)
                    this.putLong(BUNDLE_TOTAL_AMOUNT, totalAmount)
                }
            }

        /**
         * CHART factory; the candidate goes under its own key, BUNDLE_VOTE_CANDIDATE_EX, so the
         * two modes never read each other's values.
         */
        fun newInstance(voteId: String, voteCandidateEx: VoteCandidate, voteRequest: VoteRequest, totalAmount: Long) =
            VoteConfirmDlg().apply {
                arguments = Bundle().apply {
                    putSerializable(BUNDLE_VOTE_CONFIRM_TYPE, VoteConfirmType.CHART)
                    putString(BUNDLE_VOTE_ID, voteId)
                    putParcelable(BUNDLE_VOTE_CANDIDATE_EX, voteCandidateEx)
                    putParcelable(BUNDLE_VOTE_REQUEST, voteRequest)
                    putLong(BUNDLE_TOTAL_AMOUNT, totalAmount)
                }
            }
    }
    private lateinit var binding: FragmentPopupVoteConfirmBinding
    /**
     * Called only from the confirm button in VOTE mode, after voteId, candidate and certification
     * have passed the null checks.
     */
    private var votePositiveListener: ((voteId: String, voteCandidate: VoteCandidate, Certification)->Unit)? = null
    private var chartPositiveListener: ((voteId: String, voteCandidateEx: VoteCandidate, voteRequest: VoteRequest)->Unit)? = null

    /**
     * Formats the message from a string resource, then finds each inserted value by its first
     * indexOf match in the finished text and styles that range. The precondition is that every
     * value and ROSE_ICON appear in the text, because indexOf gives -1 otherwise. If the name also
     * occurs in the template's fixed words before the insertion point, the styling lands on that
     * earlier match.
     */
    private fun updateUI(type: VoteConfirmType, imgUrl: String, name: String, voteCount: String?, voteCurrencyAmount: String, isAmountValid: Boolean) {

        binding.apply {
            GlideUtil.circleCrop(ivProfileImage.context, ivProfileImage, imgUrl)

            val msgFormat = if (type == VoteConfirmType.VOTE) {
                getString(R.string.vote_confirm_main, name, voteCount, voteCurrencyAmount)
            } else {
                getString(R.string.chart_confirm_main, name, voteCurrencyAmount)
            }
            val spannable = SpannableStringBuilder(msgFormat)

            var formatedStartIndex = msgFormat.indexOf(name)
            spannable.setSpan(StyleSpan(Typeface.BOLD), formatedStartIndex, formatedStartIndex + name.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(tvMsg.context, R.color.primary_060)), formatedStartIndex, formatedStartIndex + name.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            // voteCount is passed only in VOTE mode; CHART passes null, and its template has no
            // count.
            if (type == VoteConfirmType.VOTE && !voteCount.isNullOrEmpty()) {
                formatedStartIndex = msgFormat.indexOf(voteCount)
                spannable.setSpan(StyleSpan(Typeface.BOLD), formatedStartIndex, formatedStartIndex + voteCount.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            // Searching from the start means that if the count and amount strings are identical,
            // both bold spans cover the same first occurrence and the second number stays plain.
            formatedStartIndex = msgFormat.indexOf(voteCurrencyAmount)
            spannable.setSpan(StyleSpan(Typeface.BOLD), formatedStartIndex, formatedStartIndex + voteCurrencyAmount.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            // The image span draws over the placeholder's characters. Its size follows the text:
            // with a textSize of 42px the bounds are 42 by 42. If the drawable fails to load, the
            // literal placeholder text stays visible.
            formatedStartIndex = msgFormat.indexOf(ROSE_ICON)
            val drawable = AppCompatResources.getDrawable(tvMsg.context, R.drawable.all_ic_rose_18)
            if (drawable != null) {
                val drawableLength = tvMsg.textSize.toInt()
                drawable.setBounds(0, 0, drawableLength, drawableLength)
                val imageSpan = ImageSpanUtil.CenterImageSpan(drawable)
                spannable.setSpan(imageSpan, formatedStartIndex, formatedStartIndex + ROSE_ICON.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            tvMsg.text = spannable

            // The warning shows when the caller's total equals the spent amount and is removed
            // from layout otherwise.
            tvWarning.visibility = if (isAmountValid) View.VISIBLE else View.GONE
            btnClose.exSetOnSingleClickListener { dismissAllowingStateLoss() }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Back press and outside taps dismiss the dialog without calling either listener.
        isCancelable = true

        binding = FragmentPopupVoteConfirmBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Window settings are applied after super.onStart, once the dialog window exists. The dialog
     * spans the full width at the bottom, and the transparent background lets the layout's own
     * background show.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
            setWindowAnimations(R.style.myDialogAnimation) //애니메이션 설정
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.run {
            // BundleCompat supplies typed reads that work across API levels. Every key is read
            // regardless of type, and the keys the other mode uses simply come back null.
            val type: VoteConfirmType? = BundleCompat.getSerializable(this, BUNDLE_VOTE_CONFIRM_TYPE, VoteConfirmType::class.java)
            val voteId: String? = getString(BUNDLE_VOTE_ID)
            val vc: VoteCandidate? = BundleCompat.getParcelable(this, BUNDLE_VOTE_CANDIDATE, VoteCandidate::class.java)
            val cert: Certification? = BundleCompat.getParcelable(this, BUNDLE_CERTIFICATION, Certification::class.java)
            val vcEx: VoteCandidate? = BundleCompat.getParcelable(this, BUNDLE_VOTE_CANDIDATE_EX, VoteCandidate::class.java)
            val voteReq: VoteRequest? = BundleCompat.getParcelable(this, BUNDLE_VOTE_REQUEST, VoteRequest::class.java)
            // getLong returns 0 for a missing key, so an absent total compares against 0.
            val totalAmount = getLong(BUNDLE_TOTAL_AMOUNT)

            // When the type is null or arguments are absent, neither branch runs and the dialog
            // stays open with only the close button wired.
            if (type == VoteConfirmType.VOTE) {
                // check params
                if (voteId.isNullOrEmpty() || vc == null || cert == null) {
                    dismissAllowingStateLoss()
                    // run is inline, so this return leaves onViewCreated itself and skips the
                    // close-button setup below.
                    return
                }
                val imgUrl = vc.imgUrl
                val name = vc.name
                val voteCount = cert.voteCount.toString().exToCommaText()
                val voteCurrencyAmount = cert.spentCurrencyAmount.toString().exToCommaText()
                // True exactly when the two amounts match; for example, a total of 1500 and a
                // spent amount of 1500 give true, and the warning becomes visible.
                val isAmountValid : Boolean = (totalAmount == cert.spentCurrencyAmount)
                updateUI(type, imgUrl, name, voteCount, voteCurrencyAmount, isAmountValid)
                binding.btnVoteSelector.apply {
                    text = this@VoteConfirmDlg.getString(R.string.vote_confirm_y)
                    exSetOnSingleClickListener {
                        // The listener runs before dismissal, and a null listener just dismisses.
                        // voteId is smart-cast to non-null by the earlier isNullOrEmpty check.
                        votePositiveListener?.invoke(voteId, vc, cert)
                        dismissAllowingStateLoss()
                    }
                }

            } else if (type == VoteConfirmType.CHART) {
                if (voteId.isNullOrEmpty() || vcEx == null || voteReq == null) {
                    dismissAllowingStateLoss()
                    return
                }
                val imgUrl = vcEx.imgUrl
                val name = vcEx.name
                val voteCurrencyAmount = voteReq.spentCurrencyAmount.toString().exToCommaText()
                val isAmountValid : Boolean = (totalAmount == voteReq.spentCurrencyAmount)
                updateUI(type, imgUrl, name, null , voteCurrencyAmount, isAmountValid)
                binding.btnVoteSelector.apply {
                    text = this@VoteConfirmDlg.getString(R.string.chart_confirm_y)
                    exSetOnSingleClickListener {
                        // Gets the same ordering as the VOTE branch: the callback first, then
                        // dismissal.
                        chartPositiveListener?.invoke(voteId, vcEx, voteReq)
                        dismissAllowingStateLoss()
                    }
                }

            }
        }

        // Wires close for the paths that never reach updateUI, such as null arguments or an
        // unknown type.
        binding.btnClose.exSetOnSingleClickListener { dismissAllowingStateLoss() }
    }

    /**
     * Returns this so it can be chained after newInstance; passing null clears the listener.
     */
    fun votePositiveListener(listener: ((voteId: String, voteCandidate: VoteCandidate, Certification)->Unit)?) : VoteConfirmDlg {
        this.votePositiveListener = listener
        return this
    }

    /**
     * Chainable like votePositiveListener; it only takes effect when the arguments carry the CHART
     * type.
     */
    fun chartPositiveListener(listener: ((voteId: String, voteCandidateEx: VoteCandidate, voteRequest: VoteRequest)->Unit)?) : VoteConfirmDlg {
        this.chartPositiveListener = listener
        return this
    }

}
