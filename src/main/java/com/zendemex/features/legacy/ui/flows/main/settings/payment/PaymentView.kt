/*
 * Callbacks a payment settings screen implements: show a payment-method dialog, open an order
 * history URL, or open payment-change screens.
 */
package com.zendemex.features.legacy.ui.flows.main.settings.payment

interface PaymentView {

    fun showPaymentMethodDialog(title: String, content: String, button: String)

    fun openOrderHistoryWebPage(url: String)

    fun openChangePaymentScreen()

    fun openChangePaymentWebView()
}
