/*
 * Declares the dagger.android injector for FavouriteRecipeListFragment. The nested Factory builds
 * one injector from the fragment instance it receives.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.ui.flows.main.tabs.profile.favorites.FavouriteRecipeListFragment;

import dagger.android.AndroidInjector;

public interface FragmentInjectorModule_FavoriteRecipeListFragment$FavouriteRecipeListFragmentSubcomponent extends AndroidInjector<FavouriteRecipeListFragment> {
  interface Factory extends AndroidInjector.Factory<FavouriteRecipeListFragment> {}
}
