/*
 * Turns a processed Explore tab deep link into navigation data for the Explore tab. Recipe details
 * start an activity for that recipe id, while the recipes list navigates to the Explore fragment
 * and carries the deep link along.
 */
package com.zendemex.features.legacy.ui.flows.main.deeplink.mappers

import com.zendemex.route.MainRoute
import com.zendemex.features.legacy.ui.flows.main.deeplink.models.DeepLinkData
import com.zendemex.androidapp.ui.flows.main.ProcessedDeepLink
import com.zendemex.features.legacy.ui.flows.main.deeplink.models.Recipe
import com.zendemex.features.legacy.ui.flows.main.navigation.model.NavigationItem

class ExploreTabDeepLinkMapper {

    fun map(deepLink: ProcessedDeepLink.ExploreTab): DeepLinkData = when (deepLink) {
        is ProcessedDeepLink.ExploreTab.OpenRecipeDetails ->
            DeepLinkData.StartActivity(MainRoute.NavigationTabId.EXPLORE, Recipe(deepLink.recipeId))
        is ProcessedDeepLink.ExploreTab.OpenRecipesList ->
            DeepLinkData.NavigateToFragment(MainRoute.NavigationTabId.EXPLORE, deepLink, NavigationItem.EXPLORE)
    }
}
