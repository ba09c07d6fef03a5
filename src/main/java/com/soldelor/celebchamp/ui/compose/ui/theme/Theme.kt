package com.soldelor.celebchamp.ui.compose.ui.theme

import android.content.Context
import android.content.ContextWrapper
import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat
import com.soldelor.celebchamp.ui.base.BaseActivity

/**
 * Applies fixed light colors and the app typography, and sets the status bar icon appearance chosen
 * by [lightStatusBars] on the hosting activity's window.
 */
@Composable
fun CelebChampTheme(
    darkTheme: Boolean = false,
    lightStatusBars: Boolean = true,
    content: @Composable() () -> Unit
) {
    val view = LocalView.current

    var activity: BaseActivity? = null
    var context: Context = LocalContext.current

    // Unwrap context wrappers until the hosting BaseActivity is found
    while (context !is BaseActivity && context is ContextWrapper) {
        context = context.baseContext
    }
    // Null when no BaseActivity is in the wrapper chain, and then the status bar step below does
    // nothing.
    activity = context as? BaseActivity

    // Skipped in layout preview, where there is no real window to change.
    if (!view.isInEditMode) {
        // SideEffect runs after every successful composition, so the status bar appearance is
        // applied again on each recomposition.
        SideEffect {
            activity?.window?.let {
                val windowController = WindowCompat.getInsetsController(it, view)
                windowController.isAppearanceLightStatusBars = lightStatusBars
            }
        }
    }

    MaterialTheme(
        colors = lightColors(
            primary = Purple500,
            primaryVariant = Purple700,
            secondary = primary060,
            secondaryVariant = Teal700,
            onPrimary = white,
            onSecondary = black,
        ),
        typography = Typography,
        content = content
    )
}
