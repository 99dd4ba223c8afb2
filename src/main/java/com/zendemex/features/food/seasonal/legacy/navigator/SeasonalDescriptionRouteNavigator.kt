/*
 * Starts SeasonalDescriptionActivity for a SeasonalDescriptionRoute, passing the route's selected
 * product family handle and voucher code to the activity's newIntent factory and launching the
 * result through the caller's Context.
 */
package com.zendemex.features.food.seasonal.legacy.navigator

import android.content.Context
import com.zendemex.features.food.seasonal.legacy.description.SeasonalDescriptionActivity
import com.zendemex.navigation.navigator.ContextRouteNavigator
import com.zendemex.route.SeasonalDescriptionRoute

class SeasonalDescriptionRouteNavigator : ContextRouteNavigator<SeasonalDescriptionRoute> {
    override fun navigate(route: SeasonalDescriptionRoute, context: Context) {
        context.startActivity(
            SeasonalDescriptionActivity.newIntent(
                context,
                route.selectedProductFamilyHandle,
                route.voucherCode
            )
        )
    }
}
