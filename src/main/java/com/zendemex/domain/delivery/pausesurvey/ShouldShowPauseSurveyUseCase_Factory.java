/*
 * Supplies ShouldShowPauseSurveyUseCase objects via Dagger's Factory interface from stored
 * ConfigurationRepository and UniversalToggle providers. get() resolves both, and newInstance
 * passes them to the use case constructor.
 */
package com.zendemex.domain.delivery.pausesurvey;

import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.experimentation.UniversalToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShouldShowPauseSurveyUseCase_Factory implements Factory<ShouldShowPauseSurveyUseCase> {
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<UniversalToggle> universalToggleProvider;

  public ShouldShowPauseSurveyUseCase_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.universalToggleProvider = universalToggleProvider;
  }

  @Override
  public ShouldShowPauseSurveyUseCase get() {
    // Configuration is resolved before the toggle, matching argument order, and each call yields a
    // new use case instance.
    return newInstance(configurationRepositoryProvider.get(), universalToggleProvider.get());
  }

  public static ShouldShowPauseSurveyUseCase_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider) {
    return new ShouldShowPauseSurveyUseCase_Factory(configurationRepositoryProvider, universalToggleProvider);
  }

  /**
   * Takes configuration first and toggle second; because the two types differ, swapping them fails
   * at compile time instead of passing silently.
   */
  public static ShouldShowPauseSurveyUseCase newInstance(
      ConfigurationRepository configurationRepository, UniversalToggle universalToggle) {
    return new ShouldShowPauseSurveyUseCase(configurationRepository, universalToggle);
  }
}
