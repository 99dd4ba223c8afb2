/*
 * Builds RecipeDescriptionMapper objects for dependency injection. It takes an
 * InAppTranslationProvider and a StringProvider from the two held providers and passes them, in
 * that order, to the mapper's constructor.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.description;

import com.zendemex.androidapp.ui.flows.recipe.cooking.translation.InAppTranslationProvider;
import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() asks both providers again, so whether a mapper gets shared or fresh dependencies
 * depends on how those providers are bound elsewhere.
 */
public final class RecipeDescriptionMapper_Factory implements Factory<RecipeDescriptionMapper> {
  private final Provider<InAppTranslationProvider> inAppTranslationProvider;

  private final Provider<StringProvider> stringProvider;

  public RecipeDescriptionMapper_Factory(
      Provider<InAppTranslationProvider> inAppTranslationProvider,
      Provider<StringProvider> stringProvider) {
    this.inAppTranslationProvider = inAppTranslationProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public RecipeDescriptionMapper get() {
    return newInstance(inAppTranslationProvider.get(), stringProvider.get());
  }

  public static RecipeDescriptionMapper_Factory create(
      Provider<InAppTranslationProvider> inAppTranslationProvider,
      Provider<StringProvider> stringProvider) {
    return new RecipeDescriptionMapper_Factory(inAppTranslationProvider, stringProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build a mapper directly, without going
   * through providers.
   */
  public static RecipeDescriptionMapper newInstance(InAppTranslationProvider inAppTranslationProvider,
      StringProvider stringProvider) {
    return new RecipeDescriptionMapper(inAppTranslationProvider, stringProvider);
  }
}
