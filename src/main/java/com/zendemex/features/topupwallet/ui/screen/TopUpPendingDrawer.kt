/*
 * Lays out a top-up pending drawer from a TopUpPendingUiModel as one centred vertical stack: icon,
 * title, description, then a call-to-action button. All text and the icon resource come from the
 * model. The only behaviour is forwarding the button tap to onCtaButtonClick.
 */
package com.zendemex.features.topupwallet.ui.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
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
import com.zendemex.features.topupwallet.ui.model.TopUpPendingUiModel

/**
 * The model's icon is passed to painterResource, so it must be a drawable resource id.
 */
@Composable
fun TopUpWalletPendingDrawer(
    pendingUiModel: TopUpPendingUiModel,
    onCtaButtonClick: () -> Unit
) {
    // Background is applied before padding, so the small_2 inset area is also painted neutral100.
    // The height follows the content.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(ZestColor.Functional.neutral100)
            .padding(ZestSpacing.small_2),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Padding comes after the fixed 104dp size, so the drawn image shrinks by extraExtraSmall
        // on top and end inside that box. Crop then fills the smaller area, cutting off any
        // overflow.
        Image(
            painter = painterResource(pendingUiModel.icon),
            contentDescription = null,
            modifier = Modifier
                .height(104.dp)
                .width(104.dp)
                .padding(top = ZestSpacing.extraExtraSmall, end = ZestSpacing.extraExtraSmall),
            contentScale = ContentScale.Crop
        )
        // Wraps its own width, so the Column's CenterHorizontally alignment centres it.
        Text(
            text = pendingUiModel.title,
            modifier = Modifier
                .wrapContentWidth()
                .wrapContentHeight()
                .padding(top = ZestSpacing.small_1),
            style = ZestTextStyle.headlineLarge
        )

        Spacer(modifier = Modifier.height(ZestSpacing.small_2))

        // Spans the full width, so centring relies on textAlign rather than on the Column
        // alignment.
        Text(
            text = pendingUiModel.description,
            modifier = Modifier.fillMaxWidth(),
            style = ZestTextStyle.bodyMediumRegular,
            textAlign = TextAlign.Center
        )

        // The label uses neutral100, the same colour as the drawer background, on a primary600
        // container.
        ZestPrimaryButton(
            text = pendingUiModel.ctaText,
            onClick = onCtaButtonClick,
            modifier = Modifier.fillMaxWidth(),
            colors = ZestButtonColors(
                contentColor = ZestColor.Functional.neutral100,
                containerColor = ZestColor.Functional.primary600
            )
        )
    }
}
