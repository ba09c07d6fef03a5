/*
 * Keeps reusable composable lambdas as object properties: three previews of CertificateScreen, two
 * button labels and a back-arrow icon. Each preview builds sample CertificateArgument data from a
 * different source (vote fan ranking, my fan ranking or chart). It adds a FanRankingCertificate
 * preview, or null in the chart case, creates a SnackbarHostState and a graphics layer, and hands
 * in no-op callbacks. Those callbacks are wrapped in remember so the same lambda instances survive
 * recomposition. The label and icon lambdas carry only resources and styling, so every caller that
 * passes them gets the same text and icon appearance.
 */
package com.soldelor.celebchamp.ui.certificate

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.rememberGraphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.model.certification.CertificateArgument
import com.soldelor.celebchamp.model.rank.FanRankingCertificate
import com.soldelor.celebchamp.ui.compose.ui.theme.blueGray070
import com.soldelor.celebchamp.ui.compose.ui.theme.spoqa_han_sans_neo_font
import com.soldelor.celebchamp.ui.compose.ui.theme.textDp
import com.soldelor.celebchamp.ui.compose.ui.theme.white

/**
 * Because these are vals of an object, each lambda is built once when the object initializes, and
 * every caller receives that same instance rather than a new one on each composition.
 */
object ComposableSingletonsCertificateScreen {
    // Preview of the certificate screen for a vote fan ranking
    internal val fanRankingPreview: @Composable () -> Unit = {
        val previewDataFromVoteFanRanking = CertificateArgument.buildPreviewDataFromVoteFanRanking()
        val buildPreviewData = FanRankingCertificate.buildPreviewData()
        val snackbarHostState = SnackbarHostState()
        val rememberGraphicsLayer = rememberGraphicsLayer()
        CertificateScreen(
            true,
            false,
            null,
            previewDataFromVoteFanRanking,
            buildPreviewData,
            snackbarHostState,
            rememberGraphicsLayer,
            remember { { _: Int -> } },
            remember { { _: Int -> } },
            remember { {} },
            remember { {} }
        )
    }

    // Preview of the certificate screen for the user's own fan ranking
    internal val myFanRankingPreview: @Composable () -> Unit = {
        val fromMyFanRanking = CertificateArgument.buildPreviewDataFromMyFanRanking()
        val buildPreviewData = FanRankingCertificate.buildPreviewData()
        val snackbarHostState = SnackbarHostState()
        val rememberGraphicsLayer = rememberGraphicsLayer()
        CertificateScreen(
            true,
            false,
            null,
            fromMyFanRanking,
            buildPreviewData,
            snackbarHostState,
            rememberGraphicsLayer,
            remember { { _: Int -> } },
            remember { { _: Int -> } },
            remember { {} },
            remember { {} }
        )
    }

    // Preview of the certificate screen for a chart, without a fan ranking certificate
    internal val chartCertificatePreview: @Composable () -> Unit = {
        val buildPreviewDataFromCelebChampChart = CertificateArgument.buildPreviewDataFromCelebChampChart()
        val snackbarHostState = SnackbarHostState()
        val rememberGraphicsLayer = rememberGraphicsLayer()
        CertificateScreen(
            true,
            false,
            null,
            buildPreviewDataFromCelebChampChart,
            null,
            snackbarHostState,
            rememberGraphicsLayer,
            remember { { _: Int -> } },
            remember { { _: Int -> } },
            remember { {} },
            remember { {} }
        )
    }

    /**
     * The RowScope receiver lets this fill a Row-based content slot, such as a button's content.
     * The text is a string resource looked up at composition time and kept to a single line. It is
     * centered, white and in the shared font at normal weight, with size 16 on a 24 line height.
     */
    internal val shareButtonLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.celebchart_certificate_share),
            modifier = Modifier.wrapContentWidth(),
            maxLines = 1,
            style = TextStyle(
                color = white,
                fontSize = 16.textDp,
                fontWeight = FontWeight.Normal,
                fontFamily = spoqa_han_sans_neo_font,
                textAlign = TextAlign.Center,
                lineHeight = 24.textDp
            )
        )
    }

    /**
     * Uses the same typography as the share label; only the string resource and the blueGray070
     * color differ. A change to size, weight, font or line height should be made in both so the
     * two buttons stay consistent.
     */
    internal val saveButtonLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.celebchart_certificate_save),
            modifier = Modifier.wrapContentWidth(),
            maxLines = 1,
            style = TextStyle(
                color = blueGray070,
                fontSize = 16.textDp,
                fontWeight = FontWeight.Normal,
                fontFamily = spoqa_han_sans_neo_font,
                textAlign = TextAlign.Center,
                lineHeight = 24.textDp
            )
        )
    }

    /**
     * Draws the back-arrow vector in a fixed 24dp square, with a white tint that replaces the
     * drawable's own fill colors.
     */
    internal val backArrowIcon: @Composable () -> Unit = {
        Icon(
            ImageVector.vectorResource(R.drawable.all_ic_back_arrow_24),
            "",
            Modifier.size(24.dp),
            white
        )
    }
}
