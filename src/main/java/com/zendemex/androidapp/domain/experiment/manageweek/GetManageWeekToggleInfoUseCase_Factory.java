/*
 * Builds GetManageWeekToggleInfoUseCase objects from a ConfigurationRepository and a
 * UniversalToggle. get() resolves both stored providers and passes them to newInstance, which
 * calls the use case constructor; create() wraps given providers in a new factory.
 */
package com.zendemex.androidapp.domain.experiment.manageweek;

import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.experimentation.UniversalToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetManageWeekToggleInfoUseCase_Factory implements Factory<GetManageWeekToggleInfoUseCase> {
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<UniversalToggle> universalToggleProvider;

  public GetManageWeekToggleInfoUseCase_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.universalToggleProvider = universalToggleProvider;
  }

  @Override
  public GetManageWeekToggleInfoUseCase get() {
    // Each call resolves both providers afresh and returns a new use case, so the factory itself
    // holds no use case between calls.
    return newInstance(configurationRepositoryProvider.get(), universalToggleProvider.get());
  }

  public static GetManageWeekToggleInfoUseCase_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider) {
    return new GetManageWeekToggleInfoUseCase_Factory(configurationRepositoryProvider, universalToggleProvider);
  }

  /**
   * Parameter order, configuration repository then toggle, matches the use case constructor.
   */
  public static GetManageWeekToggleInfoUseCase newInstance(
      ConfigurationRepository configurationRepository, UniversalToggle universalToggle) {
    return new GetManageWeekToggleInfoUseCase(configurationRepository, universalToggle);
  }
}
