/*
 * Starts SeasonalLandingActivity for a SeasonalLandingRoute, passing only the route's voucher code
 * into the intent built by the activity's newIntent factory and launching it through the caller's
 * Context.
 */
package com.zendemex.features.food.seasonal.legacy.navigator

import android.content.Context
import com.zendemex.features.food.seasonal.legacy.landing.SeasonalLandingActivity
import com.zendemex.navigation.navigator.ContextRouteNavigator
import com.zendemex.route.SeasonalLandingRoute

class SeasonalLandingRouteNavigator : ContextRouteNavigator<SeasonalLandingRoute> {
    override fun navigate(route: SeasonalLandingRoute, context: Context) {
        context.startActivity(SeasonalLandingActivity.newIntent(context, route.voucherCode))
    }
}
