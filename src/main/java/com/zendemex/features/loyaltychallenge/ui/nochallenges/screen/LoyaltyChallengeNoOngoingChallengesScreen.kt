/*
 * Draws the no-challenges panel from a state: an image with title and description above a
 * full-width confirm button, all centred in one column. Only state.screenModel is read, so
 * showReferralsScreen has no effect on this layout. Clicks go straight to the caller's callback,
 * so any handling of them lives with the caller.
 */
package com.zendemex.features.loyaltychallenge.ui.nochallenges.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.zendemex.design.component.button.ZestButtonDefaults
import com.zendemex.design.component.button.ZestTextButton
import com.zendemex.design.component.dialog.CustomImageContent
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.features.loyaltychallenge.R
import com.zendemex.features.loyaltychallenge.ui.nochallenges.model.LoyaltyChallengeNoOngoingChallengesState

/**
 * Padding comes before background, so the top and bottom padding sit outside the neutral100 fill;
 * wrapContentHeight lets the column shrink to its content.
 */
@Composable
fun LoyaltyChallengeNoOngoingChallengesScreen(
    state: LoyaltyChallengeNoOngoingChallengesState,
    onConfirmButtonClick: () -> Unit,
) = Column(
    modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .padding(top = ZestSpacing.large_1, bottom = ZestSpacing.medium_2)
        .background(color = ZestColor.Functional.neutral100),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally,
) {
    // The positional arguments are the image resource, its modifier, the content scale and a null;
    // the description is wrapped in an AnnotatedString with no styling, and the test tag lets UI
    // tests find the image.
    CustomImageContent(
        R.drawable.ic_two_people_box,
        Modifier
            .size(64.dp)
            .testTag("TAG_NO_ONGOING_CHALLENGES_IMAGE"),
        ContentScale.Fit,
        null,
        title = state.screenModel.title,
        message = AnnotatedString(state.screenModel.description),
        textAlign = TextAlign.Center,
    )

    Spacer(modifier = Modifier.size(ZestSpacing.medium_1))

    // The button fills the width minus small_2 on each side; its label comes from
    // confirmButtonText, which stays empty while the state is EMPTY.
    ZestTextButton(
        text = state.screenModel.confirmButtonText,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = ZestSpacing.small_2)
            .testTag("TAG_NO_ONGOING_CHALLENGES_BUTTON"),
        colors = ZestButtonDefaults.ColorPresets.primary,
        onClick = onConfirmButtonClick,
    )
}
