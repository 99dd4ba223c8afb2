/*
 * Names the two drawer flows, change and reactivation, each carrying a lowercase string value.
 */
package com.zendemex.features.paymentmethods.ui.model

enum class PaymentMethodWorkflow(val value: String) {
    CHANGE("change"),
    REACTIVATION("reactivation")
}
