/*
 * Supplies MealsDomainMapper instances to Dagger, each wrapping one RecipeMenuDomainMapper drawn
 * from the held provider.
 */
package com.zendemex.androidapp.domain.menu.bff.mapper.bfftomenu;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MealsDomainMapper_Factory implements Factory<MealsDomainMapper> {
  private final Provider<RecipeMenuDomainMapper> recipeMenuDomainMapperProvider;

  public MealsDomainMapper_Factory(
      Provider<RecipeMenuDomainMapper> recipeMenuDomainMapperProvider) {
    this.recipeMenuDomainMapperProvider = recipeMenuDomainMapperProvider;
  }

  /**
   * Each get queries the provider anew, so whether the recipe mapper is shared is decided by that
   * provider's binding, not here.
   */
  @Override
  public MealsDomainMapper get() {
    return newInstance(recipeMenuDomainMapperProvider.get());
  }

  public static MealsDomainMapper_Factory create(
      Provider<RecipeMenuDomainMapper> recipeMenuDomainMapperProvider) {
    return new MealsDomainMapper_Factory(recipeMenuDomainMapperProvider);
  }

  public static MealsDomainMapper newInstance(RecipeMenuDomainMapper recipeMenuDomainMapper) {
    return new MealsDomainMapper(recipeMenuDomainMapper);
  }
}
