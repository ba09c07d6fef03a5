/*
 * A share dialog that always shows Kakao and URL buttons and adds an image button when created
 * with the image view type. The factory stores the view type in the arguments. onViewCreated reads
 * it back, and initialize then sets visibility, margins and click handlers on the binding that
 * onCreateView inflated. Callers configure it through chained setters that return the same
 * instance. Each share button passes its type string to one shared callback.
 */
package com.soldelor.celebchamp.ui.base

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.soldelor.celebchamp.databinding.FragmentPopupShareBinding
import com.soldelor.celebchamp.ext.exDpToPx
import com.soldelor.celebchamp.ext.exSetOnSingleClickListener

class ShareDlg: BaseDialogFragment() {

    companion object {
        private const val BUNDLE_SHARE_DLG_VIEW_TYPE = "BUNDLE_SHARE_DLG_VIEW_TYPE"

        const val VIEW_TYPE_SHARE_DLG_NORMAL = 0
        const val VIEW_TYPE_SHARE_DLG_IMG = 1

        /**
         * Arguments keep the type when the fragment is recreated; any value other than
         * VIEW_TYPE_SHARE_DLG_IMG is shown as the normal layout.
         */
        fun instance(viewType: Int): ShareDlg = ShareDlg().also { fragment ->
            fragment.arguments = Bundle().apply {
                putInt(BUNDLE_SHARE_DLG_VIEW_TYPE, viewType)
            }
        }

        const val SHARE_BUTTON_CLICK_TYPE_KAKAO = "SHARE_BUTTON_CLICK_TYPE_KAKAO"
        const val SHARE_BUTTON_CLICK_TYPE_URL = "SHARE_BUTTON_CLICK_TYPE_URL"
        const val SHARE_BUTTON_CLICK_TYPE_IMG = "SHARE_BUTTON_CLICK_TYPE_IMG"

    }

    private var _binding: FragmentPopupShareBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that span throws
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private var dismissListener: (() -> Unit)? = null
    private var negativeListener: (() -> Unit)? = null
    private var shareDlgViewType: Int = VIEW_TYPE_SHARE_DLG_NORMAL
    /**
     * When true, a share tap closes the dialog before the callback runs; when false the dialog
     * stays open after sharing.
     */
    private var isForceDismiss: Boolean = true
    private var shareButtonClickListener: ((String) -> Unit)? = null

    init {
        isCancelable = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be read before initialize, which branches on this value.
        arguments?.apply {
            shareDlgViewType = getInt(BUNDLE_SHARE_DLG_VIEW_TYPE, VIEW_TYPE_SHARE_DLG_NORMAL)
        }

        initialize()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Fires for every way the dialog closes, including share taps, cancel and back press or
     * outside touch when cancelable.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.invoke()
    }

    private fun initialize() {
        when(shareDlgViewType) {
            VIEW_TYPE_SHARE_DLG_IMG -> {
                binding.btnImgShare.visibility = View.VISIBLE
                // Image layout gives the URL button 8dp on both sides so it sits evenly between
                // its two neighbours; the cast assumes a LinearLayout parent.
                binding.btnUrlShare.layoutParams = (binding.btnUrlShare.layoutParams as LinearLayout.LayoutParams).apply {
                    setMargins(8f.exDpToPx(), topMargin, 8f.exDpToPx(), bottomMargin)
                }
            }
            else -> {
                binding.btnImgShare.visibility = View.GONE
                // With the image button gone, only a 24dp start margin is applied and the end
                // margin is cleared; top and bottom margins are kept.
                binding.btnUrlShare.layoutParams = (binding.btnUrlShare.layoutParams as LinearLayout.LayoutParams).apply {
                    setMargins(24f.exDpToPx(), topMargin, 0, bottomMargin)
                }
            }
        }

        binding.btnKakaoShare.exSetOnSingleClickListener {
            if(isForceDismiss) { dismiss() }
            shareButtonClickListener?.invoke(SHARE_BUTTON_CLICK_TYPE_KAKAO)
        }
        binding.btnUrlShare.exSetOnSingleClickListener {
            if(isForceDismiss) { dismiss() }
            shareButtonClickListener?.invoke(SHARE_BUTTON_CLICK_TYPE_URL)
        }
        binding.btnImgShare.exSetOnSingleClickListener {
            if(isForceDismiss) { dismiss() }
            shareButtonClickListener?.invoke(SHARE_BUTTON_CLICK_TYPE_IMG)
        }
        // Cancel dismisses regardless of isForceDismiss, then notifies negativeListener.
        binding.btnCancel.exSetOnSingleClickListener {
            dismiss()
            negativeListener?.invoke()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A transparent window background lets only the inflated layout's own background show.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        _binding = FragmentPopupShareBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Controls whether back press and outside touches close the dialog; returns this for chaining
     * like the setters below.
     */
    fun cancelable(cancelable: Boolean) = apply {
        isCancelable = cancelable
    }

    fun screenName(screenName: String) = apply {
        // Stored on the base class.
        this.screenName = screenName
    }

    fun dismissListener(dismissListener: (() -> Unit)?) = apply {
        this.dismissListener = dismissListener
    }

    fun negativeListener(negativeListener: (() -> Unit)?) = apply {
        this.negativeListener = negativeListener
    }

    fun setForceDismiss(isForceDismiss: Boolean) = apply {
        this.isForceDismiss = isForceDismiss
    }

    fun shareButtonClickListener(shareButtonClickListener: ((String) -> Unit)?) = apply {
        this.shareButtonClickListener = shareButtonClickListener
    }

}
