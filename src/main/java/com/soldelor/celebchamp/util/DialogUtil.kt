/*
 * Shows user-facing error popups and a blocking progress dialog for an Activity. commonErrorDlg
 * maps an exception type to a localized message and shows it through MsgDlg. It silently does
 * nothing for a missing activity or error, or for an unauthorized error. createModalProgress
 * builds and immediately shows a non-cancelable spinner, and the caller keeps the returned dialog
 * to dismiss it.
 */
package com.soldelor.celebchamp.util

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.ext.exIsUnauthorizedError
import com.soldelor.celebchamp.ext.exPopup
import com.soldelor.celebchamp.misc.BillingException
import com.soldelor.celebchamp.misc.ServerException
import com.soldelor.celebchamp.ui.base.MsgDlg
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

class DialogUtil {
    companion object {
        /**
         * 일반적인 오류 발생시 처리
         */
        fun commonErrorDlg(activity: FragmentActivity?, e: Throwable?, listener: (() -> Unit)? = null) {
            activity ?: return
            e ?: return
            // Unauthorized errors never reach a popup here.
            if(e.exIsUnauthorizedError()) return

            try {
                // Timeouts and unknown hosts share the network message. ServerException appends
                // its status code, and anything else appends its message text.
                val errorMsg = if(e is TimeoutException || e is UnknownHostException)
                    activity.getString(R.string.error_network)
                else if(e is ServerException)
                    activity.getString(R.string.error_not_define) + "\n(code:${e.statusCode})"
                else if(e is BillingException) {
                    // Only this exact message string is treated as a network problem. Any other
                    // billing error shows its message as the code.
                    if(e.message == "BillingException(code:2, name:SERVICE_UNAVAILABLE)") {
                        activity.getString(R.string.error_network)
                    } else {
                        activity.getString(R.string.error_not_define) + "\n(code:${e.message})"
                    }
                }
                else
                    activity.getString(R.string.error_not_define) + "\n(error:${e.message})"

                // The optional listener runs on the positive button.
                MsgDlg.instance(errorMsg).positiveListener(listener).exPopup(activity)
            } catch (e: Throwable) {
                // 오류 팝업 표시 중 발생한 예외는 무시
            }

        }

        fun createModalProgress(activity: Activity?, dimScreen: Boolean = false): AlertDialog? {
            activity ?: return null
            val style = if (dimScreen) R.style.modalDimProgress else R.style.modalProgress
            val builder = AlertDialog.Builder(activity, style)
            // Inflating with a null root is acceptable because the builder supplies the dialog's
            // container.
            builder.setView(activity.layoutInflater.inflate(R.layout.view_progress, null))
            // Back and outside taps cannot close it, so the returned dialog must be dismissed by
            // the caller.
            builder.setCancelable(false)
            return builder.show()
        }
    }
}
