/*
 * Static setters that injection code calls to fill the dependencies of a
 * RecipeArchiveBlockedFragment, one field per method. Each writes only its own field with no
 * checks, so the order they run in does not matter, and each field stays null until its setter
 * runs.
 */
package com.zendemex.androidapp.ui.flows.main.recipe.experiment;

import com.zendemex.androidapp.image.loader.ImageLoader;
import com.zendemex.androidapp.ui.flows.main.recipe.share.RecipeSharePresenter;
import com.zendemex.androidapp.ui.flows.main.tabs.RecipeFavoritePresenter;
import com.zendemex.androidapp.util.ErrorHandleUtils;
import com.zendemex.i18n.StringProvider;

public final class RecipeArchiveBlockedFragment_MembersInjector {
  public static void injectImageLoader(RecipeArchiveBlockedFragment instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Field name and type differ here: the archiveExperimentPresenter field holds a
   * RecipeArchiveBlockedPresenter.
   */
  public static void injectArchiveExperimentPresenter(RecipeArchiveBlockedFragment instance,
      RecipeArchiveBlockedPresenter archiveExperimentPresenter) {
    instance.archiveExperimentPresenter = archiveExperimentPresenter;
  }

  public static void injectRecipeFavoritePresenter(RecipeArchiveBlockedFragment instance,
      RecipeFavoritePresenter recipeFavoritePresenter) {
    instance.recipeFavoritePresenter = recipeFavoritePresenter;
  }

  public static void injectRecipeSharePresenter(RecipeArchiveBlockedFragment instance,
      RecipeSharePresenter recipeSharePresenter) {
    instance.recipeSharePresenter = recipeSharePresenter;
  }

  /**
   * Fields are assigned directly, so the fragment must declare them non-private and non-final.
   */
  public static void injectErrorHandleUtils(RecipeArchiveBlockedFragment instance,
      ErrorHandleUtils errorHandleUtils) {
    instance.errorHandleUtils = errorHandleUtils;
  }

  public static void injectStringProvider(RecipeArchiveBlockedFragment instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}
