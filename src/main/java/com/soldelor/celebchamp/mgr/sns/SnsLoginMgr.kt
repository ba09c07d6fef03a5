/*
 * Sends login, logout and account withdrawal to the controller for each SnsType. Logout and
 * withdrawal read the provider from MeMgr.userMe.linkType and start the provider call. They then
 * clear local user data with MeMgr.removeAll and notify AnalyticsMgr. This code does not wait for
 * the provider's result, so local state is cleared whether or not the provider call succeeds.
 */
package com.soldelor.celebchamp.mgr.sns

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.soldelor.celebchamp.mgr.AnalyticsMgr
import com.soldelor.celebchamp.mgr.MeMgr
import com.soldelor.celebchamp.model.enum_.SnsType
import com.soldelor.celebchamp.ui.login.SnsLoginResultListener
import com.soldelor.celebchamp.util.Utils
import kotlinx.coroutines.launch

// kind 에 따라 분기.
object SnsLoginMgr {
    fun autoLogin(act: FragmentActivity, snsType: SnsType, snsLoginResultListener: SnsLoginResultListener) {
        when (snsType) {
            SnsType.KAKAO -> KakaoLoginCtl(act, snsLoginResultListener).login()
            SnsType.FACEBOOK -> FacebookLoginCtl(act, snsLoginResultListener).login()
            // Only the Google path is launched in the activity's lifecycleScope, so its coroutine
            // is cancelled if the activity is destroyed first.
            SnsType.GOOGLE -> act.lifecycleScope.launch { GoogleLoginCtl(act, snsLoginResultListener).autoLogin() }
        }
    }

    fun logout(act: FragmentActivity, restart: Boolean) {
        // from MeMgr
        MeMgr.userMe?.let { userMe ->
            userMe.linkType?.let { sns ->
                when (SnsType.valueOf(sns.uppercase())) {
                    SnsType.KAKAO -> KakaoLoginCtl(act).logout()
                    SnsType.FACEBOOK -> FacebookLoginCtl(act).logout()
                    SnsType.GOOGLE -> GoogleLoginCtl(act).logout()
                }
            }
        }

        // This runs even when userMe or linkType is null, so the local sign-out happens without
        // any provider call.
        MeMgr.removeAll()
        AnalyticsMgr.logout()
        if (restart) {
            Utils.restartApp(act)
        }
    }

    fun withdraw(act: FragmentActivity, restart: Boolean) {
        MeMgr.userMe?.let { userMe ->
            userMe.linkType?.let { sns ->
                when (SnsType.valueOf(sns.uppercase())) {
                    SnsType.KAKAO -> KakaoLoginCtl(act).withdraw()
                    SnsType.FACEBOOK -> FacebookLoginCtl(act).withdraw()
                    SnsType.GOOGLE -> GoogleLoginCtl(act).withdraw()
                }
            }
        }

        MeMgr.removeAll()
        AnalyticsMgr.accountDelete()
    }
}
