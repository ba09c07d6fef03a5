/*
 * Shows a message popup with no buttons. A factory stores the text in the fragment arguments, and
 * chained setters hold an optional tap callback and text color. Once the view exists, the whole
 * popup acts as one tap target that runs the callback and then closes.
 */
package com.soldelor.celebchamp.ui.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import com.soldelor.celebchamp.MainApp
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.databinding.FragmentPopupMsgNoBtnBinding
import com.soldelor.celebchamp.ext.exSetOnSingleClickListener

class MsgDlgNoBtn : BaseDialogFragment() {
    private lateinit var binding: FragmentPopupMsgNoBtnBinding
    /**
     * Held only in this field, not in the arguments, so it is not part of the Bundle the fragment
     * is restored from.
     */
    private var clickListener: (() -> Unit)? = null
    /**
     * Null means onViewCreated falls back to the gray_070 color resource.
     */
    private var textColor: Int? = null

    companion object {
        const val BUNDLE_MSG = "BUNDLE_MSG"

        /**
         * Resolves the string through the application context at creation time, so the Bundle
         * carries the text rather than the resource id.
         */
        fun instance(@StringRes strRes: Int): MsgDlgNoBtn {
            return MsgDlgNoBtn().apply {
                arguments = Bundle().apply {
                    putString(BUNDLE_MSG, MainApp.ctx.getString(strRes))
                }
            }
        }

        fun instance(body: String): MsgDlgNoBtn {
            return MsgDlgNoBtn().apply {
                arguments = Bundle().apply {
                    putString(BUNDLE_MSG, body)
                }
            }
        }
    }

    fun clickListener(clickListener: (() -> Unit)?): MsgDlgNoBtn {
        this.clickListener = clickListener
        return this
    }

    /**
     * Read once in onViewCreated, so it must be set before the dialog is shown to take effect.
     */
    fun setTextColor(@ColorInt color: Int): MsgDlgNoBtn {
        this.textColor = color
        return this
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Clears the window background so only the layout's own shape is visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = FragmentPopupMsgNoBtnBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Missing arguments give an empty message rather than a crash.
        binding.tvMsg.text = arguments?.getString(BUNDLE_MSG) ?: ""
        binding.tvMsg.setTextColor(textColor ?: requireContext().getColor(R.color.gray_070))

        // The callback runs before dismiss, so it still sees the dialog attached.
        binding.root.exSetOnSingleClickListener {
            clickListener?.invoke()
            dismiss()
        }
    }
}
