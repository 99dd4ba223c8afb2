/*
 * Opens SeasonalActivity for a SeasonalRoute, forwarding only the route's voucher code through the
 * intent extras built by SeasonalActivity.newInstance.
 */
package com.zendemex.features.seasonal.navigator

import android.content.Context
import com.zendemex.features.seasonal.ui.SeasonalActivity
import com.zendemex.navigation.navigator.ContextRouteNavigator
import com.zendemex.route.SeasonalRoute

class SeasonalRouteNavigator : ContextRouteNavigator<SeasonalRoute> {

    override fun navigate(route: SeasonalRoute, context: Context) {
        context.startActivity(
            SeasonalActivity.newInstance(context, route.voucherCode)
        )
    }
}
