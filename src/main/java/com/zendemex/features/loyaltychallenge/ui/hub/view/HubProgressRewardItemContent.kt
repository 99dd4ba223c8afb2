/*
 * Draws one reward cell of the loyalty challenge hub progress grid: a trophy image with the box
 * number laid over it, and below that a row with a status icon and optional status text. The whole
 * cell is faded when the model's showEnabledState is false. Each drawn element gets a test tag
 * built from the box number, so tests can find the parts of one specific box. The images also
 * record their drawable through testDrawable.
 */
package com.zendemex.features.loyaltychallenge.ui.hub.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import com.zendemex.design.extensions.testDrawable
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.loyaltychallenge.R
import com.zendemex.features.loyaltychallenge.ui.hub.model.HubProgressGridItemUiModel

@Composable
fun HubProgressRewardItemContent(
    model: HubProgressGridItemUiModel.Reward,
    modifier: Modifier = Modifier,
) {
    // The alpha applies to the whole column, so the trophy, the number, the icon and the text all
    // fade together.
    Column(
        modifier = modifier.setAlpha(model.showEnabledState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // RewardWithNumber emits both the trophy Image and the number Text into this Box. The
        // Center alignment stacks the number on top of the middle of the trophy rather than below
        // it.
        Box(
            contentAlignment = Alignment.Center,
        ) {
            RewardWithNumber(model.boxNumber)
        }
        // Leaves a small fixed gap between the trophy and the status row.
        Spacer(modifier = Modifier.size(ZestSpacing.extraSmall))
        Row(
            horizontalArrangement = Arrangement.spacedBy(ZestSpacing.extraExtraSmall),
            verticalAlignment = Alignment.Top,
        ) {
            StatusIcon(model.icon, model.boxNumber)
            StatusText(model.statusText, model.boxNumber)
        }
    }
}

@Composable
private fun RewardWithNumber(boxNumber: Int) {
    val drawable = R.drawable.ic_trophy_loyalty_program
    Image(
        painter = painterResource(drawable),
        contentDescription = null,
        modifier = Modifier
            .size(dimensionResource(R.dimen.loyalty_challenge_hub_image_box_height))
            .testTag(HubProgressTestTags.Reward.rewardImage(boxNumber))
            .testDrawable(drawable),
    )

    // Drawn after the Image, so the number sits above the trophy in the Box's z-order.
    BoxNumberText(boxNumber)
}

@Composable
private fun BoxNumberText(boxNumber: Int) {
    Text(
        text = boxNumber.toString(),
        modifier = Modifier.testTag(HubProgressTestTags.Reward.boxNumber(boxNumber)),
        color = ZestColor.Functional.neutral100,
        style = ZestTextStyle.bodySmallBold,
    )
}

@Composable
private fun StatusText(
    text: String,
    boxNumber: Int,
) {
    // An empty status string draws nothing, so the row then holds only the icon.
    if (text.isNotEmpty()) {
        Text(
            text = text,
            modifier = Modifier.testTag(HubProgressTestTags.Reward.statusText(boxNumber)),
            color = ZestColor.Expanded.pink800,
            style = ZestTextStyle.bodyExtraSmallBold,
        )
    }
}

@Composable
private fun StatusIcon(
    icon: HubProgressGridItemUiModel.StatusIcon,
    boxNumber: Int,
) {
    // The when is used as an expression, so it must cover every StatusIcon value. Adding a new
    // enum value will not compile until it gets a drawable here.
    val drawable: Int = when (icon) {
        HubProgressGridItemUiModel.StatusIcon.TICK -> R.drawable.ic_checkmark_outline_16
        HubProgressGridItemUiModel.StatusIcon.LOCK_OPEN -> R.drawable.ic_lock_off_outline_16
        HubProgressGridItemUiModel.StatusIcon.LOCK_CLOSED -> R.drawable.ic_lock_on_outline_16
        HubProgressGridItemUiModel.StatusIcon.CLOCK -> R.drawable.ic_clock_outline_16
    }

    // The icon is tinted pink800, the same colour as the status text, so the two read as one
    // label.
    Image(
        painter = painterResource(drawable),
        contentDescription = null,
        modifier = Modifier
            .size(dimensionResource(R.dimen.loyalty_challenge_hub_status_icon_height))
            .testTag(
                HubProgressTestTags.Reward.icon(boxNumber),
            )
            .testDrawable(drawable),
        colorFilter = ColorFilter.tint(ZestColor.Expanded.pink800),
    )
}

/**
 * An enabled cell draws at full opacity. A disabled cell (false) draws at 0.4, which is 40%
 * opacity.
 */
private fun Modifier.setAlpha(showEnabledState: Boolean) = this.alpha(
    if (showEnabledState) {
        1.0f
    } else {
        0.4f
    },
)
