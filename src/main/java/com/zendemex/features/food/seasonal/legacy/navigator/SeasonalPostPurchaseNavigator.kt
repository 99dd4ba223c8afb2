/*
 * Opens the post-purchase screen for a SeasonalPostPurchaseRoute by copying the route's fields
 * into a SeasonalPostPurchase parcelable and handing it to SeasonalPostPurchaseActivity.newIntent,
 * which the given Context then starts.
 */
package com.zendemex.features.food.seasonal.legacy.navigator

import android.content.Context
import com.zendemex.features.food.seasonal.legacy.postpurchase.SeasonalPostPurchase
import com.zendemex.features.food.seasonal.legacy.postpurchase.SeasonalPostPurchaseActivity
import com.zendemex.navigation.navigator.ContextRouteNavigator
import com.zendemex.route.SeasonalPostPurchaseRoute

class SeasonalPostPurchaseNavigator : ContextRouteNavigator<SeasonalPostPurchaseRoute> {
    override fun navigate(route: SeasonalPostPurchaseRoute, context: Context) {
        context.startActivity(
            SeasonalPostPurchaseActivity.newIntent(
                context,
                SeasonalPostPurchase(
                    route.image,
                    route.description,
                    route.deliveryDate,
                    route.deliveryTimeFrom,
                    route.deliveryTimeTo,
                    route.productFamilyHandle,
                    route.productHandle
                )
            )
        )
    }
}
