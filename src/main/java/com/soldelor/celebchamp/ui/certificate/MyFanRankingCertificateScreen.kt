/*
 * Draws one fan ranking certificate card from a FanRankingCertificate, centred in the available
 * space, and records it into a caller-supplied GraphicsLayer while also drawing it on screen. The
 * card is a stack of layers in one Box, with later children drawn on top: a white rounded base, a
 * blurred half-transparent copy of the certificate image inset by the padding, a 20% white wash,
 * and a rank-based vertical gradient at half alpha. On top of those sit a logo, name and date
 * block at the top, a right-aligned stats column at the bottom, and a circular profile image at
 * the bottom left. The value of myRank drives most choices: the gradient, the text colour, the
 * medal icon, one spacer height, and whether the rank or a percentage is shown. A preview renders
 * the card with rank 11.
 */
package com.soldelor.celebchamp.ui.certificate

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.graphics.rememberGraphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalDensity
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
import androidx.compose.ui.unit.dp
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.ext.exToCommaText
import com.soldelor.celebchamp.model.certification.CertificateArgument
import com.soldelor.celebchamp.model.rank.FanRankingCertificate
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampSpacer
import com.soldelor.celebchamp.ui.compose.ui.component.GlideCircleImageView
import com.soldelor.celebchamp.ui.compose.ui.component.GlideNormalImageView
import com.soldelor.celebchamp.ui.compose.ui.theme.blueGray090
import com.soldelor.celebchamp.ui.compose.ui.theme.white
import com.soldelor.celebchamp.ui.compose.ui.theme.spoqa_han_sans_neo_font
import com.soldelor.celebchamp.ui.compose.ui.theme.textDp
import com.soldelor.celebchamp.ui.compose.util.DevicePreviews

/**
 * The caller owns graphicsLayer. Every draw pass of the card re-records into it, so the layer
 * holds the latest frame of the card only after the card has been drawn at least once. All content
 * comes from fanRankingCertificate.
 */
@Composable
fun MyFanRankingCertificateScreen(
    certificateArgument: CertificateArgument.FromMyFanRanking,
    fanRankingCertificate: FanRankingCertificate,
    graphicsLayer: GraphicsLayer
) {
    val certificate = fanRankingCertificate
    val density = LocalDensity.current

    // 인증서 가로 크기
    val certificateWidth = 300.dp
    // The 300 by 438 dp size is the outer box. The 16 dp padding applied after it leaves a visible
    // card of 268 by 406 dp, and that is the area every layer and text block works within.
    val certificateHeight = 438.dp
    // The same padding value is used twice: once on the outer box, and again inside the blurred
    // image, which therefore sits 16 dp in from the card edge.
    val padding = 16.dp

    // 백그라운드 효과 설정(색)
    val randomGradient = when(certificate.myRank){
        // Ranks 1 to 3 get fixed two-stop gradients. Each list pairs a colour at 0.8 alpha with
        // the same colour at full alpha, and verticalGradient uses the first entry at the top, so
        // the card runs from lighter at the top to full strength at the bottom.
        1 -> {
            listOf(Color(0xFFEFC863).copy(alpha = 0.8f), Color(0xFFEFC863))
        }
        2 -> {
            listOf(Color(0xFFC5D1FA).copy(alpha = 0.8f), Color(0xFFC5D1FA))
        }
        3 -> {
            listOf(Color(0xFFF6B076).copy(alpha = 0.8f), Color(0xFFF6B076))
        }
        else -> {
            // Any other rank falls here, including 4 and above as well as 0 or negative values. It
            // picks one of four pairs built in the same 0.8-to-1 alpha form.
            val gradient = listOf(
                listOf(Color(0xFFCB2358).copy(alpha = 0.8f), Color(0xFFCB2358)),
                listOf(Color(0xFF1D98A1).copy(alpha = 0.8f), Color(0xFF1D98A1)),
                listOf(Color(0xFF5D65F4).copy(alpha = 0.8f), Color(0xFF5D65F4)),
                listOf(Color(0xFF7B36DC).copy(alpha = 0.8f), Color(0xFF7B36DC))
            )

            // rememberSaveable keeps the chosen index, which is 0 to 3 because indices covers four
            // entries. Recomposition and saved-state restore therefore reuse the same gradient
            // instead of drawing a new random one on every pass.
            gradient[rememberSaveable { gradient.indices.random() }]
        }
    }

    // 폰트 색상 연산
    val fontColor = if(certificate.myRank < 4){
        // Ranks below 4 get the blueGray090 text colour. That covers 1 to 3, which use the fixed
        // gradients above, and also 0 or negatives. Every rank from 4 up gets white text.
        blueGray090
    }else {
        white
    }

    // 인라인 컨텐츠
    val inlineContentMap = mapOf(
        "rose_id" to InlineTextContent(
            Placeholder(
                width = 16.textDp,
                height = 16.textDp,
                placeholderVerticalAlign = PlaceholderVerticalAlign.Center
            )
        ) {
            // This lambda fills the placeholder registered under the "rose_id" key. The key must
            // match the one passed to appendInlineContent in the rose count text. The placeholder
            // reserves a 16 by 16 box in the text line, centred vertically.
            ComposableSingletonsMyFanRankingCertificateScreen.roseIcon("rose_id")
        }
    )



    // 메인
    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopCenter
    ) {
        // The weighted Box below takes all the height of this Column. The inner Column then
        // centres the fixed-size card both vertically and horizontally.
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // 인증서 영역 시작
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .weight(1f)
            ) {
                // This centring only positions the card on screen. What gets recorded into the
                // layer is decided by the drawWithContent modifier on the card box itself.
                Column(
                    modifier = Modifier
                        .fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // 인증서 전체 영역 (그래픽 레이어에 기록 후 그리기)
                    Box(
                        modifier = Modifier
                            .drawWithContent {
                                // Recording first and then drawing the layer does two things at
                                // once: the card appears on screen, and the same drawing stays in
                                // graphicsLayer. Without drawLayer the card would be recorded but
                                // not shown, since drawContent is called only inside record.
                                // Without record the layer would have nothing to draw.
                                graphicsLayer.record {
                                    // drawContent has to be qualified with the drawWithContent
                                    // receiver, because inside record the receiver is the layer's
                                    // own DrawScope.
                                    this@drawWithContent.drawContent()
                                }
                                // This modifier comes before width, height and padding. The
                                // recorded area is therefore the full 300 by 438 dp outer size,
                                // which includes the 16 dp margin around the visible card where
                                // nothing is drawn.
                                drawLayer(graphicsLayer)
                            }
                            .width(certificateWidth)
                            .height(certificateHeight)
                            .padding(padding)
                    ) {
                        // 인증서 전체 영역 - 베이스 백그라운드
                        Box(
                            modifier = Modifier
                                .matchParentSize()
                                .background(color = white, shape = RoundedCornerShape(16.dp))
                                .clip(shape = RoundedCornerShape(16.dp))
                        )

                        // 인증서 전체 영역 -  이미지
                        GlideNormalImageView(
                            modifier = Modifier
                                .blur(15.dp)
                                .alpha(0.5f)
                                .matchParentSize()
                                .padding(padding),
                            url = certificate.imgUrl
                        )

                        // 인증서 전체 영역 - 블러
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .background(color = white.copy(alpha = 0.2f), shape = RoundedCornerShape(16.dp))
                                .clip(shape = RoundedCornerShape(16.dp))
                        )

                        // 인증서 전체 영역 - 그라디언트
                        Box(
                            modifier = Modifier
                                .alpha(0.5f)
                                .matchParentSize()
                                .background(
                                    brush = Brush.verticalGradient(randomGradient),
                                    shape = RoundedCornerShape(16.dp)
                                )
                                .clip(shape = RoundedCornerShape(16.dp))
                        )

                        // 인증서 내부 - 상단
                        Column(
                            modifier = Modifier
                                .matchParentSize()
                                .padding(top = 40.dp, bottom = 24.dp)
                                .padding(horizontal = 24.dp)
                                .align(Alignment.TopCenter),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // 팬랭킹 인장 - 이미지
                            Icon(
                                imageVector = ImageVector.vectorResource(R.drawable.all_ic_crown_symbol_24),
                                contentDescription = "",
                                modifier = Modifier
                                    .size(17.55.dp, 13.5.dp),
                                tint = Color.Unspecified
                            )

                            // The crown icon keeps its own colours through Color.Unspecified. The
                            // certificate logo below is tinted with fontColor, so it follows the
                            // rank-based text colour like the text does.
                            CelebChampSpacer(size = 7.5.dp)

                            // 팬랭킹 인장 - 텍스트
                            Icon(
                                imageVector = ImageVector.vectorResource(R.drawable.chart_certification_logo),
                                contentDescription = "",
                                modifier = Modifier
                                    .size(63.dp, 13.5.dp),
                                tint = fontColor
                            )

                            // The FlowRow below places the celebName text and the certificate type
                            // label side by side, 6 dp apart and centred. When both do not fit in
                            // the width left after 36 dp of padding on each side, the label moves
                            // to a second line. maxLines = 2 caps the row there, and the name
                            // itself is cut to one line with an ellipsis.
                            CelebChampSpacer(size = 15.dp)

                            // 연예인명 + 팬랭킹 인증서
                            FlowRow(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 36.dp),
                                horizontalArrangement = Arrangement.spacedBy(6.dp, Alignment.CenterHorizontally),
                                maxLines = 2
                            ) {
                                // 연예인명
                                Text(
                                    modifier = Modifier.wrapContentWidth(),
                                    text = certificate.celebName,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                    style = TextStyle(
                                        color = fontColor,
                                        fontSize = 18.textDp,
                                        fontWeight = FontWeight.Bold,
                                        fontFamily = spoqa_han_sans_neo_font,
                                        textAlign = TextAlign.Center,
                                        lineHeight = 26.textDp
                                    )
                                )

                                // 팬랭킹 인증서
                                Text(
                                    modifier = Modifier.wrapContentWidth(),
                                    text = stringResource(id = R.string.myfanranking_certificate_type),
                                    style = TextStyle(
                                        color = fontColor,
                                        fontSize = 18.textDp,
                                        fontWeight = FontWeight.Normal,
                                        fontFamily = spoqa_han_sans_neo_font,
                                        textAlign = TextAlign.Center,
                                        lineHeight = 26.textDp
                                    )
                                )
                            }

                            // The date text is whatever changeFormatDate returns, given
                            // certificate.today and the string resource
                            // myfanranking_certificate_date.
                            CelebChampSpacer(size = 2.dp)

                            // 일자
                            Text(
                                modifier = Modifier.wrapContentWidth(),
                                text =  changeFormatDate(certificate.today, stringResource(id = R.string.myfanranking_certificate_date)),
                                style = TextStyle(
                                    color = fontColor,
                                    fontSize = 13.textDp,
                                    fontWeight = FontWeight.Normal,
                                    fontFamily = spoqa_han_sans_neo_font,
                                    textAlign = TextAlign.Center,
                                    lineHeight = 20.textDp
                                )
                            )
                        }


                        // 인증서 내부 - 하단
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 24.dp)
                                .align(Alignment.BottomCenter),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // 정보 영역 - 좌측 밸런스용 스페이서
                            Box(
                                modifier = Modifier
                                    .width(108.dp)
                            )

                            // 정보 영역 - 우측
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .weight(1f)
                                    .padding(bottom = 24.dp),
                                horizontalAlignment = Alignment.End
                            ) {
                                // 닉네임 라벨
                                Text(
                                    modifier = Modifier
                                        .fillMaxWidth(),
                                    text = stringResource(id = R.string.myfanranking_certificate_column_nickname),
                                    style = TextStyle(
                                        color = fontColor,
                                        fontSize = 14.textDp,
                                        fontWeight = FontWeight.Normal,
                                        fontFamily = spoqa_han_sans_neo_font,
                                        textAlign = TextAlign.End
                                    )
                                )

                                // The stats column is 112 dp wide: the 268 dp card, minus 24 dp of
                                // padding on each side, minus the 108 dp left spacer. For that
                                // reason the nickname, rank, vote and rose values are each kept to
                                // one line with an ellipsis. This Row pushes the optional medal
                                // and the nickname to the right edge.
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth(),
                                    horizontalArrangement = Arrangement.End,
                                    verticalAlignment = Alignment.Top
                                ) {
                                    // 순위 메달
                                    when (certificate.myRank) {
                                        // Each medal keeps its own colours. There is no else
                                        // branch, so rank 0, negative ranks and ranks 4 and above
                                        // show no medal, and only the 4 dp spacer sits before the
                                        // nickname.
                                        1 -> {
                                            Icon(
                                                imageVector = ImageVector.vectorResource(R.drawable.ic_my_fan_ranking_medal_gold_24),
                                                contentDescription = "",
                                                tint = Color.Unspecified
                                            )
                                        }
                                        2 -> {
                                            Icon(
                                                imageVector = ImageVector.vectorResource(R.drawable.ic_my_fan_ranking_medal_silver_24),
                                                contentDescription = "",
                                                tint = Color.Unspecified
                                            )
                                        }
                                        3 -> {
                                            Icon(
                                                imageVector = ImageVector.vectorResource(R.drawable.ic_my_fan_ranking_medal_bronze_24),
                                                contentDescription = "",
                                                tint = Color.Unspecified
                                            )
                                        }
                                    }

                                    CelebChampSpacer(size = 4.dp)

                                    // 닉네임
                                    Text(
                                        modifier = Modifier.wrapContentWidth(),
                                        text = certificate.nickname,
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 1,
                                        style = TextStyle(
                                            color = fontColor,
                                            fontSize = 15.textDp,
                                            fontWeight = FontWeight.Bold,
                                            fontFamily = spoqa_han_sans_neo_font,
                                            textAlign = TextAlign.End,
                                            lineHeight = 22.textDp
                                        )
                                    )
                                }

                                // The condition matches exactly the ranks that get a medal, 1 to
                                // 3, and those get a 2 dp gap. Every other rank gets the 10 dp gap
                                // used between the other label blocks. For example, rank 2 shows
                                // the silver medal with a 2 dp gap, while rank 7 shows no medal
                                // with a 10 dp gap.
                                if(certificate.myRank > 0 && certificate.myRank < 4){
                                    CelebChampSpacer(size = 2.dp)
                                }else {
                                    CelebChampSpacer(size = 10.dp)
                                }

                                // 팬랭킹 라벨
                                Text(
                                    modifier = Modifier
                                        .fillMaxWidth(),
                                    text = stringResource(id = R.string.myfanranking_certificate_column_fanranking),
                                    style = TextStyle(
                                        color = fontColor,
                                        fontSize = 14.textDp,
                                        fontWeight = FontWeight.Normal,
                                        fontFamily = spoqa_han_sans_neo_font,
                                        textAlign = TextAlign.End
                                    )
                                )

                                // 팬랭킹
                                if(certificate.myRank < 11) {
                                    // Ranks below 11, which also includes 0 and negatives, show
                                    // the rank number itself, formatted into
                                    // myfanranking_certificate_value_fanranking_high. For example,
                                    // myRank 7 is passed as the format argument 7.
                                    Text(
                                        modifier = Modifier.wrapContentWidth(),
                                        text = stringResource(id = R.string.myfanranking_certificate_value_fanranking_high, certificate.myRank),
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 1,
                                        style = TextStyle(
                                            color = fontColor,
                                            fontSize = 15.textDp,
                                            fontWeight = FontWeight.Bold,
                                            fontFamily = spoqa_han_sans_neo_font,
                                            textAlign = TextAlign.End,
                                            lineHeight = 22.textDp
                                        )
                                    )
                                }else {
                                    // Ranks 11 and above show certificate.percentage instead of
                                    // the rank. The percentage is formatted into the _low_1 string
                                    // and followed by the _low_2 string, all in one Text.
                                    Text(
                                        modifier = Modifier.wrapContentWidth(),
                                        text = buildAnnotatedString {
                                            append(stringResource(id = R.string.myfanranking_certificate_value_fanranking_low_1, certificate.percentage))

                                            // The SpanStyle sets Medium weight only for the
                                            // appended _low_2 text. It overrides the Bold from the
                                            // TextStyle for that span, so the two parts of the
                                            // line differ in weight.
                                            withStyle(SpanStyle(fontWeight = FontWeight.Medium)) {
                                                append(stringResource(id = R.string.myfanranking_certificate_value_fanranking_low_2))
                                            }
                                        },
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 1,
                                        style = TextStyle(
                                            color = fontColor,
                                            fontSize = 15.textDp,
                                            fontWeight = FontWeight.Bold,
                                            fontFamily = spoqa_han_sans_neo_font,
                                            textAlign = TextAlign.End,
                                            lineHeight = 22.textDp
                                        )
                                    )
                                }

                                // The same 10 dp gap separates each label-and-value pair in this
                                // column. Only the gap after the nickname row varies with rank.
                                CelebChampSpacer(size = 10.dp)

                                // 투표수 라벨
                                Text(
                                    modifier = Modifier
                                        .fillMaxWidth(),
                                    text = stringResource(id = R.string.myfanranking_certificate_column_vote_chart),
                                    style = TextStyle(
                                        color = fontColor,
                                        fontSize = 14.textDp,
                                        fontWeight = FontWeight.Normal,
                                        fontFamily = spoqa_han_sans_neo_font,
                                        textAlign = TextAlign.End
                                    )
                                )

                                // 투표수
                                Text(
                                    modifier = Modifier.wrapContentWidth(),
                                    text = stringResource(id = R.string.myfanranking_certificate_value_vote_chart, certificate.voteCount),
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                    style = TextStyle(
                                        color = fontColor,
                                        fontSize = 15.textDp,
                                        fontWeight = FontWeight.Bold,
                                        fontFamily = spoqa_han_sans_neo_font,
                                        textAlign = TextAlign.End,
                                        lineHeight = 22.textDp
                                    )
                                )

                                CelebChampSpacer(size = 10.dp)

                                // 장미 개수 라벨
                                Text(
                                    modifier = Modifier
                                        .fillMaxWidth(),
                                    text = stringResource(id = R.string.myfanranking_certificate_column_rose),
                                    style = TextStyle(
                                        color = fontColor,
                                        fontSize = 14.textDp,
                                        fontWeight = FontWeight.Normal,
                                        fontFamily = spoqa_han_sans_neo_font,
                                        textAlign = TextAlign.End
                                    )
                                )

                                // 로즈 개수
                                Text(
                                    modifier = Modifier.wrapContentWidth(),
                                    text = buildAnnotatedString {
                                        // "rose_id" must equal the key in inlineContentMap, which
                                        // is passed to this Text as inlineContent. "[icon]" is the
                                        // alternate text that stands in for the inline content,
                                        // for example for accessibility.
                                        appendInlineContent("rose_id", "[icon]")

                                        // The space separates the 16-unit icon placeholder from
                                        // the amount, which follows as text produced by
                                        // exToCommaText from spentCurrencyAmount.
                                        append(" ")

                                        append(certificate.spentCurrencyAmount.exToCommaText())
                                    },
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                    inlineContent = inlineContentMap,
                                    style = TextStyle(
                                        color = fontColor,
                                        fontSize = 15.textDp,
                                        fontWeight = FontWeight.Bold,
                                        fontFamily = spoqa_han_sans_neo_font,
                                        textAlign = TextAlign.End,
                                        lineHeight = 22.textDp
                                    )
                                )
                            }
                        }

                        // 인증서 프로필 이미지 영역
                        Box(
                            modifier = Modifier
                                .padding(start = 24.dp, bottom = 24.dp)
                                .align(Alignment.BottomStart)
                        ) {
                            // The 108 dp circle lines up with the stats row. It matches that row's
                            // 108 dp left spacer, and it uses the same 24 dp start and bottom
                            // padding as the row's horizontal padding and the stats column's
                            // bottom padding. The border is drawn inside the 108 dp bounds, and
                            // the 100 dp image centred within leaves 4 dp per side, of which the 2
                            // dp border takes the outer half.
                            Box(
                                modifier = Modifier
                                    .size(108.dp)
                                    .border(
                                        width = 2.dp,
                                        color = white.copy(alpha = 0.4f),
                                        shape = CircleShape
                                    )
                                    .align(Alignment.Center)
                            ) {
                                // 인증서 프로필 이미지
                                GlideCircleImageView(
                                    modifier = Modifier
                                        .size(100.dp)
                                        .align(Alignment.Center),
                                    url = certificate.imgUrl
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * The preview forces myRank to 11, so it shows the percentage line, white text, no medal, the 10
 * dp spacer and a randomly chosen gradient.
 */
@DevicePreviews
@Composable
fun MyFanRankingCertificateScreenPreview() {
    // rememberGraphicsLayer gives the preview its own layer, because the screen always records the
    // card into the layer it is given.
    MyFanRankingCertificateScreen(
        certificateArgument = CertificateArgument.buildPreviewDataFromMyFanRanking(),
        fanRankingCertificate = FanRankingCertificate.buildPreviewData().copy(
            myRank = 11
        ),
        graphicsLayer = rememberGraphicsLayer()
    )
}
