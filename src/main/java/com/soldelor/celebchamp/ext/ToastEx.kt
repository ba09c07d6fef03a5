/*
 * Shows long-duration toasts from either literal text or a string resource id, using the
 * application context MainApp.ctx.
 */
package com.soldelor.celebchamp.ext

import android.widget.Toast

import com.soldelor.celebchamp.MainApp

class ToastEx {
    companion object {
        fun show(msg: String) {
            Toast.makeText(MainApp.ctx, msg, Toast.LENGTH_LONG).show()
        }
        fun show(msg: Int) {
            Toast.makeText(MainApp.ctx, msg, Toast.LENGTH_LONG).show()
        }
    }
}
