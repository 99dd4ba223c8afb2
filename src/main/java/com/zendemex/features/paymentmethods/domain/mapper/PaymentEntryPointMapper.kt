/*
 * Maps each navigation entry point to the workflow the payment methods UI runs. The when has no
 * else branch, so a new entry point won't compile until it is mapped here.
 */
package com.zendemex.features.paymentmethods.domain.mapper

import com.zendemex.features.paymentmethods.ui.model.PaymentMethodWorkflow
import com.zendemex.route.PaymentMethodsRoute

class PaymentEntryPointMapper {
    fun toPaymentWorkflow(entryPoint: PaymentMethodsRoute.EntryPoint): PaymentMethodWorkflow =
        when (entryPoint) {
            PaymentMethodsRoute.EntryPoint.REACTIVATION -> PaymentMethodWorkflow.REACTIVATION
            PaymentMethodsRoute.EntryPoint.CHANGE_PAYMENT_METHOD -> PaymentMethodWorkflow.CHANGE
        }
}
