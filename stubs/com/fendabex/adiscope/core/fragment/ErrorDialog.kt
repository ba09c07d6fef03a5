// Stand-in for the Adiscope SDK's offerwall dialog (not served): a plain alert with one button.
package com.fendabex.adiscope.core.fragment

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment

class ErrorDialog(
    private val title: String?,
    private val message: String?,
    private val onConfirm: () -> Unit = {},
) : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { _, _ -> onConfirm() }
            .create()
}
