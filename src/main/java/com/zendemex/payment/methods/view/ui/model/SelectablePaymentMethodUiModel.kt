/*
 * Wraps a payment method model with its selection flag in the list.
 */
package com.zendemex.payment.methods.view.ui.model

import com.zendemex.core.paymentmethoddetail.ui.model.PaymentMethodUiModel

data class SelectablePaymentMethodUiModel(
    val isSelected: Boolean,
    val uiModel: PaymentMethodUiModel
)
