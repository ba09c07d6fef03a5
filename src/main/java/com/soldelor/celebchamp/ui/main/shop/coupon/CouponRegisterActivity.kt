package com.soldelor.celebchamp.ui.main.shop.coupon

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.soldelor.celebchamp.ui.base.BaseActivity
import com.soldelor.celebchamp.ui.compose.ui.theme.CelebChampTheme
import com.soldelor.celebchamp.ui.compose.util.throttleFirst
import com.soldelor.celebchamp.ui.main.shop.coupon.composables.CouponRegisterScreen
import com.soldelor.celebchamp.util.DialogUtil
import kotlinx.coroutines.launch

class CouponRegisterActivity : BaseActivity() {

    companion object {
        const val EXTRA_KEY_COUPON_CODE = "EXTRA_KEY_COUPON_CODE"
    }

    /**
     * Always false here, since this class never reassigns the field.
     */
    override fun isLegacyActivity(): Boolean {
        return isLegacyActivity
    }

    override var screenName: String? = "rose_coupon"
    private var isLegacyActivity = false
    private val viewModel: CouponRegisterViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Called before setContent so the composed UI draws behind the system bars.
        enableEdgeToEdge()

        // Show an error dialog for each throttled error while the activity is started
        lifecycleScope.launch {
            // Collection is cancelled when the activity stops and restarts on start, so no dialog
            // opens on a stopped screen.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // throttleFirst keeps only the first error in a burst, so one dialog opens instead
                // of a stack.
                viewModel.celebChampError.throttleFirst().collect { error ->
                    DialogUtil.commonErrorDlg(this@CouponRegisterActivity, error)
                }
            }
        }

        setContent {
            CelebChampTheme {
                CouponRegisterScreen(viewModel = viewModel)
            }
        }
    }
}
