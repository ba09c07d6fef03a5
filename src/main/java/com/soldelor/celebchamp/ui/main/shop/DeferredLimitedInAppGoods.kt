/*
 * Gives the view model's limited in-app goods flow to callers without changing it.
 */
package com.soldelor.celebchamp.ui.main.shop

import com.soldelor.celebchamp.model.misc.InappGoods
import kotlinx.coroutines.flow.Flow

suspend fun MainShopViewModel.deferredLimitedInAppGoods(): Flow<List<InappGoods>> = requestLimitedInAppGoods()
