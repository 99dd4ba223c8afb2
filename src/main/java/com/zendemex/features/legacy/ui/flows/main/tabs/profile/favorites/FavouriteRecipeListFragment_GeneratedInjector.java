/*
 * Hilt entry point installed in the fragment component, which implements its one method to fill a
 * FavouriteRecipeListFragment's injected fields.
 */
package com.zendemex.features.legacy.ui.flows.main.tabs.profile.favorites;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FavouriteRecipeListFragment_GeneratedInjector {
  void injectFavouriteRecipeListFragment(FavouriteRecipeListFragment favouriteRecipeListFragment);
}
