/*
 * Static setters that place an ImageLoader, a FavoriteRecipeListPresenter, a
 * RecipeFavoritePresenter, a DeepLinksIntentFactory and a StringProvider into a
 * FavouriteRecipeListFragment. They assign its fields directly, so those fields must be visible
 * from this package.
 */
package com.zendemex.androidapp.ui.flows.main.tabs.profile.favorites;

import com.zendemex.androidapp.deeplink.DeepLinksIntentFactory;
import com.zendemex.androidapp.image.loader.ImageLoader;
import com.zendemex.androidapp.ui.flows.main.tabs.RecipeFavoritePresenter;
import com.zendemex.i18n.StringProvider;

/**
 * Each method writes exactly one field and checks nothing. The calls can run in any order, a null
 * argument is stored as is, and a repeated call overwrites the earlier value.
 */
public final class FavouriteRecipeListFragment_MembersInjector {
    public static void injectImageLoader(FavouriteRecipeListFragment favouriteRecipeListFragment, ImageLoader imageLoader) {
        favouriteRecipeListFragment.imageLoader = imageLoader;
    }

    public static void injectPresenter(FavouriteRecipeListFragment favouriteRecipeListFragment, FavoriteRecipeListPresenter favoriteRecipeListPresenter) {
        favouriteRecipeListFragment.presenter = favoriteRecipeListPresenter;
    }

    public static void injectRecipeFavoritePresenter(FavouriteRecipeListFragment favouriteRecipeListFragment, RecipeFavoritePresenter recipeFavoritePresenter) {
        favouriteRecipeListFragment.recipeFavoritePresenter = recipeFavoritePresenter;
    }

    public static void injectDeepLinksIntentFactory(FavouriteRecipeListFragment favouriteRecipeListFragment, DeepLinksIntentFactory deepLinksIntentFactory) {
        favouriteRecipeListFragment.deepLinksIntentFactory = deepLinksIntentFactory;
    }

    public static void injectStringProvider(FavouriteRecipeListFragment favouriteRecipeListFragment, StringProvider stringProvider) {
        favouriteRecipeListFragment.stringProvider = stringProvider;
    }
}
