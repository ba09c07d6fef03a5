/*
 * Shows a full-screen, non-cancelable splash dialog that plays a Lottie animation chosen by device
 * language. When the animation ends the dialog dismisses itself, and onDismiss then calls the
 * dismissListener set by the caller, which is how the host learns that the splash is over.
 */
package com.soldelor.celebchamp.ui.intro

import android.animation.Animator
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat

import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.databinding.FragmentLogoBinding
import com.soldelor.celebchamp.mgr.DeviceMgr
import com.soldelor.celebchamp.ui.base.BaseDialogFragment

class LogoFragment : BaseDialogFragment() {
    override var screenName: String? = "splash_screen"

    override fun getTheme(): Int {
        return R.style.NoMarginsDialog
    }

    private lateinit var binding: FragmentLogoBinding

    companion object {
        fun newInstance(): LogoFragment {
            return LogoFragment()
        }
    }

    var dismissListener: (() -> Unit)? = null
    /**
     * Stores a callback that runs on every dismissal; passing null clears it.
     */
    fun dismissListener(listener: (() -> Unit)?) {
        dismissListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Blocks back presses and outside taps, so the end of the animation is the only thing that
        // closes the splash.
        isCancelable = false

        dialog?.window?.apply {
            statusBarColor = ContextCompat.getColor(context, R.color.white)
        }

        binding = FragmentLogoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.invoke()
    }

    override fun onStart() {
        super.onStart()
        // The window is resized in onStart, once the dialog exists, so that it fills the screen
        // instead of wrapping its content.
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lottieImage.apply {
            // Korean devices get splash.json, and every other language gets splash_en.json.
            setAnimation(
                if (DeviceMgr.isDeviceLanguageKorean(context)) {
                    "splash.json"
                } else {
                    "splash_en.json"
                }
            )
            addAnimatorListener(
                object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        // Allowing state loss keeps the dismiss from throwing if the animation
                        // finishes after the host has saved its state, such as when the app has
                        // gone to the background.
                        dismissAllowingStateLoss()
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                }
            )
        }
    }
}
