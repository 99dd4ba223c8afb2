/*
 * Opens the payment unskip verification screen by starting PaymentUnskipVerificationActivity with
 * an intent built from the route's subscription id and workflow, using whichever context the
 * navigation call supplies.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.paymentunskipverification

import android.content.Context
import com.zendemex.base.navigation.route.PaymentUnskipVerificationRoute
import com.zendemex.navigation.navigator.ContextRouteNavigator

class PaymentUnskipVerificationRouteNavigator : ContextRouteNavigator<PaymentUnskipVerificationRoute> {
    override fun navigate(route: PaymentUnskipVerificationRoute, context: Context) {
        context.startActivity(
            PaymentUnskipVerificationActivity.newIntent(
                context,
                route.subscriptionId,
                route.workflow
            )
        )
    }
}
