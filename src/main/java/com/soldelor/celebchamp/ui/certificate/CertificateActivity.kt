/*
 * Reads a CertificateArgument from the launching intent and turns its subtype into the screenName
 * string. It then shows the certificate screen edge to edge inside the app theme, passing the
 * activity and its view model to CertificateRoute.
 */
package com.soldelor.celebchamp.ui.certificate

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.SideEffect
import androidx.core.content.IntentCompat
import androidx.core.view.WindowCompat
import com.soldelor.celebchamp.model.certification.CertificateArgument
import com.soldelor.celebchamp.ui.compose.ui.theme.CelebChampTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CertificateActivity : Hilt_CertificateActivity() {

    private val viewModel: CertificateViewModel by viewModels()

    private var legacyActivity = false

    override var screenName: String? = null
    override val isLegacyActivity: Boolean
        get() = legacyActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        // This yields null when the extra is missing or is not a CertificateArgument.
        val certArg = IntentCompat.getParcelableExtra(
            intent,
            "BUNDLE_CERTIFICATION",
            CertificateArgument::class.java
        )

        // For example, FromFanRanking with isVote false gives "chart_fanranking_certificate",
        // while a null argument falls through to null.
        screenName = when (certArg) {
            is CertificateArgument.FromChart -> "chart_certificate"
            is CertificateArgument.FromFanRanking -> if (certArg.isVote) {
                "vote_fanranking_certificate"
            } else {
                "chart_fanranking_certificate"
            }

            is CertificateArgument.FromMyFanRanking -> "mypage_fanranking_certificate"
            else -> null
        }
        setContent {
            CelebChampTheme {
                // SideEffect runs after each successful composition, so light status bar
                // appearance is switched off again on every recomposition.
                SideEffect {
                    window?.let {
                        WindowCompat.getInsetsController(it, it.decorView).apply {
                            isAppearanceLightStatusBars = false
                        }
                    }
                }
                CertificateRoute(this, viewModel)
            }
        }
    }
}
