/*
 * Renders the bottom-drawer content shown while a top-up is processing: an icon, a header, a
 * description and one action button, stacked and centered in one column. The icon resource and all
 * text come from TopUpProcessingUiModel, so the composable keeps no state of its own. Its only
 * output is onCtaButtonClick, which is passed straight to the button.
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
import com.zendemex.features.topupwallet.ui.model.TopUpProcessingUiModel

@Composable
fun TopUpProcessingDrawer(
    processingUiModel: TopUpProcessingUiModel,
    onCtaButtonClick: () -> Unit,
) {
    // Background is applied before padding, so the neutral100 fill covers the padded edge as well
    // as the content. wrapContentHeight lets the drawer size itself to its children.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(color = ZestColor.Functional.neutral100)
            .padding(ZestSpacing.small_2),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(height = ZestSpacing.small_2))

        // A null contentDescription makes accessibility services treat the icon as decorative and
        // skip it.
        Image(
            painter = painterResource(id = processingUiModel.icon),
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

        Spacer(modifier = Modifier.height(height = ZestSpacing.small_2))

        Text(
            text = processingUiModel.header,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            textAlign = TextAlign.Center,
            style = ZestTextStyle.headlineMedium,
        )

        Spacer(modifier = Modifier.height(height = ZestSpacing.small_2))

        Text(
            text = processingUiModel.description,
            modifier = Modifier
                .fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = ZestTextStyle.bodyMediumRegular,
        )

        Spacer(modifier = Modifier.height(height = ZestSpacing.small_2))

        // This is a filled button: a primary600 background with neutral100 text.
        ZestPrimaryButton(
            text = processingUiModel.ctaButtonText,
            onClick = onCtaButtonClick,
            modifier = Modifier.fillMaxWidth(),
            colors = ZestButtonColors(
                backgroundColor = ZestColor.Functional.primary600,
                contentColor = ZestColor.Functional.neutral100,
            ),
        )
    }
}
