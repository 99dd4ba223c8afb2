/*
 * Supplies GetRecipeAuthorUseCase instances from a UniversalToggle and a ConfigurationRepository.
 * get resolves both stored providers on each call and passes them to newInstance, so no instance
 * is reused between calls. The trending and search factories in this package depend on this use
 * case through their own providers.
 */
package com.zendemex.androidapp.domain.recipe;

import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.experimentation.UniversalToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRecipeAuthorUseCase_Factory implements Factory<GetRecipeAuthorUseCase> {
  private final Provider<UniversalToggle> universalToggleProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public GetRecipeAuthorUseCase_Factory(Provider<UniversalToggle> universalToggleProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.universalToggleProvider = universalToggleProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public GetRecipeAuthorUseCase get() {
    // The toggle provider is queried before the configuration provider. An exception from either
    // leaves no use case built.
    return newInstance(universalToggleProvider.get(), configurationRepositoryProvider.get());
  }

  public static GetRecipeAuthorUseCase_Factory create(
      Provider<UniversalToggle> universalToggleProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new GetRecipeAuthorUseCase_Factory(universalToggleProvider, configurationRepositoryProvider);
  }

  public static GetRecipeAuthorUseCase newInstance(UniversalToggle universalToggle,
      ConfigurationRepository configurationRepository) {
    return new GetRecipeAuthorUseCase(universalToggle, configurationRepository);
  }
}
