/*
 * Builds BffToNewMenuDomainMapper objects for Dagger. It takes an extras mapper, a meals mapper
 * and a modularity mapper from three providers and passes them to the mapper's constructor. The
 * wiring calls create once with the providers, then calls get for each instance it needs.
 * newInstance is the direct path that skips the providers.
 */
package com.zendemex.androidapp.domain.menu.bff.mapper.bfftomenu;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BffToNewMenuDomainMapper_Factory implements Factory<BffToNewMenuDomainMapper> {
  /**
   * Each provider is asked afresh on every get call, so whether the three mappers are shared or
   * new depends on each provider's own binding.
   */
  private final Provider<ExtrasDomainMapper> extrasDomainMapperProvider;

  private final Provider<MealsDomainMapper> mealsDomainMapperProvider;

  private final Provider<ModularityDomainMapper> modularityDomainMapperProvider;

  public BffToNewMenuDomainMapper_Factory(
      Provider<ExtrasDomainMapper> extrasDomainMapperProvider,
      Provider<MealsDomainMapper> mealsDomainMapperProvider,
      Provider<ModularityDomainMapper> modularityDomainMapperProvider) {
    this.extrasDomainMapperProvider = extrasDomainMapperProvider;
    this.mealsDomainMapperProvider = mealsDomainMapperProvider;
    this.modularityDomainMapperProvider = modularityDomainMapperProvider;
  }

  @Override
  public BffToNewMenuDomainMapper get() {
    // A new mapper is built on every call, and the arguments keep the constructor's order of
    // extras, meals, modularity.
    return newInstance(
        extrasDomainMapperProvider.get(),
        mealsDomainMapperProvider.get(),
        modularityDomainMapperProvider.get());
  }

  public static BffToNewMenuDomainMapper_Factory create(
      Provider<ExtrasDomainMapper> extrasDomainMapperProvider,
      Provider<MealsDomainMapper> mealsDomainMapperProvider,
      Provider<ModularityDomainMapper> modularityDomainMapperProvider) {
    return new BffToNewMenuDomainMapper_Factory(
        extrasDomainMapperProvider, mealsDomainMapperProvider, modularityDomainMapperProvider);
  }

  public static BffToNewMenuDomainMapper newInstance(ExtrasDomainMapper extrasDomainMapper,
      MealsDomainMapper mealsDomainMapper, ModularityDomainMapper modularityDomainMapper) {
    return new BffToNewMenuDomainMapper(extrasDomainMapper, mealsDomainMapper, modularityDomainMapper);
  }
}
