/*
 * Builds BffToMenuDomainMapper instances for the Dagger graph out of three held providers, one for
 * each collaborator mapper. get pulls a value from every provider on each call and passes the
 * three to newInstance. Whether those mappers are shared or fresh depends only on how the
 * providers are bound. create is the static entry point that wraps the providers in a new factory.
 */
package com.zendemex.androidapp.domain.menu.bff.mapper.bfftomenu;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BffToMenuDomainMapper_Factory implements Factory<BffToMenuDomainMapper> {
  private final Provider<ExtrasDomainMapper> extrasDomainMapperProvider;

  private final Provider<MealsDomainMapper> mealsDomainMapperProvider;

  private final Provider<ModularityDomainMapper> modularityDomainMapperProvider;

  public BffToMenuDomainMapper_Factory(
      Provider<ExtrasDomainMapper> extrasDomainMapperProvider,
      Provider<MealsDomainMapper> mealsDomainMapperProvider,
      Provider<ModularityDomainMapper> modularityDomainMapperProvider) {
    this.extrasDomainMapperProvider = extrasDomainMapperProvider;
    this.mealsDomainMapperProvider = mealsDomainMapperProvider;
    this.modularityDomainMapperProvider = modularityDomainMapperProvider;
  }

  /**
   * The providers are read in the same order as newInstance's parameters: extras, meals, then
   * modularity.
   */
  @Override
  public BffToMenuDomainMapper get() {
    return newInstance(extrasDomainMapperProvider.get(), mealsDomainMapperProvider.get(), modularityDomainMapperProvider.get());
  }

  public static BffToMenuDomainMapper_Factory create(
      Provider<ExtrasDomainMapper> extrasDomainMapperProvider,
      Provider<MealsDomainMapper> mealsDomainMapperProvider,
      Provider<ModularityDomainMapper> modularityDomainMapperProvider) {
    return new BffToMenuDomainMapper_Factory(extrasDomainMapperProvider, mealsDomainMapperProvider, modularityDomainMapperProvider);
  }

  /**
   * Direct construction path that needs no providers, for callers that already hold all three
   * mappers.
   */
  public static BffToMenuDomainMapper newInstance(ExtrasDomainMapper extrasDomainMapper,
      MealsDomainMapper mealsDomainMapper, ModularityDomainMapper modularityDomainMapper) {
    return new BffToMenuDomainMapper(extrasDomainMapper, mealsDomainMapper, modularityDomainMapper);
  }
}
