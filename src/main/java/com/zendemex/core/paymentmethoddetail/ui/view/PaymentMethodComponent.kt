/*
 * Renders one payment method as a single row: the icon from the UI model's drawable ID, then its
 * detail text. The caller's modifier sets the row's layout, and the text style can replace the
 * default body style.
 */
package com.zendemex.core.paymentmethoddetail.ui.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import com.zendemex.core.paymentmethoddetail.ui.model.PaymentMethodUiModel
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle

/**
 * The payment method icon followed by its detail text on one line.
 */
@Composable
fun PaymentMethodComponent(
    paymentMethodUiModel: PaymentMethodUiModel,
    modifier: Modifier = Modifier,
    style: TextStyle = ZestTextStyle.bodyMediumRegular,
) {
    // Centering vertically keeps the icon and the text aligned when their heights differ. spacedBy
    // puts the gap only between the two children, not at the row's edges.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(ZestSpacing.extraExtraSmall),
    ) {
        // A null contentDescription makes screen readers skip the icon, so the detail text alone
        // describes the method. paymentIcon must be a drawable resource ID.
        Image(
            painter = painterResource(id = paymentMethodUiModel.paymentIcon),
            contentDescription = null,
        )
        Text(
            text = paymentMethodUiModel.paymentDetail,
            style = style,
        )
    }
}
