/*
 * One row of the payment-method list, built by PaymentMethodUiModelMapper, where icon is the Int
 * returned by PaymentMethodIconMapper.
 */
package com.zendemex.features.paymentmethods.ui.model

import com.zendemex.domain.payment.repository.model.PaymentType

data class PaymentMethodUiModel(
    val icon: Int,
    val title: String,
    val subtitle: String,
    val paymentMethodType: PaymentType,
    val provider: PaymentProvider,
)
