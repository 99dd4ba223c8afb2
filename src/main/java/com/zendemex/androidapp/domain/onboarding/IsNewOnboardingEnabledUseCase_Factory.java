/*
 * Builds an IsNewOnboardingEnabledUseCase on demand from two stored providers, one for the
 * configuration repository and one for the toggle. Each get call pulls a value from both providers
 * and passes them to newInstance, which calls the use case constructor directly; the static create
 * is an alternative to calling the public constructor.
 */
package com.zendemex.androidapp.domain.onboarding;

import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.experimentation.UniversalToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsNewOnboardingEnabledUseCase_Factory implements Factory<IsNewOnboardingEnabledUseCase> {
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<UniversalToggle> universalToggleProvider;

  public IsNewOnboardingEnabledUseCase_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.universalToggleProvider = universalToggleProvider;
  }

  @Override
  public IsNewOnboardingEnabledUseCase get() {
    // Providers are read in the same order as the constructor parameters, and each call builds a
    // new use case, so whether two use cases share a repository or toggle depends only on what the
    // providers return.
    return newInstance(configurationRepositoryProvider.get(), universalToggleProvider.get());
  }

  public static IsNewOnboardingEnabledUseCase_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider) {
    return new IsNewOnboardingEnabledUseCase_Factory(configurationRepositoryProvider, universalToggleProvider);
  }

  public static IsNewOnboardingEnabledUseCase newInstance(ConfigurationRepository configurationRepository,
      UniversalToggle universalToggle) {
    return new IsNewOnboardingEnabledUseCase(configurationRepository, universalToggle);
  }
}
