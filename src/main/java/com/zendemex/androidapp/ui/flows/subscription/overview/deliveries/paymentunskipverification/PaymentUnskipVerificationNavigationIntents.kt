/*
 * Navigation intents for payment unskip verification. The only one opens the web page for a
 * subscription id and workflow.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.paymentunskipverification

import com.zendemex.base.navigation.NavigationIntent

sealed class PaymentUnskipVerificationNavigationIntents : NavigationIntent {
    data class NavigateToPaymentUnskipVerificationWebPage(val subscriptionId: String, val workflow:String) : PaymentUnskipVerificationNavigationIntents()
}
