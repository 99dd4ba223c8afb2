/*
 * Handles a PaymentRetryRoute by starting ChangePaymentMethodActivity on the given context, with
 * an intent built by its newIntent factory from the route's subscription id, hfWeek and workflow.
 */
package com.zendemex.features.legacy.ui.flows.subscription.settings.changepaymentmethod

import android.content.Context
import com.zendemex.navigation.navigator.ContextRouteNavigator
import com.zendemex.route.PaymentRetryRoute

class PaymentRetryRouteNavigator : ContextRouteNavigator<PaymentRetryRoute> {
    override fun navigate(route: PaymentRetryRoute, context: Context) {
        context.startActivity(
            ChangePaymentMethodActivity.newIntent(
                context,
                route.subscriptionId,
                route.hfWeek,
                route.workflow
            )
        )
    }
}
