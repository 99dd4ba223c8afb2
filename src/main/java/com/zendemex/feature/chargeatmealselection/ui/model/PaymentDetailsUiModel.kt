/*
 * Holds the balance, pay-now text, accessibility label and payment method for paying now, plus a
 * progress flag.
 */
package com.zendemex.feature.chargeatmealselection.ui.model

import com.zendemex.core.paymentmethoddetail.ui.model.PaymentMethodUiModel

data class PaymentDetailsUiModel(
    val balanceAmount: String,
    val payNowButton: String,
    val accessibilityLabel: String,
    val paymentMethodUiModel: PaymentMethodUiModel,
    val showProgressBar: Boolean = false
) {
    companion object {
        val EMPTY = PaymentDetailsUiModel("", "", "", PaymentMethodUiModel.EMPTY)
    }
}
