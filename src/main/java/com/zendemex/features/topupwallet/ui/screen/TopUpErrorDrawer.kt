/*
 * Shows the wallet top-up error sheet: a header, a decorative icon, body text and action buttons
 * picked by the kind of error. TopUpErrorDrawer lays out a centered, full-width column and hands
 * the same model and both callbacks to RenderCtaButtons. A RetryableError gets a retry primary
 * button above a dismiss secondary button, and any other error gets a single dismiss primary
 * button. No state is kept here; button clicks only call the lambdas the caller supplies.
 */
package com.zendemex.features.topupwallet.ui.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.zendemex.design.component.button.ZestButtonColors
import com.zendemex.design.component.button.ZestPrimaryButton
import com.zendemex.design.component.button.ZestSecondaryButton
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.topupwallet.ui.model.TopUpErrorUiModel

/**
 * Header, icon and body all come from the model, and the two callbacks are forwarded unchanged, so
 * the caller decides what retry and close actually do.
 */
@Composable
internal fun TopUpErrorDrawer(
    errorUiModel: TopUpErrorUiModel,
    onRetryButtonClick: () -> Unit,
    onCloseButtonClick: () -> Unit,
) {
    // The column wraps its height to its content and pads only the bottom, so this small_2 adds to
    // the buttons' own bottom padding below the last button.
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(ZestColor.Functional.neutral100)
                .padding(
                    bottom = ZestSpacing.small_2,
                ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = errorUiModel.header,
            modifier =
                Modifier
                    .padding(start = ZestSpacing.small_2, top = ZestSpacing.medium_2, end = ZestSpacing.small_2, bottom = ZestSpacing.extraSmall)
                    .fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = ZestTextStyle.headlineMedium,
        )

        Spacer(modifier = Modifier.width(width = 8.dp))

        // icon is a drawable resource id resolved through painterResource, and a null
        // contentDescription makes accessibility services skip the image.
        Image(
            painter = painterResource(id = errorUiModel.icon),
            contentDescription = null, // decorative image
        )

        Text(
            text = errorUiModel.body,
            modifier =
                Modifier
                    .padding(ZestSpacing.small_2)
                    .fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = ZestTextStyle.bodyLargeRegular,
        )

        RenderCtaButtons(errorUiModel, onRetryButtonClick, onCloseButtonClick)
    }
}

@Composable
private fun RenderCtaButtons(
    errorUiModel: TopUpErrorUiModel,
    onRetryButtonClick: () -> Unit,
    onCloseButtonClick: () -> Unit,
) {
    // The smart cast to RetryableError is what exposes retryButtonText, while dismissButtonText is
    // read in both branches and so must exist on every TopUpErrorUiModel.
    if (errorUiModel is TopUpErrorUiModel.RetryableError) {
        // The retry button gets the filled look, with a primary600 background and neutral100
        // content, and its small top and bottom padding keeps it close to the dismiss button
        // below.
        ZestPrimaryButton(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        start = ZestSpacing.small_2,
                        top = ZestSpacing.extraExtraSmall,
                        end = ZestSpacing.small_2,
                        bottom = ZestSpacing.extraExtraSmall,
                    ),
            text = errorUiModel.retryButtonText,
            onClick = { onRetryButtonClick() },
            colors =
                ZestButtonColors(
                    backgroundColor = ZestColor.Functional.primary600,
                    contentColor = ZestColor.Functional.neutral100,
                ),
        )
        // The dismiss button swaps the retry button's two colors to look secondary, and its
        // extraSmall top padding adds the gap between the two stacked buttons.
        ZestSecondaryButton(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        start = ZestSpacing.small_2,
                        top = ZestSpacing.extraSmall,
                        end = ZestSpacing.small_2,
                        bottom = ZestSpacing.extraExtraSmall,
                    ),
            text = errorUiModel.dismissButtonText,
            onClick = { onCloseButtonClick() },
            colors =
                ZestButtonColors(
                    backgroundColor = ZestColor.Functional.neutral100,
                    contentColor = ZestColor.Functional.primary600,
                ),
        )
    } else {
        // With no retry on offer, dismiss becomes the only and primary action, padded small_2 on
        // every side.
        ZestPrimaryButton(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(ZestSpacing.small_2),
            text = errorUiModel.dismissButtonText,
            onClick = { onCloseButtonClick() },
            colors =
                ZestButtonColors(
                    backgroundColor = ZestColor.Functional.primary600,
                    contentColor = ZestColor.Functional.neutral100,
                ),
        )
    }
}
