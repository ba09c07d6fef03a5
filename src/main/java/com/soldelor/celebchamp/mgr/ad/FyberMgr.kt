/*
 * Shows the OfferWall SDK's offerwall as an AdHandler. showOfferwall stores the extra listener as
 * the close listener, then the private helper enables debug logging in dev mode, sets the current
 * user id, builds an SDK listener, starts the SDK and shows the wall. The close listener is shared
 * object state that is captured into a local when the SDK listener is built, so a later call that
 * replaces it does not change what an already started wall reports on close.
 */
package com.soldelor.celebchamp.mgr.ad

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.fyber.fairbid.ads.OfferWall
import com.fyber.fairbid.ads.offerwall.OfferWallError
import com.fyber.fairbid.ads.offerwall.OfferWallListener
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.ext.ToastEx
import com.soldelor.celebchamp.mgr.Logger
import com.soldelor.celebchamp.mgr.MeMgr
import com.soldelor.celebchamp.util.EnvironmentUtil

object FyberMgr : AdHandler
{
    override val tag: String
        get() = "AdHandler.fyber"

    private var closeListener: ((Boolean)->Unit)? = null

    private fun _showOfferwall(activity: Activity, listener: ((Boolean)->Unit)?)
    {
        if(EnvironmentUtil.isDevMode()) {
            OfferWall.setLogLevel(OfferWall.LogLevel.DEBUG)
        }

        val user_id = MeMgr.userMe?.id ?: ""
        OfferWall.setUserId(user_id)

        // SDK callbacks are reposted to the main looper so the listener and the toast run on the
        // UI thread. Show reports to the listener and close reports to the show-complete listener.
        val onCloseListener = closeListener
        val ofListener = object: OfferWallListener {
            override fun onClose(placement: String?) {
                Logger.log("$tag OfferWallListener.onClose")
                val handler = Handler(Looper.getMainLooper())
                handler.post {
                    onCloseListener?.invoke(true)
                }
            }
            override fun onShow(placement: String?) {
                Logger.log("$tag OfferWallListener.onShow")
                val handler = Handler(Looper.getMainLooper())
                handler.post {
                    listener?.invoke(true)
                }
            }
            override fun onShowError(placement: String?, error: OfferWallError) {
                Logger.log("$tag OfferWallListener.onShowError:$error")
                val handler = Handler(Looper.getMainLooper())
                handler.post {
                    listener?.invoke(false)
                    // On a show error the listener receives false before the error toast appears.
                    popupErrorDlg()
                }
            }
        }

        // start is called before show on every request, with the listener built above.
        OfferWall.start(activity, EnvironmentUtil.getFyberAppId(), ofListener, EnvironmentUtil.getFyberToken())
        OfferWall.show()
    }

    fun popupErrorDlg() {
        ToastEx.show(R.string.error_not_define)
    }

    override fun showOfferwall(act: Activity, listener: ((Boolean)->Unit)?, extralistener: ((Boolean)->Unit)?) {
        // Must be set before the helper runs, since the helper reads closeListener when building
        // the SDK listener.
        closeListener = extralistener
        return _showOfferwall(act, listener)
    }
}
