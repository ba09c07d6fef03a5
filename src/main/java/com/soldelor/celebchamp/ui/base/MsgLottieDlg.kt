/*
 * Shows a popup with a Lottie animation, a body, an optional title and OK/cancel buttons.
 * Factories put the body, title and animation id in the arguments, while chained setters keep
 * listeners and button labels in fields. onViewCreated reads the arguments back and calls
 * initialize to bind everything, so labels and the negative listener must be set before the view
 * is created. The dialog starts non-cancelable and closes through its buttons or dismiss() unless
 * cancelable(true) is called. OK and cancel dismiss first and then run their listener, and
 * onDismiss runs dismissListener on every dismissal.
 */
package com.soldelor.celebchamp.ui.base

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import com.soldelor.celebchamp.MainApp
import com.soldelor.celebchamp.databinding.FragmentPopupLottieMsgBinding

class MsgLottieDlg : BaseDialogFragment() {
    private lateinit var binding: FragmentPopupLottieMsgBinding
    private lateinit var body: String
    private var positiveText: String? = null
    private var negativeText: String? = null
    /**
     * Null until onViewCreated fills it from the arguments or setLottieRes sets it.
     */
    @RawRes private var lottieRes: Int? = null
    /**
     * Empty when no title was supplied, which keeps the title view from being shown.
     */
    private lateinit var title: String
    private var positiveListener: (() -> Unit)? = null
    private var negativeListener: (() -> Unit)? = null
    private var dismissListener: (() -> Unit)? = null

    init {
        // Set in init so the non-cancelable default holds before any cancelable() call overrides
        // it.
        isCancelable = false
    }

    companion object {
        const val BUNDLE_BODY = "BUNDLE_BODY"
        const val BUNDLE_TITLE = "BUNDLE_TITLE"
        const val BUNDLE_LOTTIE = "BUNDLE_LOTTIE"

        /**
         * The title is stored only when non-null, so a missing key later reads back as an empty
         * title. Skipping the defaulted title means naming the next argument, as in
         * instance("Done", lottie = id).
         */
        fun instance(body: String, title: String? = null, @RawRes lottie: Int): MsgLottieDlg {
            return MsgLottieDlg().apply {
                arguments = bundleOf(BUNDLE_BODY to body)
                    .also {
                        if (title != null) {
                            it.putString(BUNDLE_TITLE, title)
                        }
                        it.putInt(BUNDLE_LOTTIE, lottie)
                    }
            }
        }

        // If you put a string value as R.string.id, the title is automatically set.
        fun instance(
            @StringRes bodyRes: Int,
            @StringRes titleRes: Int? = null,
            @RawRes lottie: Int,
        ): MsgLottieDlg {
            return MsgLottieDlg().apply {
                arguments = Bundle().apply {
                    putString(BUNDLE_BODY, MainApp.ctx.getString(bodyRes))
                    if (titleRes != null) {
                        putString(BUNDLE_TITLE, MainApp.ctx.getString(titleRes))
                    }
                    putInt(BUNDLE_LOTTIE, lottie)
                }
            }
        }
    }

    fun positiveListener(positiveListener: (() -> Unit)?): MsgLottieDlg {
        this.positiveListener = positiveListener
        return this
    }

    fun negativeListener(negativeListener: (() -> Unit)?): MsgLottieDlg {
        this.negativeListener = negativeListener
        return this
    }

    fun dismissListener(dismissListener: (() -> Unit)?): MsgLottieDlg {
        this.dismissListener = dismissListener
        return this
    }

    /**
     * Only non-null arguments replace a stored label, so changeText(positiveText = "Yes") keeps
     * any earlier negative label.
     */
    fun changeText(negativeText: String? = null, positiveText: String? = null): MsgLottieDlg {
        negativeText?.run {
            this@MsgLottieDlg.negativeText = this
        }
        positiveText?.run {
            this@MsgLottieDlg.positiveText = this
        }
        return this
    }

    /**
     * Resolves the resource ids through the application context immediately, with the same
     * keep-if-null rule as the String overload.
     */
    fun changeText(@StringRes negativeRes: Int? = null, @StringRes positiveRes: Int? = null): MsgLottieDlg {
        negativeRes?.run {
            negativeText = MainApp.ctx.getString(this)
        }
        positiveRes?.run {
            positiveText = MainApp.ctx.getString(this)
        }
        return this
    }

    fun getPositiveListener(): (() -> Unit)? {
        return positiveListener
    }

    fun getNegativeListener(): (() -> Unit)? {
        return negativeListener
    }

    fun getDismissListener(): (() -> Unit)? {
        return dismissListener
    }

    fun setPositiveListener(positiveListener: (() -> Unit)?) {
        this.positiveListener = positiveListener
    }

    fun setNegativeListener(negativeListener: (() -> Unit)?) {
        this.negativeListener = negativeListener
    }

    fun setDismissListener(dismissListener: (() -> Unit)?) {
        this.dismissListener = dismissListener
    }

    fun cancelable(cancelable: Boolean): MsgLottieDlg {
        isCancelable = cancelable

        return this
    }

    /**
     * Sets the screenName property inherited from BaseDialogFragment and returns this for
     * chaining.
     */
    fun screenName(screenName: String): MsgLottieDlg {
        this.screenName = screenName
        return this
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding = FragmentPopupLottieMsgBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing key reads back as an empty body or title. getInt returns 0 for an absent key,
        // so -1 is used only when there are no arguments at all.
        body = arguments?.getString(BUNDLE_BODY) ?: ""
        title = arguments?.getString(BUNDLE_TITLE) ?: ""
        lottieRes = arguments?.getInt(BUNDLE_LOTTIE) ?: -1

        initialize()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        dismissListener?.invoke()
    }

    private fun initialize() {
        lottieRes?.run {
            binding.lottieView.setAnimation(this)
        }
        binding.tvBody.text = body

        // The title view is only made visible here. When the title is blank, its visibility stays
        // as the layout defines it.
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

        // Dismisses before calling the listener, so the listener runs while the dialog is already
        // closing.
        binding.btnOk.setOnClickListener {
            dismiss()
            positiveListener?.invoke()
        }

        // The negative listener is checked once here, so one set after the view exists leaves the
        // cancel button hidden.
        if (negativeListener == null) {
            binding.btnCancel.visibility = View.GONE
        } else {
            binding.btnCancel.setOnClickListener {
                dismiss()
                negativeListener?.invoke()
            }
        }
    }

    /**
     * Writes to binding directly, so calling this before onCreateView fails on the uninitialized
     * lateinit binding.
     */
    fun setLottieRes(@RawRes id: Int) {
        lottieRes = id
        binding.lottieView.setAnimation(id)
    }
}
