/*
 * Base activity that plays an entry transition chosen by transitionMode when created and the
 * matching exit transition on finish. When isLegacyActivity is true, it pads the root content view
 * by the window insets, optionally including the keyboard. It reports screenName to analytics on
 * every resume. It owns at most one progress dialog through showProgress, and onDestroy closes
 * that dialog. Subclasses change this behavior by overriding the open properties, which onCreate
 * reads once.
 */
package com.soldelor.celebchamp.ui.base

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.soldelor.celebchamp.ext.exSlideDown
import com.soldelor.celebchamp.ext.exSlideSide
import com.soldelor.celebchamp.ext.exSlideSideEnd
import com.soldelor.celebchamp.ext.exSlideUp
import com.soldelor.celebchamp.mgr.AnalyticsMgr
import com.soldelor.celebchamp.mgr.Logger
import com.soldelor.celebchamp.util.DialogUtil
import kotlin.math.max

abstract class BaseActivity : AppCompatActivity() {

    enum class TransitionMode {
        HORIZONTAL,
        VERTICAL
    }

    /**
     * When true, onCreate installs an insets listener on the content view; isLegacyIMEHandling is
     * read only in that case.
     */
    open val isLegacyActivity: Boolean = true
    open val isLegacyIMEHandling: Boolean = false

    /**
     * The one progress dialog this activity may hold; null means none is open.
     */
    private var progressDlg: AlertDialog? = null
    open var screenName: String? = null
    open val transitionMode: TransitionMode = TransitionMode.HORIZONTAL

    private fun setupLegacyInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(
            findViewById<View>(android.R.id.content)!!
        ) { view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Returning CONSUMED stops these insets from reaching child views, so the padding is
            // applied only once, at the root.
            view.setPadding(insets.left, insets.top, insets.right, insets.bottom)
            WindowInsetsCompat.CONSUMED
        }
    }

    private fun setupLegacyInsetsWithIME() {
        ViewCompat.setOnApplyWindowInsetsListener(
            findViewById<View>(android.R.id.content)!!
        ) { view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // The bottom padding is the larger of the system bar and keyboard insets: bar 48 and
            // keyboard 800 gives 800, while a hidden keyboard (0) gives 48.
            val imeInsets = windowInsets.getInsets(WindowInsetsCompat.Type.ime())

            // Keep the content above the keyboard when it is shown
            view.setPadding(
                insets.left,
                insets.top,
                insets.right,
                max(insets.bottom, imeInsets.bottom)
            )

            WindowInsetsCompat.CONSUMED
        }
    }

    override fun finish() {
        super.finish()
        // Only VERTICAL exits downward; every other mode takes the sideways exit, matching the
        // entry chosen in onCreate.
        if (transitionMode == TransitionMode.VERTICAL) {
            exSlideDown()
        } else {
            exSlideSideEnd()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.log("[${javaClass.simpleName}] activity created")
        super.onCreate(savedInstanceState)
        if (transitionMode == TransitionMode.VERTICAL) {
            exSlideUp()
        } else {
            exSlideSide()
        }

        // A non-legacy activity gets no insets listener here, so its content is not padded by this
        // class.
        if (isLegacyActivity) {
            if (isLegacyIMEHandling) {
                setupLegacyInsetsWithIME()
            } else {
                setupLegacyInsets()
            }
        }
    }

    override fun onDestroy() {
        Logger.log("..destroy [${javaClass.simpleName}] activity")
        // Closes any open progress dialog before the activity goes away.
        showProgress(false)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        screenName?.let {
            AnalyticsMgr.screenView(it, javaClass.simpleName)
        }
    }

    /**
     * Repeated true calls reuse the existing dialog rather than stacking new ones; false dismisses
     * it and clears the field. runCatching drops any exception silently.
     */
    fun showProgress(enable: Boolean = true) {
        runCatching {
            if (enable) {
                if (progressDlg == null) {
                    progressDlg = DialogUtil.createModalProgress(this)
                }
            } else {
                progressDlg?.dismiss()
                progressDlg = null
            }
        }
    }
}
