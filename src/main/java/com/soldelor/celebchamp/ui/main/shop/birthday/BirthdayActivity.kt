/*
 * Hosts the birthday screen as a Compose activity, wiring a Hilt-provided BirthdayViewModel into
 * BirthdayRoute under the app theme. BirthdayRoute reports two outcomes through callbacks. Leaving
 * the screen sets the SP_INPUT_BIRTHDAY flag in SPMgr and finishes with RESULT_OK. Errors open the
 * common error dialog on this activity.
 */
package com.soldelor.celebchamp.ui.main.shop.birthday

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.content.IntentCompat
import com.soldelor.celebchamp.mgr.SPMgr
import com.soldelor.celebchamp.ui.compose.ui.theme.CelebChampTheme
import com.soldelor.celebchamp.ui.main.shop.MainShopComposeFragment
import com.soldelor.celebchamp.util.DialogUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BirthdayActivity : Hilt_BirthdayActivity() {
    override var screenName: String? = "ad_childyn"
    override val isLegacyActivity: Boolean = false

    /**
     * Created lazily on first access and scoped to this activity, so the same instance outlives
     * configuration changes while setContent recomposes.
     */
    private val viewModel by viewModels<BirthdayViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            CelebChampTheme {
                BirthdayRoute(
                    activity = this,
                    viewModel = viewModel,
                    onNavigationUp = {
                        SPMgr.setBoolean("SP_INPUT_BIRTHDAY", true)
                        setResult(
                            RESULT_OK,
                            Intent().apply {
                                // Copies the free-charge type from the launching intent into the
                                // result under the same key, so the caller gets back whatever type
                                // it launched with; an absent extra yields null.
                                putExtra(
                                    BUNDLE_BIRTHDAY_SHOP_FREE_CHARGE_TYPE,
                                    IntentCompat.getSerializableExtra(
                                        intent,
                                        BUNDLE_BIRTHDAY_SHOP_FREE_CHARGE_TYPE,
                                        MainShopComposeFragment.Companion.ShopFreeChargeType::class.java,
                                    )
                                )
                            }
                        )
                        finish()
                    },
                    onError = { e ->
                        DialogUtil.commonErrorDlg(this, e)
                    }
                )
            }
        }
    }

    companion object {
        /**
         * The same key is read from the launching intent and written to the result intent.
         */
        const val BUNDLE_BIRTHDAY_SHOP_FREE_CHARGE_TYPE = "BUNDLE_BIRTHDAY_SHOP_FREE_CHARGE_TYPE"
    }
}
