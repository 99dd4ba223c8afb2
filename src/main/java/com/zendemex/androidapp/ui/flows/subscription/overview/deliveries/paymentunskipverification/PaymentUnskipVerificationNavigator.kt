/*
 * Navigator that maps each PaymentUnskipVerificationNavigationIntents value to a screen. Its only
 * case starts PaymentUnskipVerificationActivity with the intent's subscription id and workflow.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.paymentunskipverification

import android.content.Context
import com.zendemex.base.navigation.Navigator

class PaymentUnskipVerificationNavigator(private val context: Context) : Navigator<PaymentUnskipVerificationNavigationIntents> {
    override fun navigate(intent: PaymentUnskipVerificationNavigationIntents) {
        when (intent) {
            is PaymentUnskipVerificationNavigationIntents.NavigateToPaymentUnskipVerificationWebPage -> navigateToPaymentChangeWebView(intent.subscriptionId, intent.workflow)
        }
    }

    /**
     * Starts the activity from the stored context without adding FLAG_ACTIVITY_NEW_TASK, so that
     * context needs to be an Activity.
     */
    private fun navigateToPaymentChangeWebView(subscriptionId:String, workflow:String) {
        context.startActivity(
            PaymentUnskipVerificationActivity.newIntent(context, subscriptionId, workflow)
        )
    }
}
