/*
 * Static setters that injection code calls to fill a RecipeSearchActivity's dependencies, each
 * assigning one non-private field directly without checks. Because no setter reads another field,
 * the order they run in does not matter, but the activity must not use a field before its setter
 * has run.
 */
package com.zendemex.androidapp.ui.flows.main.recipe.search;

import com.zendemex.androidapp.image.loader.ImageLoader;
import com.zendemex.androidapp.ui.flows.main.recipe.search.filters.RecipeFilterPresenter;
import com.zendemex.androidapp.ui.flows.main.recipe.search.filters.RecipeSortPresenter;
import com.zendemex.androidapp.ui.flows.main.recipe.share.RecipeSharePresenter;
import com.zendemex.androidapp.ui.flows.main.tabs.RecipeFavoritePresenter;
import com.zendemex.i18n.StringProvider;

public final class RecipeSearchActivity_MembersInjector {
  public static void injectPresenter(RecipeSearchActivity instance,
      RecipeSearchPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Filter and sort have their own presenters, injected separately from the main search presenter.
   */
  public static void injectFilterPresenter(RecipeSearchActivity instance,
      RecipeFilterPresenter filterPresenter) {
    instance.filterPresenter = filterPresenter;
  }

  public static void injectSortPresenter(RecipeSearchActivity instance,
      RecipeSortPresenter sortPresenter) {
    instance.sortPresenter = sortPresenter;
  }

  /**
   * The favorite and share presenters are the same types the archive-blocked fragment receives,
   * injected here as separate fields.
   */
  public static void injectRecipeFavoritePresenter(RecipeSearchActivity instance,
      RecipeFavoritePresenter recipeFavoritePresenter) {
    instance.recipeFavoritePresenter = recipeFavoritePresenter;
  }

  public static void injectRecipeSharePresenter(RecipeSearchActivity instance,
      RecipeSharePresenter recipeSharePresenter) {
    instance.recipeSharePresenter = recipeSharePresenter;
  }

  public static void injectImageLoader(RecipeSearchActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectStringProvider(RecipeSearchActivity instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}
