/*
 * Supplies IsEarlyCheckInFeatureToggleEnabledUseCase objects through Dagger's Factory interface
 * from a ConfigurationRepository Provider and a UniversalToggle Provider. Each get() resolves both
 * and passes them to newInstance, which constructs a new use case.
 * GetEarlyCheckInStatusUseCase_Factory takes this use case as one of its four Providers.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.usecases;

import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.experimentation.UniversalToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsEarlyCheckInFeatureToggleEnabledUseCase_Factory implements Factory<IsEarlyCheckInFeatureToggleEnabledUseCase> {
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  /**
   * Same toggle type that the week-over-week experiment-variation factory injects, so both use
   * cases read from one kind of toggle source.
   */
  private final Provider<UniversalToggle> universalToggleProvider;

  public IsEarlyCheckInFeatureToggleEnabledUseCase_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.universalToggleProvider = universalToggleProvider;
  }

  @Override
  public IsEarlyCheckInFeatureToggleEnabledUseCase get() {
    // Resolves configuration first, then the toggle, in the constructor's order; a new use case
    // results from each call.
    return newInstance(configurationRepositoryProvider.get(), universalToggleProvider.get());
  }

  public static IsEarlyCheckInFeatureToggleEnabledUseCase_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider) {
    return new IsEarlyCheckInFeatureToggleEnabledUseCase_Factory(configurationRepositoryProvider, universalToggleProvider);
  }

  public static IsEarlyCheckInFeatureToggleEnabledUseCase newInstance(
      ConfigurationRepository configurationRepository, UniversalToggle universalToggle) {
    return new IsEarlyCheckInFeatureToggleEnabledUseCase(configurationRepository, universalToggle);
  }
}
