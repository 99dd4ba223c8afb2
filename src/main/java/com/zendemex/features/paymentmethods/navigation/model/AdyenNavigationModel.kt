/*
 * Bundles a payment methods API response with the client key needed to use it. EMPTY serves as a
 * blank default.
 */
package com.zendemex.features.paymentmethods.navigation.model

import com.adyen.checkout.components.model.PaymentMethodsApiResponse

data class AdyenNavigationModel(
    val apiResponse: PaymentMethodsApiResponse,
    val clientKey: String
) {
    companion object {
        val EMPTY = AdyenNavigationModel(
            apiResponse = PaymentMethodsApiResponse(),
            clientKey = ""
        )
    }
}
