/*
 * Gives the short flow label sent with payment tracking events: "React" for reactivation and "CPM"
 * for changing the payment method.
 */
package com.zendemex.features.paymentmethods.domain.tracking

import com.zendemex.route.PaymentMethodsRoute

class PaymentMethodTrackingUtils {
    fun getTrackingFlowType(entryPoint: PaymentMethodsRoute.EntryPoint) =
        when (entryPoint) {
            PaymentMethodsRoute.EntryPoint.REACTIVATION -> "React"
            PaymentMethodsRoute.EntryPoint.CHANGE_PAYMENT_METHOD -> "CPM"
        }

    companion object
}
