/*
 * Eight static setters place an image loader, five presenters, an error helper and a string
 * provider into a RecipeArchiveFragment that already exists. Each setter writes one
 * package-visible field directly, with no checks. The fragment sees a value only once the matching
 * setter has run, and calling a setter again simply replaces the value.
 */
package com.zendemex.androidapp.ui.flows.main.recipe.tabs.all;

import com.zendemex.androidapp.image.loader.ImageLoader;
import com.zendemex.androidapp.ui.flows.main.recipe.search.filters.RecipeFilterPresenter;
import com.zendemex.androidapp.ui.flows.main.recipe.search.filters.RecipeSortPresenter;
import com.zendemex.androidapp.ui.flows.main.recipe.share.RecipeSharePresenter;
import com.zendemex.androidapp.ui.flows.main.tabs.RecipeFavoritePresenter;
import com.zendemex.androidapp.util.ErrorHandleUtils;
import com.zendemex.i18n.StringProvider;

public final class RecipeArchiveFragment_MembersInjector {

  public static void injectImageLoader(RecipeArchiveFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectRecipeArchivePresenter(RecipeArchiveFragment instance,
      RecipeArchivePresenter recipeArchivePresenter) {
    instance.recipeArchivePresenter = recipeArchivePresenter;
  }

  public static void injectRecipeFavoritePresenter(RecipeArchiveFragment instance,
      RecipeFavoritePresenter recipeFavoritePresenter) {
    instance.recipeFavoritePresenter = recipeFavoritePresenter;
  }

  /**
   * Both the filter and the sort presenter come from the search.filters package rather than from
   * this one.
   */
  public static void injectFilterPresenter(RecipeArchiveFragment instance,
      RecipeFilterPresenter filterPresenter) {
    instance.filterPresenter = filterPresenter;
  }

  public static void injectSortPresenter(RecipeArchiveFragment instance,
      RecipeSortPresenter sortPresenter) {
    instance.sortPresenter = sortPresenter;
  }

  /**
   * The share presenter comes from the share package, where RecipeSharePresenter_Factory builds it
   * from a recipe lookup use case and a tracking helper.
   */
  public static void injectRecipeSharePresenter(RecipeArchiveFragment instance,
      RecipeSharePresenter recipeSharePresenter) {
    instance.recipeSharePresenter = recipeSharePresenter;
  }

  public static void injectErrorHandleUtils(RecipeArchiveFragment instance,
      ErrorHandleUtils errorHandleUtils) {
    instance.errorHandleUtils = errorHandleUtils;
  }

  public static void injectStringProvider(RecipeArchiveFragment instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}
