/*
 * Assembles the payment summary shown before paying. The caller passes the Payment and an amount
 * string that is already formatted. The class then hands the method and details to
 * PaymentMethodUiModelMapper for the display, and the whole Payment to
 * PaymentMethodAccessibilityMapper for the label.
 */
package com.zendemex.feature.chargeatmealselection.ui.mapper

import com.zendemex.core.paymentmethoddetail.ui.mapper.PaymentMethodAccessibilityMapper
import com.zendemex.core.paymentmethoddetail.ui.mapper.PaymentMethodUiModelMapper
import com.zendemex.domain.payment.repository.model.Payment
import com.zendemex.feature.chargeatmealselection.ui.model.PaymentDetailsUiModel
import com.zendemex.localisation.StringProvider

class PaymentDetailsUiModelMapper(
    private val stringProvider: StringProvider,
    private val paymentMethodUiModelMapper: PaymentMethodUiModelMapper,
    private val paymentMethodAccessibilityMapper: PaymentMethodAccessibilityMapper
) {
    fun apply(paymentsToken: Payment, amount: String): PaymentDetailsUiModel {
        // The title is not stored in the model. It is read here only so it can be passed to the
        // accessibility mapper, together with the full Payment and the same amount string that
        // also becomes balanceAmount.
        val title = stringProvider.getString("chargeAtMealSelection.paymentDetail.title")
        return PaymentDetailsUiModel(
            balanceAmount = amount,
            paymentMethodUiModel = paymentMethodUiModelMapper.apply(
                paymentsToken.method,
                paymentsToken.details
            ),
            payNowButton = stringProvider.getString("chargeAtMealSelection.paymentDetail.payNowButton.title"),
            accessibilityLabel = paymentMethodAccessibilityMapper.apply(
                title, paymentsToken, amount
            )
        )
    }

    private companion object
}
