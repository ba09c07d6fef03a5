/*
 * Renders one vote list page from a LazyPagingItems source. VoteListScreen maps the refresh load
 * state and item count to one of four UI states (error, first load, empty, normal) and switches
 * between them with AnimatedContent. A separate loader overlay covers refreshes that start while
 * items are already shown. The normal state is a LazyColumn of VoteItem cards with an ad banner
 * after every third card from the third onward. Its footer appears on any append failure, and
 * while appending once more than ten votes are loaded. VoteItem builds each card from a Vote:
 * thumbnail, D-day badge, reward name, new icon, title, period and rewarded mark.
 */
package com.soldelor.celebchamp.ui.main.vote

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.Image
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampLottieView
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampSpacer
import com.soldelor.celebchamp.ui.compose.ui.theme.Gray050
import com.soldelor.celebchamp.ui.compose.ui.theme.white
import com.soldelor.celebchamp.ui.compose.ui.theme.spoqa_han_sans_neo_font
import kotlin.math.roundToInt
import android.text.SpannableString
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.remember
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.soldelor.celebchamp.ext.exCelebTimeToDateStr
import com.soldelor.celebchamp.ext.exCelebTimeToDateTimeStr
import com.soldelor.celebchamp.ext.exCelebTimeToShortDateTimeSecStr
import com.soldelor.celebchamp.model.vote.Vote
import com.soldelor.celebchamp.model.vote.VoteReward
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampAdView
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampListEmptyItem
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampListEmptyItemAction
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampTextButton
import com.soldelor.celebchamp.ui.compose.ui.component.GlideNormalImageView
import com.soldelor.celebchamp.ui.compose.ui.theme.blueGray050
import com.soldelor.celebchamp.ui.compose.ui.theme.gray055
import com.soldelor.celebchamp.ui.compose.ui.theme.gray065
import com.soldelor.celebchamp.ui.compose.ui.theme.gray070
import com.soldelor.celebchamp.ui.compose.ui.theme.primary060
import com.soldelor.celebchamp.ui.compose.util.debouncedClickable
import com.soldelor.celebchamp.util.DateUtil
import java.text.SimpleDateFormat
import kotlinx.coroutines.flow.flowOf

/**
 * Lottie loader on a white box. The offset is in pixels because constraints are in pixels, and it
 * is applied inside the offset lambda, so it changes placement only and not measurement. Example:
 * a maxHeight of 2000 px places the box 400 px below the top.
 */
@Composable
private fun BoxWithConstraintsScope.pagingLoadingContent() {
    // Push the loader down by 20% of the available height
    val offsetY = constraints.maxHeight * 0.2f
    Box(
        modifier = Modifier
            .align(Alignment.TopCenter)
            .offset { IntOffset(0, offsetY.roundToInt()) }
            .wrapContentSize()
            .background(white)
            .padding(vertical = 20.dp)
    ) {
        CelebChampLottieView(rawRes = R.raw.vote_paging_loading)
    }
}

/**
 * Same placement as pagingLoadingContent but without the white background, so whatever is behind
 * stays visible. VoteListScreen uses it both for the first load and as an overlay during a
 * refresh.
 */
@Composable
private fun BoxWithConstraintsScope.loadingContentNoBackground() {
    // Push the loader down by 20% of the available height
    val offsetY = constraints.maxHeight * 0.2f
    Box(
        modifier = Modifier
            .align(Alignment.TopCenter)
            .offset { IntOffset(0, offsetY.roundToInt()) }
            .wrapContentSize()
            .padding(vertical = 20.dp)
    ) {
        CelebChampLottieView(rawRes = R.raw.vote_paging_loading)
    }
}

/**
 * White retry label using the same text style as the retry buttons below.
 */
@Composable
private fun RowScope.failButtonText() {
    Text(
        text = stringResource(id = R.string.alarm_fail_button),
        modifier = Modifier,
        style = TextStyle(
            color = white,
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = spoqa_han_sans_neo_font,
            textAlign = TextAlign.Center,
            lineHeight = 24.sp
        )
    )
}

/**
 * Centred empty-face icon with the no-contents message on a white background, for use as a lazy
 * list item.
 */
@Composable
private fun LazyItemScope.emptyListItem() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(white),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            imageVector = ImageVector.vectorResource(id = R.drawable.all_ic_empty_face_50),
            contentDescription = null
        )

        CelebChampSpacer(height = 20.dp)

        Text(
            text = stringResource(id = R.string.vote_no_contents),
            style = TextStyle(
                color = Gray050,
                fontSize = 15.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = spoqa_han_sans_neo_font,
                textAlign = TextAlign.Center
            )
        )
    }
}

/**
 * The modifier parameter is applied to the LazyColumn, not to the outer Box. Placing the content
 * in a LazyColumn lets the message scroll when it is taller than the space left below the offset.
 */
@Composable
fun VoteListEmptyScreen(
    votesViewType: MainVoteScreenReducer.MainVoteState.Companion.VotesViewType,
    @Suppress("ModifierParameter") modifier: Modifier = Modifier
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = white),
        contentAlignment = Alignment.TopCenter
    ) {
        BoxWithConstraints(
            modifier = Modifier
                .fillMaxSize()
                .background(color = white)
        ) {
            // The height comes from constraints in pixels and is converted to dp with the current
            // density. Example: 2000 px at density 2.5 gives 400 px, which is 160.dp.
            val contentOffsetY = with(LocalDensity.current) { (constraints.maxHeight * 0.2f).toDp() }

            LazyColumn(
                modifier = modifier
                    .fillMaxSize()
                    .background(color = white)
            ) {
                item {
                    // This box acts as the top spacer. Being a list item, the offset scrolls away
                    // with the content.
                    Box(
                        modifier = Modifier
                            .align(Alignment.TopCenter)
                            .height(contentOffsetY)
                            .background(color = white),
                        contentAlignment = Alignment.TopStart,
                        content = {}
                    )
                }

                item {
                    val context = LocalContext.current

                    // remember builds the SpannableString once per composition of this item. The
                    // action labels are read from resources on every composition.
                    CelebChampListEmptyItem(
                        message = remember { SpannableString(context.getString(R.string.vote_list_empty_2)) },
                        action = listOf(
                            CelebChampListEmptyItemAction(
                                text = context.getString(R.string.vote_list_empty_result_1),
                                action = {}
                            ),
                            CelebChampListEmptyItemAction(
                                text = context.getString(R.string.vote_list_empty_result_2),
                                action = {}
                            )
                        )
                    )
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun VoteListEmptyScreenPreview() {
    VoteListEmptyScreen(votesViewType = MainVoteScreenReducer.MainVoteState.Companion.VotesViewType.VOTE_LIST_ONGOING)
}

/**
 * Refresh-failure page with the message and retry button placed 20% down the available height. The
 * modifier parameter goes on the inner Column, not the outer Box.
 */
@Composable
fun VoteListErrorScreen(
    votesViewType: MainVoteScreenReducer.MainVoteState.Companion.VotesViewType,
    @Suppress("ModifierParameter") modifier: Modifier = Modifier,
    e: Throwable? = null,
    onClickRetryWithFilter: (MainVoteScreenReducer.MainVoteState.Companion.VotesViewType) -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = white),
        contentAlignment = Alignment.TopCenter
    ) {
        BoxWithConstraints(
            modifier = Modifier
                .fillMaxSize()
        ) {
            // 화면 높이의 20% 만큼 아래로 내린 위치 (px)
            val contentOffsetY = constraints.maxHeight * 0.2f

            // As in the loaders, the offset is applied at placement, so the box is measured at its
            // own size and only shifted down.
            Box(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .offset {
                        IntOffset(
                            x = 0,
                            y = contentOffsetY.roundToInt()
                        )
                    }
                    .wrapContentSize()
                    .background(color = white)
                    .padding(vertical = 20.dp)
            ) {
                Column(
                    modifier = modifier
                        .fillMaxWidth()
                        .background(color = white),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Top
                ) {
                    Text(
                        text = stringResource(R.string.vote_list_fail),
                        modifier = Modifier.fillMaxWidth(),
                        style = TextStyle(
                            color = gray065,
                            fontSize = 15.sp,
                            fontFamily = spoqa_han_sans_neo_font,
                            fontWeight = FontWeight.Normal,
                            textAlign = TextAlign.Center,
                            lineHeight = 22.sp
                        )
                    )

                    CelebChampSpacer(size = 19.dp)

                    // The button does not call retry() itself. It hands back votesViewType and
                    // leaves the choice of what to reload to the caller.
                    CelebChampTextButton(
                        onClick = {
                            onClickRetryWithFilter(votesViewType)
                        },
                        modifier = Modifier
                            .defaultMinSize(
                                minWidth = 151.dp,
                                minHeight = 56.dp
                            ),
                        shape = RoundedCornerShape(16.dp),
                        colors = ButtonDefaults.textButtonColors().copy(
                            containerColor = primary060,
                            contentColor = white
                        ),
                        contentPadding = PaddingValues(horizontal = 30.dp, vertical = 16.dp),
                        content = {
                            Text(
                                text = stringResource(R.string.alarm_fail_button),
                                style = TextStyle(
                                    color = white,
                                    fontSize = 16.sp,
                                    fontFamily = spoqa_han_sans_neo_font,
                                    fontWeight = FontWeight.Normal,
                                    textAlign = TextAlign.Center,
                                    lineHeight = 24.sp
                                )
                            )
                        }
                    )
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun VoteListErrorScreenPreview() {
    VoteListErrorScreen(
        votesViewType = MainVoteScreenReducer.MainVoteState.Companion.VotesViewType.VOTE_LIST_ONGOING,
        modifier = Modifier,
        e = Throwable("Sample error message"),
        onClickRetryWithFilter = {}
    )
}

/**
 * Items are read by index from lazyPagingItems. Reading an index also tells Paging which position
 * is on screen, and that drives loading of further pages. A null entry renders nothing but still
 * takes up its index.
 */
@Composable
fun VoteListNormalScreen(
    @Suppress("ModifierParameter") modifier: Modifier = Modifier,
    votesViewType: MainVoteScreenReducer.MainVoteState.Companion.VotesViewType,
    lazyListState: LazyListState,
    lazyPagingItems: LazyPagingItems<Vote>,
    onClickVote: (Vote) -> Unit = {}
) {
    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .background(color = white),
        state = lazyListState,
        contentPadding = PaddingValues(
            top = 0.dp,
            bottom = 15.dp
        )
    ) {
        // A loaded vote is keyed by its id, and an unloaded slot by loading-<index>. LazyColumn
        // throws on duplicate keys, so ids must be unique across all loaded pages.
        items(
            count = lazyPagingItems.itemCount,
            key = { index -> lazyPagingItems[index]?.id ?: "loading-$index" }
        ) { index ->
            lazyPagingItems[index]?.let { vote ->
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(color = white)
                        .animateItem(fadeInSpec = null, fadeOutSpec = null)
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(color = white),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The click passes the loaded Vote itself, not its index.
                        VoteItem(
                            modifier = Modifier
                                .debouncedClickable { onClickVote(vote) },
                            vote = vote,
                            votesViewType = votesViewType
                        )

                        // 광고 배너 노출 (3번째 항목부터 3개마다)
                        if ((votesViewType == MainVoteScreenReducer.MainVoteState.Companion.VotesViewType.VOTE_LIST_ONGOING
                                    || votesViewType == MainVoteScreenReducer.MainVoteState.Companion.VotesViewType.VOTE_LIST_FINISHED)
                            && index >= 2 && ((index - 2) % 3 == 0)
                        ) {
                            // Example: indices 2, 5 and 8 (the 3rd, 6th and 9th votes) give (index
                            // - 2) % 3 == 0 and get a banner framed by two 15.dp spacers. Indices
                            // 0, 1, 3 and 4 get none.
                            CelebChampSpacer(size = 15.dp)

                            CelebChampAdView(
                                modifier = Modifier.fillMaxWidth()
                            )

                            CelebChampSpacer(size = 15.dp)
                        } else {
                            Box(modifier = Modifier) {}
                        }
                    }
                }
            }
        }

        // Example: append Loading with itemCount 25 shows the footer spinner, but with itemCount 8
        // no footer is shown. Any append Error shows the footer whatever the count.
        if (lazyPagingItems.loadState.append is LoadState.Error
            || (lazyPagingItems.loadState.append is LoadState.Loading && lazyPagingItems.itemCount > 10)
        ) {
            item {
                // One layout serves both cases. While loading, the message and button are drawn
                // transparent and the button is disabled, so the footer keeps the size of its
                // error form while the Lottie on top becomes visible.
                val loading = lazyPagingItems.loadState.append is LoadState.Loading

                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 20.dp)
                        .animateItem()
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth(),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            text = stringResource(R.string.vote_list_fail),
                            modifier = Modifier.fillMaxWidth(),
                            style = TextStyle(
                                color = if (loading) Color.Transparent else gray065,
                                fontSize = 15.sp,
                                fontFamily = spoqa_han_sans_neo_font,
                                fontWeight = FontWeight.Normal,
                                textAlign = TextAlign.Center,
                                lineHeight = 22.sp
                            )
                        )

                        CelebChampSpacer(size = 19.dp)

                        // Paging's retry() re-attempts only loads that failed. Taps do nothing
                        // while loading because the button is disabled.
                        CelebChampTextButton(
                            onClick = { lazyPagingItems.retry() },
                            modifier = Modifier
                                .defaultMinSize(
                                    minWidth = 151.dp,
                                    minHeight = 56.dp
                                ),
                            enabled = !loading,
                            shape = RoundedCornerShape(16.dp),
                            colors = ButtonDefaults.textButtonColors().copy(
                                containerColor = if (loading.not()) primary060 else Color.Transparent,
                                contentColor = if (loading.not()) white else Color.Transparent,
                                disabledContainerColor = Color.Transparent,
                                disabledContentColor = Color.Transparent
                            ),
                            contentPadding = PaddingValues(horizontal = 30.dp, vertical = 16.dp),
                            content = {
                                Text(
                                    text = stringResource(R.string.alarm_fail_button),
                                    modifier = Modifier,
                                    style = TextStyle(
                                        color = if (loading.not()) white else Color.Transparent,
                                        fontSize = 16.sp,
                                        fontFamily = spoqa_han_sans_neo_font,
                                        fontWeight = FontWeight.Normal,
                                        textAlign = TextAlign.Center,
                                        lineHeight = 24.sp
                                    )
                                )
                            }
                        )
                    }

                    // Arguments are positional: modifier, raw resource, then loading as a third
                    // flag. An alpha of 0 hides the animation but keeps it in the layout.
                    CelebChampLottieView(
                        Modifier
                            .align(Alignment.Center)
                            .alpha(alpha = if (loading) 1f else 0f),
                        R.raw.vote_paging_loading,
                        loading
                    )
                }
            }
        }
    }
}

@Composable
fun VoteAppendItem() {
}

/**
 * The caller's modifier, which the list uses for the click handler, goes on the outer Box, so the
 * whole card including its padding responds. The D-day badge and new icon appear only on the
 * ongoing list. The rewarded mark appears whenever voteResult is non-null, in any list.
 */
@Composable
fun VoteItem(
    modifier: Modifier = Modifier,
    vote: Vote,
    votesViewType: MainVoteScreenReducer.MainVoteState.Companion.VotesViewType
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(color = white)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 15.dp, bottom = 15.dp)
                .padding(horizontal = 20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Example: a 360.dp-wide screen minus 40.dp of horizontal padding gives a 320.dp-wide
            // thumbnail, which the 1.6 ratio makes 200.dp tall.
            GlideNormalImageView(
                Modifier
                    .fillMaxWidth()
                    .aspectRatio(1.6f)
                    .clip(RoundedCornerShape(12.dp)),
                vote.thumbnailImgUrl
            )

            CelebChampSpacer(size = 12.dp)

            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // endAt is converted by exCelebTimeToDateStr to a string parsed with the
                // yyyy.MM.dd pattern in the default time zone, giving that day's midnight. Both
                // times are divided by 1000 into seconds before counting. parse throws if the
                // string does not match the pattern.
                if (votesViewType == MainVoteScreenReducer.MainVoteState.Companion.VotesViewType.VOTE_LIST_ONGOING) {
                    // 종료일까지 남은 일수 (초 단위로 비교)
                    val remainDays = DateUtil.countDaysBetweenTwoCalendar(
                        System.currentTimeMillis() / 1000,
                        SimpleDateFormat("yyyy.MM.dd").parse(vote.endAt.exCelebTimeToDateStr()).time / 1000
                    )

                    // Example: a count of 0 shows D-Day and 2 shows D-2. A negative count, or 4
                    // and above, shows no badge and no spacer.
                    if (remainDays >= 0 && remainDays < 4) {
                        Text(
                            text = if (remainDays == 0) "D-Day" else "D-$remainDays",
                            modifier = Modifier
                                .background(color = primary060, shape = RoundedCornerShape(20.dp))
                                .clip(RoundedCornerShape(20.dp))
                                .padding(horizontal = 7.dp, vertical = 5.dp),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = TextStyle(
                                color = white,
                                fontSize = 13.sp,
                                fontFamily = spoqa_han_sans_neo_font,
                                fontWeight = FontWeight.Bold,
                                textAlign = TextAlign.Center,
                                lineHeight = 20.sp
                            )
                        )

                        CelebChampSpacer(size = 8.dp)
                    }
                }

                // weight(1f) gives the reward name only the space left after the badge and icon,
                // so a long name is cut with an ellipsis instead of pushing the icon off the row.
                Text(
                    text = vote.voteReward.name,
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyle(
                        color = blueGray050,
                        fontSize = 15.sp,
                        fontFamily = spoqa_han_sans_neo_font,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Start,
                        lineHeight = 22.sp
                    )
                )

                // The new icon needs both the ongoing list and DateUtil.isNew accepting the start
                // time as formatted by exCelebTimeToDateTimeStr.
                if (votesViewType == MainVoteScreenReducer.MainVoteState.Companion.VotesViewType.VOTE_LIST_ONGOING
                    && DateUtil.isNew(vote.startAt.exCelebTimeToDateTimeStr())
                ) {
                    CelebChampSpacer(size = 8.dp)

                    // Color.Unspecified draws the vector in its own colours instead of tinting it.
                    Icon(
                        imageVector = ImageVector.vectorResource(id = R.drawable.my_history_icon_vote_new),
                        contentDescription = "",
                        tint = Color.Unspecified
                    )
                }
            }

            CelebChampSpacer(size = 8.dp)

            Text(
                text = vote.title,
                modifier = Modifier.fillMaxWidth(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = TextStyle(
                    color = gray070,
                    fontSize = 17.sp,
                    fontFamily = spoqa_han_sans_neo_font,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Start,
                    lineHeight = 24.sp
                )
            )

            CelebChampSpacer(size = 6.dp)

            Text(
                text = "${vote.startAt.exCelebTimeToShortDateTimeSecStr()} ~ ${vote.endAt.exCelebTimeToShortDateTimeSecStr()}",
                modifier = Modifier.fillMaxWidth(),
                style = TextStyle(
                    color = gray055,
                    fontSize = 14.sp,
                    fontFamily = spoqa_han_sans_neo_font,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Start
                )
            )
        }

        // The mark is drawn after the column, so it sits on top of the thumbnail. Its end padding
        // of 32.dp places it 12.dp inside the thumbnail's right edge at 20.dp. Its top padding of
        // 12.dp places it 3.dp above the thumbnail's top at 15.dp.
        if (vote.voteResult != null) {
            Icon(
                painter = painterResource(R.drawable.bg_imgrewarded),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = 12.dp, end = 32.dp),
                tint = Color.Unspecified
            )
        }
    }
}

/**
 * lazyListState is owned by the caller, so the scroll position survives when AnimatedContent
 * leaves the normal state and later returns to it.
 */
@Composable
fun VoteListScreen(
    votesViewType: MainVoteScreenReducer.MainVoteState.Companion.VotesViewType,
    lazyListState: LazyListState,
    lazyPagingItems: LazyPagingItems<Vote>,
    onClickVote: (Vote) -> Unit,
    onClickRetryWithFilter: (MainVoteScreenReducer.MainVoteState.Companion.VotesViewType) -> Unit
) {
    val refreshState = lazyPagingItems.loadState.refresh
    val isError = refreshState is LoadState.Error
    val isLoading = refreshState is LoadState.Loading

    // showInitialize covers only a first load with nothing to show. A refresh over existing items
    // is handled by the overlay at the end.
    val showInitialize = isLoading && lazyPagingItems.itemCount == 0
    val showEmpty = refreshState is LoadState.NotLoading && lazyPagingItems.itemCount == 0

    // Order matters. An error wins even when items are cached, so refresh Error with 20 items
    // shows the error page. Refresh Loading with 20 items falls through to Normal, with the
    // overlay loader drawn on top.
    val uiState = when {
        isError -> VoteListUiState.Error
        showInitialize -> VoteListUiState.Initialize
        showEmpty -> VoteListUiState.Empty
        else -> VoteListUiState.Normal
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = white),
        contentAlignment = Alignment.TopStart
    ) {
        // AnimatedContent animates only when uiState changes to a different value. Recompositions
        // within the same state update the content in place.
        AnimatedContent(
            targetState = uiState,
            modifier = Modifier.fillMaxSize(),
            transitionSpec = {
                fadeIn() + expandHorizontally() togetherWith fadeOut() + shrinkHorizontally()
            }
        ) { voteListUiState ->
            when (voteListUiState) {
                VoteListUiState.Initialize -> {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(color = white),
                        contentAlignment = Alignment.TopCenter
                    ) {
                        BoxWithConstraints(
                            modifier = Modifier
                                .fillMaxSize()
                                .background(color = white)
                        ) {
                            loadingContentNoBackground()
                        }
                    }
                }
                VoteListUiState.Empty -> {
                    VoteListEmptyScreen(votesViewType = votesViewType)
                }
                VoteListUiState.Error -> {
                    // The live refresh state is read again here instead of reusing refreshState.
                    // During an exit animation this content can stay composed after refresh has
                    // left Error, and as? then yields null.
                    val fixedRefreshErrorState = lazyPagingItems.loadState.refresh as? LoadState.Error
                    VoteListErrorScreen(
                        votesViewType = votesViewType,
                        e = fixedRefreshErrorState?.error,
                        onClickRetryWithFilter = onClickRetryWithFilter
                    )
                }
                VoteListUiState.Normal -> {
                    VoteListNormalScreen(
                        votesViewType = votesViewType,
                        lazyListState = lazyListState,
                        lazyPagingItems = lazyPagingItems,
                        onClickVote = onClickVote
                    )
                }
            }
        }

        // Loader overlay for refreshes that start while the list already has items. It is drawn
        // over whatever AnimatedContent shows, without a background, so the list stays visible.
        if (showInitialize.not() && isLoading) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopCenter
            ) {
                BoxWithConstraints(
                    modifier = Modifier.fillMaxSize()
                ) {
                    loadingContentNoBackground()
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun VoteItemPreview() {
    VoteItem(
        vote = Vote.buildPreviewData(),
        votesViewType = MainVoteScreenReducer.MainVoteState.Companion.VotesViewType.VOTE_LIST_ONGOING
    )
}

@Preview(showBackground = true)
@Composable
fun VoteListScreenPreview() {
    // Ten votes with fixed dates, ids vote0 to vote9, and no result, so the preview shows neither
    // a rewarded mark nor a missing id.
    val mockVotes = List(10) {
        Vote(
            id = "vote$it",
            title = "Sample Vote Title $it",
            startAt = "2025-07-17T15:00:00.000Z",
            endAt = "2025-07-18T14:59:59.999Z",
            thumbnailImgUrl = "https://example.com/image$it.jpg",
            voteReward = VoteReward(
                "reward$it",
                "Sample Reward $it",
                "Type A",
                "Description $it",
                null,
                arrayListOf(),
                "vote$it",
                "cand$it",
                "res$it",
                "",
                ""
            ),
            voteResult = null
        )
    }

    // PagingData.from builds a static page from the mock votes, with no further pages to load.
    val lazyPagingItems = flowOf(PagingData.from(mockVotes)).collectAsLazyPagingItems()
    val type = MainVoteScreenReducer.MainVoteState.Companion.VotesViewType.VOTE_LIST_ONGOING
    val state = rememberLazyListState()

    VoteListScreen(
        votesViewType = type,
        lazyListState = state,
        lazyPagingItems = lazyPagingItems,
        onClickVote = {},
        onClickRetryWithFilter = {}
    )
}
