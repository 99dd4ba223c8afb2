/*
 * Renders a feedback form in Compose where the user picks feedback options and/or types free text,
 * then sends both through onSendFeedBackClick. FeedbackScreen owns all the state: the
 * selected-options list, the text value and a keyboard flag. It passes that state down to the
 * child composables. DetectKeyboard writes the keyboard flag from window insets. While the
 * keyboard is open, the pills card and send button leave the composition and the text field grows
 * taller. FeedbackImage reads the same selected list to choose its picture.
 */
package com.zendemex.features.deliverycheckin.positivereinforcement.ui.screen

import android.view.ViewTreeObserver
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.zendemex.design.component.bottomsheet.AnimationTiming
import com.zendemex.design.component.bottomsheet.internal.CrossfadeContent
import com.zendemex.design.component.button.ButtonTestTags
import com.zendemex.design.component.button.ZestButton
import com.zendemex.design.component.button.ZestButtonState
import com.zendemex.design.component.inputfield.ColorConfiguration
import com.zendemex.design.component.inputfield.InputFieldTestTag
import com.zendemex.design.component.inputfield.ZestInputField
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.deliverycheckin.R
import com.zendemex.features.deliverycheckin.positivereinforcement.ui.composable.FeedbackPillsCard
import com.zendemex.features.deliverycheckin.positivereinforcement.ui.model.PositiveReinforcementUiModel
import com.zendemex.features.deliverycheckin.positivereinforcement.ui.model.PositiveReinforcementUiModel.FeedbackScreenUiModel.FeedbackOption

/**
 * The text field uses the collapsed height while the keyboard is closed and the expanded height
 * while it is open. The choice is made in FeedbackTextField from isKeyboardOpen.
 */
private val COLLASPED_FEEDBACK_TEXT_FIELD_HEIGHT = 72.dp
private val EXPANDED_FEEDBACK_TEXT_FIELD_HEIGHT = 120.dp
private val FEEDBACK_PILL_COMPONENT_HEIGHT = 264.dp
private val FEEDBACK_IMAGE_HEIGHT = 80.dp

/**
 * These string tags let UI tests find the screen, button, pills card and text field.
 */
private const val FEEDBACK_SCREEN_TAG = "Feedback.Screen.Tag"
private const val FEEDBACK_SCREEN_BUTTON_TAG = "Feedback.Screen.Button.Tag"
private const val FEEDBACK_PILL_COMPONENT = "Feedback.Screen.Component.Tag"
private const val FEEDBACK_TEXT_FIELD_TAG = "Feedback.Screen.Text.Field.Tag"

@Composable
fun FeedbackScreen(
    screenModel: PositiveReinforcementUiModel.FeedbackScreenUiModel,
    onSendFeedBackClick: (List<FeedbackOption>, String) -> Unit,
) {
    // The list is hoisted here, so selections survive while the pills card is removed from the
    // composition during keyboard-open layouts. Because it is a snapshot list, FeedbackImage and
    // the derived button state recompose whenever it changes.
    val selectedFeedbackOptions = remember { mutableStateListOf<FeedbackOption>() }
    val extraFeedBack = remember { mutableStateOf(TextFieldValue("")) }
    // derivedStateOf re-reads the list size and text on each change but only notifies readers when
    // the boolean flips. For example, with no option selected, typing a single space enables the
    // button, since whitespace counts as non-empty.
    val isFeedbackButtonEnabled by remember {
        derivedStateOf {
            selectedFeedbackOptions.size >= 1 || extraFeedBack.value.text.isNotEmpty()
        }
    }
    // Starts as false and stays false until DetectKeyboard's listener runs on the first global
    // layout pass.
    val isKeyboardOpen = remember { mutableStateOf(false) }

    DetectKeyboard(isKeyboardOpen)
    Column(
        modifier = Modifier
            .padding(ZestSpacing.medium_1)
            .testTag(FEEDBACK_SCREEN_TAG),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        FeedbackImage(selectedFeedbackOptions)

        Text(
            modifier = Modifier.padding(top = ZestSpacing.extraSmall),
            text = screenModel.title,
            style = ZestTextStyle.headlineMedium,
        )

        // Hiding the card while typing frees vertical space for the expanded text field.
        if (!isKeyboardOpen.value) {
            FeedbackPillsCard(
                modifier = Modifier
                    .height(FEEDBACK_PILL_COMPONENT_HEIGHT)
                    .fillMaxWidth()
                    .padding(top = ZestSpacing.extraSmall)
                    .testTag(FEEDBACK_PILL_COMPONENT),
                pills = screenModel.feedbackOptions,
                selectedFeedbackOptions = selectedFeedbackOptions,
                title = screenModel.subtitle,
            )
        }

        // Called in both keyboard states, so the typed text and focus stay in place while the
        // surrounding items appear and disappear.
        FeedbackTextField(isKeyboardOpen, extraFeedBack, screenModel)

        if (!isKeyboardOpen.value) {
            ZestButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = ZestSpacing.medium_1),
                text = screenModel.button,
                onClick = {
                    onSendFeedBackClick(
                        selectedFeedbackOptions.toList(),
                        extraFeedBack.value.text,
                    )
                },
                state = if (isFeedbackButtonEnabled) ZestButtonState.Enabled else ZestButtonState.Disabled,
                testTags = ButtonTestTags(FEEDBACK_SCREEN_BUTTON_TAG),
            )
        }
    }
}

/**
 * Gets the shared MutableStates rather than plain values, so it both reads the keyboard flag and
 * writes the typed text back to FeedbackScreen.
 */
@Composable
private fun FeedbackTextField(
    isKeyboardOpen: MutableState<Boolean>,
    extraFeedBack: MutableState<TextFieldValue>,
    screenModel: PositiveReinforcementUiModel.FeedbackScreenUiModel,
) {
    Box(
        modifier = Modifier
            .padding(
                top = if (isKeyboardOpen.value) ZestSpacing.small_2 else ZestSpacing.extraSmall,
                bottom = if (isKeyboardOpen.value) ZestSpacing.medium_2 else ZestSpacing.extraSmall,
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        ZestInputField(
            value = extraFeedBack.value,
            onValueChange = { extraFeedBack.value = it },
            placeholder = screenModel.hint,
            colorConfiguration = ColorConfiguration.default,
            testTag = InputFieldTestTag(
                textField = FEEDBACK_TEXT_FIELD_TAG,
            ),
            modifier = if (isKeyboardOpen.value) {
                Modifier.height(EXPANDED_FEEDBACK_TEXT_FIELD_HEIGHT)
            } else {
                Modifier.height(COLLASPED_FEEDBACK_TEXT_FIELD_HEIGHT)
            },
        )

        // This is drawn after the input field inside the Box, so it sits on top of the field's
        // bottom-end corner. A null contentDescription keeps it out of accessibility services.
        Image(
            painter = painterResource(id = R.drawable.ic_feedback_input_scale),
            contentDescription = null,
            modifier = Modifier.align(Alignment.BottomEnd),
        )
    }
}

// Updates isKeyboardOpen on every global layout pass from the root window's IME visibility.
@Composable
private fun DetectKeyboard(isKeyboardOpen: MutableState<Boolean>) {
    val view = LocalView.current
    // Keying on view re-registers the listener if the hosting view changes. onDispose removes it,
    // so the view tree does not keep calling a listener for a composable that has left.
    DisposableEffect(view) {
        val onLayoutChangeListener = ViewTreeObserver.OnGlobalLayoutListener {
            // When the root window insets are null, the flag falls back to true. The screen then
            // lays out as if the keyboard were open, hiding the pills and the button.
            isKeyboardOpen.value = ViewCompat.getRootWindowInsets(view)
                ?.isVisible(WindowInsetsCompat.Type.ime()) ?: true
        }
        view.viewTreeObserver.addOnGlobalLayoutListener(onLayoutChangeListener)

        onDispose {
            view.viewTreeObserver.removeOnGlobalLayoutListener(onLayoutChangeListener)
        }
    }
}

@Composable
private fun FeedbackImage(selectedFeedbackOptions: SnapshotStateList<FeedbackOption>) {
    // Shows the image of the list's last element. For example, after selecting A then B, B's image
    // shows; if B is removed, A's image returns. An empty list falls back to the default drawable.
    val currentImage = selectedFeedbackOptions.lastOrNull()?.image ?: R.drawable.ic_positive_feedback
    CrossfadeContent(
        {
            Image(
                painter = painterResource(id = currentImage),
                contentDescription = null,
                modifier = Modifier
                    .size(FEEDBACK_IMAGE_HEIGHT)
                    .padding(top = ZestSpacing.small_2)
                    .testTag(currentImage.toString()),
            )
        },
        AnimationTiming.SM,
    )
}
