/*
 * Renders the unskip button as a full-width primary button inside a static card, and draws nothing
 * when the model is Hidden. The model sets the button's text and state: Default shows its title
 * and is enabled, while Loading shows an empty label in the loading state. Clicks go straight to
 * the caller's onClick callback.
 */
package com.zendemex.core.food.skippedstore.api.ui.unskipbutton.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource

import com.zendemex.core.food.skippedstore.api.R
import com.zendemex.core.food.skippedstore.api.ui.unskipbutton.model.UnskipFloatingButtonUiModel
import com.zendemex.design.component.button.ZestButtonDefaults
import com.zendemex.design.component.button.ZestButtonSize
import com.zendemex.design.component.button.ZestButtonState
import com.zendemex.design.component.button.ZestPrimaryButton
import com.zendemex.design.component.card.ZestStaticCard

@Composable
internal fun UnskipFloatingButton(
    uiModel: UnskipFloatingButtonUiModel,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    // Returning early means a Hidden model emits no card at all, not an empty one.
    if (uiModel is UnskipFloatingButtonUiModel.Hidden) return

    val title: String
    val state: ZestButtonState

    // The when must cover every state; both vals are assigned exactly once in each visible branch.
    when (uiModel) {
        is UnskipFloatingButtonUiModel.Default -> {
            title = uiModel.title
            state = ZestButtonState.Enabled
        }

        is UnskipFloatingButtonUiModel.Loading -> {
            // The label is empty, so only the loading state of the button shows progress.
            title = ""
            state = ZestButtonState.Loading
        }

        // This branch is never reached, because Hidden has already returned at the top.
        UnskipFloatingButtonUiModel.Hidden -> return
    }

    ZestStaticCard(
        modifier = modifier.testTag("UNSKIP_FLOATING_BUTTON_COMPONENT"),
        backgroundColor = colorResource(id = R.color.neutral_100)
    ) {
        // Only the disabled opacity of the negative primary preset is changed, to 0.8.
        ZestPrimaryButton(
            text = title,
            onClick = onClick,
            modifier = Modifier.fillMaxWidth(),
            state = state,
            colors = ZestButtonDefaults.ColorPresets.primaryNegative.copy(
                disabledOpacity = 0.8f
            ),
            size = ZestButtonSize.Large,
        )
    }
}
