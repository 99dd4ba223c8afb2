/*
 * Renders a centered confirmation panel from `state.screenModel`: a title, a fixed check-mark
 * image, a description, optional expiration text and a full-width button. The composable keeps no
 * state of its own. Everything it shows is read from the screen model, and its only output is the
 * click forwarded to `onConfirmationButtonClick`. Every element carries a test tag so UI tests can
 * find it.
 */
package com.zendemex.features.loyaltychallenge.ui.rewardactivated.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import com.zendemex.design.component.button.ZestButtonDefaults
import com.zendemex.design.component.button.ZestTextButton
import com.zendemex.design.extensions.testDrawable
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.loyaltychallenge.R
import com.zendemex.features.loyaltychallenge.ui.rewardactivated.model.LoyaltyChallengeRewardActivatedConfirmationState
import com.zendemex.presentation.annotatedstring.toAnnotatedString

@Composable
fun LoyaltyChallengeRewardActivatedConfirmationScreen(
    state: LoyaltyChallengeRewardActivatedConfirmationState,
    onConfirmationButtonClick: () -> Unit
) {
    // `background` comes before `padding` in the modifier chain, so the neutral color also fills
    // the padded margin. The column wraps its height and stacks children from the top.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(color = ZestColor.Functional.neutral100)
            .padding(
                start = ZestSpacing.small_2,
                top = ZestSpacing.large_1,
                end = ZestSpacing.small_2,
                bottom = ZestSpacing.medium_2,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = state.screenModel.title,
            modifier = Modifier.testTag("TAG_REWARD_ACTIVATED_TITLE_TEXT"),
            textAlign = TextAlign.Center,
            style = ZestTextStyle.headlineMedium,
        )

        Spacer(modifier = Modifier.size(ZestSpacing.medium_2))

        // `testDrawable` is given the same resource as the painter, so tests can check which
        // drawable is shown. A null `contentDescription` makes accessibility services skip the
        // image, and `ContentScale.None` draws it at its own size.
        Image(
            modifier = Modifier
                .testTag("TAG_REWARD_ACTIVATED_IMAGE")
                .testDrawable(R.drawable.ic_green_check_in_circle_2),
            painter = painterResource(R.drawable.ic_green_check_in_circle_2),
            contentDescription = null,
            contentScale = ContentScale.None
        )

        Spacer(modifier = Modifier.size(ZestSpacing.medium_2))

        // The description goes through `toAnnotatedString` before display, while the title above
        // is passed as given.
        Text(
            text = state.screenModel.description.toAnnotatedString(),
            modifier = Modifier.testTag("TAG_REWARD_ACTIVATED_DESCRIPTION_TEXT"),
            textAlign = TextAlign.Center,
            style = ZestTextStyle.bodyMediumRegular,
        )

        Spacer(modifier = Modifier.size(ZestSpacing.medium_1))

        // When `showExpirationText` is false, both this text and its trailing spacer are skipped.
        // The button then sits one `medium_1` gap below the description rather than two.
        if (state.screenModel.showExpirationText) {
            Text(
                text = state.screenModel.expirationText.toAnnotatedString(),
                modifier = Modifier.testTag("TAG_REWARD_ACTIVATED_EXPIRATION_TEXT"),
                textAlign = TextAlign.Center,
                style = ZestTextStyle.bodyMediumRegular,
            )

            Spacer(modifier = Modifier.size(ZestSpacing.medium_1))
        }

        // The button stretches to the column's full width inside the horizontal padding and uses
        // the primary color preset.
        ZestTextButton(
            text = state.screenModel.confirmButtonText,
            onClick = onConfirmationButtonClick,
            colors = ZestButtonDefaults.ColorPresets.primary,
            modifier = Modifier
                .testTag("TAG_REWARD_ACTIVATED_CONFIRMATION_BUTTON")
                .fillMaxWidth()
        )
    }
}
