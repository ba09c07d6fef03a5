/*
 * Renders the detail and checkout page for a limited goods item in Jetpack Compose.
 * LimitedPurchaseRoute connects the page to LimitedPurchaseViewModel. It reads the view-model
 * state in a lifecycle-aware way, forwards error effects to onError, and builds the callback that
 * hides the purchase-success dialog, optionally opens push settings, and then finishes the hosting
 * activity. LimitedPurchaseScreen holds no state of its own: everything it draws comes from its
 * parameters, and every user action goes back out through its callbacks. DebugToolBox draws one
 * button per DebugAction, and only in dev mode, while the two previews render the screen with the
 * success dialog hidden and shown.
 */
package com.soldelor.celebchamp.ui.main.shop.limited.purchase

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.ext.exToCommaText
import com.soldelor.celebchamp.ext.rememberFlowWithLifecycle
import com.soldelor.celebchamp.model.misc.MyGoods
import com.soldelor.celebchamp.model.misc.buildCreateInAppGoodsLimitedRetentionType1
import com.soldelor.celebchamp.model.misc.getCurrencyFree
import com.soldelor.celebchamp.model.misc.getCurrencyPaid
import com.soldelor.celebchamp.model.misc.getTotalRose
import com.soldelor.celebchamp.model.misc.isRose8400
import com.soldelor.celebchamp.mgr.AnalyticsMgr
import com.soldelor.celebchamp.ui.certificate.roundedBackground
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampLottieView
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampOutlineTextButton
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampSpacer
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampTextButton
import com.soldelor.celebchamp.ui.compose.ui.component.rebuilding.CelebChampSuccessPurchaseLimitedRetentionTypeItemDialog
import com.soldelor.celebchamp.ui.compose.ui.theme.gray030
import com.soldelor.celebchamp.ui.compose.ui.theme.gray065
import com.soldelor.celebchamp.ui.compose.ui.theme.gray070
import com.soldelor.celebchamp.ui.compose.ui.theme.gray080
import com.soldelor.celebchamp.ui.compose.ui.theme.indigo20
import com.soldelor.celebchamp.ui.compose.ui.theme.indigo50
import com.soldelor.celebchamp.ui.compose.ui.theme.mintgray20
import com.soldelor.celebchamp.ui.compose.ui.theme.mintgray85
import com.soldelor.celebchamp.ui.compose.ui.theme.primary060
import com.soldelor.celebchamp.ui.compose.ui.theme.white
import com.soldelor.celebchamp.ui.compose.ui.theme.spoqa_han_sans_neo_font
import com.soldelor.celebchamp.ui.compose.util.DevicePreviews
import com.soldelor.celebchamp.ui.side.push.PushSettingActivity
import com.soldelor.celebchamp.util.EnvironmentUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
internal fun LimitedPurchaseRoute(
  viewModel: LimitedPurchaseViewModel,
  onError: (throwable: Throwable) -> Unit,
  onNavigationUp: () -> Unit,
  onClickPurchase: (goods: MyGoods) -> Unit,
) {
  // 컨텍스트 체인을 따라 LimitedPurchaseActivity 를 찾는다. 없으면 null
  val activity: LimitedPurchaseActivity? = LocalContext.current.let { context ->
    var current: Context = context
    // LocalContext can hand back a ContextWrapper rather than the activity, so the loop unwraps
    // baseContext until it reaches LimitedPurchaseActivity. If it meets a context that is neither
    // that activity nor a wrapper, the result is null, and the later startActivity and finish
    // calls are skipped through the safe calls.
    while (current !is LimitedPurchaseActivity) {
      if (current !is ContextWrapper) return@let null
      current = current.baseContext
    }
    // The loop only ends when current is a LimitedPurchaseActivity, so this cast cannot fail.
    current as LimitedPurchaseActivity
  }
  // The scope belongs to this composition, so the close sequence below, with its delay, is
  // cancelled if the route leaves the composition before it finishes.
  val scope = rememberCoroutineScope()
  // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, and each
  // new state triggers recomposition with fresh myGoods, loading and dialog flags.
  val state by viewModel.state.collectAsStateWithLifecycle()
  val effect = rememberFlowWithLifecycle(viewModel.effect)

  // Keyed on the remembered flow, so collection restarts only when that flow instance changes, not
  // on every recomposition.
  LaunchedEffect(effect) {
    effect.collect { effect ->
      when (effect) {
        is LimitedPurchaseScreenReducer.LimitedPurchaseEffect.Error -> {
          // An Error effect whose throwable is null is dropped here; only non-null throwables
          // reach onError.
          effect.throwable?.let(onError)
        }
      }
    }
  }

  // 구매완료 다이얼로그를 닫고, 알림 설정 선택 시 푸시 설정 화면을 연 뒤 화면을 종료한다.
  val onClickCloseAndGoAlarmSetting: (Boolean) -> Unit = { isGoAlarmSetting: Boolean ->
    scope.launch {
      // The dialog flag is cleared through the view model first, and the 150 ms pause then
      // suspends only this coroutine. This gives the screen a chance to recompose without the
      // dialog before the activity is left.
      viewModel.sendEvent(
        LimitedPurchaseScreenReducer.LimitedPurchaseEvent.UpdateIsShowDescSuccessPurchaseDialog(
          false
        )
      )

      delay(150L)

      if (isGoAlarmSetting) {
        // Logged only on the alarm-setting path. Because state is a delegated property, it is read
        // when the coroutine reaches this line, not when the lambda was created.
        AnalyticsMgr.limitedRetentionTypeEventLog(
          state.myGoods.inAppGoods,
          "limit_done_y_alarm"
        )
        // Push settings are started from this activity before it finishes, so that screen opens
        // and this one closes. With a null activity, neither happens.
        activity?.let { it.startActivity(Intent(it, PushSettingActivity::class.java)) }
      }
      // Runs on both paths, so choosing false simply closes the purchase screen after the dialog
      // is hidden.
      activity?.finish()
    }
  }

  val onDebugAction: (DebugAction) -> Unit = { action: DebugAction ->
    viewModel.onClickDebugAction(action)
  }

  // Only the three state fields and the callbacks are passed down, which keeps the screen free of
  // any view-model dependency and lets the previews call it directly.
  LimitedPurchaseScreen(
    myGoods = state.myGoods,
    loading = state.isLoading,
    showDescSuccessPurchaseDialog = state.isShowDescSuccessPurchaseDialog,
    onNavigationUp = onNavigationUp,
    onClickPurchase = onClickPurchase,
    onClickCloseAndGoAlarmSetting = onClickCloseAndGoAlarmSetting,
    onClickDebugAction = onDebugAction,
  )
}

@Composable
internal fun LimitedPurchaseScreen(
  loading: Boolean,
  myGoods: MyGoods,
  showDescSuccessPurchaseDialog: Boolean,
  onNavigationUp: () -> Unit,
  onClickPurchase: (goods: MyGoods) -> Unit,
  onClickCloseAndGoAlarmSetting: (isGoAlarmSetting: Boolean) -> Unit,
  onClickDebugAction: (action: DebugAction) -> Unit,
) {
  Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
    // The scroll column below takes weight(1f), so it fills the height left over after the
    // purchase card. The card therefore stays pinned at the bottom while only the description
    // scrolls.
    Scaffold(
      modifier = Modifier
        .fillMaxSize()
        .background(white)
        .systemBarsPadding(),
    ) { paddingValues ->
      Column(
        modifier = Modifier
          .fillMaxSize()
          .background(white)
          .padding(paddingValues = paddingValues),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
      ) {
        // Scrollable Content
        Column(
          modifier = Modifier
            .fillMaxSize()
            .background(white)
            .padding(horizontal = 20.dp, vertical = 0.dp)
            .weight(1f)
            .verticalScroll(rememberScrollState()),
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.CenterHorizontally
        ) {
          CelebChampSpacer(height = 48.dp)

          Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_limited_label_28),
            contentDescription = "",
            tint = Color.Unspecified
          )

          CelebChampSpacer(height = 8.dp)

          // The headline count comes from getTotalRose() and is inserted into the
          // limit_detail_title format string.
          Text(
            modifier = Modifier,
            style = TextStyle(
              color = gray070,
              textAlign = TextAlign.Center,
              fontSize = 20.sp,
              lineHeight = 28.sp,
              fontWeight = FontWeight.Bold,
              fontFamily = spoqa_han_sans_neo_font,
            ),
            text = stringResource(R.string.limit_detail_title, myGoods.inAppGoods.getTotalRose())
          )

          CelebChampSpacer(height = 8.dp)

          HorizontalDivider(
            modifier = Modifier.padding(vertical = 14.dp),
            color = gray030
          )

          // 리미티드 컨텐츠 상세 1 루틴
          CelebChampSpacer(height = 32.dp)
          // Each of the three animation sections picks the 8400 asset when isRose8400() is true
          // and the 1540 asset otherwise. The same test also chooses the badge colours further
          // down.
          CelebChampLottieView(
            rawRes = if (myGoods.isRose8400()) R.raw.limited_item_8400_detail_1 else R.raw.limited_item_1540_detail_1,
          )
          CelebChampSpacer(height = 4.dp)
          // Despite its name, totalRose holds getCurrencyPaid(), with null shown as 0, whereas the
          // title above uses getTotalRose().
          val totalRose = myGoods.inAppGoods.getCurrencyPaid() ?: 0
          Text(
            modifier = Modifier,
            style = TextStyle(
              color = gray070,
              textAlign = TextAlign.Center,
              fontSize = 16.sp,
              lineHeight = 24.sp,
              fontWeight = FontWeight.Medium,
              fontFamily = spoqa_han_sans_neo_font,
            ),
            text = stringResource(R.string.limit_detail_desc_1, totalRose.toString())
          )

          // 리미티드 컨텐츠 상세 2 루틴
          CelebChampSpacer(height = 40.dp)
          CelebChampLottieView(
            rawRes = if (myGoods.isRose8400()) R.raw.limited_item_8400_detail_2 else R.raw.limited_item_1540_detail_2,
          )
          CelebChampSpacer(height = 4.dp)
          // Uses integer division of the free currency by 14, so 700 gives 50 and 20 gives 1, the
          // remainder is dropped, and a null amount shows as 0.
          Text(
            modifier = Modifier,
            style = TextStyle(
              color = gray070,
              textAlign = TextAlign.Center,
              fontSize = 16.sp,
              lineHeight = 24.sp,
              fontWeight = FontWeight.Medium,
              fontFamily = spoqa_han_sans_neo_font,
            ),
            text = stringResource(
              R.string.limit_detail_desc_2_1,
              ((myGoods.inAppGoods.getCurrencyFree() ?: 0) / 14).toString()
            )
          )
          CelebChampSpacer(height = 12.dp)

          // The badge shows the full free amount, not the divided figure above it. Its background
          // is indigo20 for the 8400 item and mintgray20 otherwise, with the matching indigo50 or
          // mintgray85 text colour.
          Box(
            modifier = roundedBackground(
              10f,
              Modifier
                .wrapContentWidth()
                .height(32.dp),
              if (myGoods.isRose8400()) indigo20 else mintgray20
            ),
            contentAlignment = Alignment.Center
          ) {
            Text(
              modifier = Modifier
                .wrapContentSize()
                .padding(horizontal = 10.dp, vertical = 4.dp),
              style = TextStyle(
                color = if (myGoods.isRose8400()) indigo50 else mintgray85,
                textAlign = TextAlign.Center,
                fontSize = 16.sp,
                lineHeight = 24.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = spoqa_han_sans_neo_font
              ),
              text = stringResource(
                R.string.limit_detail_desc_2_2,
                (myGoods.inAppGoods.getCurrencyFree() ?: 0).toString()
              )
            )
          }

          CelebChampSpacer(height = 12.dp)
          // The remaining texts in this section and the next are fixed resource strings with no
          // goods-dependent arguments.
          Text(
            modifier = Modifier,
            style = TextStyle(
              color = gray070,
              textAlign = TextAlign.Center,
              fontSize = 16.sp,
              lineHeight = 24.sp,
              fontWeight = FontWeight.Medium,
              fontFamily = spoqa_han_sans_neo_font,
            ),
            text = stringResource(R.string.limit_detail_desc_2_3)
          )

          // 리미티드 컨텐츠 상세 3 루틴
          CelebChampSpacer(height = 40.dp)
          // The third animation follows the same 8400 versus 1540 choice as the first two.
          CelebChampLottieView(
            rawRes = if (myGoods.isRose8400()) R.raw.limited_item_8400_detail_3 else R.raw.limited_item_1540_detail_3,
          )
          CelebChampSpacer(height = 4.dp)
          Text(
            modifier = Modifier,
            style = TextStyle(
              color = gray070,
              textAlign = TextAlign.Center,
              fontSize = 16.sp,
              lineHeight = 24.sp,
              fontWeight = FontWeight.Medium,
              fontFamily = spoqa_han_sans_neo_font,
            ),
            text = stringResource(R.string.limit_detail_desc_3_1)
          )
          CelebChampSpacer(height = 4.dp)
          // This line is set smaller and lighter (15 sp, gray065) than the 16 sp lines above,
          // which marks it as secondary text.
          Text(
            modifier = Modifier,
            style = TextStyle(
              color = gray065,
              textAlign = TextAlign.Center,
              fontSize = 15.sp,
              lineHeight = 22.sp,
              fontWeight = FontWeight.Normal,
              fontFamily = spoqa_han_sans_neo_font,
            ),
            text = stringResource(R.string.limit_detail_desc_3_2)
          )

          // The bottom spacer keeps the last text clear of the purchase card when the content is
          // scrolled to the end.
          CelebChampSpacer(height = 40.dp)
        }

        // 구매하기 버튼
        Card(
          modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(white),
          shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp),
          border = BorderStroke(width = 1.dp, color = gray030),
        ) {
          // This column sits outside the scroll area, so the price line and buttons stay visible
          // at all times.
          Column(
            modifier = Modifier
              .fillMaxWidth()
              .background(white)
              .padding(all = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
          ) {
            // Builds one string in which the first resource text takes the Text's base style (14
            // sp, normal, gray065). After a space comes the price part, in a 15 sp medium gray080
            // span, and the whole line is right-aligned.
            AnnotatedString.Builder().apply {
              append(stringResource(R.string.limit_detail_desc_4_1))
              append(" ")
              withStyle(
                SpanStyle(
                  fontSize = 15.sp,
                  fontWeight = FontWeight.Medium,
                  color = gray080
                )
              ) {
                // The price is passed through exToCommaText before it goes into the
                // limit_detail_desc_4_2 format string.
                append(stringResource(R.string.limit_detail_desc_4_2, myGoods.inAppGoods.price.exToCommaText()))
              }
            }.toAnnotatedString().let { annotatedString ->
              Text(
                modifier = Modifier
                  .fillMaxWidth()
                  .padding(horizontal = 20.dp),
                text = annotatedString,
                style = TextStyle(
                  fontFamily = spoqa_han_sans_neo_font,
                  fontWeight = FontWeight.Normal,
                  fontSize = 14.sp,
                  textAlign = TextAlign.Right,
                  color = gray065
                )
              )
            }

            CelebChampSpacer(height = 12.dp)

            // Setting the height to IntrinsicSize.Min lets both buttons use fillMaxHeight and end
            // up the same height, sized by the taller content instead of stretching to the card.
            Row(
              modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min),
              horizontalArrangement = Arrangement.Start,
              verticalAlignment = Alignment.CenterVertically,
            ) {
              // Wired to onNavigationUp, the same callback as the close icon, so this store button
              // just leaves the screen.
              CelebChampOutlineTextButton(
                onClick = onNavigationUp,
                modifier = Modifier
                  .wrapContentWidth()
                  .fillMaxHeight(),
                shape = RoundedCornerShape(16.dp),
                colors = ButtonDefaults.textButtonColors(
                  containerColor = white,
                  contentColor = primary060
                ),
                border = BorderStroke(width = 1.dp, color = primary060),
                contentPadding = PaddingValues(horizontal = 26.dp, vertical = 16.dp),
              ) {
                Row {
                  Icon(
                    modifier = Modifier.size(18.dp),
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_store_24),
                    tint = Color.Unspecified,
                    contentDescription = ""
                  )

                  CelebChampSpacer(height = 10.dp)

                  Text(
                    modifier = Modifier,
                    style = TextStyle(
                      color = primary060,
                      textAlign = TextAlign.Center,
                      fontSize = 16.sp,
                      lineHeight = 24.sp,
                      fontWeight = FontWeight.Medium,
                      fontFamily = spoqa_han_sans_neo_font
                    ),
                    text = stringResource(R.string.shop_tab_normal_item)
                  )
                }
              }
              CelebChampSpacer(height = 10.dp)
              // weight(1f) gives the buy button all the width left after the outline button.
              // Tapping it passes the whole MyGoods, not just its inAppGoods, to onClickPurchase.
              CelebChampTextButton(
                modifier = Modifier
                  .fillMaxWidth()
                  .fillMaxHeight()
                  .weight(1f),
                onClick = {
                  onClickPurchase.invoke(myGoods)
                },
                shape = RoundedCornerShape(16.dp),
                colors = ButtonDefaults.textButtonColors(
                  containerColor = primary060,
                  contentColor = white
                ),
              ) {
                Text(
                  modifier = Modifier,
                  style = TextStyle(
                    color = white,
                    textAlign = TextAlign.Center,
                    fontSize = 16.sp,
                    lineHeight = 24.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = spoqa_han_sans_neo_font
                  ),
                  text = stringResource(R.string.game_btn_buy)
                )
              }
            }
          }
        }
      }

      // The overlay covers the whole screen and is clickable with an empty handler and no
      // indication. It absorbs taps so the buttons underneath cannot be pressed while loading.
      if (loading) {
        Box(
          modifier = Modifier
            .fillMaxSize()
            .clickable(
              interactionSource = remember { MutableInteractionSource() },
              indication = null,
              onClick = {}),
          contentAlignment = Alignment.TopStart
        ) {
          CircularProgressIndicator(
            modifier = Modifier.align(Alignment.Center),
            color = primary060
          )
        }
      }

      // Declared after the loading overlay, so it is drawn above it in the top-left corner and can
      // still be tapped while loading.
      IconButton(onClick = onNavigationUp) {
        Icon(
          imageVector = ImageVector.vectorResource(id = R.drawable.ic_top_close_24),
          tint = Color.Unspecified,
          contentDescription = ""
        )
      }

      // 구매완료 다이얼로그
      if (showDescSuccessPurchaseDialog) {
        // The second callback reports true, which opens push settings, and the third reports
        // false, which only closes the screen. The first callback is empty.
        CelebChampSuccessPurchaseLimitedRetentionTypeItemDialog(
          myGoods.inAppGoods,
          {},
          { onClickCloseAndGoAlarmSetting.invoke(true) },
          { onClickCloseAndGoAlarmSetting.invoke(false) },
        )
      }
    }
  }
}

/**
 * 개발자 테스트 툴박스 컴포즈
 * 개발 모드에서만 노출된다.
 */
@Composable
fun DebugToolBox(
  onDebugAction: ((action: DebugAction) -> Unit)?
) {
  // Outside dev mode this composable emits nothing, so callers can place it unconditionally.
  if (EnvironmentUtil.isDevMode()) {
    // FlowRow wraps the buttons onto new lines when the width runs out, with 4 dp between buttons
    // and 2 dp between rows.
    FlowRow(
      modifier = Modifier
        .fillMaxWidth()
        .padding(vertical = 8.dp),
      horizontalArrangement = Arrangement
        .spacedBy(4.dp),
      verticalArrangement = Arrangement
        .spacedBy(2.dp),
    ) {
      // One button is made per DebugAction entry, in declaration order. When onDebugAction is
      // null, the buttons still render but do nothing when pressed.
      DebugAction.entries.forEach { type ->
        CelebChampTextButton(
          modifier = Modifier,
          onClick = {
            onDebugAction?.invoke(type)
          },
          shape = RoundedCornerShape(12.dp),
          colors = ButtonDefaults.textButtonColors(
            containerColor = primary060,
            contentColor = white
          ),
          contentPadding = PaddingValues(horizontal = 8.dp, vertical = 16.dp)
        ) {
          // The button caption is the entry's label property as it stands.
          Text(
            modifier = Modifier,
            style = TextStyle(
              color = white,
              fontSize = 17.sp,
              fontWeight = FontWeight.Normal,
              fontFamily = spoqa_han_sans_neo_font,
              textAlign = TextAlign.Center,
              lineHeight = 24.sp
            ),
            text = type.label
          )
        }

      }
    }
  }
}

@DevicePreviews
@Composable
fun LimitedPurchaseScreenPreview1() {
  Surface {
    // The sample goods come from buildCreateInAppGoodsLimitedRetentionType1 with null as the
    // second MyGoods argument. All callbacks are empty, so the preview only shows the layout.
    val goods = MyGoods(buildCreateInAppGoodsLimitedRetentionType1(), null)
    LimitedPurchaseScreen(
      myGoods = goods,
      loading = false,
      showDescSuccessPurchaseDialog = false,
      onNavigationUp = {},
      onClickPurchase = {},
      onClickCloseAndGoAlarmSetting = { isGoAlarmSetting -> },
      onClickDebugAction = { action -> },
    )
  }
}

@DevicePreviews
@Composable
fun LimitedPurchaseScreenPreview2() {
  Surface {
    // Same sample goods as the first preview, but with the success dialog flag set so the dialog
    // is drawn over the page.
    val goods = MyGoods(buildCreateInAppGoodsLimitedRetentionType1(), null)
    LimitedPurchaseScreen(
      myGoods = goods,
      loading = false,
      showDescSuccessPurchaseDialog = true,
      onNavigationUp = {},
      onClickPurchase = {},
      onClickCloseAndGoAlarmSetting = { isGoAlarmSetting -> },
      onClickDebugAction = { action -> },
    )
  }
}
