package com.soldelor.celebchamp.ext

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

fun DialogFragment.exPopup(activity: FragmentActivity?) {
    if (activity != null) {
        try {
            // commitAllowingStateLoss lets this run after state is saved, where commit would
            // throw; the empty tag means the dialog can't be looked up by tag.
            activity.supportFragmentManager.beginTransaction().add(this, "").commitAllowingStateLoss()
        } catch (e: Throwable) {
            // A dialog that cannot be shown is silently skipped.
        }
    }
}

fun DialogFragment.exPopup(activity: AppCompatActivity?) {
    if (activity != null) {
        try {
            activity.supportFragmentManager.beginTransaction().add(this, "").commitAllowingStateLoss()
        } catch (e: Throwable) {
            // A dialog that cannot be shown is silently skipped.
        }
    }
}
