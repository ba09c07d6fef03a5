/*
 * Shows a chart certificate screen: the chart title and run period sit above a horizontal pager of
 * award cards, one per entry of certificationExList, with a dot indicator below.
 * ChartCertificateScreen owns the pager state and calls onChangePosition whenever the current page
 * changes. It also derives side padding so that a 300dp card sits centred. ChartCertificateContent
 * wraps the pager with the title and period, ChartCertificateItem draws each card from one
 * CertificationEx, and ChartCertificatePagerIndicator draws the dots from pageCount and
 * currentPage. AutoSizingNameText shrinks the candidate name once if it wraps.
 */
package com.soldelor.celebchamp.ui.certificate

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.ext.exCelebTimeToDateStr3
import com.soldelor.celebchamp.ext.exToCommaText
import com.soldelor.celebchamp.ext.exToPercentString
import com.soldelor.celebchamp.model.certification.CertificateArgument
import com.soldelor.celebchamp.model.client.CertificationEx
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampSpacer
import com.soldelor.celebchamp.ui.compose.ui.component.GlideCircleImageView
import com.soldelor.celebchamp.ui.compose.ui.theme.gray010
import com.soldelor.celebchamp.ui.compose.ui.theme.gray040
import com.soldelor.celebchamp.ui.compose.ui.theme.gray045
import com.soldelor.celebchamp.ui.compose.ui.theme.gray060
import com.soldelor.celebchamp.ui.compose.ui.theme.gray065
import com.soldelor.celebchamp.ui.compose.ui.theme.gray070
import com.soldelor.celebchamp.ui.compose.ui.theme.textDp
import com.soldelor.celebchamp.ui.compose.ui.theme.spoqa_han_sans_neo_font
import com.soldelor.celebchamp.ui.compose.ui.theme.white
import com.soldelor.celebchamp.ui.compose.util.DevicePreviews

/**
 * 사이즈 동적으로 변경시킬수 있는 (줄이기만) Text
 */
@Composable
fun AutoSizingNameText(
    text: String,
    modifier: Modifier = Modifier,
    maxLines: Int = 2,
    initialTextStyle : TextStyle,
    reducedTextStyle : TextStyle,
) {
    // Both states are remembered without keys, so they persist across recompositions of this call
    // site; once the reduced style is chosen it stays, and nothing switches back to
    // initialTextStyle.
    val textStyle = remember { mutableStateOf(initialTextStyle) }
    val overflowState = remember { mutableStateOf(false) }

    Text(
        modifier = modifier,
        text = text,
        style = textStyle.value,
        maxLines = maxLines,
        overflow = TextOverflow.Ellipsis,
        onTextLayout = { result ->
            if (result.lineCount > 1 && !overflowState.value) {
                // The switch happens in onTextLayout, so the first layout always uses
                // initialTextStyle; writing the state causes another composition and layout with
                // reducedTextStyle. For example, a name that breaks onto 2 lines at 18 sp is laid
                // out again at 13 sp. The trigger is lineCount > 1, not ellipsis, so any wrap
                // counts.
                textStyle.value = reducedTextStyle
                // This flag makes the switch happen at most once. If the reduced text still spans
                // two lines, the callback writes no more state, so layout cannot loop.
                overflowState.value = true
            }
        }
    )
}

/**
 * 차트 제목과 진행기간 아래에 content를 배치
 */
@Composable
fun ChartCertificateContent(
    modifier : Modifier = Modifier,
    certificateArgument : CertificateArgument.FromChart,
    content: @Composable ColumnScope.() -> Unit,
){
    // The date extension takes a Context, so it is read here once for both period strings.
    val context = LocalContext.current
    // 본문 시작
    Column(
        modifier = modifier.wrapContentWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CelebChampSpacer(height = 10.dp)
        // title
        Text(
            modifier = Modifier.padding(horizontal = 20.dp),
            text = stringResource(id = R.string.bizchart_certificate_gnb_title,certificateArgument.groupChart.name),
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            style = TextStyle(
                color = white,
                fontSize = 22.textDp,
                fontWeight = FontWeight.Bold,
                fontFamily = spoqa_han_sans_neo_font,
                textAlign = TextAlign.Center,
            ),
        )
        CelebChampSpacer(height = 6.dp)
        // 진행기간
        val startTime = (certificateArgument.chartDetail.startAt ?: "").exCelebTimeToDateStr3(context)
        val endTime = (certificateArgument.chartDetail.endAt ?: "").exCelebTimeToDateStr3(context)
        // The two formatted times are joined on one line with " ~ ". For example, formatted start
        // A and end B give "A ~ B".
        val timeText = "$startTime ~ $endTime"
        Text(
            modifier = Modifier.padding(horizontal = 20.dp),
            text = timeText,
            style = TextStyle(
                color = white,
                fontSize = 15.textDp,
                lineHeight = 22.textDp,
                fontWeight = FontWeight.Normal,
                fontFamily = spoqa_han_sans_neo_font,
                textAlign = TextAlign.Center,
            ),
        )

        CelebChampSpacer(height = 16.dp)

        // The slot runs inside this centred Column, so whatever it emits is centred horizontally
        // and sits between the 16dp and 12dp spacers.
        content()

        CelebChampSpacer(height = 12.dp)
    }
}

/**
 * Draws one card 300dp wide for a single certification. From top to bottom it shows the rank, a
 * circular candidate image, the name, the vote share, the candidate's total votes, the award time,
 * and a gray box with the user's nickname, vote count and spent currency amount. The rank,
 * candidate, user and amounts come from certification; the share and total come from candidateEx.
 */
@Composable
fun ChartCertificateItem(
    certificationEx : CertificationEx
) {
    // Needed by exCelebTimeToDateStr3 for the award time text.
    val context = LocalContext.current

    // Both annotated strings below call appendInlineContent with "rose_id", so that key must match
    // this map entry exactly for the star icon to replace the placeholder. The placeholder is a
    // square of 16.textDp, vertically centred on the text line.
    val inlineContent = mapOf(
        Pair(
            "rose_id",
            InlineTextContent(
                Placeholder(
                    width = 16.textDp,
                    height = 16.textDp,
                    placeholderVerticalAlign = PlaceholderVerticalAlign.Center
                )
            ) {
                // The icon fills a square placeholder sized with 16.textDp on each side.
                // Color.Unspecified keeps the drawable's own colours.
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.all_ic_star_24),
                    contentDescription = "",
                    tint = Color.Unspecified
                )
            }
        ),
    )

    // roundedBackground gets the card width and white colour. The clip to
    // RoundedCornerShape(24.dp) then keeps every child, including the top background drawable,
    // inside the same corners.
    Box(
        modifier = roundedBackground(24f, Modifier.width(300.dp), white)
            .clip(RoundedCornerShape(24.dp)),
        contentAlignment = Alignment.TopStart
    ) {
        // This is emitted first in the TopStart Box, so it lies under the Column that follows.
        // Color.Unspecified keeps the drawable's own colours.
        Icon(
            painter = painterResource(id = R.drawable.chart_bg_certification_top),
            contentDescription = "",
            tint = Color.Unspecified
        )
        // The Column is full width and centres its children horizontally, so every text and image
        // below lines up on the card's centre line.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Icon(
                modifier = Modifier.size(width = 16.dp, height = 12.dp),
                imageVector = ImageVector.vectorResource(id = R.drawable.all_ic_crown_symbol_24),
                contentDescription = "",
                tint = Color.Unspecified
            )
            CelebChampSpacer(height = 2.dp)
            // 순위
            val rankText = stringResource(id = R.string.celebchart_certificate_rank,certificationEx.certification.rank ?: 0)
            // A null rank is passed to the string resource as 0.
            Text(
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(horizontal = 24.dp),
                text = rankText,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = TextStyle(
                    color = gray070,
                    fontSize = 16.textDp,
                    lineHeight = 24.textDp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    fontFamily = spoqa_han_sans_neo_font,
                ),
            )
            CelebChampSpacer(height =6.dp )
            // 이미지
            GlideCircleImageView(
                modifier = Modifier
                    .border(width = 0.5.dp, color = gray040, shape = CircleShape)
                    .size(96.dp),
                url = certificationEx.certification.voteCandidate?.imgUrl
            )
            CelebChampSpacer(height = 8.dp)
            // 후보 이름
            val candidateNameText = certificationEx.certification.voteCandidate?.name ?: ""

            // The name starts at 18 sp with a 26 line height.
            val initialStyle = TextStyle(
                color = gray070,
                fontSize = 18.textDp,
                lineHeight = 26.textDp,
                fontWeight = FontWeight.Bold,
                fontFamily = spoqa_han_sans_neo_font,
                textAlign = TextAlign.Center,
            )
            // No lineHeight is set here, so the reduced 13 sp style uses the default line height
            // instead of the 26 from the initial style.
            val reducedStyle = TextStyle(
                color = gray070,
                fontSize = 13.textDp,
                fontWeight = FontWeight.Bold,
                fontFamily = spoqa_han_sans_neo_font,
                textAlign = TextAlign.Center,
            )

            // Each pager page composes its own AutoSizingNameText, so the shrink decision is made
            // per card, not shared across pages.
            AutoSizingNameText(
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(horizontal = 24.dp),
                text = candidateNameText,
                maxLines = 2,
                initialTextStyle = initialStyle,
                reducedTextStyle =reducedStyle,
            )
            CelebChampSpacer(height = 2.dp)
            // The Row is only as wide as its content plus 24dp padding on each side, so the share
            // and its label stay centred as one unit.
            Row(
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(horizontal = 24.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // 득표율
                val percentText = certificationEx.candidateEx.percentForClient?.exToPercentString() ?: ""
                // When percentForClient is null, this text is empty and only the label remains
                // visible.
                Text(
                    modifier = Modifier
                        .wrapContentWidth(),
                    text = percentText,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = TextStyle(
                        color = gray070,
                        fontSize = 15.textDp,
                        lineHeight = 22.textDp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        fontFamily = spoqa_han_sans_neo_font,
                    ),
                )
                CelebChampSpacer(height =2.dp )
                Text(
                    modifier = Modifier
                        .wrapContentWidth(),
                    text = stringResource(id = R.string.voting_close_percent),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = TextStyle(
                        color = gray070,
                        fontSize = 13.textDp,
                        lineHeight = 20.textDp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        fontFamily = spoqa_han_sans_neo_font,
                    ),
                )
            }
            // The vote total line has the form "[star] <count>": the inline icon, a space, then
            // the total.
            CelebChampSpacer(height = 2.dp)
            // 득표수
            val voteCountAnnotatedString = AnnotatedString.Builder().apply {
                appendInlineContent("rose_id", "[icon]")
                append(" ")
                // voteTotalCount is converted to Long before exToCommaText, the same call used for
                // the spent amount further down.
                append(certificationEx.candidateEx.voteTotalCount.toLong().exToCommaText())
            }.toAnnotatedString()
            // Without inlineContent the "rose_id" placeholder has no matching icon, so this map is
            // passed to every Text that uses it.
            Text(
                inlineContent = inlineContent,
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(horizontal = 24.dp),
                text = voteCountAnnotatedString,
                style = TextStyle(
                    color = gray065,
                    fontSize = 14.textDp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center,
                    fontFamily = spoqa_han_sans_neo_font,
                ),
            )
            // Award time is taken from certification.updatedAt, not from the chart period.
            CelebChampSpacer(height = 25.dp)
            // 수상 시기
            Text(
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(horizontal = 24.dp),
                text = (certificationEx.certification.updatedAt).exCelebTimeToDateStr3(context),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = TextStyle(
                    color = gray070,
                    fontSize = 13.textDp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center,
                    lineHeight = 20.textDp,
                    fontFamily = spoqa_han_sans_neo_font,
                ),
            )
            // roundedBackground gets 16dp horizontal padding inside the modifier. This insets the
            // gray box from the card edges, while fillMaxWidth spans the rest.
            CelebChampSpacer(height = 5.dp)
            // 수상 정보 (최하단)
            Box(
                modifier = roundedBackground(16f, Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp), gray010),
                contentAlignment = Alignment.TopStart
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                )
                {
                    // 닉네임
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // defaultMinSize gives the label at least 60dp, so the nickname and vote
                        // rows start their values at a common minimum offset.
                        Text(
                            modifier = Modifier
                                .defaultMinSize(minWidth = 60.dp),
                            text = stringResource(id = R.string.celebchart_certificate_nickname),
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                            style = TextStyle(
                                color = gray060,
                                fontSize = 14.textDp,
                                fontWeight = FontWeight.Medium,
                                fontFamily = spoqa_han_sans_neo_font,
                                textAlign = TextAlign.Start,
                            ),
                        )
                        // weight(1f) lets the value take all width left after the label. It is
                        // right aligned and cut to one line with an ellipsis, and an empty string
                        // is shown when user or nickname is null.
                        Text(
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f),
                            text = certificationEx.certification.user?.nickname ?: "",
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = TextStyle(
                                color = gray070,
                                fontSize = 15.textDp,
                                lineHeight = 22.textDp,
                                fontWeight = FontWeight.Medium,
                                fontFamily = spoqa_han_sans_neo_font,
                                textAlign = TextAlign.Right,
                            ),
                        )
                    }
                    CelebChampSpacer(height = 12.dp)
                    // 득표수
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            modifier = Modifier
                                .defaultMinSize(minWidth = 60.dp),
                            text = stringResource(id = R.string.celebchart_voting_count),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = TextStyle(
                                color = gray060,
                                fontSize = 14.textDp,
                                fontWeight = FontWeight.Medium,
                                fontFamily = spoqa_han_sans_neo_font,
                                textAlign = TextAlign.Start,
                            ),
                        )
                        // The result reads "<vote count text> [star] <amount>": the formatted vote
                        // count, a space, the icon, a space, then the amount.
                        val resultAnnotated = buildAnnotatedString {
                            // stringResource can be called here because buildAnnotatedString is
                            // inline and runs in this composable's scope.
                            val votingString = stringResource(id = R.string.celebchart_voting_count_times,certificationEx.certification.voteCount)
                            append(votingString)
                            append(" ")
                            appendInlineContent("rose_id","[icon]")
                            append(" ")

                            // The number after the icon is spentCurrencyAmount, stored under the
                            // name voteCount.
                            val voteCount = certificationEx.certification.spentCurrencyAmount

                            append(voteCount.exToCommaText())
                        }
                        // Like the nickname value, this takes the remaining row width, is right
                        // aligned and is clipped to one line with an ellipsis.
                        Text(
                            inlineContent = inlineContent,
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f),
                            text = resultAnnotated,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = TextStyle(
                                color = gray070,
                                fontSize = 15.textDp,
                                lineHeight = 22.textDp,
                                fontWeight = FontWeight.Medium,
                                fontFamily = spoqa_han_sans_neo_font,
                                textAlign = TextAlign.Right,
                            ),
                        )
                    }
                }
            }
        }
    }
}

/**
 * Draws one dot per page and colours the dot whose index equals currentPage. The caller's modifier
 * is applied to each dot, not to the surrounding Row.
 */
@Composable
fun ChartCertificatePagerIndicator(
    pageCount : Int,
    currentPage: Int,
    modifier: Modifier = Modifier,
){
    // The Row is aligned BottomCenter inside a full-width Box, which centres the dots
    // horizontally.
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
        Row(
            modifier = Modifier
                .wrapContentWidth()
                .align(Alignment.BottomCenter)
                .padding(top = 12.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            // Each dot slot is 4dp spacer + 1dp padding + 8dp circle + 1dp padding + 4dp spacer =
            // 18dp. With 3 pages the row is 54dp wide, and page 1 of 0..2 is the only white dot.
            repeat(pageCount) { index ->
                val color = if (currentPage == index) {
                    // 현재 페이지면 white, 아니면 gray045
                    white
                } else {
                    gray045
                }
                Spacer(modifier = Modifier.width(4.dp))
                // Padding comes before clip, background and size, so the coloured circle is 8dp
                // and the 1dp padding stays outside it.
                Box(
                    modifier = modifier
                        .padding(1.dp)
                        .clip(CircleShape)
                        .background(color)
                        .size(8.dp)
                )
                Spacer(modifier = Modifier.width(4.dp))
            }
        }

    }
}

/**
 * Builds the pager from certificateArgument.certificationExList and reports page changes to
 * onChangePosition. The title block, pager and indicator are stacked and centred vertically in the
 * space available.
 */
@Composable
fun ChartCertificateScreen(
    certificateArgument: CertificateArgument.FromChart,
    onChangePosition: (position:Int) -> Unit,
) {
    // The page count lambda reads the list size. An empty list gives 0 pages, so no card is
    // composed and the indicator draws no dots.
    val pagerState = rememberPagerState(pageCount = {
        certificateArgument.certificationExList.size
    })
    // The effect is keyed on currentPage, so it runs once on first composition with the initial
    // page and again whenever the current page changes.
    LaunchedEffect(key1 = pagerState.currentPage) {
        onChangePosition(pagerState.currentPage)
    }
    val configuration = LocalConfiguration.current
    // The full screen width in dp is used, not the width of this composable.
    val screenWidth = configuration.screenWidthDp.dp

    val pageWidth = 300.dp
    // The padding centres one 300dp card. A 360dp screen gives (360 - 300) / 2 = 30dp per side,
    // while a 280dp screen gives -10dp, which is clamped to 0dp.
    val sidePadding = ((screenWidth - pageWidth) / 2).coerceAtLeast(0.dp)

    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopCenter) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // weight(1f) gives this Box all the height left in the outer Column.
            Box(modifier = Modifier.fillMaxSize().weight(1f), contentAlignment = Alignment.TopStart) {
                // Vertical centring places the title block, pager and indicator as one group in
                // the middle of the screen.
                Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
                    ChartCertificateContent(certificateArgument = certificateArgument) {
                        // With sidePadding on both sides, the current card sits centred, and
                        // pageSpacing leaves 16dp between it and its neighbours.
                        HorizontalPager(
                            modifier = Modifier
                                .fillMaxWidth(),
                            state = pagerState,
                            contentPadding = PaddingValues(horizontal = sidePadding), // 좌우에 padding 추가
                            pageSpacing = 16.dp, // 페이지 간 간격
                        ) { position ->
                            ChartCertificateItem(
                                certificationEx = certificateArgument.certificationExList[position]
                            )
                        }
                    }
                    // pager indicator
                    ChartCertificatePagerIndicator(pageCount = pagerState.pageCount, currentPage = pagerState.currentPage)
                }
            }
        }

    }
}




/**
 * Renders the screen with brand chart preview data and a callback that does nothing.
 */
@Preview
@Composable
fun ChartCertificateScreenPreviewBrandChart(
){
    val previewData = CertificateArgument.buildPreviewDataFromBrandChart()
    ChartCertificateScreen(
        certificateArgument = previewData,
        onChangePosition = {
            // empty
        }
    )
}

/**
 * Renders the same screen with celeb chart preview data under the project's DevicePreviews
 * annotation.
 */
@DevicePreviews
@Composable
fun ChartCertificateScreenPreviewCelebChart(
){
    val previewData = CertificateArgument.buildPreviewDataFromCelebChampChart()
    ChartCertificateScreen(
        certificateArgument = previewData,
        onChangePosition = {
            // empty
        }
    )
}
