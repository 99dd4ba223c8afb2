/*
 * Holds what the cart shows about billing: a preformatted charge date, the experiment variation
 * and the payment method type.
 */
package com.zendemex.core.billingtransparency.domain.model

import com.zendemex.core.billingtransparency.domain.experiment.BillingTransparencyOnCartExperiment
import com.zendemex.domain.payment.GetPaymentDetailUseCase

data class BillingTransparency(
    val formattedChargeDate: String,
    val variation: BillingTransparencyOnCartExperiment.Variation,
    val paymentDetails: GetPaymentDetailUseCase.PaymentMethodType
) {
    companion object {
        /**
         * The fallback model, with a blank date, CONTROL and an unspecified payment method. The
         * default binder emits it for CONTROL and on any error.
         */
        val EMPTY = BillingTransparency(
            formattedChargeDate = "",
            variation = BillingTransparencyOnCartExperiment.Variation.CONTROL,
            paymentDetails = GetPaymentDetailUseCase.PaymentMethodType.Unspecified
        )
    }
}
