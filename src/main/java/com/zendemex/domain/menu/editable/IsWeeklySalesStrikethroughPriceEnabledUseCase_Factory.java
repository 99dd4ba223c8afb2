/*
 * Builds IsWeeklySalesStrikethroughPriceEnabledUseCase objects for Dagger from a
 * ConfigurationRepository provider and a UniversalToggle provider. Both providers are kept from
 * construction. Each get() call resolves them and passes the results to newInstance, which calls
 * the use case constructor.
 */
package com.zendemex.domain.menu.editable;

import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.experimentation.UniversalToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsWeeklySalesStrikethroughPriceEnabledUseCase_Factory implements Factory<IsWeeklySalesStrikethroughPriceEnabledUseCase> {
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<UniversalToggle> universalToggleProvider;

  public IsWeeklySalesStrikethroughPriceEnabledUseCase_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.universalToggleProvider = universalToggleProvider;
  }

  @Override
  public IsWeeklySalesStrikethroughPriceEnabledUseCase get() {
    // Each call creates a new use case, and the factory keeps no instance between calls. Whether
    // the repository or toggle is shared depends on what the providers return.
    return newInstance(configurationRepositoryProvider.get(), universalToggleProvider.get());
  }

  public static IsWeeklySalesStrikethroughPriceEnabledUseCase_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider) {
    // This does the same as calling the constructor, with the repository first and the toggle
    // second.
    return new IsWeeklySalesStrikethroughPriceEnabledUseCase_Factory(configurationRepositoryProvider, universalToggleProvider);
  }

  public static IsWeeklySalesStrikethroughPriceEnabledUseCase newInstance(
      ConfigurationRepository configurationRepository, UniversalToggle universalToggle) {
    return new IsWeeklySalesStrikethroughPriceEnabledUseCase(configurationRepository, universalToggle);
  }
}
