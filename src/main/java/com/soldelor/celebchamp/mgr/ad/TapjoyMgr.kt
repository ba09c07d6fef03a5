/*
 * Runs the Tapjoy offerwall flow in a fixed order: connect the SDK if needed, set the current
 * user's id, request the configured placement, then show its content once it is ready. Each step
 * starts only from the previous step's success callback. Every failure along the way is posted to
 * the main looper, where loadCompleteListener receives false and a generic error toast appears. A
 * ready placement reports true to loadCompleteListener, and dismissing the shown content reports
 * true to showCompleteListener.
 */
package com.soldelor.celebchamp.mgr.ad

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.ext.ToastEx
import com.soldelor.celebchamp.mgr.Logger
import com.soldelor.celebchamp.mgr.MeMgr
import com.soldelor.celebchamp.util.EnvironmentUtil
import com.tapjoy.TJActionRequest
import com.tapjoy.TJConnectListener
import com.tapjoy.TJError
import com.tapjoy.TJLogLevel
import com.tapjoy.TJPlacement
import com.tapjoy.TJPlacementListener
import com.tapjoy.TJSetUserIDListener
import com.tapjoy.Tapjoy
import java.util.Hashtable

object TapjoyMgr : AdHandler {
    override val tag: String
        get() = "AdHandler.tapjoy"

    override fun showOfferwall(act: Activity, loadCompleteListener: ((isSuccess: Boolean) -> Unit)?, showCompleteListener: ((isSuccess: Boolean) -> Unit)?) {
        showOfferwallInternal(act, loadCompleteListener, showCompleteListener)
    }

    private fun showOfferwallInternal(activity: Activity, loadCompleteListener: ((isSuccess: Boolean) -> Unit)?, showCompleteListener: ((isSuccess: Boolean) -> Unit)?) {
        if (EnvironmentUtil.isDevMode()) {
            Tapjoy.setLoggingLevel(TJLogLevel.DEBUG)
        }

        // If the SDK is already connected, connect is skipped and the flow goes straight to
        // setting the user id.
        if (Tapjoy.isConnected()) {
            setUserId(loadCompleteListener, showCompleteListener)
            return
        }

        // The flags map is left empty, so connect is called with no extra options.
        val connectFlags = Hashtable<String, Any>()

        Tapjoy.connect(activity.applicationContext, EnvironmentUtil.getTapjoySdkKey(), connectFlags, object : TJConnectListener() {
            override fun onConnectSuccess() {
                Logger.log("$tag TJConnectListener.onConnectSuccess")
                setUserId(loadCompleteListener, showCompleteListener)
            }

            override fun onConnectFailure(code: Int, message: String?) {
                Logger.log("$tag TJConnectListener.onConnectFailure code : $code, message : $message")
                // Posting to the main looper makes the listener and the toast run on the UI
                // thread, whatever thread the SDK callback arrives on.
                Handler(Looper.getMainLooper()).post {
                    loadCompleteListener?.invoke(false)
                    popupErrorDlg()
                }
            }
        })
    }

    /**
     * Every failure path in this object shows this same toast.
     */
    internal fun popupErrorDlg() {
        ToastEx.show(R.string.error_not_define)
    }

    internal fun setUserId(loadCompleteListener: ((isSuccess: Boolean) -> Unit)?, showCompleteListener: ((isSuccess: Boolean) -> Unit)?) {
        // When no user is logged in, the id falls back to an empty string and is still sent to the
        // SDK.
        val userId = MeMgr.userMe?.id ?: ""

        Logger.log("$tag Tapjoy.setUserId:$userId")
        Tapjoy.setUserID(userId, object : TJSetUserIDListener {
            override fun onSetUserIDFailure(code: Int, message: String) {
                Logger.log("$tag TJSetUserIDListener.onSetUserIDFailure code : $code message:$message")
                Handler(Looper.getMainLooper()).post {
                    loadCompleteListener?.invoke(false)
                    popupErrorDlg()
                }
            }

            override fun onSetUserIDSuccess() {
                Logger.log("$tag TJSetUserIDListener.onSetUserIDSuccess")
                // The placement is requested only after the user id is set; the requestContent
                // call at the end starts the load, and its outcome arrives in the callbacks below.
                Tapjoy.getPlacement(EnvironmentUtil.getTapjoyPlacement(), object : TJPlacementListener {
                    override fun onRequestSuccess(tjPlacement: TJPlacement) {
                        Logger.log("$tag TJPlacementListener.onRequestSuccess tjPlacement:${tjPlacement.name}")
                        // A successful request with no content counts as a load failure; when
                        // content is available, the result is reported later from onContentReady.
                        if (!tjPlacement.isContentAvailable) {
                            Handler(Looper.getMainLooper()).post {
                                loadCompleteListener?.invoke(false)
                                popupErrorDlg()
                            }
                        }
                    }

                    override fun onContentShow(tjPlacement: TJPlacement) {
                        Logger.log("$tag TJPlacementListener.onContentShow tjPlacement:${tjPlacement.name}")
                    }

                    override fun onRequestFailure(tjPlacement: TJPlacement, tjError: TJError) {
                        Logger.log("$tag TJPlacementListener.onRequestFailure tjPlacement:${tjPlacement.name}, tjError:$tjError")
                        Handler(Looper.getMainLooper()).post {
                            loadCompleteListener?.invoke(false)
                            popupErrorDlg()
                        }
                    }

                    // Purchase requests and reward requests are both left unhandled.
                    override fun onPurchaseRequest(tjPlacement: TJPlacement, tjActionRequest: TJActionRequest, productId: String) {
                    }

                    // Dismissal is the only place that calls showCompleteListener, and it always
                    // passes true.
                    override fun onContentDismiss(tjPlacement: TJPlacement) {
                        Logger.log("$tag TJPlacementListener.onContentDismiss tjPlacement:${tjPlacement.name}")
                        Handler(Looper.getMainLooper()).post {
                            showCompleteListener?.invoke(true)
                        }
                    }

                    override fun onContentReady(tjPlacement: TJPlacement) {
                        Logger.log("$tag TJPlacementListener.onContentReady tjPlacement:${tjPlacement.name}")
                        // The true result is queued on the main looper rather than invoked
                        // directly, so when this callback runs on the main thread, showContent is
                        // called before the listener runs.
                        if (tjPlacement.isContentReady) {
                            Handler(Looper.getMainLooper()).post {
                                loadCompleteListener?.invoke(true)
                            }
                            tjPlacement.showContent()

                        } else {
                            Handler(Looper.getMainLooper()).post {
                                loadCompleteListener?.invoke(false)
                                popupErrorDlg()
                            }
                        }
                    }

                    override fun onRewardRequest(tjPlacement: TJPlacement, tjActionRequest: TJActionRequest, itemId: String, quantity: Int) {
                    }

                }).requestContent()
            }
        })
    }
}
