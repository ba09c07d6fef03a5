// Stand-in for the Adiscope SDK's offerwall widgets (not served): sort-order picker and toast.
package com.fendabex.adiscope.core.widget

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.fendabex.adiscope.core.type.SortOrder

/** Sets fragment result "result" (the chosen SortOrder) under its class's simple name. */
class SortOrderDialogFragment(private val current: SortOrder) : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val orders = SortOrder.values()
        return AlertDialog.Builder(requireContext())
            .setSingleChoiceItems(orders.map { it.name }.toTypedArray(), current.ordinal) { dialog, which ->
                setFragmentResult(bundleOf("result" to orders[which]))
                dialog.dismiss()
            }
            .create()
    }

    private fun setFragmentResult(result: Bundle) =
        parentFragmentManager.setFragmentResult(SortOrderDialogFragment::class.java.simpleName, result)
}

object ToastHelper {
    fun makeText(context: Context, text: String): Toast = Toast.makeText(context, text, Toast.LENGTH_SHORT)
}
