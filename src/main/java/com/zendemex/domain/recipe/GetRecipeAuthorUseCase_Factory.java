/*
 * Supplies GetRecipeAuthorUseCase objects through Dagger's Factory interface from a
 * UniversalToggle provider and a ConfigurationRepository provider. It resolves both on every get
 * call and passes them to the use case constructor via newInstance.
 */
package com.zendemex.domain.recipe;

import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.experimentation.UniversalToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRecipeAuthorUseCase_Factory implements Factory<GetRecipeAuthorUseCase> {
  private final Provider<UniversalToggle> universalToggleProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  /**
   * The parameter order here, toggle then configuration, is the order that create, get and
   * newInstance all use.
   */
  public GetRecipeAuthorUseCase_Factory(Provider<UniversalToggle> universalToggleProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.universalToggleProvider = universalToggleProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public GetRecipeAuthorUseCase get() {
    // The toggle is fetched before the configuration, so a failure in the toggle provider skips
    // the configuration lookup.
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
