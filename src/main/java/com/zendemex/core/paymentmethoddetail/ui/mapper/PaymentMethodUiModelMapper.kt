/*
 * Builds a payment method's UI model from two mappers: the icon comes from the method alone and
 * the label from its details, which are passed separately and not checked against each other.
 */
package com.zendemex.core.paymentmethoddetail.ui.mapper

import com.zendemex.core.paymentmethoddetail.ui.model.PaymentMethodUiModel
import com.zendemex.domain.payment.repository.model.PaymentDetails
import com.zendemex.domain.payment.repository.model.PaymentMethod

class PaymentMethodUiModelMapper(
    private val paymentDetailMapper: PaymentMethodMapper,
    private val paymentMethodIconMapper: PaymentMethodIconMapper
) {
    fun apply(
        method: PaymentMethod,
        details: PaymentDetails
    ): PaymentMethodUiModel =
        PaymentMethodUiModel(paymentMethodIconMapper.apply(method), paymentDetailMapper.apply(details))
}
