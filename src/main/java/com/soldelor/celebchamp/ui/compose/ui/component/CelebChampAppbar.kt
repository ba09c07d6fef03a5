/*
 * Builds the app's top bars in two ways. CelebChampAppbar wraps the View-based PageTitleView
 * inside Compose. CelebChampTopAppbar draws a bar directly in Compose, with a back button, a
 * centred title with an optional icon, and a trailing actions slot. Both fill the width at a fixed
 * 48dp height, and each has a preview drawn inside a Surface.
 */
package com.soldelor.celebchamp.ui.compose.ui.component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.soldelor.celebchamp.ui.compose.ui.theme.blueGray060
import com.soldelor.celebchamp.ui.compose.ui.theme.white
import com.soldelor.celebchamp.ui.compose.ui.theme.spoqa_han_sans_neo_font
import com.soldelor.celebchamp.ui.compose.ui.theme.textDp
import com.soldelor.celebchamp.ui.compose.util.DevicePreviews
import com.soldelor.celebchamp.widget.PageTitleView

/**
 * Every argument is read only in factory, which runs when the view is first created. Because
 * update is empty, the view keeps that first setup through later recompositions.
 */
@Composable
fun CelebChampAppbar(
    modifier: Modifier = Modifier,
    title: String,
    actionText: String? = null,
    showBackArrow: Boolean? = null,
    showAction: Boolean? = null,
    onBackClick: (() -> Unit)? = null,
    onActionClick: (() -> Unit)? = null
) {
    AndroidView(
        modifier = modifier
            .fillMaxWidth()
            .height(48.dp),
        factory = { context ->
            PageTitleView(context = context).apply {
                // A non-empty actionText selects the text-action setup, and showBackArrow and
                // showAction are not used. A null or empty actionText falls through to initialize
                // with the two flags.
                if (!actionText.isNullOrEmpty()) {
                    initializeWithActionText(title, actionText)
                } else {
                    initialize(title, showBackArrow, showAction)
                }
                // Each listener is attached only when its callback is given, so a null callback
                // sets no listener on the view from here.
                if (onBackClick != null) {
                    setBackArrowClickListener(onBackClick)
                }
                if (onActionClick != null) {
                    setActionTextClickListener(onActionClick)
                }
            }
        },
        update = { view ->
        }
    )
}

/**
 * With showBackground false, only what the Surface and its content draw is visible in the preview.
 */
@Preview(showBackground = false)
@Composable
fun CelebChampAppbarPreview() {
    Surface {
        ComposableSingletonsCelebChampAppbarKt.voteAppbarPreview()
    }
}


/**
 * Three separately aligned Boxes share one white 48dp Box: the back button sits at centre-start,
 * the title row at the exact centre, and the actions at centre-end. The title is centred on the
 * full bar width, whatever sits at the sides.
 */
@Composable
fun CelebChampTopAppbar(
    modifier: Modifier = Modifier,
    title: String,
    @DrawableRes icon: Int? = null,
    onIconClick: (() -> Unit)? = null,
    showTitleIcon: Boolean = false,
    showBack: Boolean = true,
    onBackClick: (() -> Unit)? = null,
    actions: @Composable() () -> Unit = ComposableSingletonsCelebChampAppbarKt.emptyActions
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(48.dp)
            .background(color = white),
        contentAlignment = Alignment.TopStart
    ) {
        // When showBack is true, the button appears even if onBackClick is null; tapping it then
        // does nothing.
        if (showBack) {
            Box(modifier = Modifier.align(Alignment.CenterStart)) {
                IconButton(onClick = { onBackClick?.invoke() }) {
                    ComposableSingletonsCelebChampAppbarKt.backArrowIcon()
                }
            }
        }
        Box(modifier = Modifier.align(Alignment.Center)) {
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The title font size is 19.sp when showTitleIcon is false; otherwise it is 19
                // converted with textDp.
                val textSize = if (showTitleIcon == false)
                    19.sp
                else
                    19.textDp
                // The title stays on one line and ends with an ellipsis when it does not fit.
                Text(
                    text = title,
                    modifier =
                    Modifier,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyle(
                        color = blueGray060,
                        fontSize = textSize,
                        fontWeight = FontWeight.Bold,
                        fontFamily = spoqa_han_sans_neo_font,
                        textAlign = TextAlign.Center,
                    )
                )
                // The icon is drawn only when a drawable id is given. Clipping to CircleShape
                // before clickable keeps the touch ripple circular, and Color.Unspecified keeps
                // the vector's own colours instead of tinting them.
                if (icon != null) {
                    Box(
                        modifier = Modifier
                            .wrapContentSize()
                            .clip(CircleShape)
                            .clickable {
                                onIconClick?.invoke()
                            },
                        contentAlignment = Alignment.Center
                    )
                    {
                        Icon(
                            imageVector = ImageVector.vectorResource(icon),
                            contentDescription = "",
                            tint = Color.Unspecified
                        )
                    }
                }
            }
        }
        // actions defaults to emptyActions, so the end slot shows content only when a caller
        // passes some.
        Box(modifier = Modifier.align(Alignment.CenterEnd)) {
            actions()
        }
    }
}

@DevicePreviews
@Composable
fun CelebChampTopAppbarPreview() {
    Surface {
        ComposableSingletonsCelebChampAppbarKt.topAppbarPreviews()
    }
}
