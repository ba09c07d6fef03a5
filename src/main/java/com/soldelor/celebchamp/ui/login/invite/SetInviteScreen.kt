/*
 * Connects the invite view model to a stateless screen: state and effects flow in, and user
 * actions go back as view model calls. The code text lives in a TextFieldState seeded from
 * receivedInviteCode. Any edit clears the last check, so save is only enabled for the exact text
 * that was checked. The screen works out the guide message and whether save is enabled from the
 * validation result and error code. Either the FinishedInviteCode effect or skip ends the activity
 * with RESULT_OK.
 */
package com.soldelor.celebchamp.ui.login.invite

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.clearText
import androidx.compose.foundation.text.input.maxLength
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.ext.rememberFlowWithLifecycle
import com.soldelor.celebchamp.model.invite.ValidateInviteCode
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampOutlinedTextField
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampSpacer
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampTextButton
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampTopAppbar
import com.soldelor.celebchamp.ui.compose.ui.component.rebuilding.CChampErrorDialog
import com.soldelor.celebchamp.ui.compose.ui.theme.alertRed
import com.soldelor.celebchamp.ui.compose.ui.theme.blueGray015
import com.soldelor.celebchamp.ui.compose.ui.theme.blueGray060
import com.soldelor.celebchamp.ui.compose.ui.theme.gray030
import com.soldelor.celebchamp.ui.compose.ui.theme.gray065
import com.soldelor.celebchamp.ui.compose.ui.theme.primary060
import com.soldelor.celebchamp.ui.compose.ui.theme.spoqa_han_sans_neo_font
import com.soldelor.celebchamp.ui.compose.ui.theme.white
import com.soldelor.celebchamp.ui.login.invite.SetInviteScreenReducer.SetInviteEffect
import com.soldelor.celebchamp.ui.login.invite.SetInviteScreenReducer.SetInviteEvent
import com.soldelor.celebchamp.ui.login.invite.SetInviteScreenReducer.SetInviteState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

@Composable
fun SetInviteRoute(
    activity: SetInviteActivity,
    viewModel: SetInviteViewModel,
    receivedInviteCode: String?,
) {
    // Tied to this composition and handed to the screen, which launches the confirm call in it.
    val scope = rememberCoroutineScope()
    // Collected with the lifecycle, so state updates are read only while the lifecycle is at least
    // started.
    val uiState by viewModel.state.collectAsStateWithLifecycle()
    val effect = rememberFlowWithLifecycle(viewModel.effect)
    // The initial text is used only when the state is first created; a later receivedInviteCode
    // does not replace what is in the field.
    val textFieldState = rememberTextFieldState(receivedInviteCode ?: "")
    val focusManager = LocalFocusManager.current
    // Remembered so the same requester stays attached to the text field across recompositions.
    val focusRequester = remember { FocusRequester() }

    // Keyed on the flow, so collection restarts only if a different flow instance is returned.
    LaunchedEffect(effect) {
        effect.collect {
            when (it) {
                // RESULT_OK lets the sign-up go on to the next step.
                SetInviteEffect.FinishedInviteCode -> {
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                }
            }
        }
    }

    // An edited code needs a new check, so the previous result and error are dropped.
    LaunchedEffect(textFieldState) {
        // snapshotFlow emits the current text on start, so drop(1) keeps a prefilled code from
        // counting as an edit; later emissions come only when the text changes.
        snapshotFlow { textFieldState.text.toString() }.drop(1).collect {
            // Both values are cleared, so no stale guide message or enabled save button outlives
            // the edit.
            viewModel.sendEvent(SetInviteEvent.UpdateValidateInviteCode(null))
            viewModel.sendEvent(SetInviteEvent.UpdateInviteErrorCode(null))
        }
    }

    // Back only finishes and sets no result, so the caller sees the activity default of
    // RESULT_CANCELED, while skip reports RESULT_OK like a saved code. The error dialog stays up
    // while throwable is non-null, and closing it hands null to onError.
    SetInviteScreen(
        scope = scope,
        isLoading = uiState.isLoading,
        throwable = uiState.throwable,
        textFieldState = textFieldState,
        inviteeSignedUpFromNDays = uiState.inviteeSignedUpFromNDays,
        validateInviteCode = uiState.validateInviteCode,
        inviteErrorCode = uiState.inviteErrorCode,
        focusManager = focusManager,
        focusRequester = focusRequester,
        onNavigationUp = activity::finish,
        onClickSkip = {
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        },
        onClickConfirm = viewModel::validateInviteCode,
        onClickSave = viewModel::saveInviteCode,
        onCloseErrorPopUp = { viewModel.onError(null) },
    )
}

/**
 * The invite code step of sign-up. Confirm checks the code; save is enabled only for a valid
 * code that still gives a reward. Skip leaves the step without a code.
 */
@Composable
fun SetInviteScreen(
    scope: CoroutineScope,
    isLoading: Boolean,
    throwable: Throwable?,
    textFieldState: TextFieldState,
    inviteeSignedUpFromNDays: String?,
    validateInviteCode: ValidateInviteCode?,
    inviteErrorCode: String?,
    focusManager: FocusManager,
    focusRequester: FocusRequester,
    onNavigationUp: () -> Unit,
    onClickSkip: () -> Unit,
    onClickConfirm: (String) -> Unit,
    onClickSave: (String) -> Unit,
    onCloseErrorPopUp: () -> Unit,
) {
    // Error codes take priority over the check result. EMPTY_INVITE_CODE shows guide 1 and any
    // other code shows guide 2. With no code, an invalid result shows guide 2, a valid code
    // without a reward shows guide 4, and a valid, rewarding code or no check yet shows nothing. A
    // non-null value also puts the field in error.
    val guideResId = when {
        inviteErrorCode == SetInviteState.EMPTY_INVITE_CODE -> R.string.registration_invi_code_guide_1
        inviteErrorCode != null -> R.string.registration_invi_code_guide_2
        validateInviteCode == null -> null
        !validateInviteCode.isValid -> R.string.registration_invi_code_guide_2
        !validateInviteCode.canReceiveReward -> R.string.registration_invi_code_guide_4
        else -> null
    }
    // Both flags must be true: a valid code with canReceiveReward false stays unsaveable and shows
    // guide 4 instead.
    val canSave = validateInviteCode?.isValid == true && validateInviteCode.canReceiveReward

    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(white)
            .systemBarsPadding(),
        topBar = {
            CelebChampTopAppbar(
                title = stringResource(R.string.registration_invi_code_title),
                onBackClick = onNavigationUp,
                actions = {
                    Text(
                        text = stringResource(R.string.registration_invi_code_skip),
                        modifier = Modifier
                            .padding(end = 20.dp)
                            .clickable { onClickSkip() },
                        style = TextStyle(
                            color = gray065,
                            fontSize = 15.sp,
                            fontFamily = spoqa_han_sans_neo_font,
                        ),
                    )
                },
            )
        },
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .background(white)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                ) { focusManager.clearFocus() },
        ) {
            // The Box around this column clears focus on any tap without a ripple, so tapping
            // empty space releases the text field.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 20.dp),
            ) {
                CelebChampSpacer(height = 24.dp)
                Text(
                    text = stringResource(R.string.registration_invi_code_desc_1),
                    style = TextStyle(
                        color = blueGray060,
                        fontSize = 22.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = spoqa_han_sans_neo_font,
                    ),
                )
                CelebChampSpacer(height = 8.dp)
                Text(
                    text = stringResource(R.string.registration_invi_code_desc_2) + " " +
                        stringResource(R.string.registration_invi_code_desc_2_1),
                    style = TextStyle(
                        color = gray065,
                        fontSize = 16.sp,
                        fontFamily = spoqa_han_sans_neo_font,
                    ),
                )
                CelebChampSpacer(height = 24.dp)
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    // Disabled while loading. The maxLength transformation acts on user edits, and
                    // an edit that would go past INVITE_CODE_LENGTH is rejected whole rather than
                    // cut.
                    CelebChampOutlinedTextField(
                        state = textFieldState,
                        modifier = Modifier
                            .weight(1f)
                            .defaultMinSize(minHeight = 48.dp)
                            .focusRequester(focusRequester),
                        enabled = !isLoading,
                        isError = guideResId != null,
                        singleLine = true,
                        textStyle = TextStyle(
                            fontSize = 17.sp,
                            fontFamily = spoqa_han_sans_neo_font,
                        ),
                        shape = RoundedCornerShape(12.dp),
                        inputTransformation = InputTransformation.maxLength(SetInviteState.INVITE_CODE_LENGTH),
                        placeholderText = { guideTextContent() },
                        trailingIcon = {
                            if (textFieldState.text.isNotEmpty()) {
                                // Clearing is an edit too, so the route's text watcher also drops
                                // the last check and error.
                                IconButton(onClick = { textFieldState.clearText() }) {
                                    clearTextIconContent()
                                }
                            }
                        },
                        assistiveText = if (guideResId != null) {
                            {
                                // Shown only when guideResId is set, so the message and the
                                // field's error state always appear together.
                                Text(
                                    text = stringResource(guideResId),
                                    style = TextStyle(
                                        color = alertRed,
                                        fontSize = 14.sp,
                                        fontFamily = spoqa_han_sans_neo_font,
                                    ),
                                )
                            }
                        } else {
                            null
                        },
                    )
                    // Clearing focus first closes the keyboard before the check starts. The text
                    // is read when the launched coroutine runs, and that coroutine ends if the
                    // screen leaves composition.
                    CelebChampTextButton(
                        onClick = {
                            focusManager.clearFocus()
                            scope.launch { onClickConfirm(textFieldState.text.toString()) }
                        },
                        modifier = Modifier.defaultMinSize(minHeight = 56.dp),
                        enabled = !isLoading,
                        shape = RoundedCornerShape(12.dp),
                        colors = ButtonDefaults.textButtonColors().copy(containerColor = blueGray015),
                    ) {
                        confirmButtonContent()
                    }
                }
                // This weighted spacer takes the leftover height, pinning the save button to the
                // bottom of the column.
                Box(modifier = Modifier.weight(1f))
                // Saves the current text; because an edit clears the check, save is only enabled
                // while this text is the one that passed. Positional copy sets container, content,
                // disabled container and disabled content, so disabled shows gray030 with white
                // text.
                CelebChampTextButton(
                    onClick = { onClickSave(textFieldState.text.toString()) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .defaultMinSize(minHeight = 56.dp),
                    enabled = canSave && !isLoading,
                    shape = RoundedCornerShape(12.dp),
                    colors = ButtonDefaults.textButtonColors()
                        .copy(primary060, white, gray030, white),
                ) {
                    saveButtonContent()
                }
                CelebChampSpacer(height = 20.dp)
            }

            // The overlay fills the Box and swallows taps with an empty click handler, so nothing
            // beneath reacts while the spinner shows.
            if (isLoading) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                        ) { },
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier.align(Alignment.Center),
                        color = primary060
                    )
                }
            }

            // Dismissing and pressing the positive button both go to the same close callback.
            throwable?.let {
                CChampErrorDialog(
                    error = it,
                    onDismissRequest = onCloseErrorPopUp,
                    onClickPositiveButton = onCloseErrorPopUp,
                )
            }
        }
    }
}
