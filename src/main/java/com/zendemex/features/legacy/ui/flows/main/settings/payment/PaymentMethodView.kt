/*
 * Callback a screen implements to show the payment dialog or switch views.
 */
package com.zendemex.features.legacy.ui.flows.main.settings.payment

interface PaymentMethodView {
    fun showPaymentMethodDialog(title: String, message: String, buttonText: String)
    fun openChangePaymentView()
}
