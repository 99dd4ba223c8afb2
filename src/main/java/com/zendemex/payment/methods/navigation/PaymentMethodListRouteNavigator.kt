/*
 * Opens the payment method list by building the activity's intent and launching it through the
 * launcher carried by the route.
 */
package com.zendemex.payment.methods.navigation

import android.content.Context
import com.zendemex.navigation.navigator.ContextRouteNavigator
import com.zendemex.payment.methods.ui.PaymentMethodListActivity
import com.zendemex.route.PaymentMethodListRoute

internal class PaymentMethodListRouteNavigator : ContextRouteNavigator<PaymentMethodListRoute> {
    override fun navigate(
        route: PaymentMethodListRoute,
        context: Context
    ) {
        val intent = PaymentMethodListActivity.newIntent(context)
        // Launching through the route's ActivityResultLauncher sends the activity's result back to
        // the caller that registered that launcher.
        route.activityResultLauncher.launch(intent)
    }
}
