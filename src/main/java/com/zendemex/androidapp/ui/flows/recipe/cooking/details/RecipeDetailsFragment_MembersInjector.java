/*
 * Static setters that field-inject a RecipeDetailsFragment with its image loader, presenter,
 * translation provider and string provider. Each setter writes one field directly, so those fields
 * must be visible from this package. No setter depends on another having run first.
 */
package com.zendemex.androidapp.ui.flows.recipe.cooking.details;

import com.zendemex.androidapp.image.loader.ImageLoader;
import com.zendemex.androidapp.ui.flows.recipe.cooking.translation.InAppTranslationProvider;
import com.zendemex.i18n.StringProvider;

public final class RecipeDetailsFragment_MembersInjector {
  public static void injectImageLoader(RecipeDetailsFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectPresenter(RecipeDetailsFragment instance, RecipeDetailsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectInAppTranslationProvider(RecipeDetailsFragment instance,
      InAppTranslationProvider inAppTranslationProvider) {
    instance.inAppTranslationProvider = inAppTranslationProvider;
  }

  public static void injectStringProvider(RecipeDetailsFragment instance, StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}
