/*
 * Runs RvMgr.validateRV for one unit id and turns each outcome into a shop effect or an error
 * report.
 */
package com.soldelor.celebchamp.ui.main.shop

import androidx.lifecycle.viewModelScope
import com.soldelor.celebchamp.mgr.RvMgr
import kotlinx.coroutines.launch

suspend fun MainShopViewModel.checkAdRvConfigAndQuotaCoroutine(rvUnitId: String) {

    // The success, remain-not-enough and facetime-not-enough callbacks all send the same
    // GoRoulette effect with the returned data, each from its own coroutine in viewModelScope.
    RvMgr.validateRV(
        rvUnitId,
        onSuccess = { adRvData -> viewModelScope.launch {
            sendEffect(MainShopScreenReducer.MainShopEffect.GoRoulette(adRvData))
            }
        },
        onRvRemainNotEnough = { adRvData -> viewModelScope.launch {
            sendEffect(MainShopScreenReducer.MainShopEffect.GoRoulette(adRvData))
            }
        },
        onRvFacetimeNotEnough = { adRvData, _ -> viewModelScope.launch {
            sendEffect(MainShopScreenReducer.MainShopEffect.GoRoulette(adRvData))
            }
        },
    ) {
        // The trailing lambda gets validation failures and hands them to onError.
        onError(it)
    }
}
