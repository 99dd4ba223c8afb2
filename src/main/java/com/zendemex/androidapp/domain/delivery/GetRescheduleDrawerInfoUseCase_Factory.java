/*
 * Builds GetRescheduleDrawerInfoUseCase instances for Dagger from three providers, one for each
 * constructor dependency. The constructor only stores the providers. Each get() call asks them for
 * their current values and passes those to newInstance, which runs the use case constructor. So
 * every get() returns a new use case, while each dependency is shared or fresh according to how
 * its own provider behaves.
 */
package com.zendemex.androidapp.domain.delivery;

import com.zendemex.androidapp.domain.delivery.reschedule.IsEligibleForSeamlessReschedulingUseCase;
import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.experimentation.UniversalToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRescheduleDrawerInfoUseCase_Factory implements Factory<GetRescheduleDrawerInfoUseCase> {
  /**
   * Kept as a provider rather than a resolved value, so the dependency is looked up only when a
   * use case is built, not when the factory is made.
   */
  private final Provider<IsEligibleForSeamlessReschedulingUseCase> isEligibleForSeamlessReschedulingUseCaseProvider;

  private final Provider<UniversalToggle> universalToggleProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public GetRescheduleDrawerInfoUseCase_Factory(
      Provider<IsEligibleForSeamlessReschedulingUseCase> isEligibleForSeamlessReschedulingUseCaseProvider,
      Provider<UniversalToggle> universalToggleProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.isEligibleForSeamlessReschedulingUseCaseProvider = isEligibleForSeamlessReschedulingUseCaseProvider;
    this.universalToggleProvider = universalToggleProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public GetRescheduleDrawerInfoUseCase get() {
    // Java evaluates arguments left to right, so the three providers are queried in constructor
    // order. A null provider passed to the constructor fails here with a NullPointerException, not
    // at construction.
    return newInstance(isEligibleForSeamlessReschedulingUseCaseProvider.get(), universalToggleProvider.get(), configurationRepositoryProvider.get());
  }

  public static GetRescheduleDrawerInfoUseCase_Factory create(
      Provider<IsEligibleForSeamlessReschedulingUseCase> isEligibleForSeamlessReschedulingUseCaseProvider,
      Provider<UniversalToggle> universalToggleProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new GetRescheduleDrawerInfoUseCase_Factory(isEligibleForSeamlessReschedulingUseCaseProvider, universalToggleProvider, configurationRepositoryProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold all three dependencies.
   */
  public static GetRescheduleDrawerInfoUseCase newInstance(
      IsEligibleForSeamlessReschedulingUseCase isEligibleForSeamlessReschedulingUseCase,
      UniversalToggle universalToggle, ConfigurationRepository configurationRepository) {
    return new GetRescheduleDrawerInfoUseCase(isEligibleForSeamlessReschedulingUseCase, universalToggle, configurationRepository);
  }
}
