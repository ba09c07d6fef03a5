/*
 * Shows a bottom dialog listing the certifications passed in its arguments, each row with the
 * candidate's image and name. newInstance copies the list into a Bundle, onCreate reads it back,
 * and onViewCreated hands it to the inner adapter, so the arguments must be set before the view is
 * built. Tapping a row dismisses this dialog and adds a VoteCertificationDialog for that
 * certification. The close text only dismisses.
 */
package com.soldelor.celebchamp.ui.vote

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.BundleCompat
import androidx.recyclerview.widget.RecyclerView
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.databinding.FragmentPopupDuplicateVoteBinding
import com.soldelor.celebchamp.databinding.ItemDialogDuplicateVoteBinding
import com.soldelor.celebchamp.ext.exSetOnSingleClickListener
import com.soldelor.celebchamp.mgr.DeviceMgr
import com.soldelor.celebchamp.model.vote.Certification
import com.soldelor.celebchamp.ui.base.BaseDialogFragment
import com.soldelor.celebchamp.util.GlideUtil

class DuplicateVoteDialog : BaseDialogFragment() {

    private lateinit var binding : FragmentPopupDuplicateVoteBinding
    /**
     * Assigned in onCreate from the arguments; if the key is absent, this becomes an empty list.
     */
    private lateinit var certifications : List<Certification>

    override var screenName: String? = "vote_nominee"

    /**
     * DeviceMgr.heightPx is read once, when the dialog object is constructed, and is used for the
     * top inset in onStart.
     */
    private val deviceHeight = DeviceMgr.heightPx


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            certifications = BundleCompat.getParcelableArrayList(it, "certifications", Certification::class.java) ?: emptyList()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Back presses and outside touches do not dismiss; only the close text or a row tap does.
        isCancelable = false
        binding = FragmentPopupDuplicateVoteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // The dialog's window exists by onStart, so width, gravity, background and animation are
        // applied here on every start.
        dialog?.window?.apply {
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)

            setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            // This replaces the plain transparent background set just above and adds a top inset
            // of 15% of heightPx; for example, 2000 px gives a 300 px inset.
            setBackgroundDrawable(InsetDrawable(ColorDrawable(Color.TRANSPARENT), 0, (deviceHeight * 0.15).toInt(), 0, 0))

            setWindowAnimations(R.style.myDialogAnimation)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            recyclerContent.adapter = DuplicateVoteAdapter(certifications)

            tvClose.setOnClickListener {
                dismissAllowingStateLoss()
            }
        }
    }

    inner class DuplicateVoteAdapter(private val list : List<Certification>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = list.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is VoteContentViewHolder) {
                holder.bind(list[position])
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding : ItemDialogDuplicateVoteBinding =
                ItemDialogDuplicateVoteBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return VoteContentViewHolder(binding)
        }

        inner class VoteContentViewHolder(private val itemBinding: ItemDialogDuplicateVoteBinding) :
            RecyclerView.ViewHolder(itemBinding.root) {
            fun bind(data : Certification) {
                with(itemBinding) {
                    // The image URL and the name are null when the certification has no
                    // voteCandidate.
                    GlideUtil.roundedRect(root, ivCeleb, data.voteCandidate?.imgUrl, 10f)
                    tvCelebName.text = data.voteCandidate?.name

                    // This dialog is dismissed first and the next one is added through the hosting
                    // activity's fragment manager; commitAllowingStateLoss lets the transaction
                    // run even after state has been saved.
                    root.exSetOnSingleClickListener {
                        dismissAllowingStateLoss()
                        val transaction = activity!!
                            .supportFragmentManager
                            .beginTransaction()

                        transaction.add(VoteCertificationDialog.newInstance(data), "")
                        transaction.commitAllowingStateLoss()
                    }
                }
            }
        }
    }


    companion object {
        @JvmStatic
        fun newInstance(certifications: List<Certification>) =
            DuplicateVoteDialog().apply {
                arguments = Bundle().apply {
                    // The list is copied into an ArrayList because putParcelableArrayList needs
                    // that type, whatever List the caller passes.
                    val items = arrayListOf<Certification>()
                    items.addAll(certifications)
                    putParcelableArrayList("certifications", items)
                }
            }
    }
}
