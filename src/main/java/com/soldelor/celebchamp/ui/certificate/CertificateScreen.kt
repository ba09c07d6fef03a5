/*
 * Renders a certificate screen for three kinds of certificate argument (chart, fan ranking and my
 * fan ranking) and lets the user save or share it as a PNG. CertificateRoute feeds the view
 * model's state and one-shot effects into the stateless CertificateScreen, which shows the
 * certificate and passes the selected item index back to the save and share callbacks. One
 * GraphicsLayer is shared: the certificate content records into it while drawing, and
 * handleCertificationAction later turns it into a bitmap, logs analytics on save, and sends the
 * bitmap either to storage or to a cache file handed to ShareMgr. On Android 10 and later, saving
 * writes straight to MediaStore; below that, the bitmap waits in remembered state until the
 * document picker returns a URI.
 */
package com.soldelor.celebchamp.ui.certificate

import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.Color as AndroidColor
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.graphics.rememberGraphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.graphics.createBitmap
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.ext.rememberFlowWithLifecycle
import com.soldelor.celebchamp.mgr.AnalyticsMgr
import com.soldelor.celebchamp.mgr.ShareMgr
import com.soldelor.celebchamp.model.certification.CertificateArgument
import com.soldelor.celebchamp.model.client.CertificationEx
import com.soldelor.celebchamp.model.rank.FanRankingCertificate
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampTextButton
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampSnackBar
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampSpacer
import com.soldelor.celebchamp.ui.compose.ui.component.rebuilding.CChampErrorDialog
import com.soldelor.celebchamp.ui.compose.ui.theme.blueGray070
import com.soldelor.celebchamp.ui.compose.ui.theme.primary060
import com.soldelor.celebchamp.ui.compose.ui.theme.primary095
import com.soldelor.celebchamp.ui.compose.ui.theme.white
import com.soldelor.celebchamp.ui.compose.util.DevicePreviews
import com.soldelor.celebchamp.ui.main.chart.detail.ChartDetailActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Stateful entry point. It collects view-model state and effects, owns the snackbar host, the
 * capture layer and the document-picker launcher, and turns button clicks into coroutine calls of
 * handleCertificationAction.
 */
@Composable
internal fun CertificateRoute(
    activity: CertificateActivity,
    viewModel: CertificateViewModel,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val snackBarHostState = remember { SnackbarHostState() }
    val uiState by viewModel.state.collectAsStateWithLifecycle()
    val effectFlow = rememberFlowWithLifecycle(viewModel.effect)

    // The certificate content records into this layer while drawing, and the save and share
    // handlers read it back, so those handlers capture whatever was last drawn into it.
    val graphicsLayer = rememberGraphicsLayer()
    // Holds the rendered bitmap between launching the document picker and receiving its result.
    // Only the pre-Android 10 save path fills it, and the picker callback clears it.
    val saveBitmapState = remember { mutableStateOf<Bitmap?>(null) }

    // Result handler for the document picker used below Android 10. On RESULT_OK it writes the
    // pending bitmap as a lossless PNG to the returned URI and reports success or failure through
    // the view model's snackbar methods.
    val saveLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val uri = result.data?.data
            val bitmap = saveBitmapState.value

            if (bitmap != null && uri != null) {
                try {
                    // openOutputStream may return null, which the elvis branch routes to the error
                    // snackbar. use closes the stream even if compress throws.
                    context.contentResolver.openOutputStream(uri)?.use { os ->
                        if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, os)) {
                            viewModel.showImageSaveSuccessSnackBar()
                        } else {
                            viewModel.showErrorSnackBar()
                        }
                    } ?: run {
                        viewModel.showErrorSnackBar()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    viewModel.showErrorSnackBar()
                } finally {
                    // Runs after success, compress failure or an exception alike, so the bitmap
                    // leaves state once a write has been attempted.
                    saveBitmapState.value = null
                }
            } else {
                viewModel.showErrorSnackBar()
            }
        } else {
            // Any result other than OK, including the user dismissing the picker, drops the
            // pending bitmap and shows the error snackbar.
            saveBitmapState.value = null
            viewModel.showErrorSnackBar()
        }
    }

    // Keyed on the lifecycle-aware flow, so collection restarts only if that flow instance
    // changes. Only ShowSnackBar effects are acted on; every other effect is ignored.
    LaunchedEffect(effectFlow) {
        effectFlow.collect { effect ->
            when (effect) {
                is CertificateScreenReducer.CertificateEffect.ShowSnackBar -> {
                    // showSnackbar suspends until the snackbar is dismissed, so launching it
                    // separately leaves the collector free to receive the next effect.
                    scope.launch {
                        snackBarHostState.showSnackbar(context.getString(effect.res))
                    }
                }

                else -> Unit
            }
        }
    }

    CertificateScreen(
        isFirstLoaded = viewModel.isFirstLoaded,
        isLoading = uiState.isLoading,
        throwable = uiState.throwable,
        certificateArgument = uiState.certificateArgument,
        fanRankingCertificate = uiState.fanRankingCertificate,
        snackBarHostState = snackBarHostState,
        graphicsLayer = graphicsLayer,
        onClickSaveButton = { selectedIndex ->
            scope.launch {
                // Save path. It passes the picker launcher and a callback that stores the bitmap;
                // the save handler uses both only when the device is below Android 10.
                handleCertificationAction(
                    certificateArgument = uiState.certificateArgument,
                    fanRankingCertificate = uiState.fanRankingCertificate,
                    selectedIndex = selectedIndex,
                    graphicsLayer = graphicsLayer,
                    activity = activity,
                    viewModel = viewModel,
                    forSave = true,
                    onSaveBitmapReady = { saveBitmapState.value = it },
                    saveLauncher = saveLauncher,
                )
            }
        },
        onClickShareButton = { selectedIndex ->
            scope.launch {
                // Share path. It leaves out the launcher and the bitmap callback, whose defaults
                // are never used when forSave is false.
                handleCertificationAction(
                    certificateArgument = uiState.certificateArgument,
                    fanRankingCertificate = uiState.fanRankingCertificate,
                    selectedIndex = selectedIndex,
                    graphicsLayer = graphicsLayer,
                    activity = activity,
                    viewModel = viewModel,
                    forSave = false,
                )
            }
        },
        onNavigationUp = {
            activity.finish()
        },
        onCloseErrorPopUp = {
            scope.launch {
                // Clears the error first so the dialog is no longer shown, then finishes the
                // activity.
                viewModel.onError(null)
                activity.finish()
            }
        })
}

/**
 * Stateless screen. It picks the background gradient, draws the certificate variant that matches
 * the argument, and overlays the top bar, snackbar, error dialog and a loading blocker. The
 * selected chart item index lives here and is passed to the save and share callbacks.
 */
@Composable
fun CertificateScreen(
    isFirstLoaded: Boolean,
    isLoading: Boolean,
    throwable: Throwable?,
    certificateArgument: CertificateArgument,
    fanRankingCertificate: FanRankingCertificate?,
    snackBarHostState: SnackbarHostState,
    graphicsLayer: GraphicsLayer,
    onClickSaveButton: (Int) -> Unit,
    onClickShareButton: (Int) -> Unit,
    onNavigationUp: () -> Unit,
    onCloseErrorPopUp: () -> Unit,
) {
    // Index into certificationExList of the chart item being shown. It starts at the first item
    // and survives recomposition only, not activity recreation.
    val selectedRankingCertificateIndex = remember {
        mutableIntStateOf(0)
    }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
    ) { _ ->
        val backgroundColors = when (certificateArgument) {
            is CertificateArgument.FromChart -> {
                // Chart certificates get one of two fixed two-stop gradients, depending on whether
                // the chart is a celeb chart. Every other argument uses primary095 for both stops,
                // which gives a flat color.
                val isCelebChart =
                    ChartDetailActivity.isCelebChart(certificateArgument.groupChart)
                listOf(
                    Color(if (isCelebChart) 0xFFFE7586 else 0xFF381A4C),
                    Color(if (isCelebChart) 0xFFE256A2 else 0xFF191C60),
                )
            }

            else -> listOf(primary095, primary095)
        }

        // The chart certificate is recorded into the graphics layer for saving and sharing
        if (certificateArgument is CertificateArgument.FromChart) {
            // Scaffold places each body child at the same origin in order, so the full-size
            // background box that follows is drawn over this copy while it keeps recording into
            // the layer.
            Box {
                ChartCertificateContent(
                    Modifier.drawWithContent {
                        // record replays the content into the layer on every draw pass, and
                        // drawLayer then paints that layer in place. Without the record call the
                        // layer would hold nothing for save or share to capture.
                        graphicsLayer.record {
                            this@drawWithContent.drawContent()
                        }
                        drawLayer(graphicsLayer)
                    },
                    certificateArgument,
                ) {
                    // The index must stay within certificationExList. It changes only through
                    // ChartCertificateScreen's onChangePosition, so the captured item follows the
                    // one the user moved to.
                    ChartCertificateItem(certificateArgument.certificationExList[selectedRankingCertificateIndex.intValue])
                }
            }
        }

        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Brush.verticalGradient(backgroundColors))
        ) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .systemBarsPadding()
            ) {

                // Fan-ranking content waits for both the first load and a non-null certificate.
                // The other arguments appear once the first load is done, and my-fan-ranking
                // content is simply skipped while its certificate is null.
                val isVisible = when (certificateArgument) {
                    is CertificateArgument.FromFanRanking -> isFirstLoaded && fanRankingCertificate != null
                    else -> isFirstLoaded
                }

                AnimatedVisibility(
                    visible = isVisible,
                    modifier = Modifier.fillMaxSize(),
                ) {
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // weight(1f) gives the certificate all the height left above the bottom
                        // buttons. The 48 dp top padding matches the height of the top bar that is
                        // drawn over this area.
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .weight(1f)
                                .padding(
                                    top = 48.dp,
                                )
                        ) {
                            when (certificateArgument) {
                                is CertificateArgument.FromChart -> {
                                    ChartCertificateScreen(
                                        certificateArgument = certificateArgument,
                                        onChangePosition = { index ->
                                            selectedRankingCertificateIndex.intValue = index
                                        })
                                }

                                is CertificateArgument.FromFanRanking -> {
                                    if (fanRankingCertificate != null) {
                                        FanRankingCertificateScreen(
                                            certificateArgument = certificateArgument,
                                            fanRankingCertificate = fanRankingCertificate,
                                            graphicsLayer = graphicsLayer,
                                        )
                                    }
                                }

                                is CertificateArgument.FromMyFanRanking -> {
                                    if (fanRankingCertificate != null) {
                                        MyFanRankingCertificateScreen(
                                            certificateArgument = certificateArgument,
                                            fanRankingCertificate = fanRankingCertificate,
                                            graphicsLayer = graphicsLayer,
                                        )
                                    }
                                }
                            }
                        }

                        // Both buttons report the current selected index. Only chart certificates
                        // change it; the fan-ranking handlers never receive it.
                        CertificationBottomContent(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 20.5f.dp)
                                .padding(bottom = 20.dp),
                            onClickSaveButton = {
                                onClickSaveButton(selectedRankingCertificateIndex.intValue)
                            },
                            onClickShareButton = {
                                onClickShareButton(selectedRankingCertificateIndex.intValue)
                            }
                        )
                    }
                }


                //topContent
                CertificationTopContent(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp)
                        .align(Alignment.TopStart),
                    onNavigationUp = onNavigationUp,
                )

                CelebChampSnackBar(
                    snackBarHostState = snackBarHostState,
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(
                            start = 16.dp,
                            end = 16.dp,
                            bottom = 20.dp,
                        )
                )

                if (throwable != null) {
                    // The dialog's second callback is an empty lambda here; closing goes through
                    // onCloseErrorPopUp, which clears the error and finishes the activity in
                    // CertificateRoute.
                    CChampErrorDialog(
                        throwable,
                        {},
                        onCloseErrorPopUp,
                    )
                }

                if (isLoading) {
                    // A full-screen clickable with no indication and an empty handler absorbs
                    // touches, so the buttons underneath cannot start another save or share while
                    // loading.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                onClick = {},
                            ),
                    ) {
                        CircularProgressIndicator(
                            modifier = Modifier.align(Alignment.Center),
                            color = primary060,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Two equal-width buttons with an 8 dp spacer between them. Each weight(1f) takes half of the
 * width left after the spacer, and defaultMinSize keeps each at least 54 dp tall.
 */
@Composable
fun CertificationBottomContent(modifier: Modifier = Modifier, onClickSaveButton: () -> Unit, onClickShareButton: () -> Unit) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        CelebChampTextButton(
            onClick = onClickSaveButton,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .defaultMinSize(
                    minHeight = 54.dp,
                ),
            shape = RoundedCornerShape(16.dp),
            colors = ButtonDefaults.textButtonColors().copy(
                containerColor = white,
                contentColor = blueGray070,
            ),
            contentPadding = PaddingValues(
                horizontal = 18.5.dp,
                vertical = 15.dp,
            ),
        ) {
            Text(
                text = stringResource(R.string.certification_save),
                style = TextStyle(
                    fontWeight = FontWeight.W800,
                    fontSize = 15.sp,
                ),
            )
        }

        CelebChampSpacer(
            width = 8.dp,
        )
        CelebChampTextButton(
            onClick = onClickShareButton,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .defaultMinSize(
                    minHeight = 54.dp,
                ),
            shape = RoundedCornerShape(16.dp),
            colors = ButtonDefaults.textButtonColors().copy(
                containerColor = primary060,
                contentColor = white,
            ),
            contentPadding = PaddingValues(
                horizontal = 18.5.dp,
                vertical = 15.dp,
            ),
        ) {
            Text(
                text = stringResource(R.string.certification_share),
                style = TextStyle(
                    fontWeight = FontWeight.W800,
                    fontSize = 15.sp,
                ),
            )
        }
    }
}

/**
 * Preview of the chart variant, with the loading overlay on and no fan-ranking certificate.
 */
@DevicePreviews
@Composable
fun CertificationScreenPreviewFromChart() {
    Surface {
        CertificateScreen(
            isFirstLoaded = true,
            isLoading = true,
            throwable = null,
            certificateArgument = CertificateArgument.buildPreviewDataFromCelebChampChart(),
            fanRankingCertificate = null,
            snackBarHostState = SnackbarHostState(),
            graphicsLayer = rememberGraphicsLayer(),
            onClickSaveButton = {},
            onClickShareButton = {},
            onNavigationUp = {},
            onCloseErrorPopUp = {},
        )
    }
}

/**
 * Preview of the vote fan-ranking variant, with rank 5 and the loading overlay on.
 */
@DevicePreviews
@Composable
fun CertificationScreenPreviewFromVoteFanRanking() {
    Surface {
        CertificateScreen(
            isFirstLoaded = true,
            isLoading = true,
            throwable = null,
            certificateArgument = CertificateArgument.buildPreviewDataFromVoteFanRanking(),
            fanRankingCertificate = FanRankingCertificate.buildPreviewData().copy(myRank = 5),
            snackBarHostState = SnackbarHostState(),
            graphicsLayer = rememberGraphicsLayer(),
            onClickSaveButton = {},
            onClickShareButton = {},
            onNavigationUp = {},
            onCloseErrorPopUp = {},
        )
    }
}


/**
 * Preview of the my-fan-ranking variant, with rank 200 and no loading overlay.
 */
@DevicePreviews
@Composable
fun CertificationScreenPreviewFromMyFanRanking() {
    Surface {
        CertificateScreen(
            isFirstLoaded = true,
            isLoading = false,
            throwable = null,
            certificateArgument = CertificateArgument.buildPreviewDataFromMyFanRanking(),
            fanRankingCertificate = FanRankingCertificate.buildPreviewData().copy(myRank = 200),
            snackBarHostState = SnackbarHostState(),
            graphicsLayer = rememberGraphicsLayer(),
            onClickSaveButton = {},
            onClickShareButton = {},
            onNavigationUp = {},
            onCloseErrorPopUp = {},
        )
    }
}

/**
 * Top bar: a back button on the left and a weighted empty box filling the rest of the row.
 */
@Composable
fun CertificationTopContent(
    modifier: Modifier = Modifier,
    onNavigationUp: () -> Unit,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        IconButton(onClick = onNavigationUp) {
            ComposableSingletonsCertificateScreen.backArrowIcon()
        }

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
        )
    }
}

/**
 * Builds the PNG name from a prefix, an underscore, and the current time in yyyyMMdd_HHmmss form
 * in the default time zone; the prefix names the argument kind. Names are unique only to the
 * second, so two captures of the same kind within one second get the same name.
 */
private fun createCertificationFileName(argument: CertificateArgument): String {
    val sdf = java.text.SimpleDateFormat("yyyyMMdd_HHmmss", java.util.Locale.KOREAN)
    val timestamp = sdf.format(java.util.Date(System.currentTimeMillis()))

    // This when is used as a value and has no else branch, so these three subtypes cover every
    // CertificateArgument. Adding a subtype will not compile until it gets a prefix here.
    val prefix = when (argument) {
        is CertificateArgument.FromChart -> "celebchamp_chart_certification"
        is CertificateArgument.FromFanRanking -> "celebchamp_fanranking_certification"
        is CertificateArgument.FromMyFanRanking -> "celebchamp_myfanranking_certification"
    }

    return "${prefix}_${timestamp}.png"
}

/**
 * Turns the chart certificate layer into a 3:4 portrait image on the IO dispatcher. It centers the
 * capture on a canvas filled with the chart gradient, so the extra space is filled rather than the
 * content being stretched.
 */
suspend fun generateCartCertificationBitmap(
    isCelebChart: Boolean,
    graphicsLayer: GraphicsLayer,
): Bitmap = withContext(Dispatchers.IO) {
    val bitmap = graphicsLayer.toImageBitmap().asAndroidBitmap()
    // Copies into a software ARGB_8888 bitmap, so Canvas.drawBitmap and a later compress can read
    // the pixels whatever config the layer produced.
    val originalBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, false)

    val width = originalBitmap.width
    val height = originalBitmap.height

    // Extend the captured image to a 3:4 canvas
    val (resultWidth, resultHeight) = if (width * 4 / 3 >= height) {
        width to width * 4 / 3
    } else {
        height * 3 / 4 to height
    }

    val bitmap4x3 = createBitmap(resultWidth, resultHeight)
    val canvas = Canvas(bitmap4x3)

    // A vertical gradient over the full canvas height. A null positions array spreads the two
    // stops evenly, and CLAMP holds the end colors past either end.
    val paint = Paint().apply {
        shader = LinearGradient(
            0f, 0f, 0f, resultHeight.toFloat(),
            if (isCelebChart) intArrayOf(
                AndroidColor.parseColor("#E256A2"),
                AndroidColor.parseColor("#FE7586"),
            ) else intArrayOf(
                AndroidColor.parseColor("#191C60"),
                AndroidColor.parseColor("#381A4C"),
            ),
            null,
            Shader.TileMode.CLAMP
        )
    }

    canvas.drawRect(0f, 0f, resultWidth.toFloat(), resultHeight.toFloat(), paint)

    // Centers the capture. For 1080x1200 on a 1080x1440 canvas, left = 0 and top = (1440 - 1200) /
    // 2 = 120.
    val left = ((resultWidth - width) / 2).toFloat()
    val top = ((resultHeight - height) / 2).toFloat()

    canvas.drawBitmap(originalBitmap, left, top, null)

    return@withContext bitmap4x3
}

/**
 * Fan-ranking captures are returned at their recorded size, without 3:4 padding, as a software
 * ARGB_8888 copy on the IO dispatcher.
 */
suspend fun generateFanRankingCertificationBitmap(
    graphicsLayer: GraphicsLayer,
): Bitmap = withContext(Dispatchers.IO) {
    val bitmap = graphicsLayer.toImageBitmap().asAndroidBitmap()
    return@withContext bitmap.copy(Bitmap.Config.ARGB_8888, false)
}

/**
 * Sends save or share to the handler for the argument's kind. forSave chooses the branch;
 * onSaveBitmapReady and saveLauncher matter only on the pre-Android 10 save path, and
 * selectedIndex only for chart certificates.
 */
internal suspend fun handleCertificationAction(
    certificateArgument: CertificateArgument,
    fanRankingCertificate: FanRankingCertificate?,
    selectedIndex: Int,
    graphicsLayer: GraphicsLayer,
    activity: CertificateActivity,
    viewModel: CertificateViewModel,
    forSave: Boolean,
    onSaveBitmapReady: (Bitmap) -> Unit = {},
    saveLauncher: ActivityResultLauncher<Intent>? = null,
) {
    when (certificateArgument) {
        is CertificateArgument.FromChart -> {
            handleChartCertification(
                argument = certificateArgument,
                selectedIndex = selectedIndex,
                graphicsLayer = graphicsLayer,
                activity = activity,
                viewModel = viewModel,
                forSave = forSave,
                onSaveBitmapReady = onSaveBitmapReady,
                saveLauncher = saveLauncher,
            )
        }

        is CertificateArgument.FromFanRanking -> {
            handleFanRankingCertification(
                argument = certificateArgument,
                fanRankingCertificate = fanRankingCertificate,
                graphicsLayer = graphicsLayer,
                activity = activity,
                viewModel = viewModel,
                forSave = forSave,
                onSaveBitmapReady = onSaveBitmapReady,
                saveLauncher = saveLauncher,
            )
        }

        is CertificateArgument.FromMyFanRanking -> {
            handleMyFanRankingCertification(
                argument = certificateArgument,
                fanRankingCertificate = fanRankingCertificate,
                graphicsLayer = graphicsLayer,
                activity = activity,
                viewModel = viewModel,
                forSave = forSave,
                onSaveBitmapReady = onSaveBitmapReady,
                saveLauncher = saveLauncher,
            )
        }
    }
}

/**
 * Chart path. It logs a save event, renders the 3:4 bitmap and names it, then either saves it or
 * writes it to cache and shares it with the selected artist's name and the bitmap size.
 */
private suspend fun handleChartCertification(
    argument: CertificateArgument.FromChart,
    selectedIndex: Int,
    graphicsLayer: GraphicsLayer,
    activity: CertificateActivity,
    viewModel: CertificateViewModel,
    forSave: Boolean,
    onSaveBitmapReady: (Bitmap) -> Unit,
    saveLauncher: ActivityResultLauncher<Intent>?,
) {
    val isCelebChart = ChartDetailActivity.isCelebChart(argument.groupChart)
    if (forSave) {
        // An index outside certificationExList, or a missing candidate or name, gives an empty
        // artist name instead of failing.
        val artistName = argument.certificationExList.getOrNull(selectedIndex)?.candidateEx?.name ?: ""
        // For celeb charts the extra key and value are sent as null. Other charts add
        // chart_affl_view_id with the group chart id.
        AnalyticsMgr.eventLog(
            "chart_certificate_click_save",
            "artist_id", artistName,
            if (isCelebChart) null else "chart_affl_view_id",
            if (!isCelebChart) argument.groupChart.id else null
        )
    }

    // Rendering happens for both save and share, after the analytics call, so a save is logged
    // even if the capture or the write fails later.
    val bitmap = generateCartCertificationBitmap(isCelebChart, graphicsLayer)
    val fileName = createCertificationFileName(argument)

    if (forSave) {
        handleSaveBitmap(activity, bitmap, fileName, viewModel, onSaveBitmapReady, saveLauncher)
    } else {
        handleShareBitmap(
            activity,
            bitmap,
            fileName,
            viewModel
        ) { savedFile ->
            val artistName = argument.certificationExList.getOrNull(selectedIndex)?.candidateEx?.name ?: ""
            ShareMgr.shareChartCertificate(
                activity,
                argument.groupChart,
                argument.chartDetail,
                argument.chartSector.id,
                artistName,
                savedFile,
                bitmap.width,
                bitmap.height,
            )
        }
    }
}

private suspend fun handleFanRankingCertification(
    argument: CertificateArgument.FromFanRanking,
    fanRankingCertificate: FanRankingCertificate?,
    graphicsLayer: GraphicsLayer,
    activity: CertificateActivity,
    viewModel: CertificateViewModel,
    forSave: Boolean,
    onSaveBitmapReady: (Bitmap) -> Unit,
    saveLauncher: ActivityResultLauncher<Intent>?,
) {
    // Without a certificate, it shows the error snackbar and returns before logging, capturing or
    // writing anything.
    val certificate = fanRankingCertificate ?: return viewModel.showErrorSnackBar()
    if (forSave) {
        // Rankings reached from a vote log with the argument id. Rankings reached from a chart
        // send a null id for celeb charts.
        if (argument.isVote) {
            AnalyticsMgr.fanRankingFromVoteEventLog(
                "vote_fanranking_click_certificate_save",
                argument.id,
                certificate.celebName,
                certificate.myRank
            )
        } else {
            AnalyticsMgr.fanRankingFromChartEventLog(
                "chart_fanranking_click_certificate_save",
                if (argument.isCelebChart) null else argument.id,
                certificate.celebName,
                certificate.myRank
            )
        }
    }
    // Unlike the chart path, the bitmap keeps its captured size, with no gradient padding.
    val bitmap = generateFanRankingCertificationBitmap(graphicsLayer)
    val fileName = createCertificationFileName(argument)

    if (forSave) {
        handleSaveBitmap(activity, bitmap, fileName, viewModel, onSaveBitmapReady, saveLauncher)
    } else {
        handleShareBitmap(activity, bitmap, fileName, viewModel) { savedFile ->
            ShareMgr.shareFanRankingCertificate(
                activity,
                argument,
                certificate,
                savedFile,
                bitmap.width,
                bitmap.height,
            )
        }
    }
}

private suspend fun handleMyFanRankingCertification(
    argument: CertificateArgument.FromMyFanRanking,
    fanRankingCertificate: FanRankingCertificate?,
    graphicsLayer: GraphicsLayer,
    activity: CertificateActivity,
    viewModel: CertificateViewModel,
    forSave: Boolean,
    onSaveBitmapReady: (Bitmap) -> Unit,
    saveLauncher: ActivityResultLauncher<Intent>?,
) {
    // Same null guard as the fan-ranking path: the error snackbar is shown and nothing is logged
    // or written.
    val certificate = fanRankingCertificate ?: return viewModel.showErrorSnackBar()
    if (forSave) {
        AnalyticsMgr.myFanRankingEventLog(
            "sidebar_myfanranking_certificate_save",
            certificate.celebName,
            certificate.myRank
        )
    }
    val bitmap = generateFanRankingCertificationBitmap(graphicsLayer)
    val fileName = createCertificationFileName(argument)

    if (forSave) {
        handleSaveBitmap(activity, bitmap, fileName, viewModel, onSaveBitmapReady, saveLauncher)
    } else {
        handleShareBitmap(activity, bitmap, fileName, viewModel) { savedFile ->
            ShareMgr.shareMyFanRankingCertificate(
                activity,
                argument,
                certificate,
                savedFile,
                bitmap.width,
                bitmap.height,
            )
        }
    }
}

/**
 * On Android 10 and later, it saves directly through MediaStore and reports the outcome. The split
 * matches RELATIVE_PATH and VOLUME_EXTERNAL_PRIMARY, which exist only from API 29; below that, the
 * picker result handler in CertificateRoute performs the write.
 */
private suspend fun handleSaveBitmap(
    activity: CertificateActivity,
    bitmap: Bitmap,
    fileName: String,
    viewModel: CertificateViewModel,
    onSaveBitmapReady: (Bitmap) -> Unit,
    saveLauncher: ActivityResultLauncher<Intent>?,
) {
    // Below Android 10 the user picks the destination through the document picker
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
        // The bitmap must be stored before launching, because the picker result arrives in a
        // separate callback that reads it from state. If saveLauncher is null, no picker opens and
        // the bitmap stays stored.
        onSaveBitmapReady(bitmap)
        // CATEGORY_OPENABLE limits results to URIs that can be opened as streams, which the result
        // handler needs for openOutputStream. EXTRA_TITLE suggests the generated file name.
        val intent = Intent(Intent.ACTION_CREATE_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "image/png"
            putExtra(Intent.EXTRA_TITLE, fileName)
        }
        saveLauncher?.launch(intent)
    } else {
        val uri = saveBitmapToPicturesFolder(
            activity,
            bitmap,
            fileName,
        )
        if (uri != null) {
            viewModel.showImageSaveSuccessSnackBar()
        } else {
            viewModel.showErrorSnackBar()
        }
    }
}

/**
 * Writes the bitmap to the cache directory and hands the file to onFileReady. If the write fails,
 * it shows the error snackbar instead and never calls onFileReady.
 */
private suspend fun handleShareBitmap(
    activity: CertificateActivity,
    bitmap: Bitmap,
    fileName: String,
    viewModel: CertificateViewModel,
    onFileReady: (File) -> Unit,
) {
    val file = saveBitmapToCacheFile(
        activity,
        bitmap,
        fileName,
    )

    if (file != null) {
        onFileReady(file)
    } else {
        viewModel.showErrorSnackBar()
    }
}

/**
 * Compresses the bitmap into cacheDir/celeb/fileName on IO and returns the file, or null. An
 * existing file with the same name is overwritten, and on any exception a partial file is deleted.
 */
suspend fun saveBitmapToCacheFile(
    activity: CertificateActivity,
    bitmap: Bitmap,
    fileName: String,
    compressFormat: Bitmap.CompressFormat = Bitmap.CompressFormat.PNG,
    quality: Int = 100,
): File? = withContext(Dispatchers.IO) {
    val dir = File(activity.cacheDir, "celeb")
    // The result of mkdirs is not checked. If the folder cannot be created, opening the output
    // stream throws and the catch returns null.
    if (!dir.exists()) dir.mkdirs()
    val file = File(dir, fileName)
    try {
        file.outputStream().use { out ->
            if (!bitmap.compress(compressFormat, quality, out)) {
                throw Exception("Bitmap compress 실패")
            }
        }
        return@withContext file
    } catch (e: Exception) {
        e.printStackTrace()
        if (file.exists()) file.delete()
        return@withContext null
    }
}

/**
 * Inserts a MediaStore image row under Pictures, writes the compressed bitmap through the content
 * resolver, then publishes the row. It returns the row's URI, or null on any failure.
 */
suspend fun saveBitmapToPicturesFolder(
    activity: CertificateActivity,
    bitmap: Bitmap,
    fileName: String,
    mimeType: String = "image/png",
    compressFormat: Bitmap.CompressFormat = Bitmap.CompressFormat.PNG,
    quality: Int = 100,
): Uri? = withContext(Dispatchers.IO) {
    val resolver = activity.contentResolver
    val collection = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
    val contentValues = ContentValues().apply {
        put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
        put(MediaStore.Images.Media.MIME_TYPE, mimeType)
        put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        // IS_PENDING = 1 keeps the new row hidden from other apps while bytes are still being
        // written.
        put(MediaStore.Images.Media.IS_PENDING, 1)
    }

    var uri: Uri? = null
    return@withContext try {
        // uri is declared outside the try so the catch can delete a row that was inserted before a
        // later step failed.
        uri = resolver.insert(collection, contentValues)
            ?: throw Exception("MediaStore insert 실패: $fileName")

        resolver.openOutputStream(uri)?.use { outputStream ->
            if (!bitmap.compress(compressFormat, quality, outputStream)) {
                throw Exception("Bitmap compress 실패")
            }
        } ?: throw Exception("OutputStream 얻기 실패: $uri")

        // Publish the entry once the image has been written
        contentValues.clear()
        // The clear call removed the name, type and path, so this update changes only IS_PENDING.
        contentValues.put(MediaStore.Images.Media.IS_PENDING, 0)
        resolver.update(uri, contentValues, null, null)
        uri
    } catch (e: Exception) {
        e.printStackTrace()
        if (uri != null) {
            // Removes the pending row, so a failed save leaves no empty or partial image behind.
            resolver.delete(uri, null, null)
        }
        null
    }
}
