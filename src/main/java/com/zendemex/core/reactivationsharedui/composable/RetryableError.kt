/*
 * Shows an error state as a column centered horizontally: an illustration, then the title and
 * subtitle from an ErrorUiModel, then a large primary button whose click calls onRetryClick. The
 * column and the button each carry a test tag so UI tests can find them. The caller supplies the
 * texts and decides what retrying does.
 */
package com.zendemex.core.reactivationsharedui.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import com.zendemex.core.reactivationsharedui.R
import com.zendemex.core.reactivationsharedui.model.ErrorUiModel
import com.zendemex.design.component.button.ZestButtonSize
import com.zendemex.design.component.button.ZestPrimaryButton
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle

@Composable
fun RetryableError(
    modifier: Modifier,
    uiModel: ErrorUiModel,
    onRetryClick: () -> Unit,
) {
    // The test tag is chained onto the caller's modifier, so it is always present whatever the
    // caller passes.
    Column(
        modifier = modifier.testTag("retryableErrorTag"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(R.drawable.cracked_egg),
            contentDescription = ""
        )

        // Only the title has top padding, which spaces it from the image. The subtitle has none
        // and sits directly beneath the title.
        Text(
            text = uiModel.title,
            modifier = Modifier.padding(top = ZestSpacing.large_1),
            color = ZestColor.Functional.neutral800,
            style = ZestTextStyle.headlineMedium
        )

        Text(
            text = uiModel.subtitle,
            color = ZestColor.Functional.neutral800,
            style = ZestTextStyle.bodyMediumRegular
        )

        // The caller's modifier is applied only to the Column, so any size or padding it holds
        // does not affect the button.
        ZestPrimaryButton(
            text = uiModel.actionButtonText,
            onClick = onRetryClick,
            modifier = Modifier
                .padding(top = ZestSpacing.small_2)
                .testTag("retryTestTag"),
            size = ZestButtonSize.Large,
        )
    }
}
