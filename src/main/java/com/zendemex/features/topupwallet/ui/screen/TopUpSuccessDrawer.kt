/*
 * Renders the bottom-drawer content shown after a successful top-up: an icon, a title, a
 * description and one action button, centered in a column. The layout matches the processing
 * drawer except in two ways: no spacer separates the description from the button, and the button
 * fill is the drawer's own neutral100. All content comes from TopUpSuccessUiModel, and clicks go
 * straight to onCtaButtonClick.
 */
package com.zendemex.features.topupwallet.ui.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.zendemex.design.component.button.ZestButtonColors
import com.zendemex.design.component.button.ZestPrimaryButton
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.topupwallet.ui.model.TopUpSuccessUiModel

@Composable
fun TopUpSuccessDrawer(
    successUiModel: TopUpSuccessUiModel,
    onCtaButtonClick: () -> Unit,
) {
    // Background precedes padding, so the neutral100 fill spans the padded edge too.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(color = ZestColor.Functional.neutral100)
            .padding(ZestSpacing.small_2),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(
            modifier = Modifier.height(height = ZestSpacing.small_2),
        )

        // A null contentDescription marks the icon as decorative for accessibility services.
        Image(
            painter = painterResource(id = successUiModel.icon),
            contentDescription = null,
            modifier = Modifier
                .height(104.dp)
                .width(104.dp)
                .padding(
                    start = 0.dp,
                    top = ZestSpacing.extraExtraSmall,
                    end = 0.dp,
                    bottom = ZestSpacing.extraExtraSmall,
                ),
            contentScale = ContentScale.Crop,
        )

        Spacer(
            modifier = Modifier.height(height = ZestSpacing.small_2),
        )

        Text(
            text = successUiModel.title,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            textAlign = TextAlign.Center,
            style = ZestTextStyle.headlineMedium,
        )

        Spacer(
            modifier = Modifier.height(height = ZestSpacing.small_2),
        )

        Text(
            text = successUiModel.description,
            modifier = Modifier
                .fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = ZestTextStyle.bodyMediumRegular,
        )

        // The button background equals the column's neutral100, so only the primary600 text sets
        // the button apart from the drawer surface.
        ZestPrimaryButton(
            text = successUiModel.ctaButtonText,
            onClick = onCtaButtonClick,
            modifier = Modifier.fillMaxWidth(),
            colors = ZestButtonColors(
                backgroundColor = ZestColor.Functional.neutral100,
                contentColor = ZestColor.Functional.primary600,
            ),
        )
    }
}
