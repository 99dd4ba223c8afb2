/*
 * Handles navigation to the FAQ details route by building the activity intent from the route's
 * entry point and starting that intent with the supplied context.
 */
package com.zendemex.features.faqdetails.navigation

import android.content.Context
import com.zendemex.features.faqdetails.HelloFriendsFAQDetailsActivity
import com.zendemex.navigation.navigator.ContextRouteNavigator
import com.zendemex.route.HelloFriendsFAQDetailsRoute

internal class HelloFriendsFAQDetailsRouteNavigator : ContextRouteNavigator<HelloFriendsFAQDetailsRoute> {
    override fun navigate(route: HelloFriendsFAQDetailsRoute, context: Context) {
        val intent = HelloFriendsFAQDetailsActivity.show(
            context,
            route.faqEntryPoint
        )
        context.startActivity(intent)
    }
}
