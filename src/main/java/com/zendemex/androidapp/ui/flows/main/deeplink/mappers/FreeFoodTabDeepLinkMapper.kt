/*
 * Maps every Free Food tab deep link, whatever its variant, to a fragment navigation on the
 * FREE_FOOD tab with the RAF item, forwarding the link unchanged.
 */
package com.zendemex.androidapp.ui.flows.main.deeplink.mappers

import com.zendemex.androidapp.ui.flows.main.ProcessedDeepLink
import com.zendemex.androidapp.ui.flows.main.deeplink.models.DeepLinkData
import com.zendemex.androidapp.ui.flows.main.navigation.model.NavigationItem
import com.zendemex.androidapp.util.NavigationTabId

class FreeFoodTabDeepLinkMapper {
    fun map(deepLink: ProcessedDeepLink.FreeFoodTab): DeepLinkData = DeepLinkData.NavigateToFragment(
        navigationTabId = NavigationTabId.FREE_FOOD,
        navigationItem = NavigationItem.RAF,
        deepLink = deepLink
    )
}
