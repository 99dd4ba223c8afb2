/*
 * Holds a Braintree client key, and EMPTY gives a blank-key default.
 */
package com.zendemex.features.paymentmethods.navigation.model

data class BraintreeNavigationModel(
    val clientKey: String
) {
    companion object {
        val EMPTY = BraintreeNavigationModel(clientKey = "")
    }
}
