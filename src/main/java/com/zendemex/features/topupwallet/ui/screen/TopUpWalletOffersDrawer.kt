/*
 * Renders a top-up offer picker with Jetpack Compose: an icon, a header and a description, one
 * selectable row per offer, the payment method, two bulleted disclaimers and a call-to-action
 * button. The composables keep no state of their own. All content and the selection come from
 * TopUpOffersDrawerUiModel, and taps go back to the caller through onOfferClick and
 * onCtaButtonClick. A change in selection therefore shows only when the caller supplies a new
 * model with updated isSelected flags. A private extension maps the model's CtaButtonState onto
 * the design system's ZestButtonState.
 */
package com.zendemex.features.topupwallet.ui.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.zendemex.core.paymentmethoddetail.ui.view.PaymentMethodComponent
import com.zendemex.design.component.button.ZestButtonState
import com.zendemex.design.component.button.ZestPrimaryButton
import com.zendemex.design.component.label.ZestLabel
import com.zendemex.design.component.radiobutton.ZestRadioButton
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestCornerRadius
import com.zendemex.design.foundation.ZestOutline
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.topupwallet.ui.model.TopUpOfferUiModel
import com.zendemex.features.topupwallet.ui.model.TopUpOffersDrawerUiModel
import com.zendemex.features.topupwallet.ui.mvi.model.CtaButtonState

@Composable
internal fun TopUpWalletOffersSelectionDrawer(
    drawerUiModel: TopUpOffersDrawerUiModel,
    onCtaButtonClick: () -> Unit,
    onOfferClick: (TopUpOfferUiModel) -> Unit
) {
    // The column centres every child horizontally; the payment method and the disclaimers override
    // this with their own align calls.
    Column(
        Modifier.fillMaxWidth()
            .wrapContentHeight()
            .background(ZestColor.Functional.neutral100)
            .padding(ZestSpacing.small_2),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The null contentDescription leaves the image out of screen-reader output. Because
        // padding comes after the 104dp size, the end inset shrinks the drawn area inside that
        // square rather than enlarging the image's bounds.
        Image(
            painter = painterResource(drawerUiModel.icon),
            contentDescription = null,
            modifier = Modifier
                .height(104.dp)
                .width(104.dp)
                .padding(end = ZestSpacing.extraExtraSmall),
            contentScale = ContentScale.Crop
        )
        Text(
            text = drawerUiModel.header,
            modifier = Modifier.wrapContentWidth()
                .wrapContentHeight()
                .padding(top = ZestSpacing.medium_1),
            style = ZestTextStyle.headlineMedium
        )
        Spacer(Modifier.height(ZestSpacing.small_1))
        Text(
            text = drawerUiModel.description,
            modifier = Modifier.wrapContentWidth()
                .wrapContentHeight(),
            style = ZestTextStyle.bodyMediumRegular,
            textAlign = TextAlign.Center
        )
        Spacer(Modifier.height(ZestSpacing.small_2))
        // Rows appear in list order, each preceded by its own small spacer; an empty offerList
        // shows no rows and the payment method follows the description spacer directly.
        drawerUiModel.offerList.forEach {
            TopUpOfferOptionView(uiModel = it, onOfferClick = onOfferClick)
        }
        // Modifier.align(Alignment.End) is available here through the ColumnScope and pushes only
        // this child to the trailing edge.
        PaymentMethodComponent(
            paymentMethodUiModel = drawerUiModel.paymentMethodUiModel,
            modifier = Modifier.align(Alignment.End),
            style = ZestTextStyle.bodySmallRegular
        )
        Spacer(Modifier.height(ZestSpacing.small_1))
        // The bullet character and two spaces are prepended to the disclaimer text.
        // Alignment.Start overrides the column's centring so that both disclaimers line up on the
        // leading edge.
        Text(
            buildAnnotatedString {
                append("\u2022  ")
                append(drawerUiModel.disclaimerOne)
            },
            modifier = Modifier
                .padding(start = ZestSpacing.extraSmall)
                .wrapContentWidth()
                .wrapContentHeight()
                .align(Alignment.Start),
            textAlign = TextAlign.Start,
            style = ZestTextStyle.bodySmallRegular
        )
        Text(
            buildAnnotatedString {
                append("\u2022  ")
                append(drawerUiModel.disclaimerTwo)
            },
            modifier = Modifier
                .padding(start = ZestSpacing.extraSmall)
                .wrapContentWidth()
                .wrapContentHeight()
                .align(Alignment.Start),
            textAlign = TextAlign.Start,
            style = ZestTextStyle.bodySmallRegular
        )
        Spacer(Modifier.height(ZestSpacing.medium_1))
        // The button's enabled, disabled or loading look comes from the model's ctaButtonState
        // through getButtonState.
        ZestPrimaryButton(
            text = drawerUiModel.buttonText,
            onClick = onCtaButtonClick,
            modifier = Modifier.fillMaxWidth()
                .wrapContentHeight(),
            state = drawerUiModel.ctaButtonState.getButtonState()
        )
    }
}

/**
 * A single offer row. Selection is shown by a tinted background and a thicker outline, and the
 * radio button repeats that state.
 */
@Suppress("LongMethod")
@Composable
private fun TopUpOfferOptionView(uiModel: TopUpOfferUiModel, onOfferClick: (model: TopUpOfferUiModel) -> Unit) {
    Spacer(Modifier.height(ZestSpacing.extraSmall))
    // An unselected row uses neutral100, the same colour as the drawer, so only its thin
    // primary600 border marks it out.
    val backgroundColor = if (uiModel.isSelected) ZestColor.Functional.primary100 else ZestColor.Functional.neutral100
    val borderStroke = if (uiModel.isSelected) ZestOutline.medium else ZestOutline.small

    // Both the whole row and the radio button call onOfferClick with the same model, so a tap on
    // either reports the same offer to the caller.
    Row(
        Modifier.fillMaxWidth()
            .wrapContentHeight()
            .background(backgroundColor)
            .border(
                width = borderStroke,
                color = ZestColor.Functional.primary600,
                shape = RoundedCornerShape(ZestCornerRadius.small)
            )
            .clickable { onOfferClick(uiModel) },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        ZestRadioButton(
            selected = uiModel.isSelected,
            onClick = { onOfferClick(uiModel) },
            modifier = Modifier.align(Alignment.CenterVertically)
        )

        // The original price is always shown, whether or not a discount exists.
        Text(
            text = uiModel.originalPrice,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(start = ZestSpacing.extraExtraSmall),
            style = ZestTextStyle.bodyLargeBold,
            color = ZestColor.Functional.primary600
        )
        // An empty discountLabel hides both the offer price and the label, so offerPrice is never
        // displayed for offers without a discount. Otherwise weight(1f) on the offer price takes
        // the remaining width and pushes the label to the row's end.
        if (uiModel.discountLabel.isNotEmpty()) {
            Text(
                text = uiModel.offerPrice,
                modifier = Modifier.weight(1f)
                    .align(Alignment.CenterVertically)
                    .padding(start = ZestSpacing.extraExtraSmall),
                style = ZestTextStyle.bodyMediumRegular,
                color = ZestColor.Functional.primary600
            )
            ZestLabel(
                text = uiModel.discountLabel,
                modifier = Modifier
                    .padding(end = ZestSpacing.small_1)
                    .align(Alignment.CenterVertically),
                backgroundColor = ZestColor.Functional.error600,
                textColor = ZestColor.Functional.neutral100
            )
        }
    }
}

/**
 * The when is used as an expression over the enum, so it must be exhaustive. Adding a
 * CtaButtonState constant therefore fails to compile until it is mapped here.
 */
private fun CtaButtonState.getButtonState(): ZestButtonState {
    return when (this) {
        CtaButtonState.ENABLED -> ZestButtonState.Enabled
        CtaButtonState.DISABLED -> ZestButtonState.Disabled
        CtaButtonState.LOADING -> ZestButtonState.Loading
    }
}
