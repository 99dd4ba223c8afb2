/*
 * Draws one regular progress cell: a box icon with its box number centred on top, and a green
 * check mark below it when the box has been reached. The whole cell is dimmed when the model is
 * not in its enabled state. The box number is also the index for every test tag in
 * AchievementsProgressRegularTestTags, so tests can find each part of a given box.
 */
package com.zendemex.features.loyaltychallenge.ui.achievements.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.absolutePadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.loyaltychallenge.R
import com.zendemex.features.loyaltychallenge.ui.achievements.model.LoyaltyChallengeAchievementsProgressItemUiModel

@Composable
fun AchievementsProgressRegularItemContent(model: LoyaltyChallengeAchievementsProgressItemUiModel.Regular) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .setAlpha(model.showEnabledState),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // The centre alignment stacks the number over the middle of the icon, and the Text follows
        // the Image so it is drawn on top.
        Box(contentAlignment = Alignment.Center) {
            Image(
                modifier = Modifier
                    .size(dimensionResource(R.dimen.loyalty_challenge_image_box_height))
                    .testTag(AchievementsProgressRegularTestTags.boxImage(index = model.boxNumber)),
                painter = painterResource(R.drawable.ic_box_loyalty_program),
                contentDescription = null
            )
            BoxNumberText(model.boxNumber)
        }

        // The spacer is inside the condition, so unreached boxes get no extra gap below the icon.
        if (model.showReachedCheckMark) {
            Spacer(modifier = Modifier.size(ZestSpacing.small_2))
            // Padding comes after size, so the check mark is drawn inside the fixed size, inset by
            // the extra-extra-small spacing on each side.
            Image(
                modifier = Modifier
                    .size(dimensionResource(R.dimen.loyalty_challenge_image_check_mark_height))
                    .padding(ZestSpacing.extraExtraSmall)
                    .testTag(AchievementsProgressRegularTestTags.checkMarkImage(index = model.boxNumber)),
                painter = painterResource(R.drawable.ic_checkmark_green),
                contentDescription = null
            )
        }
    }
}

@Composable
private fun BoxNumberText(boxNumber: Int) {
    // The right and bottom padding move the centred digit slightly left and up from the exact
    // centre of the icon.
    Text(
        modifier = Modifier
            .absolutePadding(
                left = 0.dp,
                top = 0.dp,
                right = 2.dp,
                bottom = 4.dp
            )
            .testTag(AchievementsProgressRegularTestTags.boxNumber(index = boxNumber)),
        text = boxNumber.toString(),
        color = ZestColor.Functional.primary800,
        style = ZestTextStyle.bodySmallBold
    )
}

/**
 * Sets opacity for the whole cell, including icons and text: 1f when showEnabledState is true,
 * 0.4f when it is false.
 */
private fun Modifier.setAlpha(showEnabledState: Boolean) = alpha(
    if (showEnabledState) {
        1f
    } else {
        0.4f
    }
)
