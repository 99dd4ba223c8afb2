/*
 * Shows a reward-activated confirmation dialog built from a single UI model: an image, a title, a
 * formatted description, a close icon and a full-width confirm button. The entry composable hands
 * the model to two private builders, one for the dialog body and one for the button slot. The
 * close icon and the dialog's dismiss request both call the same close callback. Only the confirm
 * button calls the confirm callback. Each visible element carries a fixed test tag so UI tests can
 * find it.
 */
package com.zendemex.features.loyaltychallenge.ui.rewardactivationsuccess.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import com.zendemex.design.component.button.ButtonTestTags
import com.zendemex.design.component.button.ZestButton
import com.zendemex.design.component.button.ZestButtonColors
import com.zendemex.design.component.button.ZestIconButton
import com.zendemex.design.component.dialog.ZestDialog
import com.zendemex.design.extensions.testDrawable
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.loyaltychallenge.R
import com.zendemex.features.loyaltychallenge.ui.rewardactivationsuccess.model.LoyaltyChallengeRewardActivatedUiModel
import com.zendemex.presentation.annotatedstring.toAnnotatedString

@Composable
internal fun LoyaltyChallengeRewardActivatedScreen(
    uiModel: LoyaltyChallengeRewardActivatedUiModel,
    onConfirmButtonClick: () -> Unit,
    onCloseButtonClick: () -> Unit,
) {
    // onDismissRequest gets the same handler as the close icon, so a dismiss from the dialog runs
    // the same close path as tapping the icon.
    ZestDialog(
        content = {
            DialogContent(
                uiModel = uiModel,
                onCloseButtonClick = onCloseButtonClick
            )
        },
        buttons = {
            DialogButton(
                uiModel = uiModel,
                onButtonClick = onConfirmButtonClick
            )
        },
        onDismissRequest = onCloseButtonClick
    )
}

@Composable
private fun DialogContent(
    uiModel: LoyaltyChallengeRewardActivatedUiModel,
    onCloseButtonClick: () -> Unit,
) {
    // A Box is used so the close icon can be placed over the column's top-end corner instead of
    // taking its own row.
    Box {
        Column(
            modifier = Modifier.padding(ZestSpacing.small_2),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
        ) {
            // A null contentDescription marks the image as decorative. The same resource id goes
            // to testDrawable so tests can check which drawable is shown. ContentScale.None draws
            // the image at its intrinsic size without scaling.
            Image(
                painter = painterResource(uiModel.image),
                contentDescription = null,
                modifier = Modifier
                    .testTag("TAG_REWARD_ACTIVATED_DIALOG_IMAGE")
                    .testDrawable(uiModel.image),
                contentScale = ContentScale.None,
            )
            Spacer(Modifier.size(ZestSpacing.small_2))
            Text(
                text = uiModel.title,
                style = ZestTextStyle.headlineSmall,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("TAG_REWARD_ACTIVATED_DIALOG_TITLE"),
                textAlign = TextAlign.Center,
            )
            Spacer(Modifier.size(ZestSpacing.extraSmall))
            // The description is converted with toAnnotatedString, so its styled spans are kept.
            // Unlike the title, it sets no textAlign and so uses the default alignment across the
            // full width.
            Text(
                text = uiModel.description.toAnnotatedString(),
                style = ZestTextStyle.bodyMediumRegular,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("TAG_REWARD_ACTIVATED_DIALOG_DESCRIPTION"),
            )
        }

        // Declared after the Column, so it is drawn on top of it. Its transparent background keeps
        // it from hiding the content underneath.
        ZestIconButton(
            R.drawable.ic_close_outline_24,
            onClick = onCloseButtonClick,
            modifier = Modifier.align(Alignment.TopEnd),
            colors = ZestButtonColors(
                backgroundColor = ZestColor.Functional.transparent,
                contentColor = ZestColor.Functional.neutral800
            ),
        )
    }
}

@Composable
private fun DialogButton(
    uiModel: LoyaltyChallengeRewardActivatedUiModel,
    onButtonClick: () -> Unit,
) {
    // Padding is applied only at the start, end and bottom, so the button sits directly below the
    // body with no added top gap.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = ZestSpacing.small_2,
                end = ZestSpacing.small_2,
                bottom = ZestSpacing.small_2
            ),
    ) {
        ZestButton(
            text = uiModel.confirmButtonText,
            onClick = onButtonClick,
            modifier = Modifier.fillMaxWidth(),
            testTags = ButtonTestTags("TAG_REWARD_ACTIVATED_DIALOG_BUTTON")
        )
    }
}
