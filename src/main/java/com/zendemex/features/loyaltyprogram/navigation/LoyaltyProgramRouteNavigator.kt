/*
 * Handles every LoyaltyProgramRoute by starting JourneyActivity from the given context, ignoring
 * the route's contents, so every such route opens the same screen.
 */
package com.zendemex.features.loyaltyprogram.navigation

import android.content.Context
import com.zendemex.features.loyaltyprogram.journey.ui.JourneyActivity
import com.zendemex.navigation.navigator.ContextRouteNavigator
import com.zendemex.route.LoyaltyProgramRoute

internal class LoyaltyProgramRouteNavigator : ContextRouteNavigator<LoyaltyProgramRoute> {
    override fun navigate(route: LoyaltyProgramRoute, context: Context) {
        context.startActivity(JourneyActivity.newIntent(context))
    }
}
