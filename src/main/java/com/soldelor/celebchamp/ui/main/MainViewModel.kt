/*
 * Prepares the offerwall once the current user is known. It takes the user cached in MeMgr or,
 * failing that, the first value the repository emits, then registers the AppGuard callback and
 * configures the offerwall. Everything runs in one coroutine on viewModelScope, so it stops if the
 * view model is cleared.
 */
package com.soldelor.celebchamp.ui.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soldelor.celebchamp.appguard.AppGuard
import com.soldelor.celebchamp.domain.repository.user.UserRepository
import com.soldelor.celebchamp.mgr.MeMgr
import com.soldelor.celebchamp.model.my.UserMe
import com.tnkfactory.ad.TnkAdConfig
import com.tnkfactory.ad.TnkOfferwall
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

@HiltViewModel
class MainViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val offerwall: TnkOfferwall
) : ViewModel() {

    private fun requestUserMe(): Flow<UserMe> {
        // Errors are ignored; a missing user simply yields no value.
        return userRepository.requestGetUserMe { _: Throwable -> }
    }

    fun checkUserMeAndInitialize() {
        viewModelScope.launch {
            // firstOrNull yields null when the flow completes without emitting, so setup still
            // continues, just without a user name.
            val userMe = MeMgr.userMe ?: requestUserMe().firstOrNull()

            AppGuard.setCallback()
            // The user name is set only for a non-null, non-empty id; the COPPA and point-effect
            // settings below are applied either way.
            userMe?.id?.let {
                if(it.isNotEmpty()) offerwall.setUserName(it)
            }
            offerwall.setCOPPA(false)
            TnkAdConfig.setPointEffectType(4)
            TnkAdConfig.headerConfig
        }
    }
}
