/*
 * Wraps the Play Billing client in a single object that connects to the service, starts purchase
 * flows, sends each purchase's JSON receipt to the server and then consumes the purchase.
 * launchBillingFlow stores the caller's callback in launchCompleteListener, and onPurchasesUpdated
 * later reports the outcome to whichever callback is stored at that moment. checkNonConsumeItem
 * runs a similar receipt-then-consume path for in-app purchases the account still owns, after
 * connect has made sure the client is ready. Results from consumption and from connect are posted
 * to the main looper, and the receipt coroutines run on the main dispatcher, so callbacks run on
 * the main thread.
 */
package com.soldelor.celebchamp.mgr

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResult
import com.android.billingclient.api.querySkuDetails
import com.google.gson.reflect.TypeToken
import com.soldelor.celebchamp.MainApp
import com.soldelor.celebchamp.ext.isSuccess
import com.soldelor.celebchamp.ext.log
import com.soldelor.celebchamp.misc.ServerException
import com.soldelor.celebchamp.model.common.ServerError
import com.soldelor.celebchamp.net.CNet
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The object registers itself with setListener(this), so every purchase update from any flow
 * arrives in onPurchasesUpdated.
 */
object BillingMgr : PurchasesUpdatedListener {

    /**
     * This is the outcome passed to launchCompleteListener. Fail carries the throwable caught by a
     * coroutine handler, such as a ServerException from a rejected receipt or a network error.
     */
    sealed class PurchaseResult {
        object Suc : PurchaseResult()
        object UserCancel : PurchaseResult()
        data class Fail(val throwable: Throwable) : PurchaseResult()
    }

    // PurchasesUpdatedListener
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        Logger.billLogi("onPurchasesUpdated. ${billingResult.log()}")
        Logger.billLogi("onPurchasesUpdated. purchases:${purchases}")
        // A non-success result, a null list and an empty list all take the else branch and are
        // reported as UserCancel.
        if (billingResult.isSuccess() && purchases?.isNotEmpty() == true) {

            for (item in purchases) {
                Logger.billLogi("onPurchasesUpdated. item.originalJson: ${item.originalJson}")
                Logger.billLogi("onPurchasesUpdated. item.purchaseState: ${item.purchaseState}")

                // Each purchase gets its own coroutine on the main dispatcher. Anything thrown
                // inside, including the ServerException below, reaches this handler and is
                // reported as Fail. With several purchases, the listener can be invoked once per
                // item.
                GlobalScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, throwable ->
                    Logger.billLoge("onPurchasesUpdated.postPurchaseReceipt error : ${throwable}")
                    launchCompleteListener?.invoke(PurchaseResult.Fail(throwable))
                }) {
                    CNet.svc.postPurchaseReceipt(item.originalJson).also { resp ->
                        if (resp.isSuccessful) {
                            Logger.billLogi("onPurchasesUpdated. postPurchaseReceipt suc. ret: $resp")
                            // Success is reported before the purchase is consumed. The consume
                            // callback only logs, so a consume that does not succeed never reaches
                            // the caller.
                            launchCompleteListener?.invoke(PurchaseResult.Suc)
                            consume(item) {
                                Logger.billLogi("onPurchasesUpdated.postInappReceipt.consume success")
                            }
                        } else {
                            // A 409 reply is handled exactly like success: the caller gets Suc and
                            // the purchase is still consumed.
                            if (resp.raw().code == 409) {//이미 존재하는 영수증
                                Logger.billLogi("onPurchasesUpdated. postPurchaseReceipt 409 error")
                                launchCompleteListener?.invoke(PurchaseResult.Suc)
                                consume(item) {
                                    Logger.billLogi("onPurchasesUpdated.postInappReceipt.consume success")
                                }
                            } else {
                                // Any other status parses the error body into ServerError with
                                // Gson and throws, so the coroutine handler above reports it as
                                // Fail.
                                val type = object : TypeToken<ServerError>() {}.type
                                val error: ServerError = GsonMgr.gson.fromJson(resp.errorBody()!!.charStream(), type)
                                throw ServerException(resp.raw(), error)
                            }
                        }
                    }
                }
            }
        } else {
            launchCompleteListener?.invoke(PurchaseResult.UserCancel)
        }
    }

    /**
     * The client is built with the application context when the object is first accessed, and it
     * is shared by every call in this object.
     */
    val billingClient = BillingClient.newBuilder(MainApp.ctx)
        .setListener(this)
        .enablePendingPurchases()
        .build()
    /**
     * This holds only the most recent callback given to launchBillingFlow. It stays set after a
     * purchase completes, so later updates and checkNonConsumeItem results reach it too. When it
     * is null, results are only logged.
     */
    var launchCompleteListener: ((PurchaseResult) -> Unit)? = null

    /**
     * Consumes the purchase by its token so a consumable item can be bought again. The callback is
     * posted to the main looper only when consumption succeeds; any other result is just logged.
     */
    private fun consume(purchase: Purchase, function: (Purchase) -> Unit) {
        val purchaseToken = purchase.purchaseToken
        Logger.billLogi("try consumeAsync. purchaseToken : $purchaseToken")
        val consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build()

        billingClient.consumeAsync(consumeParams) { billingResult, outToken ->
            Logger.billLogi("consumeAsync. ${billingResult.log()}")
            Logger.billLogi("consumeAsync. purchaseToken : $outToken")
            when {
                billingResult.isSuccess() -> {
                    Handler(Looper.getMainLooper()).post {
                        function(purchase)
                    }
                }
            }
        }
    }

    /**
     * Queries the in-app purchases still owned and settles each one. Acknowledged purchases are
     * consumed directly, and the rest first have their receipt posted to the server. onConsumed
     * fires once per successful consume. onFinished fires when connect reports false, or right
     * after the loop has started the posts and consumes.
     */
    fun checkNonConsumeItem(onConsumed: (() -> Unit)? = null, onFinished: (() -> Unit)? = null) {
        connect {
            if (it) {
                val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.SkuType.INAPP).build()
                billingClient.queryPurchasesAsync(params) { billingResult, purchaseList ->
                    billingResult.run {
                        Logger.billLogi("checkNonConsumeItem. ${log()}")
                        Logger.billLogi("checkNonConsumeItem. purchases:${purchaseList}")
                    }
                    if (billingResult.isSuccess()) {
                        purchaseList.forEach { purchase ->
                            if (purchase.isAcknowledged) {
                                consume(purchase) {
                                    it.run {
                                        Logger.billLogi("checkNonConsumeItem.consume(client) success")
                                        onConsumed?.invoke()
                                    }
                                }
                            } else {
                                // Uses the same post-then-consume handling as onPurchasesUpdated,
                                // but a successful consume also calls onConsumed. Outcomes go to
                                // launchCompleteListener as well, so a stored purchase callback
                                // can fire during this check.
                                GlobalScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, throwable ->
                                    Logger.billLoge("checkNonConsumeItem.postPurchaseReceipt error : ${throwable}")
                                    launchCompleteListener?.invoke(PurchaseResult.Fail(throwable))
                                }) {
                                    CNet.svc.postPurchaseReceipt(purchase.originalJson).also { resp ->
                                        if (resp.isSuccessful) {
                                            Logger.billLogi("checkNonConsumeItem. postPurchaseReceipt suc. ret: $resp")
                                            launchCompleteListener?.invoke(PurchaseResult.Suc)
                                            consume(purchase) {
                                                it.run {
                                                    Logger.billLogi("checkNonConsumeItem.consume success")
                                                    onConsumed?.invoke()
                                                }
                                            }
                                        } else {
                                            if (resp.raw().code == 409) {//이미 존재하는 영수증
                                                Logger.billLogi("checkNonConsumeItem. postPurchaseReceipt 409 error")
                                                launchCompleteListener?.invoke(PurchaseResult.Suc)
                                                consume(purchase) {
                                                    it.run {
                                                        Logger.billLogi("checkNonConsumeItem.consume success")
                                                        onConsumed?.invoke()
                                                    }
                                                }
                                            } else {
                                                val type = object : TypeToken<ServerError>() {}.type
                                                val error: ServerError = GsonMgr.gson.fromJson(resp.errorBody()!!.charStream(), type)
                                                throw ServerException(resp.raw(), error)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // This runs as soon as forEach returns, while the launched coroutines and
                    // consumeAsync calls may still be pending.
                    onFinished?.invoke()

                }
            } else {
                onFinished?.invoke()
            }
        }

    }


    /**
     * Starts a connection only when the client is not ready; a ready client answers true at once.
     * Each answer is posted to the main looper instead of being invoked on the billing thread.
     */
    fun connect(listener: ((isSuc: Boolean) -> Unit)? = null) {
        if (!billingClient.isReady) {
            billingClient.startConnection(object : BillingClientStateListener {
                override fun onBillingServiceDisconnected() {
                    Logger.billLogi("connect.onBillingServiceDisconnected")
                    listener?.run {
                        Handler(Looper.getMainLooper()).post { this.invoke(false) }
                    }
                }

                // True is posted whatever code the setup result carries. Only
                // onBillingServiceDisconnected produces false.
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    Logger.billLogi("connect.onBillingSetupFinished. ${billingResult.log()}")
                    listener?.run {
                        Handler(Looper.getMainLooper()).post { this.invoke(true) }
                    }
                }
            })
        } else {
            listener?.run {
                Handler(Looper.getMainLooper()).post { this.invoke(true) }
            }
        }
    }

    /**
     * Returns the SkuDetailsResult for the single sku of the given product type, suspending until
     * the query completes.
     */
    suspend fun getBillingFlowParams(sku: String, type: String): SkuDetailsResult? {
        return billingClient.querySkuDetails(SkuDetailsParams.newBuilder().apply {
            setSkusList(listOf(sku))
            setType(type)
        }.build())
    }

    /**
     * The listener is stored before the flow starts because the outcome arrives later through
     * onPurchasesUpdated, not from this call. The BillingResult returned by launchBillingFlow is
     * ignored.
     */
    fun launchBillingFlow(act: Activity, billingFlowParams: BillingFlowParams, completeListener: ((PurchaseResult) -> Unit)) {
        launchCompleteListener = completeListener
        billingClient.launchBillingFlow(act, billingFlowParams)

    }
}
