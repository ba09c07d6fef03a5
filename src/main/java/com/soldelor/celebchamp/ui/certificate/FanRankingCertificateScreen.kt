/*
 * Builds a shareable fan-ranking certificate card from a certificate argument and a ranking
 * record, and records the finished card into a caller-supplied GraphicsLayer so the caller can
 * capture it as an image. The user's rank drives most of the layout: ranks 1 to 3 get metallic
 * gradients and medal icons, ranks 1 to 10 get a rank-specific caption and an extra rank row, and
 * every other rank gets a solid random colour and generic captions. Two rotated side captions
 * measure their own widths after layout and feed them back through state to re-centre themselves.
 * A helper reformats the ISO-style day string shown on the left edge.
 */
package com.soldelor.celebchamp.ui.certificate

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.graphics.rememberGraphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.ext.exToCommaText
import com.soldelor.celebchamp.model.certification.CertificateArgument
import com.soldelor.celebchamp.model.rank.FanRankingCertificate
import com.soldelor.celebchamp.ui.compose.ui.component.GlideCircleImageView
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampSpacer
import com.soldelor.celebchamp.ui.compose.ui.theme.Blue25
import com.soldelor.celebchamp.ui.compose.ui.theme.gray040
import com.soldelor.celebchamp.ui.compose.ui.theme.gray060
import com.soldelor.celebchamp.ui.compose.ui.theme.gray070
import com.soldelor.celebchamp.ui.compose.ui.theme.Mintgray30
import com.soldelor.celebchamp.ui.compose.ui.theme.primary030
import com.soldelor.celebchamp.ui.compose.ui.theme.Rose25
import com.soldelor.celebchamp.ui.compose.ui.theme.spoqa_han_sans_neo_font
import com.soldelor.celebchamp.ui.compose.ui.theme.white
import com.soldelor.celebchamp.ui.compose.ui.theme.textDp
import com.soldelor.celebchamp.ui.compose.util.DevicePreviews
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Draws the certificate centred in the available space. The caller must pass a GraphicsLayer it
 * owns, because the card records itself into that layer on every draw. Only isVote and title are
 * read from certificateArgument. From fanRankingCertificate the card reads myRank, imgUrl, today,
 * celebName, nickname, percentage, voteCount and spentCurrencyAmount.
 */
@Composable
fun FanRankingCertificateScreen(
    certificateArgument: CertificateArgument.FromFanRanking,
    fanRankingCertificate: FanRankingCertificate,
    graphicsLayer: GraphicsLayer,
) {
    // Captured once per composition so the pixel widths reported by onGloballyPositioned can be
    // turned into dp inside the callbacks.
    val density: Density = LocalDensity.current

    // Height of the strip that holds the avatar, the two rotated captions and the celeb name. The
    // rotated captions use half of it to reach the vertical middle of the strip.
    val imageBoxHeight = 126.dp
    val halfImageBoxHeight = imageBoxHeight / 2

    // Starts with a guessed width so the first frame has an offset to use. The day caption's
    // onGloballyPositioned callback then replaces it with the measured width, and that state write
    // triggers a recomposition with the corrected offset.
    var dayTextWidth by remember {
        mutableStateOf(87.dp)
    }
    // Same scheme as dayTextWidth, but for the rank caption on the right edge.
    var timeTextWidth by remember {
        mutableStateOf(84.dp)
    }

    // The single value that picks the gradient, the right-edge caption, the medal icon, the
    // optional rank row and the spacer sizes below. Zero, negative and ranks above 10 all take the
    // generic branches.
    val myRank = fanRankingCertificate.myRank

    // Each list is fed to Brush.horizontalGradient, which spaces the colours evenly from left to
    // right. In the fallback branch both entries are the same colour, so the gradient renders as
    // one flat fill.
    val gradientColorStops = when (myRank) {
        1 -> {
            // gold
            listOf(
                Color(0xFFDBBB6F),
                Color(0xFFFFE8BB),
                Color(0xFFFFE8BB),
                Color(0xFFF6DBA8),
                Color(0xFFF1CA86)
            )
        }
        2 -> {
            // silver
            listOf(
                Color(0xFFA2ABC4),
                Color(0xFFDFE9EF),
                Color(0xFFDFE9EF),
                Color(0xFFD3DBE4),
                Color(0xFFB7BBC6)
            )
        }
        3 -> {
            // bronze
            listOf(
                Color(0xFFD2A681),
                Color(0xFFEFCDB1),
                Color(0xFFF5D6BB),
                Color(0xFFEDC9AC),
                Color(0xFFD5AC93)
            )
        }
        else -> {
            // a single solid color picked at random
            val list = listOf(
                listOf(primary030, primary030),
                listOf(Blue25, Blue25),
                listOf(Rose25, Rose25),
                listOf(Mintgray30, Mintgray30)
            )
            // Wrapped in remember so the random colour is chosen once and kept across
            // recompositions. Without it, each recomposition, including the one caused by the
            // width measurements below, would repaint the card in a new colour.
            remember { list.random() }
        }
    }

    // Switches the right-edge caption and the rank-row label between the vote wording and the
    // chart wording. It has no effect on colours, icons or numbers.
    val isVote = certificateArgument.isVote

    // The outer Box and Column fill the screen. The weighted inner Box takes all remaining height,
    // so the card Column inside it is centred vertically and horizontally on the screen.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopCenter) {
        Column(
            Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .weight(1f),
                contentAlignment = Alignment.TopStart
            ) {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The key "rose_id" must match the id passed to appendInlineContent below, or
                    // the icon slot renders nothing. The 16 by 16 placeholder uses the same
                    // textDp units as the font sizes next to it.
                    val inlineContent = mapOf(
                        "rose_id" to InlineTextContent(
                            Placeholder(
                                16.textDp,
                                16.textDp,
                                PlaceholderVerticalAlign.Center
                            )
                        ) {
                            // Renders the icon into the 16 by 16 slot reserved by the Placeholder.
                            // It receives the alternate text string as its argument.
                            ComposableSingletonsFanRankingCertificateScreen.roseIcon(it)
                        }
                    )

                    //A2Intro
                    Box(
                        modifier = Modifier
                            // records the card into the graphics layer so it can be captured
                            .drawWithContent {
                                // drawWithContent is the first modifier in the chain, so
                                // drawContent here includes the gradient background, the rounded
                                // clip and every child. Moving this modifier lower would leave the
                                // background or the clip out of the captured image.
                                graphicsLayer.record { this@drawWithContent.drawContent() }
                                // After recording, the layer itself is drawn, so the on-screen
                                // card and the captured card come from the same recorded commands.
                                drawLayer(graphicsLayer)
                            }
                            .width(300.dp)
                            .background(
                                brush = Brush.horizontalGradient(colors = gradientColorStops),
                                shape = RoundedCornerShape(16.dp),
                                alpha = 1f
                            )
                            .clip(RoundedCornerShape(16.dp)),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // The texture is sized with matchParentSize, so it takes the size the
                        // Column gives the card without affecting that size. It is cropped to
                        // cover the whole rounded card and sits above the gradient.
                        Image(
                            painter = painterResource(id = R.drawable.img_fanranking_cert_texture),
                            contentDescription = "",
                            contentScale = ContentScale.Crop,
                            modifier = Modifier
                                .fillMaxWidth()
                                .matchParentSize(),
                            alignment = Alignment.TopCenter
                        )

                        // The top padding works out to 20dp (20.5 minus 0.5). Bottom padding is
                        // 16dp.
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 20.5.dp - 0.5.dp, bottom = 16.dp),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            //A3Icon
                            Icon(
                                imageVector = ImageVector.vectorResource(R.drawable.all_ic_crown_symbol_24),
                                contentDescription = "",
                                modifier = Modifier.size(
                                    width = 17.55.dp,
                                    height = 13.5.dp
                                ),
                                tint = Color.Unspecified
                            )

                            CelebChampSpacer(height = 7.5.dp)

                            //A4Mark
                            Icon(
                                imageVector = ImageVector.vectorResource(R.drawable.chart_certification_logo),
                                contentDescription = "",
                                modifier = Modifier.size(width = 63.dp, height = 13.5.dp),
                                tint = Color.Unspecified
                            )

                            CelebChampSpacer(height = 14.dp)

                            //A5Titlevalue
                            Text(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 20.dp),
                                maxLines = 2,
                                overflow = TextOverflow.Ellipsis,
                                text = certificateArgument.title,
                                style = TextStyle(
                                    color = gray070,
                                    fontSize = 15.textDp,
                                    fontWeight = FontWeight.Medium,
                                    fontFamily = spoqa_han_sans_neo_font,
                                    textAlign = TextAlign.Center,
                                    lineHeight = 22.textDp
                                )
                            )

                            CelebChampSpacer(height = 13.5.dp)

                            // A fixed-height strip of 126dp. The avatar is pinned to the top
                            // centre, the celeb name to the bottom centre, and the two captions
                            // are aligned to the vertical centre of the left and right edges.
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(imageBoxHeight),
                                contentAlignment = Alignment.TopStart
                            ) {
                                //B1+도형
                                GlideCircleImageView(
                                    modifier = Modifier
                                        .border(
                                            width = 0.5.dp,
                                            color = gray040,
                                            shape = CircleShape
                                        )
                                        .size(92.dp)
                                        .align(Alignment.TopCenter),
                                    url = fanRankingCertificate.imgUrl
                                )

                                //B2날짜
                                Text(
                                    modifier = Modifier
                                        .align(Alignment.CenterStart)
                                        .wrapContentWidth()
                                        .fillMaxHeight()
                                        .onGloballyPositioned { coordinates ->
                                            dayTextWidth = with(density) {
                                                // The size is read before graphicsLayer in the
                                                // chain, so this is the unrotated width of the text.
                                                // That width becomes the caption's length once it is
                                                // turned 90 degrees.
                                                coordinates.size.width.toDp()
                                            }
                                        }
                                        // rotated to run upward along the left edge
                                        .graphicsLayer {
                                            // The caption turns counter-clockwise about the middle
                                            // of its left edge, so the text reads from bottom to
                                            // top along the card's left side.
                                            rotationZ = -90f
                                            // The pivot is at the left edge, halfway down. Because
                                            // fillMaxHeight stretches the text box to the strip
                                            // height, this pivot sits at the strip's vertical
                                            // centre.
                                            transformOrigin = TransformOrigin(
                                                pivotFractionX = 0f,
                                                pivotFractionY = 0.5f
                                            )
                                        }
                                        .offset(
                                            x = 0.dp - dayTextWidth / 2,
                                            y = 16.dp + halfImageBoxHeight
                                        ),
                                    text = changeFormatDate(
                                        fanRankingCertificate.today,
                                        "yyyy년 M월 d일"
                                    ),
                                    maxLines = 1,
                                    overflow = TextOverflow.Ellipsis,
                                    style = TextStyle(
                                        color = gray070,
                                        fontSize = 13.textDp,
                                        fontWeight = FontWeight.Medium,
                                        fontFamily = spoqa_han_sans_neo_font,
                                        textAlign = TextAlign.Center,
                                        lineHeight = 20.textDp
                                    )
                                )

                                //B3시간
                                Text(
                                    modifier = Modifier
                                        .align(Alignment.CenterEnd)
                                        .wrapContentWidth()
                                        .fillMaxHeight()
                                        .onGloballyPositioned { coordinates ->
                                            timeTextWidth = with(density) {
                                                coordinates.size.width.toDp()
                                            }
                                        }
                                        // rotated to run downward along the right edge
                                        .graphicsLayer {
                                            // Mirrors the day caption: the text turns clockwise
                                            // about the middle of its right edge and reads top to
                                            // bottom along the right side.
                                            rotationZ = 90f
                                            transformOrigin = TransformOrigin(
                                                pivotFractionX = 1f,
                                                pivotFractionY = 0.5f
                                            )
                                        }
                                        .offset(
                                            x = timeTextWidth / 2 + 0.dp,
                                            y = 16.dp + halfImageBoxHeight
                                        ),
                                    text =
                                    if (isVote) {
                                        // For example, a vote certificate with rank 7 formats the
                                        // high-type string with 7. Rank 11, or rank 0, uses the
                                        // low-type string, which takes no argument.
                                        if (myRank in 1..10) {
                                            stringResource(
                                                id = R.string.vote_fanranking_certificate_type_high,
                                                myRank
                                            )
                                        } else {
                                            stringResource(id = R.string.vote_fanranking_certificate_type_low)
                                        }
                                    } else {
                                        // The same rank split as the vote branch, but using the
                                        // chart wording.
                                        if (myRank in 1..10) {
                                            stringResource(
                                                id = R.string.chart_fanranking_certificate_type_high,
                                                myRank
                                            )
                                        } else {
                                            stringResource(id = R.string.chart_fanranking_certificate_type_low)
                                        }
                                    },
                                    maxLines = 1,
                                    overflow = TextOverflow.Ellipsis,
                                    style = TextStyle(
                                        color = gray070,
                                        fontSize = 13.textDp,
                                        fontWeight = FontWeight.Medium,
                                        fontFamily = spoqa_han_sans_neo_font,
                                        textAlign = TextAlign.Center,
                                        lineHeight = 20.textDp
                                    )
                                )

                                //B4
                                Text(
                                    modifier = Modifier
                                        .align(Alignment.BottomCenter)
                                        .fillMaxWidth()
                                        .padding(horizontal = 40.dp),
                                    maxLines = 1,
                                    overflow = TextOverflow.Ellipsis,
                                    text = fanRankingCertificate.celebName,
                                    style = TextStyle(
                                        color = gray070,
                                        fontSize = 17.textDp,
                                        fontWeight = FontWeight.Bold,
                                        fontFamily = spoqa_han_sans_neo_font,
                                        textAlign = TextAlign.Center,
                                        lineHeight = 24.textDp
                                    )
                                )
                            }

                            CelebChampSpacer(height = 13.5.dp)

                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 16.dp)
                                    .background(
                                        color = white.copy(alpha = 0.6f),
                                        shape = RoundedCornerShape(16.dp)
                                    ),
                                contentAlignment = Alignment.TopStart
                            ) {
                                Column(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(horizontal = 16.dp, vertical = 16.dp),
                                    verticalArrangement = Arrangement.Center,
                                    horizontalAlignment = Alignment.CenterHorizontally
                                ) {
                                    //B5C1
                                    Row(
                                        modifier = Modifier.fillMaxWidth(),
                                        horizontalArrangement = Arrangement.Center,
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        // The label has a minimum width of 36dp and no weight, so
                                        // it keeps its natural size. The weighted value text
                                        // beside it takes the remaining width and is
                                        // right-aligned.
                                        Text(
                                            modifier = Modifier.defaultMinSize(
                                                minWidth = 36.dp
                                            ),
                                            maxLines = 1,
                                            overflow = TextOverflow.Ellipsis,
                                            text = stringResource(id = R.string.vote_chart_fanranking_certificate_column_nickname),
                                            style = TextStyle(
                                                color = gray060,
                                                fontSize = 13.textDp,
                                                fontWeight = FontWeight.Medium,
                                                fontFamily = spoqa_han_sans_neo_font,
                                                textAlign = TextAlign.Start,
                                                lineHeight = 20.textDp
                                            )
                                        )

                                        // Gets weight 1 so it absorbs the leftover width. A long
                                        // nickname is cut with an ellipsis on one line instead of
                                        // pushing the label out.
                                        Text(
                                            modifier = Modifier
                                                .fillMaxWidth()
                                                .weight(1f),
                                            maxLines = 1,
                                            overflow = TextOverflow.Ellipsis,
                                            text = fanRankingCertificate.nickname,
                                            style = TextStyle(
                                                color = gray070,
                                                fontSize = 14.textDp,
                                                fontWeight = FontWeight.Bold,
                                                fontFamily = spoqa_han_sans_neo_font,
                                                textAlign = TextAlign.End
                                            )
                                        )
                                    }

                                    CelebChampSpacer(height = 10.dp)

                                    //B5C2
                                    Row(
                                        modifier = Modifier.fillMaxWidth(),
                                        horizontalArrangement = Arrangement.Center,
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        Text(
                                            modifier = Modifier.defaultMinSize(
                                                minWidth = 50.dp
                                            ),
                                            maxLines = 1,
                                            overflow = TextOverflow.Ellipsis,
                                            text = stringResource(id = R.string.vote_chart_fanranking_certificate_column_contribution),
                                            style = TextStyle(
                                                color = gray060,
                                                fontSize = 13.textDp,
                                                fontWeight = FontWeight.Medium,
                                                fontFamily = spoqa_han_sans_neo_font,
                                                textAlign = TextAlign.Start,
                                                lineHeight = 20.textDp
                                            )
                                        )

                                        Text(
                                            modifier = Modifier
                                                .fillMaxWidth()
                                                .weight(1f),
                                            maxLines = 1,
                                            overflow = TextOverflow.Ellipsis,
                                            text = buildAnnotatedString {
                                                // The percentage inherits the Bold weight from the
                                                // TextStyle. Only the appended suffix is switched to
                                                // Medium through the SpanStyle.
                                                append(fanRankingCertificate.percentage)
                                                withStyle(style = SpanStyle(fontWeight = FontWeight.Medium)) {
                                                    append(stringResource(id = R.string.vote_chart_fanranking_certificate_value_contribution))
                                                }
                                            },
                                            style = TextStyle(
                                                color = gray070,
                                                fontSize = 14.textDp,
                                                fontWeight = FontWeight.Bold,
                                                fontFamily = spoqa_han_sans_neo_font,
                                                textAlign = TextAlign.End
                                            )
                                        )
                                    }

                                    // Ranks 1 to 3 get a 6dp gap instead of 10dp because their
                                    // rank row also shows a medal icon. With rank 2 the column
                                    // reads: contribution row, 6dp, rank row with medal, 6dp,
                                    // count row.
                                    if (myRank in 1..3) {
                                        CelebChampSpacer(height = 6.dp)
                                    } else {
                                        CelebChampSpacer(height = 10.dp)
                                    }

                                    //B5C3
                                    if (myRank in 1..10) {
                                        // The rank row appears only for ranks 1 to 10. For any
                                        // other rank the contribution row is followed by the 10dp
                                        // gap from above, then directly by the count row.
                                        Row(
                                            modifier = Modifier.fillMaxWidth(),
                                            horizontalArrangement = Arrangement.Center,
                                            verticalAlignment = Alignment.CenterVertically
                                        ) {
                                            Text(
                                                modifier = Modifier.defaultMinSize(
                                                    minWidth = 62.dp
                                                ),
                                                maxLines = 1,
                                                overflow = TextOverflow.Ellipsis,
                                                text =
                                                if (isVote) {
                                                    stringResource(id = R.string.vote_fanranking_certificate_colum_type)
                                                } else {
                                                    stringResource(id = R.string.chart_fanranking_certificate_colum_type)
                                                },
                                                style = TextStyle(
                                                    color = gray060,
                                                    fontSize = 13.textDp,
                                                    fontWeight = FontWeight.Medium,
                                                    fontFamily = spoqa_han_sans_neo_font,
                                                    textAlign = TextAlign.Start,
                                                    lineHeight = 20.textDp
                                                )
                                            )

                                            // Packs the optional medal and the rank text against
                                            // the right edge. Ranks 4 to 10 therefore show only
                                            // the text, still right-aligned.
                                            Row(
                                                modifier = Modifier
                                                    .fillMaxWidth()
                                                    .weight(1f),
                                                horizontalArrangement = Arrangement.End,
                                                verticalAlignment = Alignment.CenterVertically
                                            ) {
                                                // There is no else branch: ranks other than 1 to 3
                                                // emit no icon. Color.Unspecified keeps the
                                                // drawable's own colours instead of tinting it.
                                                when (myRank) {
                                                    1 -> Icon(
                                                        imageVector = ImageVector.vectorResource(
                                                            R.drawable.ic_fan_ranking_medal_gold_32
                                                        ),
                                                        contentDescription = "",
                                                        tint = Color.Unspecified
                                                    )

                                                    2 -> Icon(
                                                        imageVector = ImageVector.vectorResource(
                                                            R.drawable.ic_fan_ranking_medal_silver_32
                                                        ),
                                                        contentDescription = "",
                                                        tint = Color.Unspecified
                                                    )

                                                    3 -> Icon(
                                                        imageVector = ImageVector.vectorResource(
                                                            R.drawable.ic_fan_ranking_medal_bronze_32
                                                        ),
                                                        contentDescription = "",
                                                        tint = Color.Unspecified
                                                    )
                                                }

                                                // The same string is used for vote and chart
                                                // certificates. It is formatted with the numeric
                                                // rank.
                                                Text(
                                                    modifier = Modifier,
                                                    maxLines = 1,
                                                    overflow = TextOverflow.Ellipsis,
                                                    text = stringResource(
                                                        id = R.string.vote_chart_fanranking_certificate_type_value,
                                                        myRank
                                                    ),
                                                    style = TextStyle(
                                                        color = gray070,
                                                        fontSize = 14.textDp,
                                                        fontWeight = FontWeight.Bold,
                                                        fontFamily = spoqa_han_sans_neo_font,
                                                        textAlign = TextAlign.End
                                                    )
                                                )
                                            }
                                        }
                                    }

                                    // This gap follows the rank row and matches the gap above it,
                                    // 6dp for medal ranks and 10dp for ranks 4 to 10. There is no
                                    // branch for other ranks, because the row and its trailing gap
                                    // are both absent.
                                    when (myRank) {
                                        in 1..3 -> CelebChampSpacer(height = 6.dp)
                                        in 4..10 -> CelebChampSpacer(height = 10.dp)
                                    }

                                    //B5C4
                                    Row(
                                        modifier = Modifier.fillMaxWidth(),
                                        horizontalArrangement = Arrangement.Center,
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        Text(
                                            modifier = Modifier.defaultMinSize(
                                                minWidth = 62.dp
                                            ),
                                            maxLines = 1,
                                            overflow = TextOverflow.Ellipsis,
                                            text = stringResource(id = R.string.vote_chart_fanranking_certificate_column_number),
                                            style = TextStyle(
                                                color = gray060,
                                                fontSize = 14.textDp,
                                                fontWeight = FontWeight.Medium,
                                                fontFamily = spoqa_han_sans_neo_font,
                                                textAlign = TextAlign.Start
                                            )
                                        )

                                        // The inlineContent map is passed in here. It is what lets
                                        // the "rose_id" placeholder in the annotated string below
                                        // turn into the icon.
                                        Text(
                                            modifier = Modifier
                                                .fillMaxWidth()
                                                .weight(1f),
                                            maxLines = 1,
                                            overflow = TextOverflow.Ellipsis,
                                            inlineContent = inlineContent,
                                            text = buildAnnotatedString {
                                                // The vote count is formatted by the string
                                                // resource, not by exToCommaText. Any digit grouping
                                                // for this number comes from the resource's format,
                                                // unlike the amount at the end of the line.
                                                append(
                                                    stringResource(
                                                        id = R.string.vote_chart_fanranking_certificate_value_number,
                                                        fanRankingCertificate.voteCount
                                                    )
                                                )

                                                // Two spaces separate the count from the icon, and a
                                                // single space separates the icon from the amount.
                                                append("  ")
                                                // Reserves the 16 by 16 slot defined in
                                                // inlineContent. The id must equal the map key.
                                                // alternateText is the text that stands for the slot
                                                // in the annotated string.
                                                appendInlineContent(
                                                    id = "rose_id",
                                                    alternateText = "[icon]"
                                                )
                                                append(" ")
                                                // The spent amount goes through the project's
                                                // exToCommaText extension before being appended
                                                // after the icon.
                                                append("${fanRankingCertificate.spentCurrencyAmount.exToCommaText()}")
                                            },
                                            style = TextStyle(
                                                color = gray070,
                                                fontSize = 14.textDp,
                                                fontWeight = FontWeight.Bold,
                                                fontFamily = spoqa_han_sans_neo_font,
                                                textAlign = TextAlign.End
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Renders the card as a vote certificate with rank forced to 3, which exercises the bronze
 * gradient, the bronze medal, the rank row and the 6dp spacers. The layer comes from
 * rememberGraphicsLayer, so it lives as long as the preview composition.
 */
@DevicePreviews
@Composable
fun FanRankingCertificateScreenPreview() {
    FanRankingCertificateScreen(
        certificateArgument = CertificateArgument.buildPreviewDataFromVoteFanRanking(),
        fanRankingCertificate = FanRankingCertificate.buildPreviewData().copy(
            myRank = 3
        ),
        graphicsLayer = rememberGraphicsLayer()
    )
}

/**
 * Turns a year-month-day string into outputFormatPatten using Korean month and day names. With the
 * pattern used above, month and day are printed without leading zeros because the pattern uses
 * single M and d. Any exception, for example from text that does not match yyyy-MM-dd, makes it
 * return dateString unchanged, so the card still shows something.
 */
fun changeFormatDate(dateString: String, outputFormatPatten: String): String {
    return try {
        // Built on every call rather than shared, since SimpleDateFormat instances keep mutable
        // state. The input parser uses the device's default locale, while the output uses
        // Locale.KOREAN.
        val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val outputFormat = SimpleDateFormat(outputFormatPatten, Locale.KOREAN)

        // SimpleDateFormat is lenient unless told otherwise, so out-of-range fields such as a
        // month of 13 roll over into the next year instead of failing. parse also reads only as
        // much of the string as the pattern needs, so trailing text after the day is ignored.
        val date = inputFormat.parse(dateString)

        // Formatting uses the default time zone of both formatters, so a date parsed at local
        // midnight comes out on the same calendar day.
        outputFormat.format(date)
    } catch (e: Exception) {
        // Falls back to the raw input, which then appears as-is in the rotated day caption.
        dateString
    }
}
