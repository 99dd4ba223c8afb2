/*
 * Draws a billing-transparency UI model as a horizontally centred block. A full-width row centres
 * a column, and the column stacks the charge-message pill above an optional payment-method line.
 * The payment line appears only when the model carries a non-empty payment method. In the mapper's
 * output, that is only the BIG model of VARIATION_2. The caller's modifier and content alignment
 * go to the column and the pill, not to the outer row.
 */
package com.zendemex.core.billingtransparency.ui.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.zendemex.core.billingtransparency.ui.model.BillingTransparencyUiModel
import com.zendemex.core.paymentmethoddetail.ui.model.PaymentMethodUiModel
import com.zendemex.core.paymentmethoddetail.ui.view.PaymentMethodComponent
import com.zendemex.design.component.inlinemessage.InlineMessageContentAlignment
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle

@Composable
fun BillingInfoComponent(
    uiModel: BillingTransparencyUiModel,
    modifier: Modifier = Modifier,
    contentAlignment: InlineMessageContentAlignment = InlineMessageContentAlignment.Center
) {
    // The row always fills the width and centres its child, so a width set through the caller's
    // modifier sizes the column without moving it off centre.
    Row(
        Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The pill is drawn for every model, including EMPTY, whose message is the empty
            // annotated string. The same caller modifier is passed here as well as to the column.
            BillingTransparencyPillComponent(
                message = uiModel.chargeInfoMessage,
                modifier = modifier,
                contentAlignment = contentAlignment
            )
            // The check compares by equality against PaymentMethodUiModel.EMPTY, which is the
            // default for SMALL models and the value used in EMPTY, so in those cases only the
            // pill shows.
            if (uiModel.paymentMethodUiModel != PaymentMethodUiModel.EMPTY) {
                PaymentMethodComponent(
                    paymentMethodUiModel = uiModel.paymentMethodUiModel,
                    modifier = Modifier.padding(top = ZestSpacing.extraExtraSmall),
                    style = ZestTextStyle.bodyMediumRegular
                )
            }
        }
    }
}
