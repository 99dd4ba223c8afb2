/*
 * Turns a SeasonalBoxRoute into a start of LandingActivity from the given context, copying the
 * route's voucher code and product handle into the intent that LandingActivity.newInstance builds.
 */
package com.zendemex.features.seasonalbox.navigator

import android.content.Context
import com.zendemex.features.seasonalbox.ui.LandingActivity
import com.zendemex.navigation.navigator.ContextRouteNavigator
import com.zendemex.route.SeasonalBoxRoute

class SeasonalBoxRouteNavigator : ContextRouteNavigator<SeasonalBoxRoute> {
    override fun navigate(route: SeasonalBoxRoute, context: Context) {
        context.startActivity(
            LandingActivity.newInstance(
                context,
                voucherCode = route.voucherCode,
                productHandle = route.productHandle
            )
        )
    }
}
