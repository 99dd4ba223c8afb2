/*
 * Renders a checkout drawer as a vertical stack: a header, a pill message, a payment details block
 * with a pay-now button, and, when the checkout model allows it, a charge-later button with a
 * footer line. CheckoutMainDrawer is the public entry point and passes each private section the
 * part of the two UI models it needs, plus the matching click callback. The payment model's
 * showProgressBar flag drives two sections at once: it puts pay-now into its loading state and
 * disables charge-later. Most text nodes clear their own semantics so that accessibility relies on
 * labels set on their containers.
 */
package com.zendemex.feature.chargeatmealselection.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import com.zendemex.core.paymentmethoddetail.ui.view.PaymentMethodComponent
import com.zendemex.design.component.button.ZestButtonState
import com.zendemex.design.component.button.ZestPrimaryButton
import com.zendemex.design.component.button.ZestTertiaryButton
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.feature.chargeatmealselection.ui.model.CheckoutUiModel
import com.zendemex.feature.chargeatmealselection.ui.model.PaymentDetailsUiModel

/**
 * The drawer holds no state of its own, so what it shows comes entirely from the two models on
 * each recomposition, and both callbacks go straight to buttons.
 */
@Composable
fun CheckoutMainDrawer(
    checkoutUiModel: CheckoutUiModel,
    paymentDetailsUiModel: PaymentDetailsUiModel,
    onPayNowClicked: () -> Unit,
    onChargeAsUsualClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .semantics(mergeDescendants = false) {
                // The drawer exposes checkoutUiModel.accessibilityLabel as its text; with
                // mergeDescendants false, children that keep their own semantics, such as the
                // buttons, stay separately focusable.
                text = AnnotatedString(checkoutUiModel.accessibilityLabel)
            }
            .fillMaxWidth()
            .wrapContentHeight()
            .background(ZestColor.Functional.neutral100)
            .padding(ZestSpacing.medium_2)
            .testTag("CHECKOUT_TAG_COMPONENT"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Both texts clear their semantics, so their strings are not announced on their own and
        // the drawer's label is what accessibility services get for this area.
        HeaderText(checkoutUiModel.header)
        PillMessageText(checkoutUiModel.pillMessage)

        Spacer(modifier = Modifier.size(ZestSpacing.extraSmall))

        PaymentDetailsSection(paymentDetailsUiModel, onPayNowClicked)

        // When isChargeLaterVisible is false, the whole charge-later column, footer included, is
        // left out and pay-now is the only action.
        if (checkoutUiModel.isChargeLaterVisible) {
            // Passing showProgressBar as isDisabled means that while pay-now shows Loading, the
            // charge-later button is shown as Disabled.
            ChargeLaterOption(checkoutUiModel, onChargeAsUsualClick, paymentDetailsUiModel.showProgressBar)
        }
    }
}

@Composable
private fun HeaderText(header: String) {
    // maxLines of 4 caps a long header; any text past the fourth line is cut off.
    Text(
        modifier = Modifier.clearAndSetSemantics { }
            .padding(horizontal = ZestSpacing.medium_2)
            .fillMaxWidth(),
        text = header,
        textAlign = TextAlign.Center,
        maxLines = 4,
        style = ZestTextStyle.headlineMedium,
    )
}

@Composable
private fun PillMessageText(message: String) {
    Text(
        modifier = Modifier.clearAndSetSemantics { }
            .padding(horizontal = ZestSpacing.medium_1, vertical = ZestSpacing.medium_1)
            .fillMaxWidth(),
        text = message,
        maxLines = 4,
        style = ZestTextStyle.bodySmallRegular,
        textAlign = TextAlign.Justify,
    )
}

@Composable
private fun PaymentDetailsSection(
    paymentDetailsUiModel: PaymentDetailsUiModel,
    onPayNowClicked: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(vertical = ZestSpacing.small_2),
        verticalArrangement = Arrangement.spacedBy(ZestSpacing.small_2),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The balance and payment method share one node whose semantics are replaced by
        // contentDescription, so the label is announced once instead of the amount and method
        // separately.
        Column(
            modifier = Modifier.clearAndSetSemantics {
                contentDescription = paymentDetailsUiModel.accessibilityLabel
            },
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = paymentDetailsUiModel.balanceAmount,
                style = ZestTextStyle.headlineMedium,
            )
            PaymentMethodComponent(paymentDetailsUiModel.paymentMethodUiModel)
        }
        // showProgressBar true gives Loading and false gives Enabled, so this button is never
        // shown as Disabled.
        ZestPrimaryButton(
            text = paymentDetailsUiModel.payNowButton,
            onClick = onPayNowClicked,
            modifier = Modifier.fillMaxWidth(),
            state = if (paymentDetailsUiModel.showProgressBar) ZestButtonState.Loading else ZestButtonState.Enabled,
        )
    }
}

@Composable
private fun ChargeLaterOption(
    checkoutUiModel: CheckoutUiModel,
    onChargeAsUsualClick: () -> Unit,
    isDisabled: Boolean,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(ZestColor.Functional.neutral100)
            .padding(top = ZestSpacing.small_2),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The state mirrors isDisabled: true yields Disabled and false yields Enabled.
        ZestTertiaryButton(
            text = checkoutUiModel.payLaterButton,
            onClick = onChargeAsUsualClick,
            state = if (isDisabled) ZestButtonState.Disabled else ZestButtonState.Enabled,
            // This click only reads the footer message and has no further effect
            modifier = Modifier.clickable {
                checkoutUiModel.footerMessage
            }.testTag("CHARGE_AS_USUAL_BUTTON"),
        )

        // maxLines of 1 keeps the footer to a single line, and clearing its semantics stops it
        // from being announced separately.
        Text(
            modifier = Modifier
                .clearAndSetSemantics { }
                .padding(vertical = ZestSpacing.extraExtraSmall),
            text = checkoutUiModel.footerMessage,
            color = ZestColor.Functional.neutral600,
            maxLines = 1,
            style = ZestTextStyle.bodyExtraSmallRegular,
        )
    }
}
