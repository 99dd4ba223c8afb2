/*
 * Maps every free-food tab deep link to a NavigateToFragment on the FREE_FOOD tab, whatever its
 * subtype. The result shows NavigationItem.RAF and passes the original deep link along unchanged.
 */
package com.zendemex.features.legacy.ui.flows.main.deeplink.mappers

import com.zendemex.features.legacy.ui.flows.main.deeplink.models.DeepLinkData
import com.zendemex.androidapp.ui.flows.main.ProcessedDeepLink
import com.zendemex.features.legacy.ui.flows.main.navigation.model.NavigationItem
import com.zendemex.route.MainRoute

class FreeFoodTabDeepLinkMapper {

    fun map(deepLink: ProcessedDeepLink.FreeFoodTab): DeepLinkData {
        return MainRoute.NavigationTabId.FREE_FOOD.let { navigationTabId ->
            DeepLinkData.NavigateToFragment(
                navigationTabId = navigationTabId,
                processedDeepLink = deepLink,
                navigationItem = NavigationItem.RAF
            )
        }
    }
}
