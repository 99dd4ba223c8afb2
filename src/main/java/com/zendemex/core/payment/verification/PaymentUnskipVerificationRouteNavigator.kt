/*
 * Opens the verification activity for a route. It copies the route's subscription id and workflow
 * into the intent through newIntent, so the activity can read them back as extras.
 */
package com.zendemex.core.payment.verification

import android.content.Context
import com.zendemex.navigation.navigator.ContextRouteNavigator
import com.zendemex.route.PaymentUnskipVerificationRoute

class PaymentUnskipVerificationRouteNavigator : ContextRouteNavigator<PaymentUnskipVerificationRoute> {

    override fun navigate(route: PaymentUnskipVerificationRoute, context: Context) {
        context.startActivity(
            PaymentUnskipVerificationActivity.newIntent(
                context = context,
                subscriptionId = route.subscriptionId,
                workflow = route.workflow,
            ),
        )
    }
}
