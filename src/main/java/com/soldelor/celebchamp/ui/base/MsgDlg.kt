/*
 * Message dialog whose body and optional title travel in the arguments bundle. Button texts and
 * listeners are set beforehand through chainable setters that return this. onCreateView inflates
 * the binding, and onViewCreated reads the texts and calls initialize to fill the views and wire
 * the buttons. Texts and listeners are plain fields, so a recreated instance starts with them
 * null.
 */
package com.soldelor.celebchamp.ui.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.DialogInterface
import androidx.annotation.StringRes
import com.soldelor.celebchamp.MainApp
import com.soldelor.celebchamp.databinding.FragmentPopupMsgBinding

class MsgDlg : BaseDialogFragment() {
    companion object {
        const val BUNDLE_BODY = "BUNDLE_BODY"
        const val BUNDLE_TITLE = "BUNDLE_TITLE"
        /**
         * String resources are resolved at once through MainApp.ctx, so the bundle holds text, not
         * ids. A null title leaves the key absent, which later reads as "".
         */
        fun instance(
            @StringRes bodyRes: Int,
            @StringRes titleRes: Int? = null,
        ): MsgDlg {
            return MsgDlg().apply {
                arguments = Bundle().apply {
                    putString(BUNDLE_BODY, MainApp.ctx.getString(bodyRes))
                    titleRes?.let {
                        putString(BUNDLE_TITLE, MainApp.ctx.getString(it))
                    }
                }
            }
        }

        fun instance(body: String, title: String? = null): MsgDlg {
            return MsgDlg().apply {
                arguments = Bundle().apply {
                    putString(BUNDLE_BODY, body)
                    title?.let {
                        putString(BUNDLE_TITLE, it)
                    }
                }
            }
        }
    }

    init {
        // Not cancelable by default; cancelable() can override this.
        isCancelable = false
    }

    private lateinit var title: String
    private lateinit var body: String
    private lateinit var binding: FragmentPopupMsgBinding

    /**
     * Invoked from onDismiss, so it also fires when a button closes the dialog.
     */
    var dismissListener: (() -> Unit)? = null

    var positiveListener: (() -> Unit)? = null

    private var positiveText: String? = null

    var negativeListener: (() -> Unit)? = null

    private var negativeText: String? = null

    /**
     * A null argument keeps the earlier text. The texts take effect only in initialize, so set
     * them before the view is created.
     */
    fun changeText(
        @StringRes negative: Int? = null,
        @StringRes positive: Int? = null
    ): MsgDlg {

        negative?.let {
            negativeText = MainApp.ctx.getString(it)
        }

        positive?.let {
            positiveText = MainApp.ctx.getString(it)
        }

        return this
    }

    fun changeText(negative: String? = null, positive: String? = null): MsgDlg {
        negative?.let {
            negativeText = it
        }
        positive?.let {
            positiveText = it
        }
        return this
    }

    fun cancelable(cancelable: Boolean): MsgDlg {
        isCancelable = cancelable
        return this
    }


    fun screenName(screenName: String): MsgDlg {
        this.screenName = screenName
        return this
    }

    fun positiveListener(positiveListener: (() -> Unit)?): MsgDlg {
        this.positiveListener = positiveListener
        return this
    }

    fun negativeListener(negativeListener: (() -> Unit)?): MsgDlg {
        this.negativeListener = negativeListener
        return this
    }

    fun dismissListener(dismissListener: (() -> Unit)?): MsgDlg {
        this.dismissListener = dismissListener
        return this
    }

    private fun initialize() {
        binding.tvBody.text = body
        // A blank title, including the "" from a missing key, leaves the title view as the layout
        // defines it.
        if (title.isNotBlank()) {
            binding.tvTitle.visibility = View.VISIBLE
            binding.tvTitle.text = title
        }
        negativeText?.let {
            binding.btnCancel.text = it
        }
        positiveText?.let {
            binding.btnOk.text = it
        }

        // The dialog is dismissed before the positive listener is invoked.
        binding.btnOk.setOnClickListener {
            dismiss()
            positiveListener?.invoke()
        }

        // Without a negative listener the dialog shows only the OK button
        if (negativeListener == null) {
            binding.btnCancel.visibility = View.GONE
        } else {
            binding.btnCancel.setOnClickListener {
                dismiss()
                negativeListener?.invoke()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing key falls back to "", so both lateinit fields are set before initialize reads
        // them.
        body = arguments?.getString(BUNDLE_BODY) ?: ""
        title = arguments?.getString(BUNDLE_TITLE) ?: ""
        initialize()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A transparent window background lets the layout's own background show; when there is no
        // dialog, this call is skipped.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return FragmentPopupMsgBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    /**
     * The dismiss listener runs after the base handling, on every dismissal.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.invoke()
    }
}
