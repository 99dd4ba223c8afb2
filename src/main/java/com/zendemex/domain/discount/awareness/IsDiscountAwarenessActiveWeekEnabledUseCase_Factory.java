/*
 * Builds IsDiscountAwarenessActiveWeekEnabledUseCase instances for Dagger from a configuration
 * repository provider and a UniversalToggle provider. get resolves both providers and passes them
 * to newInstance, which calls the constructor, so each call yields a new use case.
 */
package com.zendemex.domain.discount.awareness;

import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.experimentation.UniversalToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsDiscountAwarenessActiveWeekEnabledUseCase_Factory implements Factory<IsDiscountAwarenessActiveWeekEnabledUseCase> {
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<UniversalToggle> universalToggleProvider;

  public IsDiscountAwarenessActiveWeekEnabledUseCase_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.universalToggleProvider = universalToggleProvider;
  }

  @Override
  public IsDiscountAwarenessActiveWeekEnabledUseCase get() {
    // Configuration is resolved before the toggle, and both are resolved again on every call.
    return newInstance(configurationRepositoryProvider.get(), universalToggleProvider.get());
  }

  public static IsDiscountAwarenessActiveWeekEnabledUseCase_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider) {
    return new IsDiscountAwarenessActiveWeekEnabledUseCase_Factory(configurationRepositoryProvider, universalToggleProvider);
  }

  public static IsDiscountAwarenessActiveWeekEnabledUseCase newInstance(
      ConfigurationRepository configurationRepository, UniversalToggle universalToggle) {
    // Passes the two dependencies in the order the use case constructor expects.
    return new IsDiscountAwarenessActiveWeekEnabledUseCase(configurationRepository, universalToggle);
  }
}
