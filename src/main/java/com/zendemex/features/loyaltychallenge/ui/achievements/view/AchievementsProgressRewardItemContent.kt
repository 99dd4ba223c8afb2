/*
 * Draws one reward step of the achievements progress: a trophy image with the box number laid over
 * it, the reward label in capitals on a pink rounded background, and a status line shown only when
 * the step is enabled. When showEnabledState is false the whole column is drawn at 40% opacity
 * instead. Each element gets a test tag built from boxNumber, so two items with the same number
 * get the same tags.
 */
package com.zendemex.features.loyaltychallenge.ui.achievements.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.absolutePadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestCornerRadius
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.loyaltychallenge.R
import com.zendemex.features.loyaltychallenge.ui.achievements.model.LoyaltyChallengeAchievementsProgressItemUiModel

@Composable
fun AchievementsProgressRewardItemContent(
    model: LoyaltyChallengeAchievementsProgressItemUiModel.Reward
) {
    // setAlpha is applied to the Column rather than to each child, so the dimming covers the
    // image, number and label together.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .setAlpha(model.showEnabledState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The Box centers both children over each other, and the later child (the number) paints
        // on top of the trophy image.
        Box(
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_trophy_loyalty_program),
                contentDescription = null,
                modifier = Modifier
                    .size(dimensionResource(id = R.dimen.loyalty_challenge_image_box_height))
                    .testTag(AchievementsProgressRewardTestTags.boxImage(model.boxNumber))
            )
            BoxNumberText(boxNumber = model.boxNumber)
        }
        // The -3dp y offset pulls the label up to slightly overlap the image; offset moves only
        // where it is drawn, not the space it takes in the Column.
        Text(
            text = model.rewardText.uppercase(),
            modifier = Modifier
                .offset(y = -3.dp)
                .background(
                    color = ZestColor.Expanded.pink700,
                    shape = RoundedCornerShape(ZestCornerRadius.small)
                )
                .padding(
                    horizontal = ZestSpacing.extraExtraSmall
                )
                .testTag(AchievementsProgressRewardTestTags.rewardText(model.boxNumber)),
            color = ZestColor.Functional.neutral100,
            textAlign = TextAlign.Center,
            style = ZestTextStyle.bodyExtraSmallBold
        )
        Spacer(
            modifier = Modifier.size(ZestSpacing.extraExtraSmall)
        )
        // A disabled item emits no status text at all, so it is shorter than an enabled one rather
        // than showing blank space.
        if (model.showEnabledState) {
            Text(
                text = model.statusText,
                modifier = Modifier
                    .wrapContentSize(Alignment.TopCenter)
                    .testTag(AchievementsProgressRewardTestTags.statusText(model.boxNumber)),
                color = ZestColor.Functional.primary600,
                textAlign = TextAlign.Center,
                style = ZestTextStyle.bodySmallBold
            )
        }
    }
}

@Composable
private fun BoxNumberText(
    boxNumber: Int
) {
    Text(
        text = boxNumber.toString(),
        modifier = Modifier
            .absolutePadding(right = 2.dp, bottom = 4.dp)
            .testTag(AchievementsProgressRewardTestTags.boxNumber(boxNumber)),
        color = ZestColor.Functional.neutral100,
        style = ZestTextStyle.bodySmallBold
    )
}

/**
 * Enabled maps to full opacity and disabled to 0.4, e.g. showEnabledState false gives alpha(0.4f).
 */
private fun Modifier.setAlpha(showEnabledState: Boolean): Modifier {
    return if (showEnabledState) {
        alpha(1.0f)
    } else {
        alpha(0.4f)
    }
}
