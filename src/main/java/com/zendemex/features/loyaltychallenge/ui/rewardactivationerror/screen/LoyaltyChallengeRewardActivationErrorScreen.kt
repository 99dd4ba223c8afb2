/*
 * Shows a reward activation error as a modal dialog built from the shared ZestDialog, with the
 * body and the button passed in as separate slots. The title, description and button text all come
 * from one RewardActivationErrorDialogUiModel. The close icon and the full-width button both call
 * the same onButtonClick, while a dismiss request from ZestDialog goes to onOutsideDialogClick.
 * Title, description and button carry test tags so UI tests can find them.
 */
package com.zendemex.features.loyaltychallenge.ui.rewardactivationerror.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.zendemex.design.component.button.ButtonTestTags
import com.zendemex.design.component.button.ZestButton
import com.zendemex.design.component.dialog.ZestDialog
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.loyaltychallenge.ui.rewardactivationerror.model.RewardActivationErrorDialogUiModel

/**
 * Both callbacks default to empty lambdas, so a caller that omits them gets a dialog whose actions
 * do nothing.
 */
@Composable
internal fun LoyaltyChallengeRewardActivationErrorDialog(
    uiModel: RewardActivationErrorDialogUiModel,
    onButtonClick: () -> Unit = {},
    onOutsideDialogClick: () -> Unit = {}
) {
    ZestDialog(
        content = { DialogContent(model = uiModel, onButtonClick = onButtonClick) },
        buttons = { DialogButton(model = uiModel, onButtonClick = onButtonClick) },
        onDismissRequest = onOutsideDialogClick
    )
}

@Composable
private fun DialogContent(
    model: RewardActivationErrorDialogUiModel,
    onButtonClick: () -> Unit
) {
    Column(
        modifier = Modifier.padding(ZestSpacing.small_2),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start

    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The weight of 1f gives the title all row width left after the icon, so a long title
            // wraps instead of pushing the close icon out of the row.
            Text(
                text = model.title,
                style = ZestTextStyle.headlineSmall,
                modifier = Modifier
                    .weight(1f)
                    .testTag("TAG_REWARD_ACTIVATION_ERROR_DIALOG_TITLE")
            )
            // Shares onButtonClick with the bottom button, so closing and confirming cannot be
            // told apart by the caller; the offset moves the icon small_1 right and up, partly
            // undoing the column padding.
            IconButton(
                onClick = onButtonClick,
                modifier = Modifier
                    .offset(x = ZestSpacing.small_1, y = -ZestSpacing.small_1),
                content = { Icon(imageVector = Icons.Filled.Close, contentDescription = null) }
            )
        }
        Spacer(Modifier.size(ZestSpacing.small_2))
        Text(
            text = model.description,
            style = ZestTextStyle.bodyMediumRegular,
            modifier = Modifier.testTag("TAG_REWARD_ACTIVATION_ERROR_DIALOG_DESCRIPTION")
        )
    }
}

@Composable
private fun DialogButton(
    model: RewardActivationErrorDialogUiModel,
    onButtonClick: () -> Unit
) {
    // Padding is applied to start, end and bottom only, since the content column above already
    // supplies its own bottom padding.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = ZestSpacing.small_2,
                end = ZestSpacing.small_2,
                bottom = ZestSpacing.small_2
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // Fills the padded width of the Box, so the button spans the dialog minus small_2 on each
        // side.
        ZestButton(
            text = model.ctaText,
            onClick = onButtonClick,
            modifier = Modifier.fillMaxWidth(),
            testTags = ButtonTestTags("TAG_REWARD_ACTIVATION_ERROR_DIALOG_BUTTON")
        )
    }
}
