/*
 * Backs the limited-item purchase confirm screen, whose state is seeded from the MyGoods saved
 * under "BUNDLE_MY_GOODS"; construction fails if it is absent. On creation it fetches the current
 * user once when MeMgr holds none. Setters and loading changes become events that the reducer
 * folds into state. Errors clear loading and the purchasing flag, then emit an Error effect.
 */
package com.soldelor.celebchamp.ui.main.shop.limited.purchase

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.soldelor.celebchamp.domain.repository.user.UserRepository
import com.soldelor.celebchamp.mgr.MeMgr
import com.soldelor.celebchamp.model.misc.MyGoods
import com.soldelor.celebchamp.model.my.UserMe
import com.soldelor.celebchamp.ui.base.mvi.BaseViewModel
import com.soldelor.celebchamp.ui.main.shop.limited.purchase.LimitedPurchaseScreenReducer.LimitedPurchaseEffect
import com.soldelor.celebchamp.ui.main.shop.limited.purchase.LimitedPurchaseScreenReducer.LimitedPurchaseEvent
import com.soldelor.celebchamp.ui.main.shop.limited.purchase.LimitedPurchaseScreenReducer.LimitedPurchaseState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

/**
 * 리미티드 구매 컨펌 화면
 */
@HiltViewModel
class LimitedPurchaseViewModel @Inject constructor(
    private val userRepository: UserRepository,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<LimitedPurchaseState, LimitedPurchaseEvent, LimitedPurchaseEffect>(
    initialState = LimitedPurchaseState.initial(savedStateHandle.get<MyGoods>("BUNDLE_MY_GOODS") ?: error("Required value was null.")),
    reducer = LimitedPurchaseScreenReducer()
) {
    fun getIsPurchasing(): Boolean = state.value.isPurchasing

    init {
        viewModelScope.launch {
            // Fetches only when no user is cached; firstOrNull collects at most one emission and
            // discards the result.
            if (MeMgr.userMe == null) {
                requestUserMe().firstOrNull()
            }
        }
    }

    override suspend fun initialDataLoad() {
        // empty
    }

    private fun requestUserMe(): Flow<UserMe> {
        return userRepository.requestGetUserMe { }
    }

    /**
     * 리미티드 구매로직을 시작했는지 여부
     */
    fun setIsPurchasing(isPurchasing: Boolean) {
        viewModelScope.launch {
            sendEvent(LimitedPurchaseEvent.UpdateIsPurchasing(isPurchasing))
        }
    }

    /**
     * 구매중 로딩
     */
    override fun showLoading(isDialog: Boolean) {
        // Current isLoading is passed as a lambda so it is read when needed; any new visibility is
        // sent as an UpdateIsLoading event.
        updateLoadingIfNeeded(
            isDialog,
            { state.value.isLoading }
        ) { newVisibleValue ->
            sendEvent(LimitedPurchaseEvent.UpdateIsLoading(newVisibleValue))
        }
    }

    override fun onError(e: Throwable?) {
        viewModelScope.launch {
            // Loading is hidden and purchasing is cleared before the Error effect goes out, so the
            // screen is not left in a purchasing state.
            showLoading(isDialog = false)
            setIsPurchasing(isPurchasing = false)
            sendEffect(LimitedPurchaseEffect.Error(e))
        }
    }

    /**
     * 구매 완료 후 디스크립션 팝업 활성화 여부
     */
    fun updateIsShowDescSuccessPurchaseDialog(isShow: Boolean) {
        viewModelScope.launch {
            sendEvent(LimitedPurchaseEvent.UpdateIsShowDescSuccessPurchaseDialog(isShow))
        }
    }

    fun onClickDebugAction(debugAction: DebugAction) {
        viewModelScope.launch {
            // Only SHOW_DIALOG does anything, and it opens the post-purchase description dialog;
            // every other action is ignored.
            when (debugAction) {
                DebugAction.SHOW_DIALOG -> updateIsShowDescSuccessPurchaseDialog(isShow = true)
                else -> Unit
            }
        }
    }
}
