/*
 * Renders the achievements screen as one centred, full-width column built from the given state:
 * title, progress grid, description, learn-more button and, only when the model asks for it, an
 * activate-reward button. The composable keeps no state of its own. It reads every value from
 * state.screenModel and reports clicks only through the two callbacks, so any change to what is
 * shown must arrive as a new state.
 */
package com.zendemex.features.loyaltychallenge.ui.achievements.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign

import com.zendemex.design.component.button.ButtonTestTags
import com.zendemex.design.component.button.ZestButtonDefaults
import com.zendemex.design.component.button.ZestButtonState
import com.zendemex.design.component.button.ZestOutlinedButton
import com.zendemex.design.component.button.ZestTextButton
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.loyaltychallenge.ui.achievements.model.LoyaltyChallengeAchievementsState
import com.zendemex.features.loyaltychallenge.ui.achievements.model.RewardButtonState
import com.zendemex.features.loyaltychallenge.ui.achievements.view.AchievementsProgressGridContent
import com.zendemex.presentation.annotatedstring.toAnnotatedString

/**
 * Both callbacks are handed straight to the buttons, and the activate callback can only be reached
 * while showActivateRewardButton is true.
 */
@Composable
fun LoyaltyChallengeAchievementsScreen(
    state: LoyaltyChallengeAchievementsState,
    onLearnMoreClickListener: () -> Unit,
    onActivateRewardClickListener: () -> Unit,
) {
    // The background comes before the padding, so it also fills the padded area. The second
    // padding call adds horizontal insets on top of the unequal top and bottom insets.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(ZestColor.Functional.neutral100)
            .padding(top = ZestSpacing.large_1, bottom = ZestSpacing.medium_2)
            .padding(horizontal = ZestSpacing.small_2),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Screen title.
        Text(
            text = state.screenModel.screenTitle,
            textAlign = TextAlign.Center,
            style = ZestTextStyle.headlineMedium,
        )

        MediumSpacer()

        // Progress items grid.
        AchievementsProgressGridContent(state.screenModel.progressItems)

        MediumSpacer()

        // Description text.
        Text(
            text = state.screenModel.descriptionText.toAnnotatedString(),
            modifier = Modifier.testTag("TAG_ACHIEVEMENTS_DESCRIPTION_TEXT"),
            textAlign = TextAlign.Center,
            style = ZestTextStyle.bodyMediumRegular,
        )

        MediumSpacer()

        // Learn more button.
        ZestTextButton(
            state.screenModel.learnMoreButtonTitle,
            onLearnMoreClickListener,
            Modifier.fillMaxWidth(),
            colors = ZestButtonDefaults.ColorPresets.primary,
            testTags = ButtonTestTags("TAG_ACHIEVEMENTS_LEARN_MORE_BUTTON"),
        )

        // When this is false, neither the small spacer nor the button is composed, so the column
        // ends with the learn-more button.
        if (state.screenModel.showActivateRewardButton) {
            // Uses the smaller small_2 gap rather than the medium_1 gap of MediumSpacer.
            Spacer(modifier = Modifier.size(ZestSpacing.small_2))

            // Activate reward button.
            ZestOutlinedButton(
                state.screenModel.activateRewardButtonTitle,
                onActivateRewardClickListener,
                Modifier.fillMaxWidth(),
                state = when (state.screenModel.activateRewardButtonState) {
                    // The when is used as an expression, so it must cover every enum value, and a
                    // new RewardButtonState will not compile until it is mapped here.
                    RewardButtonState.ENABLED -> ZestButtonState.Enabled
                    RewardButtonState.DISABLED -> ZestButtonState.Disabled
                    RewardButtonState.PROGRESS -> ZestButtonState.Progress
                },
                testTags = ButtonTestTags("TAG_ACHIEVEMENTS_ACTIVATE_REWARD_BUTTON"),
            )
        }
    }
}

/**
 * This is the medium_1 gap placed after the title, the grid and the description.
 */
@Composable
private fun MediumSpacer() = Spacer(modifier = Modifier.size(ZestSpacing.medium_1))
