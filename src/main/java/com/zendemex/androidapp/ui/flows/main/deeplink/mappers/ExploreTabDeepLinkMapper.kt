/*
 * Maps Explore tab deep links to DeepLinkData on the EXPLORE tab. A recipe details link starts an
 * activity for that recipe, while a recipes list link becomes a fragment navigation to the EXPLORE
 * item.
 */
package com.zendemex.androidapp.ui.flows.main.deeplink.mappers

import com.zendemex.androidapp.ui.flows.main.ProcessedDeepLink
import com.zendemex.androidapp.ui.flows.main.deeplink.models.DeepLinkData
import com.zendemex.androidapp.ui.flows.main.deeplink.models.Recipe
import com.zendemex.androidapp.ui.flows.main.navigation.model.NavigationItem
import com.zendemex.androidapp.util.NavigationTabId

class ExploreTabDeepLinkMapper {

    fun map(deepLink: ProcessedDeepLink.ExploreTab): DeepLinkData {
        val navigationTabId = NavigationTabId.EXPLORE
        // Both branches keep the same tab id, and only the recipe branch reads a field from the
        // link, its recipeId.
        return when (deepLink) {
            is ProcessedDeepLink.ExploreTab.OpenRecipeDetails -> DeepLinkData.StartActivity(
                navigationTabId = navigationTabId,
                deepLinkActivityDestination = Recipe(deepLink.recipeId)
            )
            is ProcessedDeepLink.ExploreTab.OpenRecipesList -> DeepLinkData.NavigateToFragment(
                navigationTabId = navigationTabId,
                deepLink = deepLink,
                navigationItem = NavigationItem.EXPLORE
            )
        }
    }
}
