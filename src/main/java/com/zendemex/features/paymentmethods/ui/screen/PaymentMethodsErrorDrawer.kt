/*
 * Renders a full-width payment-methods error panel from a PaymentMethodErrorUiModel: a one-line
 * centered header, a fixed illustration, a centered body and a filled button, stacked in a column.
 * All visible text comes from the model. The only behaviour is passing the button tap to the
 * caller's onButtonClick, so what a tap does (retry, close) is decided outside. The panel wraps
 * its content height, so its size grows with the body text.
 */
package com.zendemex.features.paymentmethods.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.zendemex.design.component.button.ZestTextButton
import com.zendemex.design.component.button.ZestButtonColors
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.paymentmethods.R
import com.zendemex.features.paymentmethods.ui.model.PaymentMethodErrorUiModel
import androidx.compose.material.Text

/**
 * Holds no state; recomposing with a new uiModel simply redraws the three texts.
 */
@Composable
fun PaymentMethodsErrorDrawer(
    uiModel: PaymentMethodErrorUiModel,
    onButtonClick: () -> Unit
) {
    // The neutral100 background covers the whole column, padding included, and the bottom padding
    // keeps the button off the lower edge.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(ZestColor.Functional.neutral100)
            .padding(bottom = ZestSpacing.small_2),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // maxLines = 1 cuts a long header to a single line instead of wrapping it, so the header
        // height stays constant.
        Text(
            modifier = Modifier
                .padding(
                    start = ZestSpacing.small_2,
                    top = ZestSpacing.medium_1,
                    end = ZestSpacing.small_2,
                    bottom = ZestSpacing.extraSmall
                )
                .fillMaxWidth(),
            text = uiModel.header,
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = ZestTextStyle.headlineMedium
        )
        // Fixed 8dp gap between header and illustration.
        Spacer(modifier = Modifier.height(8.dp))

        // With a null contentDescription, accessibility services skip the picture, so the header
        // and body carry the whole message.
        Image(
            painter = painterResource(id = R.drawable.ic_404_dishes),
            contentDescription = null
        )
        // The body has no line limit and wraps freely, which is what drives the panel's height.
        Text(
            modifier = Modifier
                .padding(ZestSpacing.small_2)
                .fillMaxWidth(),
            text = uiModel.body,
            textAlign = TextAlign.Center,
            style = ZestTextStyle.bodyLargeRegular
        )
        // Text colour is neutral100, the same colour as the panel background, drawn on a
        // primary600 button.
        ZestTextButton(
            text = uiModel.buttonText,
            onClick = { onButtonClick() },
            modifier = Modifier
                .fillMaxWidth()
                .padding(ZestSpacing.small_2),
            colors = ZestButtonColors(
                containerColor = ZestColor.Functional.primary600,
                contentColor = ZestColor.Functional.neutral100
            )
        )
    }
}
