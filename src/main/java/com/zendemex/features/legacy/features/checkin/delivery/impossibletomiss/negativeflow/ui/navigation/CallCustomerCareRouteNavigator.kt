/*
 * Hands a CallCustomerCareRoute to the phone dialer through a tel: URI built from the route's
 * number, so the call is prefilled but not placed.
 */
package com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.negativeflow.ui.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.zendemex.route.CallCustomerCareRoute
import com.zendemex.navigation.navigator.ContextRouteNavigator

class CallCustomerCareRouteNavigator : ContextRouteNavigator<CallCustomerCareRoute> {

    override fun navigate(route: CallCustomerCareRoute, context: Context) {
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${route.phoneNumber}"))
        // When no app handles ACTION_DIAL, resolveActivity returns null and navigation does
        // nothing rather than throwing ActivityNotFoundException.
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        }
    }
}
