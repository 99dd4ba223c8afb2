/*
 * Renders the reward information content for a loyalty challenge as a full-width, centered column
 * whose height wraps its content. All text comes from the state's screen model. From top to bottom
 * it shows the title, a trophy image with the description header and description, optional
 * expiration text, and a primary confirmation button that passes clicks to the caller. A private
 * spacer helper keeps the vertical gaps between these blocks equal.
 */
package com.zendemex.features.loyaltychallenge.ui.rewardinformation.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import com.zendemex.design.component.button.ButtonTestTags
import com.zendemex.design.component.button.ZestButtonDefaults
import com.zendemex.design.component.button.ZestTextButton
import com.zendemex.design.component.dialog.CustomImageContent
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.loyaltychallenge.R
import com.zendemex.features.loyaltychallenge.ui.rewardinformation.model.LoyaltyChallengeRewardInformationState
import com.zendemex.presentation.annotatedstring.toAnnotatedString

/**
 * Holds no state of its own and reads only state.screenModel, so the caller must supply a new
 * state to change the content and must handle the click.
 */
@Composable
fun LoyaltyChallengeRewardInformationScreen(
    state: LoyaltyChallengeRewardInformationState,
    onConfirmationButtonClick: () -> Unit,
) {
    // Background and vertical padding apply to the whole column. Horizontal padding is set on each
    // child instead, so the button fills the width minus that inset.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(ZestColor.Functional.neutral100)
            .padding(top = ZestSpacing.large_1, bottom = ZestSpacing.medium_2),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = state.screenModel.title,
            style = ZestTextStyle.headlineMedium,
            modifier = Modifier.padding(horizontal = ZestSpacing.small_2),
            textAlign = TextAlign.Center,
        )
        MediumSpacer()
        // ContentScale.None draws the image at its intrinsic size, and the null contentDescription
        // marks it as decorative for accessibility.
        CustomImageContent(
            image = R.drawable.ic_trophy_star_loyalty_program,
            imageModifier = Modifier,
            contentScale = ContentScale.None,
            contentDescription = null,
            title = state.screenModel.descriptionHeader,
            message = state.screenModel.description.toAnnotatedString(),
            textAlign = TextAlign.Center,
        )
        MediumSpacer()
        // When this is false, both the text and its trailing spacer are left out, so the
        // description is followed by a single gap before the button.
        if (state.screenModel.showExpirationText) {
            Text(
                text = state.screenModel.expirationText.toAnnotatedString(),
                style = ZestTextStyle.bodyMediumRegular,
                modifier = Modifier
                    .padding(horizontal = ZestSpacing.small_2)
                    .testTag("TAG_REWARD_INFORMATION_EXPIRATION_TEXT"),
                textAlign = TextAlign.Center,
            )
            MediumSpacer()
        }
        ZestTextButton(
            text = state.screenModel.confirmButtonText,
            onClick = onConfirmationButtonClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = ZestSpacing.small_2),
            colors = ZestButtonDefaults.ColorPresets.primary,
            testTags = ButtonTestTags("TAG_REWARD_INFORMATION_CONFIRMATION_BUTTON"),
        )
    }
}

/**
 * In a Column only the height of this square spacer adds space, giving one medium_1 gap.
 */
@Composable
private fun MediumSpacer() {
    Spacer(modifier = Modifier.size(ZestSpacing.medium_1))
}
