/*
 * Builds IsDiscountAwarenessActiveWeekEnabledUseCase from a ConfigurationRepository and a
 * UniversalToggle, both imported from outside the com.zendemex.androidapp package. The factory
 * stores the two providers. On each get() it reads them and constructs a new use case through
 * newInstance.
 */
package com.zendemex.androidapp.domain.delivery.discountawareness;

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
    // Configuration is fetched before the toggle. Because the constructor never checks its
    // arguments, a null provider makes this line throw a NullPointerException.
    return newInstance(configurationRepositoryProvider.get(), universalToggleProvider.get());
  }

  public static IsDiscountAwarenessActiveWeekEnabledUseCase_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider) {
    // Neither provider is called here, because the constructor only assigns fields, so creating
    // the factory reads no configuration or toggle.
    return new IsDiscountAwarenessActiveWeekEnabledUseCase_Factory(configurationRepositoryProvider, universalToggleProvider);
  }

  public static IsDiscountAwarenessActiveWeekEnabledUseCase newInstance(
      ConfigurationRepository configurationRepository, UniversalToggle universalToggle) {
    return new IsDiscountAwarenessActiveWeekEnabledUseCase(configurationRepository, universalToggle);
  }
}
