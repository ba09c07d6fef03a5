/*
 * Binds fragment_popup_chart_year_month_select to typed fields. Both inflate overloads build the
 * layout and pass its root to bind, which finds each required child by id and stores it with the
 * root through the private constructor. A binding therefore only exists when every required view
 * is present, and its final fields never change after that.
 */
package com.soldelor.celebchamp.data.repository.billing

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.querySkuDetails
import com.google.gson.reflect.TypeToken
import com.soldelor.celebchamp.di.coroutine.ApplicationScope
import com.soldelor.celebchamp.di.coroutine.CelebChampAppDispatchers
import com.soldelor.celebchamp.di.coroutine.Dispatcher
import com.soldelor.celebchamp.ext.isSuccess
import com.soldelor.celebchamp.ext.log
import com.soldelor.celebchamp.mgr.GsonMgr
import com.soldelor.celebchamp.mgr.Logger
import com.soldelor.celebchamp.misc.BillingException
import com.soldelor.celebchamp.misc.ServerException
import com.soldelor.celebchamp.model.common.ServerError
import com.soldelor.celebchamp.model.misc.InappGoods
import com.soldelor.celebchamp.net.CNet
import com.soldelor.celebchamp.util.DialogUtil
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

/**
 * Google Play billing for the shop. A purchase counts only once the server accepted its receipt
 * (POST /v2/purchases/store/google; 409 means it already has it); then it is consumed.
 */
@Singleton
class BillingManager @Inject constructor(
    @ApplicationContext private val context: Context,
    @Dispatcher(CelebChampAppDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    @ApplicationScope private val scope: CoroutineScope
) : PurchasesUpdatedListener {

    /**
     * Callbacks of the purchase in progress; a new purchase replaces them.
     */
    private class PurchaseCallbacks(
        val activity: Activity,
        val onLoading: (Boolean) -> Unit,
        val onSuccess: () -> Unit,
        val onRefresh: () -> Unit
    )

    private var callbacks: PurchaseCallbacks? = null

    private val billingClient = BillingClient.newBuilder(context)
        .setListener(this)
        .enablePendingPurchases()
        .build()

    private suspend fun connect(): Boolean {
        if (billingClient.isReady) return true
        return suspendCancellableCoroutine { cont ->
            billingClient.startConnection(object : BillingClientStateListener {
                override fun onBillingServiceDisconnected() {
                    Logger.billLogi("BillingManager.onBillingServiceDisconnected")
                    if (cont.isActive) cont.resume(false)
                }

                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    Logger.billLogi("BillingManager.onBillingSetupFinished. ${billingResult.log()}")
                    if (cont.isActive) cont.resume(billingResult.isSuccess())
                }
            })
        }
    }

    /**
     * Opens the store sheet for goods. onLoading(true) runs at once and onLoading(false) when the
     * flow ends; onSuccess after the server accepted the receipt; onRefresh after an error, so the
     * shop reloads what it shows.
     */
    fun purchase(
        activity: Activity,
        userId: String,
        goods: InappGoods,
        onLoading: (Boolean) -> Unit,
        onSuccess: () -> Unit,
        onRefresh: () -> Unit
    ) {
        val current = PurchaseCallbacks(activity, onLoading, onSuccess, onRefresh)
        callbacks = current
        onLoading(true)
        scope.launch(kotlinx.coroutines.Dispatchers.Main) {
            try {
                if (!connect()) throw BillingException(BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE)
                val result = billingClient.querySkuDetails(
                    SkuDetailsParams.newBuilder()
                        .setSkusList(listOf(goods.productId))
                        .setType(BillingClient.SkuType.INAPP)
                        .build()
                )
                val skuDetails = result.skuDetailsList?.firstOrNull()
                    ?: throw BillingException(BillingClient.BillingResponseCode.ITEM_UNAVAILABLE)
                val params = BillingFlowParams.newBuilder()
                    .setSkuDetails(skuDetails)
                    .setObfuscatedAccountId(userId)
                    .build()
                val launch = billingClient.launchBillingFlow(activity, params)
                if (!launch.isSuccess()) throw BillingException(launch.responseCode)
            } catch (e: Throwable) {
                Logger.billLoge("BillingManager.purchase error : $e")
                finish(current, e)
            }
        }
    }

    private fun finish(current: PurchaseCallbacks, error: Throwable?) {
        if (callbacks === current) callbacks = null
        current.onLoading(false)
        if (error == null) {
            current.onSuccess()
        } else if (!(error is BillingException && error.message.contains("USER_CANCELED"))) {
            DialogUtil.commonErrorDlg(current.activity as? FragmentActivity, error)
            current.onRefresh()
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        Logger.billLogi("BillingManager.onPurchasesUpdated. ${billingResult.log()}")
        val current = callbacks
        if (!billingResult.isSuccess() || purchases.isNullOrEmpty()) {
            val code = if (billingResult.isSuccess()) BillingClient.BillingResponseCode.USER_CANCELED
            else billingResult.responseCode
            current?.let { scope.launch(kotlinx.coroutines.Dispatchers.Main) { finish(it, BillingException(code)) } }
            return
        }
        scope.launch {
            var error: Throwable? = null
            for (purchase in purchases) {
                try {
                    postReceiptAndConsume(purchase)
                } catch (e: Throwable) {
                    Logger.billLoge("BillingManager.onPurchasesUpdated.postPurchaseReceipt error : $e")
                    error = e
                }
            }
            current?.let { withContext(kotlinx.coroutines.Dispatchers.Main) { finish(it, error) } }
        }
    }

    /**
     * Server first, then consume, so a purchase is consumed only once the server recorded it.
     */
    private suspend fun postReceiptAndConsume(purchase: Purchase) = withContext(ioDispatcher) {
        val resp = CNet.svc.postPurchaseReceipt(purchase.originalJson)
        if (!resp.isSuccessful && resp.code() != 409) {
            val type = object : TypeToken<ServerError>() {}.type
            val error: ServerError = GsonMgr.gson.fromJson(resp.errorBody()!!.charStream(), type)
            throw ServerException(resp.raw(), error)
        }
        val consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        billingClient.consumeAsync(consumeParams) { billingResult, _ ->
            Logger.billLogi("BillingManager.consumeAsync. ${billingResult.log()}")
        }
    }

    /**
     * Sends the receipts of purchases that were paid but not yet consumed, e.g. when the app died
     * during a purchase.
     */
    fun checkNonConsumeItem() {
        scope.launch {
            if (!connect()) return@launch
            val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.SkuType.INAPP).build()
            billingClient.queryPurchasesAsync(params) { billingResult, purchaseList ->
                Logger.billLogi("BillingManager.checkNonConsumeItem. ${billingResult.log()}")
                if (!billingResult.isSuccess()) return@queryPurchasesAsync
                scope.launch {
                    purchaseList.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }.forEach {
                        try {
                            postReceiptAndConsume(it)
                        } catch (e: Throwable) {
                            Logger.billLoge(
                                BillingErrorMessageBuilder.buildErrorMessage("BillingManager.checkNonConsumeItem error : ", e, "")
                            )
                        }
                    }
                }
            }
        }
    }
}
