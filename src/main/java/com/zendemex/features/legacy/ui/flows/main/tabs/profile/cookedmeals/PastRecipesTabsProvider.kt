/*
 * Builds the ordered tab list for the My Recipes pager: past deliveries first, then favourite
 * recipes. Each TabInfo holds a factory rather than a fragment, so no fragment is created while
 * the list is assembled. The past-deliveries fragment is fetched from FragmentProvider by screen
 * key.
 */
package com.zendemex.features.legacy.ui.flows.main.tabs.profile.cookedmeals

import androidx.fragment.app.Fragment
import com.zendemex.features.legacy.ui.flows.base.TabInfo
import com.zendemex.features.legacy.ui.flows.main.tabs.profile.favorites.FavouriteRecipeListFragment
import com.zendemex.navigation.FragmentProvider
import com.zendemex.route.screen.PastDeliveriesScreen
import javax.inject.Inject

class PastRecipesTabsProvider @Inject constructor(
    private val fragmentProvider: FragmentProvider
) {

    /**
     * Order matters: MyRecipesActivity selects index 1 to open on the favourites tab.
     */
    fun provide(): List<TabInfo> {
        return listOf(
            pastDeliveriesTab(
                instantiator = {
                    fragmentProvider.getFragment(PastDeliveriesScreen)
                }
            ),
            TabInfo(
                instantiator = ::FavouriteRecipeListFragment,
                title = TRANSLATION_KEY_FAVOURITES
            )
        )
    }

    private fun pastDeliveriesTab(instantiator: () -> Fragment) =
        TabInfo(
            instantiator = instantiator,
            title = TRANSLATION_KEY_PAST_DELIVERIES
        )

    companion object {
        // Titles are translation keys, not display text; the pager adapter receives them together
        // with a StringProvider.
        private const val TRANSLATION_KEY_FAVOURITES = "menu_favorites"
        private const val TRANSLATION_KEY_PAST_DELIVERIES = "cooked_meals"
    }
}
