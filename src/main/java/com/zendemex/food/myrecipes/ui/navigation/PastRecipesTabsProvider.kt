/*
 * Builds the past-recipes tabs in a fixed order, history then favourites, each pairing a string
 * key with a fragment factory.
 */
package com.zendemex.food.myrecipes.ui.navigation

import androidx.fragment.app.Fragment
import com.zendemex.navigation.FragmentProvider
import com.zendemex.route.screen.FavouriteRecipeListScreen
import com.zendemex.route.screen.PastDeliveriesScreen
import com.zendemex.features.legacy.ui.flows.base.TabInfo

class PastRecipesTabsProvider(private val fragmentProvider: FragmentProvider) {

    /**
     * Each call returns a new list, and each lambda looks up its fragment from fragmentProvider
     * only when it is invoked.
     */
    fun provide() = listOf(
        pastScreen(TAB_HISTORY) { fragmentProvider.getFragment(PastDeliveriesScreen) },
        pastScreen(TAB_FAVORITES) { fragmentProvider.getFragment(FavouriteRecipeListScreen) },
    )

    private fun pastScreen(title: String, instantiator: () -> Fragment) = TabInfo(instantiator, title)

    companion object {
        private const val TAB_HISTORY = "cooked_meals"
        private const val TAB_FAVORITES = "menu_favorites"
    }
}
