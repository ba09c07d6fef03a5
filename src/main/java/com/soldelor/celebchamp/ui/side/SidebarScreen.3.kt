package com.soldelor.celebchamp.ui.side

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.model.misc.Celeb
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampSpacer
import com.soldelor.celebchamp.ui.compose.ui.component.GlideCircleImageView
import com.soldelor.celebchamp.ui.compose.ui.theme.gray040
import com.soldelor.celebchamp.ui.compose.ui.theme.gray060
import com.soldelor.celebchamp.ui.compose.ui.theme.spoqa_han_sans_neo_font
import com.soldelor.celebchamp.ui.compose.util.debouncedClickable

@Composable
fun SidebarScreen(
    viewModel: SidebarViewModel = hiltViewModel(),
    onAppUpdateClick: (String) -> Unit = { },
    startProfileEdit: () -> Unit = { },
    startCelebEdit: () -> Unit = { },
    openWebViewLayer: (String) -> Unit = { },
    startAnnounceEdit: () -> Unit = { },
) {
    val context = LocalContext.current
    // Collection pauses while the lifecycle is below STARTED, so no state updates arrive in the
    // background.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val activeTestPageAlias by viewModel.activeTestPageAlias.collectAsStateWithLifecycle()

    // Logged out still shows the notification layer, and the profile may be null here.
    if (!uiState.isLogin) {
        NotiSettingViewLayer(
            profile = uiState.userProfile,
            blockCount = uiState.blockMaterialList.size,
        )
    } else {
        // When logged in but the profile is still null, this returns early and draws nothing. The
        // next uiState emission recomposes and shows MyLayer.
        MyLayer(
            profile = uiState.userProfile ?: return,
            celebs = uiState.celebRankEntryList.map { it.celeb },
            blockCount = uiState.blockMaterialList.size,
            startProfileEdit = startProfileEdit,
            startCelebEdit = startCelebEdit,
            openWebViewLayer = openWebViewLayer,
            startAnnounceEdit = startAnnounceEdit
        )
    }
}

@Composable
fun MyCelebsItem(
    modifier: Modifier = Modifier,
    celebs: List<Celeb>,
    onSettingClick: () -> Unit = { },
) {
    Column(modifier = modifier) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 30.dp, bottom = 20.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(modifier = Modifier.fillMaxWidth()) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.Center),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {
                    // An empty list leaves the row blank, and only the settings button shows.
                    for (index in 0 until celebs.size) {
                        val celeb = celebs[index]
                        // The fixed width and minimum height keep columns even. At default font
                        // scale, one name line gives 6 + 64 + 8 + 22 = 100, padded to 110. Two
                        // lines give 122.
                        Column(
                            modifier = Modifier
                                .width(90.dp)
                                .defaultMinSize(minHeight = 110.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            CelebChampSpacer(size = 6.dp)
                            // border comes before size, so it is drawn on the same 64dp circle as
                            // the image.
                            GlideCircleImageView(
                                Modifier
                                    .border(0.5.dp, gray040, CircleShape)
                                    .size(64.dp),
                                celeb.imgUrl
                            )
                            CelebChampSpacer(size = 8.dp)
                            // Names longer than two 22sp lines are cut with an ellipsis.
                            Text(
                                text = celeb.name,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .wrapContentHeight(),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 2,
                                style = TextStyle(
                                    color = gray060,
                                    fontSize = 15.sp,
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = spoqa_han_sans_neo_font,
                                    textAlign = TextAlign.Center,
                                    lineHeight = 22.sp
                                )
                            )
                        }
                        // Gap between celebs, none after the last one
                        if (index < celebs.size - 1) {
                            CelebChampSpacer(size = 5.dp)
                        }
                    }
                }
                // Declared after the Row, so it is drawn on top and takes touches in the top-end
                // corner over any celeb column beneath it.
                Box(
                    modifier = Modifier
                        .width(46.dp)
                        .align(Alignment.TopEnd)
                ) {
                    // clip comes before debouncedClickable so the touch ripple stays circular.
                    // padding after size leaves 30 - 2×3 = 24dp for the icon.
                    Box(
                        modifier = Modifier
                            .clip(CircleShape)
                            .debouncedClickable { onSettingClick() }
                            .size(30.dp)
                            .padding(3.dp)
                    ) {
                        // Color.Unspecified keeps the drawable's own colours instead of tinting
                        // it.
                        Icon(
                            imageVector = ImageVector.vectorResource(R.drawable.sidebar_ic_my_celeb_setting_24),
                            contentDescription = "",
                            modifier = Modifier.align(Alignment.Center),
                            tint = Color.Unspecified
                        )
                    }
                }
            }
        }
    }
}
