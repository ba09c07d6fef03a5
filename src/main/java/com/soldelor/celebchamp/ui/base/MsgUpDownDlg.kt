/*
 * Shows a message popup with a body, an optional title, an OK button and an optional cancel
 * button, and reports taps and dismissal through callbacks. A caller builds it with one of the
 * instance factories, which put the body and title strings into the fragment arguments. The caller
 * then chains the builder-style setters, which return the same dialog and keep button labels and
 * listeners in plain fields. Once the view exists, onViewCreated reads the arguments back and
 * initialize binds everything, so labels and listeners must be set before the view is created to
 * take effect.
 */
package com.soldelor.celebchamp.ui.base

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.soldelor.celebchamp.MainApp
import com.soldelor.celebchamp.databinding.FragmentPopupMsgUpdownBinding

@StabilityInferred(parameters = 0)
class MsgUpDownDlg : BaseDialogFragment() {
    companion object {
        const val BUNDLE_BODY = "BUNDLE_BODY"
        const val BUNDLE_TITLE = "BUNDLE_TITLE"

        /**
         * Resource ids are turned into text right away through MainApp.ctx, so the arguments only
         * ever hold strings; a null title adds no key at all.
         */
        fun instance(@StringRes body: Int, @StringRes title: Int? = null): MsgUpDownDlg {
            val dlg = MsgUpDownDlg()
            dlg.arguments = Bundle().apply {
                putString(BUNDLE_BODY, MainApp.ctx.getString(body))
                title?.let { putString(BUNDLE_TITLE, MainApp.ctx.getString(it)) }
            }
            return dlg
        }

        fun instance(body: String, title: String? = null): MsgUpDownDlg {
            val dlg = MsgUpDownDlg()
            dlg.arguments = bundleOf(BUNDLE_BODY to body).apply {
                title?.let { putString(BUNDLE_TITLE, it) }
            }
            return dlg
        }
    }

    /**
     * Null means the label from the layout is kept; these are set only through changeText.
     */
    private var negativeText: String? = null
    private var positiveText: String? = null
    var positiveListener: (() -> Unit)? = null
    var negativeListener: (() -> Unit)? = null
    var dismissListener: (() -> Unit)? = null

    private lateinit var binding: FragmentPopupMsgUpdownBinding

    private lateinit var body: String
    private lateinit var title: String

    /**
     * Dialogs start non-cancelable; chaining cancelable(true) turns this back on.
     */
    init {
        isCancelable = false
    }

    /**
     * A null argument leaves the earlier label untouched, so changeText(positive = x) keeps any
     * negative label already set.
     */
    fun changeText(@StringRes negative: Int? = null, @StringRes positive: Int? = null): MsgUpDownDlg {
        negative?.let { negativeText = MainApp.ctx.getString(it) }
        positive?.let { positiveText = MainApp.ctx.getString(it) }
        return this
    }

    fun changeText(negative: String? = null, positive: String? = null): MsgUpDownDlg {
        negative?.let { negativeText = it }
        positive?.let { positiveText = it }
        return this
    }

    fun screenName(screenName: String): MsgUpDownDlg {
        this.screenName = screenName
        return this
    }

    fun cancelable(cancelable: Boolean): MsgUpDownDlg {
        this.isCancelable = cancelable
        return this
    }

    fun positiveListener(listener: (() -> Unit)?): MsgUpDownDlg {
        positiveListener = listener
        return this
    }

    fun negativeListener(listener: (() -> Unit)?): MsgUpDownDlg {
        negativeListener = listener
        return this
    }

    fun dismissListener(listener: (() -> Unit)?): MsgUpDownDlg {
        dismissListener = listener
        return this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = FragmentPopupMsgUpdownBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Missing keys fall back to "" so both lateinit fields are set before initialize reads
        // them.
        body = arguments?.getString(BUNDLE_BODY) ?: ""
        title = arguments?.getString(BUNDLE_TITLE) ?: ""

        initialize()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.invoke()
    }

    private fun initialize() {
        binding.tvBody.text = body

        // A blank title leaves tvTitle's visibility as the layout defines it.
        if (title.isNotBlank()) {
            binding.tvTitle.isVisible = true
            binding.tvTitle.text = title
        }

        negativeText?.let { binding.btnCancel.text = it }
        positiveText?.let { binding.btnOk.text = it }

        // Tapping OK dismisses first, then runs positiveListener; onDismiss also runs
        // dismissListener for this same dismissal.
        binding.btnOk.setOnClickListener {
            dismiss()
            positiveListener?.invoke()
        }

        // Checked once at bind time, so a negative listener added after the view exists does not
        // bring the hidden cancel button back.
        if (negativeListener == null) {
            binding.btnCancel.isVisible = false
        } else {
            binding.btnCancel.setOnClickListener {
                dismiss()
                negativeListener?.invoke()
            }
        }
    }

}
