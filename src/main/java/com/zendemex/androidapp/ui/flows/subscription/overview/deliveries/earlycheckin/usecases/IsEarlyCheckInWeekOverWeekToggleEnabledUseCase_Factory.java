/*
 * Creates IsEarlyCheckInWeekOverWeekToggleEnabledUseCase instances from a ConfigurationRepository
 * and a UniversalToggle. Both dependencies are held as providers and resolved only when get runs.
 * They are then passed to newInstance, the single place the use case is constructed.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.usecases;

import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.experimentation.UniversalToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsEarlyCheckInWeekOverWeekToggleEnabledUseCase_Factory implements Factory<IsEarlyCheckInWeekOverWeekToggleEnabledUseCase> {
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<UniversalToggle> universalToggleProvider;

  public IsEarlyCheckInWeekOverWeekToggleEnabledUseCase_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.universalToggleProvider = universalToggleProvider;
  }

  @Override
  public IsEarlyCheckInWeekOverWeekToggleEnabledUseCase get() {
    // Resolves the configuration repository first, then the toggle, and builds a new use case on
    // each call. Whether the two dependencies are shared between calls is decided by their
    // providers, not here.
    return newInstance(configurationRepositoryProvider.get(), universalToggleProvider.get());
  }

  public static IsEarlyCheckInWeekOverWeekToggleEnabledUseCase_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider) {
    return new IsEarlyCheckInWeekOverWeekToggleEnabledUseCase_Factory(configurationRepositoryProvider, universalToggleProvider);
  }

  public static IsEarlyCheckInWeekOverWeekToggleEnabledUseCase newInstance(
      ConfigurationRepository configurationRepository, UniversalToggle universalToggle) {
    return new IsEarlyCheckInWeekOverWeekToggleEnabledUseCase(configurationRepository, universalToggle);
  }
}
