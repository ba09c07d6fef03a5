package com.soldelor.celebchamp.ui.side

import android.app.Activity.RESULT_OK
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DrawableRes
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.soldelor.celebchamp.ext.rememberFlowWithLifecycle

import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.launch

//region ShakyBouncyAnimImage

@Composable
internal fun ShakyBouncyAnimImage(@DrawableRes resId: Int, modifier: Modifier = Modifier) {
    val infiniteTransition = rememberInfiniteTransition(label = "shaky_bouncy")

    // The three periods differ (1500, 1200 and 1800 ms; with Reverse, full cycles of 3000, 2400
    // and 3600 ms), so the motion only repeats exactly every 36000 ms and looks irregular.
    val rotation by infiniteTransition.animateFloat(
        initialValue = -2f,
        targetValue = 2f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1500, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse
        ),
        label = "rotation"
    )

    val translationY by infiniteTransition.animateFloat(
        initialValue = -2f,
        targetValue = 3f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1200, easing = FastOutSlowInEasing),
            repeatMode = RepeatMode.Reverse
        ),
        label = "translateY"
    )

    val translationX by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = -2f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1800, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse
        ),
        label = "translateX"
    )


    Image(
        imageVector = ImageVector.vectorResource(resId),
        contentDescription = null,
        modifier = modifier
            .graphicsLayer {
                // These state reads happen inside the graphicsLayer block, so each frame updates
                // only the layer instead of recomposing Image. Rotation is in degrees and
                // translations in pixels, so the wobble stays within ±2° and a few pixels.
                this.rotationZ = rotation
                this.translationY = translationY
                this.translationX = translationX
            }
    )
}

//endregion

@Composable
fun SidebarRoute(
    activity: SidebarComposeActivity,
    viewModel: SidebarViewModel
) {
    // Work launched from the callbacks below is cancelled once SidebarRoute leaves the
    // composition.
    val scope = rememberCoroutineScope()
    val state by viewModel.state.collectAsStateWithLifecycle()

    val effectFlow = rememberFlowWithLifecycle(viewModel.effect)
    LaunchedEffect(effectFlow) {
        effectFlow.collect { }
    }

    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        // This runs on every resume, including the first, but refreshes only while isFirstLoaded()
        // returns true.
        if (viewModel.isFirstLoaded) {
            viewModel.refreshSideBarScreenData()
        }
    }

    // The My Celebs result is ignored, so the user is refreshed on any return, including a cancel.
    // The shop launcher below updates celebs only on RESULT_OK.
    val myCelebsActivityResultLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { _ -> viewModel.updateUserMe() }
    val known2PActivityResultLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) viewModel.updateMyCelebs()
    }

    // The lists are converted to persistent lists on each recomposition, so SidebarScreen always
    // receives immutable collections.
    SidebarScreen(
        firstLoaded = viewModel.isFirstLoaded,
        isLoading = state.isLoading,
        throwable = state.throwable,
        userMe = state.userMe,
        roseAmount = state.roseAmount,
        celebs = state.celebs.toPersistentList(),
        userMission = state.userMission,
        inviteRewardState = state.inviteRewardState,
        menuTypes = state.menuTypes.toPersistentList(),
        newAppVersion = state.newAppVersion,
        currentAppVersion = state.currentAppVersion,
        launchMyCelebs = { scope.launch { launchMyCelebs(myCelebsActivityResultLauncher, activity) } },
        launchShopScreen = { scope.launch { launchShopScreen(known2PActivityResultLauncher, activity, state) } },
        launchMyRoseHistory = { scope.launch { launchMyRoseHistory(activity) } },
        launchMenu = { menuType -> scope.launch { launchMenu(menuType, activity) } },
        finish = { activity.finish() },
        syncMission = { scope.launch { viewModel.syncMission() } },
        setMissionMonth = { missionMonth -> scope.launch { viewModel.setMissionMonth(missionMonth) } },
        updateInviteBadge = { isClick -> scope.launch { viewModel.updateInviteBadge(isClick, state) } },
    )
}
