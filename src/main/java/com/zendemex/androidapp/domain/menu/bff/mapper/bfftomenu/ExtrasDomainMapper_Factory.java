/*
 * Supplies ExtrasDomainMapper instances to Dagger, each built around one RecipeMenuDomainMapper
 * taken from the held provider.
 */
package com.zendemex.androidapp.domain.menu.bff.mapper.bfftomenu;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExtrasDomainMapper_Factory implements Factory<ExtrasDomainMapper> {
  private final Provider<RecipeMenuDomainMapper> recipeMenuDomainMapperProvider;

  public ExtrasDomainMapper_Factory(
      Provider<RecipeMenuDomainMapper> recipeMenuDomainMapperProvider) {
    this.recipeMenuDomainMapperProvider = recipeMenuDomainMapperProvider;
  }

  /**
   * The provider is asked again on every get, so whether the recipe mapper is reused follows that
   * provider's binding, not this factory.
   */
  @Override
  public ExtrasDomainMapper get() {
    return newInstance(recipeMenuDomainMapperProvider.get());
  }

  public static ExtrasDomainMapper_Factory create(
      Provider<RecipeMenuDomainMapper> recipeMenuDomainMapperProvider) {
    return new ExtrasDomainMapper_Factory(recipeMenuDomainMapperProvider);
  }

  public static ExtrasDomainMapper newInstance(RecipeMenuDomainMapper recipeMenuDomainMapper) {
    return new ExtrasDomainMapper(recipeMenuDomainMapper);
  }
}
