/*
 * Builds IsTisDelayedEnabledUseCase instances for dependency injection from a
 * ConfigurationRepository provider and a UniversalToggle provider. The constructor and create only
 * store the two providers. Each get() call resolves both and hands them to newInstance, so the
 * dependencies are read when an instance is requested rather than when the factory is made.
 */
package com.zendemex.domain.delivery.status;

import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.experimentation.UniversalToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsTisDelayedEnabledUseCase_Factory implements Factory<IsTisDelayedEnabledUseCase> {
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<UniversalToggle> universalToggleProvider;

  public IsTisDelayedEnabledUseCase_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.universalToggleProvider = universalToggleProvider;
  }

  @Override
  public IsTisDelayedEnabledUseCase get() {
    // Arguments are resolved in constructor order, repository first and then toggle, and
    // newInstance passes them positionally to the use-case constructor.
    return newInstance(configurationRepositoryProvider.get(), universalToggleProvider.get());
  }

  public static IsTisDelayedEnabledUseCase_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider) {
    return new IsTisDelayedEnabledUseCase_Factory(configurationRepositoryProvider, universalToggleProvider);
  }

  public static IsTisDelayedEnabledUseCase newInstance(
      ConfigurationRepository configurationRepository, UniversalToggle universalToggle) {
    return new IsTisDelayedEnabledUseCase(configurationRepository, universalToggle);
  }
}
