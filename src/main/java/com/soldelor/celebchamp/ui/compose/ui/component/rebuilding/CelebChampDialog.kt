/*
 * Builds the app's modal dialogs with Jetpack Compose. Every dialog here except the limited-item
 * purchase dialog fills in its text, inline icons and callbacks and then hands them to
 * CChampDialog. CChampDialog owns the card, the text styles and the area of one or two buttons,
 * while CChampErrorDialog first maps a Throwable to a localized message. The purchase dialog
 * builds its own Dialog and Card, so CChampDialog's isBigText and stackedButtons options do not
 * reach it. An inline icon appears only when the id written into the AnnotatedString with
 * appendInlineContent has a matching key in the inlineContent map; the @Preview functions render
 * sample states with no-op callbacks.
 */
package com.soldelor.celebchamp.ui.compose.ui.component.rebuilding

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.misc.BillingException
import com.soldelor.celebchamp.misc.ServerException
import com.soldelor.celebchamp.model.misc.InappGoods
import com.soldelor.celebchamp.model.misc.MyGoods
import com.soldelor.celebchamp.model.misc.buildCreateInAppGoodsLimitedRetentionType1
import com.soldelor.celebchamp.model.misc.getCurrencyFree
import com.soldelor.celebchamp.model.misc.getCurrencyPaid
import com.soldelor.celebchamp.model.misc.getTotalRose
import com.soldelor.celebchamp.model.misc.isRose8400
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampOutlineTextButton
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampSpacer
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampTextButton
import com.soldelor.celebchamp.ui.compose.ui.theme.textDp
import com.soldelor.celebchamp.ui.compose.ui.theme.gray065
import com.soldelor.celebchamp.ui.compose.ui.theme.gray070
import com.soldelor.celebchamp.ui.compose.ui.theme.primary060
import com.soldelor.celebchamp.ui.compose.ui.theme.primary070
import com.soldelor.celebchamp.ui.compose.ui.theme.spoqa_han_sans_neo_font
import com.soldelor.celebchamp.ui.compose.ui.theme.white
import com.soldelor.celebchamp.ui.compose.util.DevicePreviews
import com.soldelor.celebchamp.ui.compose.util.PreviewsS23ScaleUp

import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

/**
 * Shows a single-button dialog that can also draw boxContent on top of the card. It passes no
 * negative text, so CChampDialog renders only the positive button, in the row layout and with the
 * default sp text sizes. A null positiveButtonText leaves the dialog with no button at all, so it
 * can then be closed only through whatever triggers onDismissRequest.
 */
@Composable
fun CChampRouletteDialog(
    title: String? = null,
    annotatedString: AnnotatedString,
    inlineContent: Map<String, InlineTextContent> = mapOf(),
    onDismissRequest: () -> Unit,
    positiveButtonText: String?,
    onClickPositiveButton: () -> Unit,
    boxContent: (@Composable BoxScope.() -> Unit)? = null,
) {
    // Arguments are forwarded by name, so every CChampDialog parameter not listed here keeps its
    // default: no columnContent, both weights at 1f, no negative text and a null negative
    // callback.
    CChampDialog(
        onDismissRequest = onDismissRequest,
        onClickPositiveButton = onClickPositiveButton,
        title = title,
        annotatedString = annotatedString,
        inlineContent = inlineContent,
        positiveButtonText = positiveButtonText,
        boxContent = boxContent,
    )
}

/**
 * This dialog always uses the stacked layout with the textDp sizes, so the negative button is
 * drawn above the positive one.
 */
@Composable
fun CChampUpDownButtonDialog(
    title: String? = null,
    annotatedString: AnnotatedString,
    inlineContent: Map<String, InlineTextContent> = mapOf(),
    onDismissRequest: () -> Unit,
    positiveButtonText: String?,
    onClickPositiveButton: () -> Unit,
    negativeButtonText: String,
    onClickNegativeButton: () -> Unit,
) {
    // No weights are passed because the stacked branch of CChampDialog never reads
    // positiveButtonWeight or negativeButtonWeight; both buttons there simply fill the card's
    // inner width.
    CChampDialog(
        onDismissRequest = onDismissRequest,
        onClickPositiveButton = onClickPositiveButton,
        onClickNegativeButton = onClickNegativeButton,
        title = title,
        annotatedString = annotatedString,
        inlineContent = inlineContent,
        positiveButtonText = positiveButtonText,
        negativeButtonText = negativeButtonText,
        isBigText = true,
        stackedButtons = true,
    )
}

/**
 * Turns any Throwable into a one-button dialog with no title. Network-type failures get the plain
 * network message, and every other error gets the generic message with a bracketed detail on a
 * second line. The confirm button and dismissal go to separate callbacks, so the caller decides
 * whether they do the same thing.
 */
@Composable
fun CChampErrorDialog(
    error: Throwable,
    onDismissRequest: () -> Unit,
    onClickPositiveButton: () -> Unit,
) {
    // The when takes the first branch that matches, from the top. A ServerException with
    // statusCode 500 yields the generic string, a newline and "(code:500)". An
    // IllegalStateException with the message "boom" yields the generic string and "(error:boom)".
    // One with a null message yields "(error:null)", because a Kotlin string template prints null
    // as the text null.
    val errorMessage = when (error) {
        is TimeoutException,
        is UnknownHostException ->
            stringResource(id = R.string.error_network)

        is ServerException -> stringResource(id = R.string.error_not_define) + "\n(code:${error.statusCode})"

        is BillingException -> {
            // Only this exact message counts as a network problem. The test is full string
            // equality, so any other BillingException message, even one with the same code, falls
            // through to the generic branch below.
            if (error.message == "BillingException(code:2, name:SERVICE_UNAVAILABLE)") {
                stringResource(id = R.string.error_network)
            } else {
                // The whole BillingException message goes inside the brackets, so the detail reads
                // "code:" followed by the complete message text rather than a bare number.
                stringResource(id = R.string.error_not_define) + "\n(code:${error.message})"
            }
        }

        else -> stringResource(id = R.string.error_not_define) + "\n(error:${error.message})"
    }

    // No title is set, so the message sits directly under the card's 35dp top padding, and a
    // confirm button is the only button.
    CChampDialog(
        onDismissRequest = onDismissRequest,
        onClickPositiveButton = onClickPositiveButton,
        annotatedString = buildAnnotatedString {
            // The message is appended as plain text with no spans, so it takes on the gray065 16sp
            // body style that CChampDialog applies to the whole AnnotatedString.
            append(errorMessage)
        },
        positiveButtonText = stringResource(R.string.alert_confirm)
    )
}

/**
 * Renders the default row layout with both buttons. onClickNegativeButton stays at its null
 * default, so tapping the negative button in this state does nothing, because CChampDialog calls
 * it through ?.invoke().
 */
@Preview(showBackground = false)
@Composable
fun CChampDialogPreview() {
    Surface {
        CChampDialog(
            title = "[이벤트] 티켓 솔로대전\nD-2 티켓 선착순 증정!",
            annotatedString = buildAnnotatedString {
                append("소중한 친구들을 위한 특별한 선물이 준비되어 있어요!\n\n빨리 구경하러 가볼까요? 딱 이틀 동안만 나눔해요!")
            },
            positiveButtonText = "라이브 거장 만들러가기",
            negativeButtonText = "취소",
            onDismissRequest = {},
            onClickPositiveButton = {}
        )
    }
}

@Preview(showBackground = false)
@Preview(device = "spec:width=1080px,height=2340px,dpi=480", fontScale = 1.3f, name = "test")
@Composable
fun CChampDialogWeightPreview() {
    // With 360dp of width, the 30dp padding on each side leaves exactly 300dp, so in the second
    // preview the card reaches its maximum width.
    Surface {
        CChampDialog(
            title = "[이벤트] 티켓 솔로대전\nD-2 티켓 선착순 증정!",
            annotatedString = buildAnnotatedString {
                append("소중한 친구들을 위한 특별한 선물이 준비되어 있어요!\n\n빨리 구경하러 가볼까요? 딱 이틀 동안만 나눔해요!")
            },
            positiveButtonText = "라이브 거장 만들러가기",
            negativeButtonText = "취소",
            onDismissRequest = {},
            onClickPositiveButton = {},
            positiveButtonWeight = 5f,
            negativeButtonWeight = 3f,
        )
    }
}


/**
 * Renders the two-button row layout with both callbacks supplied, so both buttons react to taps.
 */
@Preview(showBackground = false)
@Composable
fun NormalDialogPreview() {
    Surface {
        CChampDialog(
            title = "로스트 가이드를\n사용하시겠습니까?",
            annotatedString = buildAnnotatedString {
                append("메인 가이드는 사용이 제한되며\n업데이트 후 재사용이 가능합니다.")
            },
            positiveButtonText = "확인",
            negativeButtonText = "취소",
            onDismissRequest = {},
            onClickPositiveButton = {},
            onClickNegativeButton = {}
        )
    }
}

/**
 * In this stacked state the cancel text gets the filled primary060 button and the confirm text
 * gets the outlined white one, the same colour roles the two texts have in the row layout.
 */
@Preview(showBackground = false)
@Composable
fun CChampUpDownDialogPreview() {
    Surface {
        CChampUpDownButtonDialog(
            title = "로스트 가이드를\n사용하시겠습니까?",
            annotatedString = buildAnnotatedString {
                append("메인 가이드는 사용이 제한되며\n업데이트 후 재사용이 가능합니다.")
            },
            onDismissRequest = {},
            positiveButtonText = "확인",
            onClickPositiveButton = {},
            negativeButtonText = "취소",
            onClickNegativeButton = {},
        )
    }
}

/**
 * This is the shared dialog body: an optional title, the annotated body text with its inline
 * content, optional columnContent, then up to two buttons. A button is shown only when its text is
 * non-null, so passing null for both leaves no buttons. isBigText swaps every text size and line
 * height from sp to textDp with the same numbers. stackedButtons chooses the column layout over
 * the row.
 */
@Composable
fun CChampDialog(
    title: String? = null,
    annotatedString: AnnotatedString,
    inlineContent: Map<String, InlineTextContent> = mapOf(),
    onDismissRequest: () -> Unit,
    isBigText: Boolean = false,
    stackedButtons: Boolean = false,
    positiveButtonText: String?,
    positiveButtonWeight: Float = 1f,
    onClickPositiveButton: () -> Unit,
    negativeButtonText: String? = null,
    negativeButtonWeight: Float = 1f,
    onClickNegativeButton: (() -> Unit)? = null,
    boxContent: (@Composable BoxScope.() -> Unit)? = null,
    columnContent: (@Composable ColumnScope.() -> Unit)? = null,
) {
    // usePlatformDefaultWidth = false drops the platform's default dialog width, so the width
    // comes only from the 30dp outer padding and the card's 300dp cap. The other DialogProperties
    // keep their defaults, and a dismissal they allow is routed to onDismissRequest.
    Dialog(
        onDismissRequest = { onDismissRequest() },
        properties = DialogProperties(
            usePlatformDefaultWidth = false
        )
    ) {
        // The Box fills the dialog window and centers the Card, which is at most 300dp wide, at
        // least 162dp tall and rounded by 15dp. For example, a 320dp-wide window minus 2 x 30dp of
        // padding gives a 260dp card. boxContent is drawn after the Card as a sibling in this Box,
        // so it paints over the card and aligns against the whole padded Box, not against the
        // card.
        Box(Modifier.fillMaxSize().padding(30.dp),
            contentAlignment = Alignment.Center,
            content = {
                Card(
                    modifier = Modifier
                        .widthIn(max = 300.dp)
                        .defaultMinSize(minHeight = 162.dp)
                        .align(Alignment.Center),
                    shape = RoundedCornerShape(15.dp),
                    colors = CardDefaults.cardColors().copy(
                        containerColor = white
                    ),
                    content = {
                        Column(
                            modifier = Modifier
                                .padding(top = 35.dp, bottom = 15.dp)
                                .padding(horizontal = 15.dp),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally,
                            content = {
                                title?.let { title ->
                                    Text(
                                        text = title,
                                        style = TextStyle(
                                            color = gray070,
                                            fontSize = if (isBigText) 20.textDp else 20.sp,
                                            fontWeight = FontWeight.Bold,
                                            fontFamily = spoqa_han_sans_neo_font,
                                            textAlign = TextAlign.Center,
                                            lineHeight = if (isBigText) 28.textDp else 28.sp,
                                        ),
                                    )
                                    // The 14dp gap exists only together with a title, so a dialog
                                    // without a title starts its body text right after the 35dp
                                    // top padding.
                                    CelebChampSpacer(height = 14.dp)
                                }
                                Text(
                                    text = annotatedString,
                                    inlineContent = inlineContent,
                                    style = TextStyle(
                                        color = gray065,
                                        fontSize = if (isBigText) 16.textDp else 16.sp,
                                        fontWeight = FontWeight.Normal,
                                        fontFamily = spoqa_han_sans_neo_font,
                                        textAlign = TextAlign.Center,
                                        lineHeight = if (isBigText) 24.textDp else 24.sp,
                                    ),
                                )
                                columnContent?.let {
                                    // The 10dp gap comes only with columnContent; without it the
                                    // body text is followed directly by the fixed 32dp gap before
                                    // the buttons.
                                    CelebChampSpacer(height = 10.dp)
                                    // columnContent runs in this ColumnScope, so it stacks under
                                    // the body text and is centered horizontally like it.
                                    it()
                                }
                                CelebChampSpacer(height = 32.dp)
                                if (!stackedButtons) {
                                    // In the row layout the positive, outlined button comes first,
                                    // on the left, and the negative, filled button second. This is
                                    // the reverse of the stacked layout below, where the negative
                                    // button is on top.
                                    Row(
                                        modifier = Modifier.fillMaxWidth(),
                                        verticalAlignment = Alignment.Top,
                                        horizontalArrangement = Arrangement.Center,
                                        content = {
                                            positiveButtonText?.let { text ->
                                                // Only the default weight stretches the button; other weights wrap it
                                                val positiveButtonModifier = if (positiveButtonWeight == 1f) {
                                                    // With the default 1f weight, two buttons split the
                                                    // width that is left after the 10dp spacer equally.
                                                    // A positive button without a negative one takes the
                                                    // whole row minus the 10dp spacer that follows it.
                                                    Modifier.fillMaxWidth().weight(positiveButtonWeight)
                                                } else {
                                                    // A wrapped positive button keeps the width of its
                                                    // text, so a negative button with any weight takes
                                                    // all the rest. If there is no negative button,
                                                    // nothing is weighted, and Arrangement.Center
                                                    // centers the button and its spacer as a group.
                                                    Modifier.wrapContentWidth()
                                                }
                                                // The positive button has a white container,
                                                // primary060 text and a 1dp primary060 border. It
                                                // shares the 56dp minimum height with the negative
                                                // button so the two line up.
                                                CelebChampTextButton(
                                                    modifier = positiveButtonModifier.defaultMinSize(minHeight = 56.dp),
                                                    shape = RoundedCornerShape(12.dp),
                                                    border = BorderStroke(1.dp, primary060),
                                                    colors = ButtonDefaults.textButtonColors().copy(
                                                        containerColor = white,
                                                        contentColor = primary060
                                                    ),
                                                    content = {
                                                        Text(
                                                            text = text,
                                                            modifier = Modifier,
                                                            style = TextStyle(
                                                                color = primary060,
                                                                fontSize = if (isBigText) 17.textDp else 17.sp,
                                                                fontWeight = FontWeight.Normal,
                                                                fontFamily = spoqa_han_sans_neo_font,
                                                                textAlign = TextAlign.Center,
                                                                lineHeight = if (isBigText) 24.textDp else 24.sp,
                                                            ),
                                                        )
                                                    },
                                                    onClick = {
                                                        onClickPositiveButton?.invoke()
                                                    },
                                                )
                                                // This spacer belongs to the positive branch, so it
                                                // exists only when a positive button is shown, and
                                                // it always follows that button.
                                                Spacer(modifier = Modifier.width(10.dp))
                                            }
                                            negativeButtonText?.let { negativeButtonText ->
                                                CelebChampTextButton(
                                                    modifier = Modifier.fillMaxWidth()
                                                        .defaultMinSize(minHeight = 56.dp)
                                                        .weight(negativeButtonWeight),
                                                    shape = RoundedCornerShape(12.dp),
                                                    colors = ButtonDefaults.textButtonColors().copy(
                                                        containerColor = primary060,
                                                        contentColor = white
                                                    ),
                                                    content = {
                                                        Text(
                                                            text = negativeButtonText,
                                                            modifier = Modifier,
                                                            style = TextStyle(
                                                                color = white,
                                                                fontSize = if (isBigText) 17.textDp else 17.sp,
                                                                fontWeight = FontWeight.Normal,
                                                                fontFamily = spoqa_han_sans_neo_font,
                                                                textAlign = TextAlign.Center,
                                                                lineHeight = if (isBigText) 24.textDp else 24.sp,
                                                            ),
                                                        )
                                                    },
                                                    onClick = { onClickNegativeButton?.invoke() },
                                                )
                                            }
                                        },
                                    )
                                } else {
                                    // Each button here fills the card's inner width, which is the
                                    // card width minus 2 x 15dp of padding, and is at least 56dp
                                    // tall.
                                    Column(
                                        modifier = Modifier.fillMaxWidth(),
                                        verticalArrangement = Arrangement.Center,
                                        horizontalAlignment = Alignment.CenterHorizontally,
                                    ) {
                                        // The negative button has no spacer before it, so it sits
                                        // directly after the 32dp gap that closes the text area.
                                        negativeButtonText?.let { negativeButtonText ->
                                            CelebChampTextButton(
                                                modifier = Modifier.fillMaxWidth()
                                                    .defaultMinSize(minHeight = 56.dp),
                                                shape = RoundedCornerShape(12.dp),
                                                colors = ButtonDefaults.textButtonColors().copy(
                                                    containerColor = primary060,
                                                    contentColor = white
                                                ),
                                                content = {
                                                    Text(
                                                        text = negativeButtonText,
                                                        modifier = Modifier,
                                                        style = TextStyle(
                                                            color = white,
                                                            fontSize = if (isBigText) 17.textDp else 17.sp,
                                                            fontWeight = FontWeight.Normal,
                                                            fontFamily = spoqa_han_sans_neo_font,
                                                            textAlign = TextAlign.Center,
                                                            lineHeight = if (isBigText) 24.textDp else 24.sp,
                                                        ),
                                                    )
                                                },
                                                onClick = { onClickNegativeButton?.invoke() },
                                            )
                                        }
                                        // The 10dp spacer is inside this let, so it appears only
                                        // with a positive button, even when no negative button is
                                        // above it.
                                        positiveButtonText?.let { text ->
                                            CelebChampSpacer(height = 10.dp)
                                            // Same outlined styling as the positive button in the
                                            // row, but without the weight logic, since this button
                                            // always fills the width.
                                            CelebChampTextButton(
                                                modifier = Modifier.fillMaxWidth()
                                                    .defaultMinSize(minHeight = 56.dp),
                                                shape = RoundedCornerShape(12.dp),
                                                border = BorderStroke(1.dp, primary060),
                                                colors = ButtonDefaults.textButtonColors().copy(
                                                    containerColor = white,
                                                    contentColor = primary060
                                                ),
                                                content = {
                                                    Text(
                                                        text = text,
                                                        modifier = Modifier,
                                                        style = TextStyle(
                                                            color = primary060,
                                                            fontSize = if (isBigText) 17.textDp else 17.sp,
                                                            fontWeight = FontWeight.Normal,
                                                            fontFamily = spoqa_han_sans_neo_font,
                                                            textAlign = TextAlign.Center,
                                                            lineHeight = if (isBigText) 24.textDp else 24.sp,
                                                        ),
                                                    )
                                                },
                                                onClick = {
                                                    onClickPositiveButton?.invoke()
                                                },
                                            )
                                        }
                                    }
                                }
                            },
                        )
                    },
                )
                boxContent?.let {
                    // boxContent runs in BoxScope, so it can call align against the Box that fills
                    // the dialog window; the first roulette preview uses Alignment.TopCenter this
                    // way.
                    it()
                }
            },
        )
    }
}

/**
 * Shows how many bonus roses were received: an inline rose icon, the reward value in bold and a
 * localized suffix, with one confirm button. The icon is placed only because "rose_id" is both the
 * id given to appendInlineContent and the key of the inlineContent map passed to CChampDialog.
 * Changing one of them without the other leaves the icon out.
 */
@Composable
fun CelebChampReceivedBonusRoseDialog(
    receivedBonusRose: MyGoods.ReceivedBonusRose,
    onClickPositiveButton: () -> Unit,
    onDismissRequest: () -> Unit,
) {
    val TITLE = stringResource(id = R.string.limited_bonus_earn_title)
    // The reward value goes into a string template with no number formatting, so the dialog shows
    // whatever text that value turns into.
    val roseValue = receivedBonusRose.reward.value
    val PREMIUM_CONFIRM_DESCRIPTION = buildAnnotatedString {
        // "[icon]" is the alternate text recorded for the inline slot; the 16 by 16 sp Placeholder
        // in the inlineContent map reserves the space where the image is drawn.
        val annotationString = "[icon]"
        appendInlineContent("rose_id", annotationString)
        // Only the space and the value are bold gray070 at 16sp; the suffix after this block gets
        // the dialog's body style. For a value of 100 the body reads: the icon, a space, a bold
        // "100 ", then the earned text.
        withStyle(
            SpanStyle(
                color = gray070,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
        ) {
            // The leading space keeps the number from touching the icon, and the space after the
            // value separates it from the suffix.
            append(" ")
            append("${roseValue} ")
        }
        append(stringResource(R.string.charge_free_rv_success_earned))
    }
    CChampDialog(
        title = TITLE,
        annotatedString = PREMIUM_CONFIRM_DESCRIPTION,
        inlineContent = mapOf(
            "rose_id" to InlineTextContent(
                Placeholder(
                    width = 16.sp,
                    height = 16.sp,
                    placeholderVerticalAlign = PlaceholderVerticalAlign.Center
                )
            ) {
                // The Image fills the 16 by 16 sp placeholder; contentDescription is null, so
                // accessibility services treat the icon as decorative.
                Image(
                    modifier = Modifier,
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_free_rose_s),
                    contentDescription = null
                )
            }
        ),
        onDismissRequest = onDismissRequest,
        positiveButtonText = stringResource(R.string.alert_confirm),
        onClickPositiveButton = onClickPositiveButton
    )
}

/**
 * Previews the bonus dialog with a reward built from "CURRENCYFREE" and "100", and with goods made
 * by buildCreateInAppGoodsLimitedRetentionType1().
 */
@PreviewsS23ScaleUp
@Composable
fun CelebChampReceivedBonusRoseDialogPreview() {
    CelebChampReceivedBonusRoseDialog(
        receivedBonusRose = MyGoods.ReceivedBonusRose(
            MyGoods(buildCreateInAppGoodsLimitedRetentionType1(), null),
            InappGoods.Reward("CURRENCYFREE", "100")
        ),
        onClickPositiveButton = {},
        onDismissRequest = {},
    )
}

/**
 * Previews a first-place roulette result. The body is two subtitle lines joined by newlines, then
 * the inline rose and a bold 17sp amount, and a label icon is passed as boxContent.
 */
@PreviewsS23ScaleUp
@Composable
fun CelebChampCChampRouletteDialogPreview1() {
    val inlineContent = mapOf(
        "rose_id" to InlineTextContent(
            Placeholder(
                width = 16.sp,
                height = 16.sp,
                placeholderVerticalAlign = PlaceholderVerticalAlign.Center
            )
        ) {
            // The inline image uses the same 16 by 16 sp placeholder and drawable as the bonus
            // rose dialog, so the icons look the same in both.
            Image(
                modifier = Modifier,
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_free_rose_s),
                contentDescription = null
            )
        }
    )
    // Color.Unspecified as the Icon tint keeps the vector's own colours, and Alignment.TopCenter
    // places the label at the top of the padded dialog Box, drawn over the card.
    CChampRouletteDialog(
        title = stringResource(R.string.r_earned_title_1st),
        annotatedString = buildAnnotatedString {
            append(stringResource(R.string.r_earned_sub))
            append("\n")
            append(stringResource(R.string.r_earned_sub_winner_1st))
            append("\n")
            // The id "rose_id" matches the key of the inlineContent map above; that match is what
            // puts the rose image into the text.
            appendInlineContent("rose_id", "[icon]")
            withStyle(
                SpanStyle(
                    color = gray065,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold
                )
            ) {
                append(" ")
                append("100 ")
            }
            append(stringResource(R.string.charge_free_rv_success_earned))
        },
        inlineContent = inlineContent,
        onDismissRequest = {},
        positiveButtonText = stringResource(R.string.alert_confirm),
        onClickPositiveButton = {},
        boxContent = {
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_limited_label_28),
                contentDescription = "",
                modifier = Modifier.align(Alignment.TopCenter),
                tint = Color.Unspecified
            )
        },
    )
}

/**
 * Same as the first roulette preview, but without the winner line and with boxContent set to null,
 * so nothing is drawn over the card.
 */
@PreviewsS23ScaleUp
@Composable
fun CelebChampCChampRouletteDialogPreview2() {
    val inlineContent = mapOf(
        "rose_id" to InlineTextContent(
            Placeholder(
                width = 16.sp,
                height = 16.sp,
                placeholderVerticalAlign = PlaceholderVerticalAlign.Center
            )
        ) {
            Image(
                modifier = Modifier,
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_free_rose_s),
                contentDescription = null
            )
        }
    )
    CChampRouletteDialog(
        title = stringResource(R.string.r_earned_title),
        annotatedString = buildAnnotatedString {
            append(stringResource(R.string.r_earned_sub))
            append("\n")
            appendInlineContent("rose_id", "[icon]")
            withStyle(
                SpanStyle(
                    color = gray065,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold
                )
            ) {
                append(" ")
                // The dollar sign is escaped so Kotlin keeps it as text instead of starting a
                // string template; the visible amount is "$4 ".
                append("\$4 ")
            }
            append(stringResource(R.string.charge_free_rv_success_earned))
        },
        inlineContent = inlineContent,
        onDismissRequest = {},
        positiveButtonText = stringResource(R.string.alert_confirm),
        onClickPositiveButton = {},
        boxContent = null,
    )
}

/**
 * A one-button notice whose title and description come from string resources. It takes no data, so
 * its text is the same every time it is shown.
 */
@Composable
fun CChampBannedUserDialog(
    onDismissRequest: () -> Unit,
    onClickPositiveButton: () -> Unit,
) {
    CChampDialog(
        title = stringResource(R.string.abusing_ad_popup_title),
        annotatedString = buildAnnotatedString {
            append(stringResource(R.string.abusing_ad_popup_desc))
        },
        positiveButtonText = stringResource(R.string.alert_confirm),
        onDismissRequest = onDismissRequest,
        onClickPositiveButton = onClickPositiveButton
    )
}

/**
 * Confirms a limited item purchase with its own Dialog and Card rather than CChampDialog. A
 * scrolling column shows a label icon, a title with the total rose count, the paid and free
 * amounts each under an image, and a note, with a fixed button row below it. The left outlined
 * button calls onClickNegativeButton and the right filled one calls onClickPositiveButton.
 */
@Composable
fun CelebChampSuccessPurchaseLimitedRetentionTypeItemDialog(
    inappGoods: InappGoods,
    onDismissRequest: () -> Unit,
    onClickPositiveButton: () -> Unit,
    onClickNegativeButton: () -> Unit,
) {
    // Same window setup as CChampDialog: without the platform width, the 30dp padding and the
    // card's 300dp cap decide the width.
    Dialog(
        onDismissRequest = { onDismissRequest() },
        properties = DialogProperties(
            usePlatformDefaultWidth = false
        )
    ) {
        // The card is at least 180dp tall, and height(IntrinsicSize.Min) sizes it from its
        // content's minimum intrinsic height instead of letting it fill the padded Box.
        Box(
            Modifier
                .fillMaxSize()
                .padding(30.dp),
            contentAlignment = Alignment.Center,
            content = {
                Card(
                    modifier = Modifier
                        .widthIn(max = 300.dp)
                        .heightIn(min = 180.dp)
                        .height(IntrinsicSize.Min)
                        .align(Alignment.Center),
                    shape = RoundedCornerShape(15.dp),
                    colors = CardDefaults.cardColors().copy(containerColor = white),
                    content = {
                        Column {
                            // weight(1f) gives this column only the height left over after the
                            // button row has been measured, and verticalScroll lets the content
                            // scroll within it. On a short window the text scrolls while the
                            // buttons stay visible.
                            Column(
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.CenterHorizontally,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .weight(1f)
                                    .background(white)
                                    .padding(horizontal = 20.dp)
                                    .verticalScroll(rememberScrollState())
                            ) {
                                // The 24dp gap here, with the 24dp gap before the note, frames the
                                // content, because this column has only horizontal padding.
                                CelebChampSpacer(height = 24.dp)
                                Icon(
                                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_limited_label_28),
                                    contentDescription = "",
                                    tint = Color.Unspecified
                                )
                                CelebChampSpacer(height = 8.dp)
                                // The title string is formatted with getTotalRose() as its
                                // argument.
                                Text(
                                    text = stringResource(R.string.limit_done_popup_title, inappGoods.getTotalRose()),
                                    modifier = Modifier,
                                    style = TextStyle(
                                        color = gray070,
                                        fontSize = 20.sp,
                                        lineHeight = 28.sp,
                                        fontWeight = FontWeight.Bold,
                                        fontFamily = spoqa_han_sans_neo_font,
                                        textAlign = TextAlign.Center
                                    )
                                )
                                CelebChampSpacer(height = 20.dp)
                                // isRose8400() chooses between two drawable sets. The image before
                                // the free amount uses the same test, so both images always come
                                // from the same set.
                                Icon(
                                    painter = painterResource(
                                        id = if (inappGoods.isRose8400()) R.drawable.ic_limited_rose_purchased_9800_1 else R.drawable.ic_limited_rose_purchased_1750_1
                                    ),
                                    contentDescription = "",
                                    tint = Color.Unspecified
                                )
                                CelebChampSpacer(height = 4.dp)
                                // If getCurrencyPaid() returns null, the chain stops and the text
                                // shows "0"; otherwise the value goes through toInt() before it is
                                // formatted into the string.
                                Text(
                                    text = stringResource(
                                        R.string.limit_done_popup_desc_1,
                                        inappGoods.getCurrencyPaid()?.toInt()?.toString() ?: "0"
                                    ),
                                    modifier = Modifier,
                                    style = TextStyle(
                                        color = gray070,
                                        fontSize = 16.sp,
                                        lineHeight = 24.sp,
                                        fontWeight = FontWeight.Medium,
                                        fontFamily = spoqa_han_sans_neo_font,
                                        textAlign = TextAlign.Center
                                    )
                                )
                                CelebChampSpacer(height = 20.dp)
                                Icon(
                                    painter = painterResource(
                                        id = if (inappGoods.isRose8400()) R.drawable.ic_limited_rose_purchased_9800_2 else R.drawable.ic_limited_rose_purchased_1750_2
                                    ),
                                    contentDescription = "",
                                    tint = Color.Unspecified
                                )
                                CelebChampSpacer(height = 6.dp)
                                // The free amount follows the same rule as the paid amount above:
                                // null shows "0", and any other value goes through toInt().
                                Text(
                                    text = stringResource(
                                        R.string.limit_done_popup_desc_2,
                                        inappGoods.getCurrencyFree()?.toInt()?.toString() ?: "0"
                                    ),
                                    modifier = Modifier,
                                    style = TextStyle(
                                        color = gray070,
                                        fontSize = 16.sp,
                                        lineHeight = 24.sp,
                                        fontWeight = FontWeight.Medium,
                                        fontFamily = spoqa_han_sans_neo_font,
                                        textAlign = TextAlign.Center
                                    )
                                )
                                // After this gap the note is the last item in the scrolling
                                // column; the button row lies outside the scroll area.
                                CelebChampSpacer(height = 24.dp)
                                Text(
                                    text = stringResource(R.string.limit_done_popup_desc_3),
                                    modifier = Modifier,
                                    style = TextStyle(
                                        color = primary070,
                                        fontSize = 14.sp,
                                        fontWeight = FontWeight.Medium,
                                        fontFamily = spoqa_han_sans_neo_font,
                                        textAlign = TextAlign.Center
                                    )
                                )
                            }
                            // height(IntrinsicSize.Min) on the Row lets the outline button's
                            // fillMaxHeight and the filled button's fillMaxSize stretch to the
                            // taller of the two, so both buttons end up the same height even when
                            // one label wraps. The outline button keeps the width of its text, and
                            // the filled button, weighted 1f, takes the rest after the 10dp
                            // spacer.
                            Row(
                                Modifier
                                    .fillMaxWidth()
                                    .height(IntrinsicSize.Min)
                                    .padding(15.dp),
                                verticalAlignment = Alignment.Top,
                                horizontalArrangement = Arrangement.Center,
                                content = {
                                    CelebChampOutlineTextButton(
                                        shape = RoundedCornerShape(12.dp),
                                        modifier = Modifier
                                            .wrapContentWidth()
                                            .fillMaxHeight(),
                                        colors = ButtonDefaults.textButtonColors().copy(
                                            containerColor = white,
                                            contentColor = primary060
                                        ),
                                        border = BorderStroke(1.dp, primary060),
                                        content = {
                                            Text(
                                                text = stringResource(R.string.limit_done_popup_rose_1),
                                                style = TextStyle(
                                                    color = primary060,
                                                    fontSize = 14.sp,
                                                    lineHeight = 20.sp,
                                                    fontWeight = FontWeight.Medium,
                                                    fontFamily = spoqa_han_sans_neo_font,
                                                    textAlign = TextAlign.Center
                                                ),
                                                modifier = Modifier
                                            )
                                        },
                                        onClick = { onClickNegativeButton() },
                                        contentPadding = PaddingValues(16.dp)
                                    )
                                    Spacer(modifier = Modifier.width(10.dp))
                                    CelebChampTextButton(
                                        modifier = Modifier
                                            .fillMaxSize()
                                            .weight(1f),
                                        shape = RoundedCornerShape(12.dp),
                                        colors = ButtonDefaults.textButtonColors().copy(
                                            containerColor = primary060,
                                            contentColor = white
                                        ),
                                        content = {
                                            Text(
                                                text = stringResource(R.string.limit_done_popup_rose_2),
                                                style = TextStyle(
                                                    color = white,
                                                    fontSize = 14.sp,
                                                    lineHeight = 20.sp,
                                                    fontWeight = FontWeight.Medium,
                                                    fontFamily = spoqa_han_sans_neo_font,
                                                    textAlign = TextAlign.Center
                                                ),
                                                modifier = Modifier
                                            )
                                        },
                                        onClick = onClickPositiveButton,
                                        contentPadding = PaddingValues(
                                            horizontal = 8.dp,
                                            vertical = 16.dp
                                        )
                                    )
                                }
                            )
                        }
                    }
                )
            }
        )
    }
}

/**
 * Previews the purchase dialog with goods from buildCreateInAppGoodsLimitedRetentionType1(); the
 * image set and the amounts shown depend on what that builder returns.
 */
@DevicePreviews
@Composable
fun CelebChampSuccessPurchaseLimitedRetentionTypeItemDialogPreview() {
    Surface {
        CelebChampSuccessPurchaseLimitedRetentionTypeItemDialog(
            inappGoods = buildCreateInAppGoodsLimitedRetentionType1(),
            onDismissRequest = {},
            onClickPositiveButton = {},
            onClickNegativeButton = {},
        )
    }
}
