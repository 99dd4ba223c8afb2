/*
 * Creates GetPremiumBundleSettingsUiModelUseCase objects for Dagger's Factory contract from four
 * dependencies: DateTimeUtils, UniversalToggle, ConfigurationRepository and
 * GetPremiumBundleUseCase. Each dependency is held as a Provider and resolved only inside get(),
 * which forwards them to newInstance() in constructor order. create() just stores the four
 * Providers in a new factory, so building the factory resolves nothing.
 */
package com.zendemex.androidapp.domain.bundle;

import com.zendemex.androidapp.data.localfeaturetoggles.UniversalToggle;
import com.zendemex.androidapp.util.DateTimeUtils;
import com.zendemex.data.configuration.ConfigurationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPremiumBundleSettingsUiModelUseCase_Factory
    implements Factory<GetPremiumBundleSettingsUiModelUseCase> {
  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  private final Provider<UniversalToggle> universalToggleProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<GetPremiumBundleUseCase> getPremiumBundleUseCaseProvider;

  /**
   * Providers are stored without checks; a null one fails only when get() dereferences it.
   */
  public GetPremiumBundleSettingsUiModelUseCase_Factory(
      Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<UniversalToggle> universalToggleProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<GetPremiumBundleUseCase> getPremiumBundleUseCaseProvider) {
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
    this.universalToggleProvider = universalToggleProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.getPremiumBundleUseCaseProvider = getPremiumBundleUseCaseProvider;
  }

  @Override
  public GetPremiumBundleSettingsUiModelUseCase get() {
    // Resolved in declaration order, from the date utilities first to the premium bundle use case
    // last. Each call returns a new use case, and whether the four dependencies are shared is
    // decided by their Providers.
    return newInstance(
        dateTimeUtilsProvider.get(),
        universalToggleProvider.get(),
        configurationRepositoryProvider.get(),
        getPremiumBundleUseCaseProvider.get());
  }

  public static GetPremiumBundleSettingsUiModelUseCase_Factory create(
      Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<UniversalToggle> universalToggleProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<GetPremiumBundleUseCase> getPremiumBundleUseCaseProvider) {
    return new GetPremiumBundleSettingsUiModelUseCase_Factory(
        dateTimeUtilsProvider,
        universalToggleProvider,
        configurationRepositoryProvider,
        getPremiumBundleUseCaseProvider);
  }

  /**
   * Direct construction path that skips Providers, used by get() and available where all four
   * dependencies are already at hand.
   */
  public static GetPremiumBundleSettingsUiModelUseCase newInstance(
      DateTimeUtils dateTimeUtils,
      UniversalToggle universalToggle,
      ConfigurationRepository configurationRepository,
      GetPremiumBundleUseCase getPremiumBundleUseCase) {
    return new GetPremiumBundleSettingsUiModelUseCase(dateTimeUtils, universalToggle, configurationRepository, getPremiumBundleUseCase);
  }
}
