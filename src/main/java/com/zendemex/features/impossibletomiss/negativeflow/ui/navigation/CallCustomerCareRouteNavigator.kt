/*
 * Opens the phone dialer, prefilled with the route's phone number, when a customer-care call route
 * is navigated.
 */
package com.zendemex.features.impossibletomiss.negativeflow.ui.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.zendemex.navigation.navigator.ContextRouteNavigator
import com.zendemex.route.CallCustomerCareRoute

class CallCustomerCareRouteNavigator : ContextRouteNavigator<CallCustomerCareRoute> {

    override fun navigate(route: CallCustomerCareRoute, context: Context) {
        val callIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${route.phoneNumber}"))
        // The activity starts only when some app can handle the dial intent, so on a device with
        // no dialer nothing happens.
        if (callIntent.resolveActivity(context.packageManager) != null) {
            context.startActivity(callIntent)
        }
    }
}
