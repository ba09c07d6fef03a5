/*
 * Shows a loading popup over a transparent window with no interactive content of its own, which
 * the user cannot cancel by default. Callers chain the setters on the same instance and are told
 * through dismissListener whenever it is dismissed.
 */
package com.soldelor.celebchamp.ui.base

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import com.soldelor.celebchamp.databinding.FragmentPopupRoseLoadingBinding

@StabilityInferred(parameters = 0)
class RoseLoadingDlg : BaseDialogFragment() {
    companion object {
        fun instance() = RoseLoadingDlg()
    }

    var dismissListener: (() -> Unit)? = null

    private lateinit var binding: FragmentPopupRoseLoadingBinding

    /**
     * Stays non-cancelable until cancelable(true) is chained.
     */
    init {
        isCancelable = false
    }

    fun screenName(screenName: String): RoseLoadingDlg {
        this.screenName = screenName
        return this
    }

    fun cancelable(cancelable: Boolean): RoseLoadingDlg {
        this.isCancelable = cancelable
        return this
    }

    fun dismissListener(listener: (() -> Unit)?): RoseLoadingDlg {
        dismissListener = listener
        return this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Clears the window background so the window's default background does not show behind the
        // inflated layout.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = FragmentPopupRoseLoadingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
    }

    /**
     * Runs dismissListener after the base dismissal handling, whatever caused the dismissal.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.invoke()
    }

    private fun initialize() {

    }
}
