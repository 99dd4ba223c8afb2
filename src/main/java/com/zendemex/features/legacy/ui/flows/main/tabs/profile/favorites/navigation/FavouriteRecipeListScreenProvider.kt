/*
 * Maps the FavouriteRecipeListScreen route to a FavouriteRecipeListFragment. The screen argument
 * is not read, so each call builds a fresh fragment through newInstance.
 */
package com.zendemex.features.legacy.ui.flows.main.tabs.profile.favorites.navigation

import androidx.fragment.app.Fragment

import com.zendemex.features.legacy.ui.flows.main.tabs.profile.favorites.FavouriteRecipeListFragment
import com.zendemex.navigation.provider.FragmentScreenProvider
import com.zendemex.route.screen.FavouriteRecipeListScreen

class FavouriteRecipeListScreenProvider : FragmentScreenProvider<FavouriteRecipeListScreen> {
    override fun provide(screen: FavouriteRecipeListScreen): Fragment {
        return FavouriteRecipeListFragment.newInstance()
    }
}
