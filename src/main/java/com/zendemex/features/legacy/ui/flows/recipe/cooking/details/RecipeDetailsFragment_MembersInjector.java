/*
 * Static setters that give a RecipeDetailsFragment its ImageLoader, RecipeDetailsPresenter,
 * InAppTranslationProvider and StringProvider through direct field writes. No call depends on
 * another, and none validates its argument.
 */
package com.zendemex.features.legacy.ui.flows.recipe.cooking.details;

import com.zendemex.androidapp.image.loader.ImageLoader;
import com.zendemex.localisation.StringProvider;
import com.zendemex.system.services.implementation.InAppTranslationProvider;

public final class RecipeDetailsFragment_MembersInjector {
  public static void injectImageLoader(RecipeDetailsFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectPresenter(RecipeDetailsFragment instance,
      RecipeDetailsPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * InAppTranslationProvider is a concrete type from an implementation package, and it is assigned
   * as given to the fragment's field.
   */
  public static void injectInAppTranslationProvider(RecipeDetailsFragment instance,
      InAppTranslationProvider inAppTranslationProvider) {
    instance.inAppTranslationProvider = inAppTranslationProvider;
  }

  public static void injectStringProvider(RecipeDetailsFragment instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}
