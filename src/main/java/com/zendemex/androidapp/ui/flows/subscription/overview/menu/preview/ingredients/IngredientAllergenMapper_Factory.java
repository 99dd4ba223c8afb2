/*
 * Supplies IngredientAllergenMapper instances, each built around a StringProvider fetched through
 * the one held provider.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.ingredients;

import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IngredientAllergenMapper_Factory implements Factory<IngredientAllergenMapper> {
  private final Provider<StringProvider> stringProvider;

  public IngredientAllergenMapper_Factory(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public IngredientAllergenMapper get() {
    // A new mapper is built on every call, and the StringProvider is requested again each time
    // rather than cached in the factory.
    return newInstance(stringProvider.get());
  }

  public static IngredientAllergenMapper_Factory create(Provider<StringProvider> stringProvider) {
    return new IngredientAllergenMapper_Factory(stringProvider);
  }

  public static IngredientAllergenMapper newInstance(StringProvider stringProvider) {
    return new IngredientAllergenMapper(stringProvider);
  }
}
