/*
 * Pairs a drawable resource id with a payment detail string as the UI model for a payment method.
 */
package com.zendemex.core.paymentmethoddetail.ui.model

import androidx.annotation.DrawableRes
import com.zendemex.sharedui.R
import com.zendemex.base.presentation.model.UiModel

data class PaymentMethodUiModel(
    @DrawableRes
    val paymentIcon: Int,
    val paymentDetail: String,
) : UiModel {

    companion object {
        /**
         * Default value with a card outline icon and blank detail text.
         */
        val EMPTY = PaymentMethodUiModel(
            paymentIcon = R.drawable.ic_cards_outline_24,
            paymentDetail = ""
        )
    }
}
