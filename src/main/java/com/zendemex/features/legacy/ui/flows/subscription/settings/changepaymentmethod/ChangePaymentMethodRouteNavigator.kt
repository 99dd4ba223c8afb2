/*
 * Opens the change-payment-method screen by launching its extra-free intent through the route's
 * activity result launcher, so the caller receives RESULT_OK with a subscription id or
 * RESULT_CANCELED.
 */
package com.zendemex.features.legacy.ui.flows.subscription.settings.changepaymentmethod

import android.content.Context

import com.zendemex.navigation.navigator.ContextRouteNavigator
import com.zendemex.route.ChangePaymentMethodRoute

class ChangePaymentMethodRouteNavigator : ContextRouteNavigator<ChangePaymentMethodRoute> {
    override fun navigate(route: ChangePaymentMethodRoute, context: Context) {
        val intent = ChangePaymentMethodActivity.newIntent(context)
        route.activityResultLauncher.launch(intent)
    }
}
