/*
 * Builds the profile screen in Compose: MyRoute wires MyViewModel's state and one-off effects to
 * the stateless MyScreen. MyScreen draws the nickname, the rose balance, the menu rows, the logout
 * and withdraw entries, and the overlays. MyRoute reads state through collectAsStateWithLifecycle
 * and launches most clicks as coroutines on its remembered scope, calling helpers such as
 * launchSetNickname or confirmLogout. The view model's isFirstLoaded, isLoading, throwable and
 * isShowLogoutDialog values decide what MyScreen shows. The nickname activity reports back through
 * an activity result launcher, which refreshes only on RESULT_OK. The small helpers at the top and
 * the preview supply pieces and sample data for the same screen.
 */
package com.soldelor.celebchamp.ui.my

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampAdView
import com.soldelor.celebchamp.ui.compose.ui.theme.blueGray070
import com.soldelor.celebchamp.ui.compose.ui.theme.spoqa_han_sans_neo_font
import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import com.soldelor.celebchamp.ext.rememberFlowWithLifecycle
import com.soldelor.celebchamp.model.my.RoseAmount
import com.soldelor.celebchamp.model.my.UserMe
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampAmountView
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampSnackBar
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampSpacer
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampTextButton
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampTopAppbar
import com.soldelor.celebchamp.ui.compose.ui.component.rebuilding.CChampDialog
import com.soldelor.celebchamp.ui.compose.ui.component.rebuilding.CChampErrorDialog
import com.soldelor.celebchamp.ui.compose.ui.theme.blueGray015
import com.soldelor.celebchamp.ui.compose.ui.theme.blueGray050
import com.soldelor.celebchamp.ui.compose.ui.theme.blueGray060
import com.soldelor.celebchamp.ui.compose.ui.theme.gray010
import com.soldelor.celebchamp.ui.compose.ui.theme.gray020
import com.soldelor.celebchamp.ui.compose.ui.theme.gray060
import com.soldelor.celebchamp.ui.compose.ui.theme.gray070
import com.soldelor.celebchamp.ui.compose.ui.theme.primary060
import com.soldelor.celebchamp.ui.compose.ui.theme.white
import com.soldelor.celebchamp.ui.compose.util.DevicePreviews
import com.soldelor.celebchamp.ui.compose.util.debouncedClickable
import com.soldelor.celebchamp.ui.compose.util.listLastItemBottomArrangement
import com.soldelor.celebchamp.util.ResUtil
import kotlinx.coroutines.launch

/**
 * 장미 1개 이미지 불러오기
 */
@Composable
fun roseIconContent(it: String) {
    // The Color.Unspecified tint keeps the vector's own colors, and fillMaxSize makes the icon
    // take whatever size its container gives it.
    Icon(
        imageVector = ImageVector.vectorResource(R.drawable.all_ic_rose_16),
        contentDescription = "",
        modifier = Modifier.fillMaxSize(),
        tint = Color.Unspecified
    )
}

/**
 * 회원정보 변경 버튼 문구
 */
@Composable
fun RowScope.nicknameChangeButtonContent() {
    // wrapContentWidth with maxLines 1 keeps the label on one line at its natural width inside the
    // button row.
    Text(
        text = stringResource(id = R.string.myprofile_nickname_change),
        modifier = Modifier.wrapContentWidth(),
        maxLines = 1,
        style = TextStyle(
            color = blueGray070,
            fontSize = 15.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = spoqa_han_sans_neo_font,
            textAlign = TextAlign.Center,
            lineHeight = 22.sp,
        )
    )
}

/**
 * 광고배너
 */
@Composable
fun LazyItemScope.adBannerItemContent() {
    // The ad unit id is read from a string resource.
    CelebChampAdView(
        Modifier.fillMaxWidth(),
        stringResource(R.string.ad_banner_id_2)
    )
}

/**
 * Connects the view model to MyScreen and owns the snackbar host, the coroutine scope used by the
 * click handlers, and the launcher that receives the nickname activity's result.
 */
@Composable
fun MyRoute(
	activity: MyComposeActivity,
	viewModel: MyViewModel,
) {
	val context = LocalContext.current
	val snackBarHostState = remember { SnackbarHostState() }
	val coroutineScope = rememberCoroutineScope()

	// Collection pauses while the lifecycle is below started, and state.value is read on each
	// recomposition, so every field passed below is current.
	val state = viewModel.state.collectAsStateWithLifecycle()
	// One-off events from the view model, handled in the LaunchedEffect below rather than kept in
	// state.
	val effect = rememberFlowWithLifecycle(flow = viewModel.effect)
	
	// Only RESULT_OK refreshes the view model; a cancel or any other code is ignored, so backing
	// out of the nickname screen leaves the shown data as it was.
	val launcher = rememberLauncherForActivityResult(
		ActivityResultContracts.StartActivityForResult()) { result ->
		when (result.resultCode) {
			Activity.RESULT_OK -> coroutineScope.launch {
				refreshAfterResult(viewModel = viewModel)
			}
			
			else -> {
			}
		}
	}

	// Because it is keyed on effect, the collector starts once and restarts only if
	// rememberFlowWithLifecycle returns a different flow. Each event goes to MyEffectCollector
	// with the scope, snackbar host, context and activity it needs.
	LaunchedEffect(key1 = effect) {
		effect.collect(
			MyEffectCollector(
				scope = coroutineScope,
				snackBarHostState = snackBarHostState,
				context = context,
				activity = activity
			)
		)
	}

	// Runs on every resume, but requests nothing until isFirstLoaded is true; after that, each
	// return to this screen reloads the rose amount.
	LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
		if (viewModel.isFirstLoaded) {
			viewModel.updateRoseAmount()
		}
	}

	// rememberLazyListState keeps the scroll position across recompositions. Every click except
	// back is launched on the remembered scope, and back finishes the activity directly.
	MyScreen(
		firstLoaded = viewModel.isFirstLoaded,
		loading = state.value.isLoading,
		throwable = state.value.throwable,
		lazyListState = rememberLazyListState(),
		snackBarHostState = snackBarHostState,
		userMe = state.value.userMe,
		roseAmount = state.value.roseAmount,
		showLogoutDialog = state.value.isShowLogoutDialog,
		onClickChangeNickname = {
			coroutineScope.launch {
				// The launcher is passed in so the nickname screen's result comes back to the
				// RESULT_OK branch above. The State object is passed rather than its value, so the
				// helper can read the state as it is at launch.
				launchSetNickname(
					launcher = launcher,
					activity = activity,
					state = state
				)
			}
		},
		onClickRoseCharge = {
			coroutineScope.launch {
				openShopTabGoods(activity = activity)
			}
		},
		onClickFanRanking = {
			coroutineScope.launch {
				startMyFanRanking(activity = activity)
			}
		},
		onClickHistoryContent = {
			coroutineScope.launch {
				startHistoryContent(activity = activity)
			}
		},
		onClickHistoryRose = {
			coroutineScope.launch {
				startHistoryRose(activity = activity)
			}
		},
		onClickLogout = {
			coroutineScope.launch {
				// The dialog is drawn from state.value.isShowLogoutDialog, so opening and closing
				// it go through the view model rather than a local flag.
				showLogoutDialog(
					viewModel = viewModel
				)
			}
		},
		onClickDoLogout = {
			coroutineScope.launch {
				// Bound to the dialog's positive button; the dialog only appears once
				// onClickLogout has set the flag.
				confirmLogout(viewModel = viewModel)
			}
		},
		onClickWithdraw = {
			coroutineScope.launch {
				startWithdrawActivity(activity = activity)
			}
		},
		onCloseLogoutDialog = {
			coroutineScope.launch {
				hideLogoutDialog(
					viewModel = viewModel
				)
			}
		},
		onNavigationUp = {
			activity.finish()
		},
		onCloseErrorPopUp = {
			coroutineScope.launch {
				// The error dialog stays up while state.value.throwable is non-null and closes
				// only once that field becomes null.
				clearError(
					viewModel = viewModel
				)
			}
		}
	)
}

/**
 * Stateless: it draws only what it is given and reports clicks through the callbacks. The content
 * list needs both firstLoaded and a non-null userMe, and a null or zero roseAmount selects the
 * empty-rose row.
 */
@Composable
fun MyScreen(
	firstLoaded: Boolean,
	loading: Boolean,
	throwable: Throwable?,
	lazyListState: LazyListState,
	snackBarHostState: SnackbarHostState,
	userMe: UserMe? = null,
	roseAmount: RoseAmount? = null,
	showLogoutDialog: Boolean = false,
	onClickChangeNickname: () -> Unit,
	onClickRoseCharge: () -> Unit,
	onClickFanRanking: () -> Unit,
	onClickHistoryContent: () -> Unit,
	onClickHistoryRose: () -> Unit,
	onClickLogout: () -> Unit,
	onClickDoLogout: () -> Unit,
	onClickWithdraw: () -> Unit,
	onCloseLogoutDialog: () -> Unit,
	onNavigationUp: () -> Unit,
	onCloseErrorPopUp: () -> Unit,
) {
	// systemBarsPadding keeps the content off the status and navigation bars, and the Scaffold's
	// paddingValues push the Box below the top app bar.
	Scaffold(
		modifier = Modifier
			.fillMaxSize()
			.background(white)
			.systemBarsPadding(),
		topBar = {
			CelebChampTopAppbar(
				title = stringResource(id = R.string.myprofile_gnb_title),
				onBackClick = onNavigationUp
			)
		}
	) { paddingValues ->
		Box(
			modifier = Modifier
				.fillMaxSize()
				.padding(paddingValues)
				.background(white)
		) {
			// The list and the logout dialog are inside this block. Neither appears until the first
			// load is done and a user is present. The error dialog, the loading overlay and the
			// snackbar sit outside the block, so they can show earlier.
			AnimatedVisibility(
				modifier = Modifier
					.fillMaxSize(),
				visible = firstLoaded && userMe != null
			) {
				Box(
					modifier = Modifier
						.fillMaxSize()
						.background(white)
				) {
					LazyColumn(
						modifier = Modifier
							.fillMaxSize()
							.background(white),
						state = lazyListState,
						verticalArrangement = listLastItemBottomArrangement,
						horizontalAlignment = Alignment.CenterHorizontally
					) {
						item {
							Row(
								modifier = Modifier
									.fillMaxWidth()
									.padding(20.dp),
								horizontalArrangement = Arrangement.Center,
								verticalAlignment = Alignment.CenterVertically
							) {
								// weight(1f) gives the nickname all the width left after the 10 dp
								// spacer and the edit button, so a long name is cut with an
								// ellipsis instead of squeezing the button. Because userMe is
								// nullable, an empty nickname is shown if it is null while this
								// content is still composed.
								Text(
									modifier = Modifier
										.fillMaxWidth()
										.weight(1f),
									text = userMe?.nickname ?: "",
									style = TextStyle(
										fontFamily = spoqa_han_sans_neo_font,
										color = gray070,
										fontSize = 19.sp,
										textAlign = TextAlign.Start,
										fontWeight = FontWeight.Bold,

										),
									overflow = TextOverflow.Ellipsis,
									maxLines = 1
								)
								CelebChampSpacer(width = 10.dp)
								// A minimum of 54 by 38 dp keeps the edit button a steady size
								// even with a short label.
								CelebChampTextButton(
									modifier = Modifier.defaultMinSize(minWidth = 54.dp, minHeight = 38.dp),
									shape = RoundedCornerShape(size = 16.dp),
									colors = ButtonDefaults.textButtonColors().copy(containerColor = blueGray015, contentColor = blueGray070),
									contentPadding = PaddingValues(horizontal = 13.dp, vertical = 8.dp),
									content = { Text(text = stringResource(id = R.string.myprofile_edit_nickname)) },
									onClick = onClickChangeNickname
								)
							}
							HorizontalDivider(
								modifier = Modifier
									.fillMaxWidth()
									.padding(horizontal = 20.dp),
								thickness = 1.dp,
								color = gray020
							)
						}
						
						item {
							// The balance view appears only when the sum is positive. For example,
							// free 0 and paid 0, or a null roseAmount, fall through to the empty
							// row with the charge link, while free 3 and paid 0 shows
							// CelebChampAmountView.
							if (roseAmount!= null && (roseAmount.freeAmount + roseAmount.paidAmount) > 0) {
								CelebChampAmountView(
									modifier = Modifier
										.fillMaxWidth()
										.background(white)
										.padding(horizontal = 20.dp),
									roseAmount = roseAmount
								)
							} else {
								Row(
									modifier = Modifier
										.fillMaxWidth()
										.padding(vertical = 11.dp)
										.padding(start = 20.dp, end = 12.dp),
									horizontalArrangement = Arrangement.Center,
									verticalAlignment = Alignment.CenterVertically,
								) {
									// This key links the placeholder in the text to its entry in
									// inlineContent, so both uses must match; the placeholder is
									// 16 sp square and centered vertically on the line.
									val sEmptyRose = "rose_id"
									// Coil loads the drawable through SvgDecoder into a 16 dp box
									// and shows plain white until the image is ready.
									val inlineContent = mapOf(
										sEmptyRose to InlineTextContent(
											placeholder = Placeholder(
												width = 16.sp,
												height = 16.sp,
												placeholderVerticalAlign = PlaceholderVerticalAlign.Center
											),
											children = {
												AsyncImage(
													model = ImageRequest.Builder(LocalContext.current)
														.data(R.drawable.ic_btn_rose_outline)
														.decoderFactory(
															SvgDecoder.Factory()
														)
														.build(),
													contentDescription = "",
													modifier = Modifier.size(16.dp),
													placeholder = ColorPainter(color = white),
												)
											})
									)

									// weight(1f) lets the message take the row's spare width and
									// ellipsize, leaving the charge link at its natural size at
									// the end.
									Text(
										modifier = Modifier
											.fillMaxWidth()
											.weight(1f),
										text = buildAnnotatedString {
											// The inline content id and its alternate text; with a
											// matching map entry, the image is drawn in place of
											// that text.
											appendInlineContent(sEmptyRose, "[icon]")
											append("  ")
											append(stringResource(R.string.myprofile_rose_none))
										},
										inlineContent = inlineContent,
										style = TextStyle(
											fontFamily = spoqa_han_sans_neo_font,
											color = blueGray060,
											fontSize = 16.sp,
											textAlign = TextAlign.Start,
											fontWeight = FontWeight.Normal,
											lineHeight = 24.sp
										),
										overflow = TextOverflow.Ellipsis,
										maxLines = 1
									)

									CelebChampSpacer(width = 2.dp)

									// Modifier order matters here. The 8 dp end padding lies
									// outside the click area, while the background, clip and click
									// handler share the rounded 8 dp shape. The start and vertical
									// padding sit inside the click area, which enlarges the tap
									// target.
									Row(
										modifier = Modifier
											.padding(end = 8.dp)
											.background(white, RoundedCornerShape(8.dp))
											.clip(RoundedCornerShape(8.dp))
											.debouncedClickable(onClick = onClickRoseCharge)
											.padding(start = 8.dp)
											.padding(vertical = 8.dp),
										horizontalArrangement = Arrangement.Center,
										verticalAlignment = Alignment.CenterVertically
									) {
										Text(
											modifier = Modifier.wrapContentWidth(),
											text = stringResource(id = R.string.myprofile_rose_charge),
											style = TextStyle(
												fontFamily = spoqa_han_sans_neo_font,
												color = blueGray070,
												fontSize = 16.sp,
												textAlign = TextAlign.Center,
												fontWeight = FontWeight.Bold,
												lineHeight = 24.sp
											),
											maxLines = 1
										)

										CelebChampSpacer(width = 3.dp)
										Icon(
											imageVector = ImageVector.vectorResource(id = R.drawable.all_ic_arrow_right_24),
											contentDescription = "",
											tint = blueGray050
										)
									}
								}
							}
						}

						// An 8 dp gray bar with 12 dp above and below separates the profile and
						// balance block from the menu rows.
						item {
							HorizontalDivider(
								modifier = Modifier
									.fillMaxWidth()
									.padding(vertical = 12.dp),
								thickness = 8.dp,
								color = gray010
							)
						}
						
						item {
							// debouncedClickable comes first, so the 19 dp padding is part of the
							// touch area and the whole row responds.
							Row(
								modifier = Modifier
									.debouncedClickable(onClick = onClickFanRanking)
									.fillMaxWidth()
									.padding(19.dp),
								horizontalArrangement = Arrangement.Center,
								verticalAlignment = Alignment.CenterVertically
							) {
								Text(
									modifier = Modifier
										.fillMaxWidth()
										.weight(1f),
									text = stringResource(id = R.string.sidebar_myfanranking),
									style = TextStyle(
										fontFamily = spoqa_han_sans_neo_font,
										color = gray070,
										fontSize = 16.sp,
										textAlign = TextAlign.Start,
										fontWeight = FontWeight.Normal,
										lineHeight = 24.sp
									),
									overflow = TextOverflow.Ellipsis,
									maxLines = 1
								)
								CelebChampSpacer(width = 10.dp)
								Icon(
									imageVector = ImageVector.vectorResource(id = R.drawable.all_ic_arrow_right_24),
									contentDescription = "",
									tint = blueGray050
								)
							}
							HorizontalDivider(
								modifier = Modifier
									.fillMaxWidth()
									.padding(horizontal = 20.dp),
								thickness = 1.dp,
								color = gray020
							)
						}
						
						item {
							// Same row layout as the fan ranking row: the label takes the spare
							// width, the arrow sits at the end, and a thin divider inset by 20 dp
							// follows.
							Row(
								modifier = Modifier
									.debouncedClickable(onClick = onClickHistoryContent)
									.fillMaxWidth()
									.padding(19.dp),
								horizontalArrangement = Arrangement.Center,
								verticalAlignment = Alignment.CenterVertically
							) {
								Text(
									modifier = Modifier
										.fillMaxWidth()
										.weight(1f),
									text = stringResource(id = R.string.myprofile_my_contents),
									style = TextStyle(
										fontFamily = spoqa_han_sans_neo_font,
										color = gray070,
										fontSize = 16.sp,
										textAlign = TextAlign.Start,
										fontWeight = FontWeight.Normal,
										lineHeight = 24.sp
									),
									overflow = TextOverflow.Ellipsis,
									maxLines = 1
								)
								CelebChampSpacer(width = 10.dp)
								Icon(
									imageVector = ImageVector.vectorResource(id = R.drawable.all_ic_arrow_right_24),
									contentDescription = "",
									tint = blueGray050
								)
							}
							HorizontalDivider(
								modifier = Modifier
									.fillMaxWidth()
									.padding(horizontal = 20.dp),
								thickness = 1.dp,
								color = gray020
							)
						}
						
						item {
							Row(
								modifier = Modifier
									.debouncedClickable(onClick = onClickHistoryRose)
									.fillMaxWidth()
									.padding(19.dp),
								horizontalArrangement = Arrangement.Center,
								verticalAlignment = Alignment.CenterVertically
							) {
								Text(
									modifier = Modifier
										.fillMaxWidth()
										.weight(1f),
									text = stringResource(id = R.string.myprofile_rose),
									style = TextStyle(
										fontFamily = spoqa_han_sans_neo_font,
										color = gray070,
										fontSize = 16.sp,
										textAlign = TextAlign.Start,
										fontWeight = FontWeight.Normal,
										lineHeight = 24.sp
									),
									overflow = TextOverflow.Ellipsis,
									maxLines = 1
								)
								CelebChampSpacer(width = 10.dp)
								Icon(
									imageVector = ImageVector.vectorResource(id = R.drawable.all_ic_arrow_right_24),
									contentDescription = "",
									tint = blueGray050
								)
							}
							HorizontalDivider(
								modifier = Modifier
									.fillMaxWidth()
									.padding(horizontal = 20.dp),
								thickness = 1.dp,
								color = gray020
							)
						}
						
						item {
							// Here fillMaxWidth comes before the click handler, but the touch area
							// is still the full width plus padding, as in the rows above.
							Row(
								modifier = Modifier
									.fillMaxWidth()
									.debouncedClickable(onClick = onClickLogout)
									.padding(19.dp),
								horizontalArrangement = Arrangement.Center,
								verticalAlignment = Alignment.CenterVertically
							) {
								Text(
									modifier = Modifier
										.fillMaxWidth()
										.weight(1f),
									text = stringResource(id = R.string.myprofile_logout),
									style = TextStyle(
										fontFamily = spoqa_han_sans_neo_font,
										color = gray070,
										fontSize = 16.sp,
										textAlign = TextAlign.Start,
										fontWeight = FontWeight.Normal,
										lineHeight = 24.sp
									),
									overflow = TextOverflow.Ellipsis,
									maxLines = 1
								)
								CelebChampSpacer(width = 10.dp)
								// The sign-in type icon is drawn only when there is a user;
								// ResUtil maps userMe.linkType to a drawable id, and the
								// unspecified tint keeps the icon's own colors.
								if (userMe != null) {
									Icon(
										imageVector = ImageVector.vectorResource(id = ResUtil.cvtSnsLogoutTypeToIconResId(snsType = userMe.linkType)),
										contentDescription = "",
										tint = Color.Unspecified
									)
								}
							}
							HorizontalDivider(
								modifier = Modifier
									.fillMaxWidth()
									.padding(horizontal = 20.dp),
								thickness = 1.dp,
								color = gray020
							)
						}

						item {
							// Withdraw is a gray block at least 64 dp tall at the end of the list,
							// clickable over its full padded area.
							Box(
								modifier = Modifier
									.debouncedClickable(onClick = onClickWithdraw)
									.fillMaxWidth()
									.defaultMinSize(minHeight = 64.dp)
									.background(gray010)
									.padding(20.dp),
								contentAlignment = Alignment.Center
							) {
								Text(
									text = stringResource(id = R.string.myprofile_withdrawal),
									modifier = Modifier,
									style = TextStyle(
										fontFamily = spoqa_han_sans_neo_font,
										color = gray060,
										fontSize = 17.sp,
										textAlign = TextAlign.Center,
										fontWeight = FontWeight.Normal,
										lineHeight = 24.sp
									),
									maxLines = 1
								)
							}
						}
					}
				}

				// The positive button logs out, while the negative button and a dismiss both close
				// the dialog through the same callback.
				if(showLogoutDialog) {
					CChampDialog(
						annotatedString = buildAnnotatedString { append(stringResource(id = R.string.logout_alert_body)) },
						positiveButtonText = stringResource(id = R.string.alert_confirm),
						negativeButtonText = stringResource(id = R.string.alert_cancel),
						onClickPositiveButton = onClickDoLogout,
						onClickNegativeButton = onCloseLogoutDialog,
						onDismissRequest = onCloseLogoutDialog,
					)
				}
			}

			// Shown whenever throwable is non-null. The second argument is an empty lambda, and
			// closing goes to onCloseErrorPopUp.
			throwable?.let { throwable ->
				CChampErrorDialog(
					throwable,
					{},
					onCloseErrorPopUp
				)
			}

			// Drawn after the list in the Box, this full-size layer sits on top of it. Its
			// clickable has no indication and does nothing, so taps are absorbed while the spinner
			// shows.
			if(loading) {
				//disable interaction
				Box(
					modifier = Modifier
						.fillMaxSize()
						.clickable(
							interactionSource = remember { MutableInteractionSource() },
							indication = null,
							onClick = {}
						)
				) {
					CircularProgressIndicator(
						modifier = Modifier.align(Alignment.Center),
						color = primary060
					)
				}
			}

			// Placed last in the Box, so snackbars appear above the list and the loading layer, 20
			// dp above the bottom.
			CelebChampSnackBar(
				modifier = Modifier
					.align(Alignment.BottomCenter)
					.padding(start = 16.dp, end = 16.dp, bottom = 20.dp),
				snackBarHostState = snackBarHostState
			)
		}
	}
}

/**
 * Zero free and paid amounts make the preview show the empty-rose row with the charge link rather
 * than the balance view.
 */
@DevicePreviews
@Composable
fun MyScreenEmptyPreview() {
	MyScreen(
		firstLoaded = true,
		loading = false,
		throwable = null,
		lazyListState = rememberLazyListState(),
		snackBarHostState = remember { SnackbarHostState() },
		userMe = UserMe.buildPreviewData(),
		roseAmount = RoseAmount(freeAmount = 0, paidAmount = 0),
		onClickChangeNickname = {},
		onClickRoseCharge = {},
		onClickFanRanking = {},
		onClickHistoryContent = {},
		onClickHistoryRose = {},
		onClickLogout = {},
		onClickDoLogout = {},
		onClickWithdraw = {},
		onCloseLogoutDialog = {},
		onNavigationUp = {},
		onCloseErrorPopUp = {}
	)
}
