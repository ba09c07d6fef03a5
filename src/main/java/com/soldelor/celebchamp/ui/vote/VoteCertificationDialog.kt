/*
 * Shows a vote certificate in a dialog that cannot be cancelled and sits at the bottom of the
 * screen, and lets the user share the certificate as an image. newInstance stores the
 * Certification in the arguments bundle, and onCreate reads it back and logs an analytics event.
 * onStart sizes and places the window, and onViewCreated fills the views, tints the card and wires
 * the share and close buttons. Sharing captures the share layout to a cached PNG, named by
 * createFileName, and hands that file to ShareMgr.
 */
package com.soldelor.celebchamp.ui.vote

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.databinding.FragmentPopupVoteCertificationBinding
import com.soldelor.celebchamp.ext.ToastEx
import com.soldelor.celebchamp.ext.exCelebTimeToDateTimeMinStr
import com.soldelor.celebchamp.ext.exSetOnSingleClickListener
import com.soldelor.celebchamp.ext.exToCommaText
import com.soldelor.celebchamp.ext.setGradientDrawableColor
import com.soldelor.celebchamp.mgr.AnalyticsMgr
import com.soldelor.celebchamp.mgr.ShareMgr
import com.soldelor.celebchamp.model.vote.Certification
import com.soldelor.celebchamp.ui.base.BaseDialogFragment
import com.soldelor.celebchamp.util.GlideUtil
import com.soldelor.celebchamp.util.ImageUtil
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class VoteCertificationDialog : BaseDialogFragment() {

    override var screenName: String? = "vote_certificate"

    private lateinit var binding: FragmentPopupVoteCertificationBinding
    private lateinit var certification: Certification

    companion object {
        fun newInstance(certification: Certification): VoteCertificationDialog {
            return VoteCertificationDialog().apply {
                arguments = Bundle().apply {
                    // The key must match the one read in onCreate.
                    putParcelable("certification", certification)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When the arguments or the parcel are missing, the dialog dismisses itself and returns
        // early, so the analytics call below never runs.
        certification = arguments?.let { BundleCompat.getParcelable(it, "certification", Certification::class.java) }
            ?: run { dismissAllowingStateLoss(); return }

        // The event is logged only when both the vote id and the candidate name are non-null.
        certification.vote?.id?.let { voteId ->
            certification.voteCandidate?.name?.let { candidateName ->
                AnalyticsMgr.voteCertificateClick(voteId, candidateName)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // With cancelling turned off, the back press and touches outside do not close the dialog,
        // so tvClose is the way out.
        isCancelable = false

        binding = FragmentPopupVoteCertificationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // The window exists by onStart. It fills the width, wraps its height and sits at the
        // bottom, and the transparent background lets the layout's own background show.
        dialog?.window?.let { window ->
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            window.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            window.setWindowAnimations(R.style.myDialogAnimation)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvTitle.text = certification.vote?.title

        val startAtStr = certification.vote?.startAt?.exCelebTimeToDateTimeMinStr()
        val endAtStr = certification.vote?.endAt?.exCelebTimeToDateTimeMinStr()
        // A null start or end time prints as the text null on that side of the tilde.
        binding.tvPeriod.text = "$startAtStr ~ $endAtStr"

        GlideUtil.circleCrop(binding.root, binding.ivCeleb, certification.voteCandidate?.imgUrl)
        binding.tvRanking.text = certification.rank.toString()
        binding.tvWinnerName.text = certification.voteCandidate?.name
        binding.tvNickname.text = certification.user?.nickname
        binding.tvVoteCount.text = certification.voteCount.toString()
        binding.tvUseAmount.text = certification.spentCurrencyAmount.exToCommaText()

        val calendar = Calendar.getInstance()
        // This is the device's current date. Calendar.MONTH counts from zero, which is why 1 is
        // added. No zero padding is applied, so the third month prints as 3.
        binding.tvDate.text = "${calendar.get(Calendar.YEAR)}.${calendar.get(
            Calendar.MONTH) + 1}.${calendar.get(Calendar.DATE)}"

        // Pick a random background color for the certificate card
        val index = (Math.random() * 10 % 6).toInt()
        // The index is a value in [0,10) taken mod 6. Indexes 0 to 3 each have chance 0.2, and 4
        // and 5 have 0.1 each and share the else branch, so every color comes up with chance 1/5.
        // For example, 8.3 % 6 = 2.3 gives index 2 and certification_03. The cast requires the
        // layout's background to be a GradientDrawable.
        val gradientDrawable = binding.layoutCertification.background as GradientDrawable
        gradientDrawable.setGradientDrawableColor(when(index) {
            0 -> resources.getColor(R.color.certification_01)
            1 -> resources.getColor(R.color.certification_02)
            2 -> resources.getColor(R.color.certification_03)
            3 -> resources.getColor(R.color.certification_04)
            else -> resources.getColor(R.color.certification_05)
        })

        binding.tvShare.exSetOnSingleClickListener {
            ImageUtil.captureDialogAndSaveToCache(dialog, binding.layoutShare, createFileName()) {
                val activity = this.activity
                val vote = certification.vote
                val candidateName = certification.voteCandidate?.name
                // The callback receives the saved file path. Sharing needs an attached activity, a
                // vote, a non-empty candidate name and a non-empty path. If any of these is
                // missing, a generic error toast is shown instead.
                if(activity != null && vote != null && candidateName.isNullOrEmpty().not() && it.isNullOrEmpty().not()) {
                    ShareMgr.shareVoteCertificate(activity, vote, candidateName!!, File(it!!), null, null)
                } else {
                    ToastEx.show(R.string.error_not_define)
                }
            }
        }

        binding.tvClose.exSetOnSingleClickListener {
            dismissAllowingStateLoss()
        }
    }

    /**
     * The timestamp goes down to the second, so two captures within the same second produce the
     * same file name.
     */
    private fun createFileName() = "celebchamp_vote_certification_${SimpleDateFormat("yyyyMMdd_HHmmss",
        Locale.getDefault()).format(Date(System.currentTimeMillis()))}.png"
}
