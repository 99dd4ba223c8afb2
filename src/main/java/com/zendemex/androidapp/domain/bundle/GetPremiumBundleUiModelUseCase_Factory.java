/*
 * Supplies GetPremiumBundleUiModelUseCase objects through Dagger's Factory interface, combining
 * DateTimeUtils, UniversalToggle, ConfigurationRepository and GetPremiumBundleUseCase. The four
 * Providers are captured at construction and consulted only when get() runs, and get() hands their
 * results to newInstance(). Because newInstance() is the only constructor call, a change to the
 * use case's parameters must be mirrored in the fields, both constructors of this factory, get()
 * and create().
 */
package com.zendemex.androidapp.domain.bundle;

import com.zendemex.androidapp.data.localfeaturetoggles.UniversalToggle;
import com.zendemex.androidapp.util.DateTimeUtils;
import com.zendemex.data.configuration.ConfigurationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPremiumBundleUiModelUseCase_Factory
    implements Factory<GetPremiumBundleUiModelUseCase> {
  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  private final Provider<UniversalToggle> universalToggleProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<GetPremiumBundleUseCase> getPremiumBundleUseCaseProvider;

  /**
   * No Provider is resolved or null-checked here; problems with a binding show up on the first
   * get().
   */
  public GetPremiumBundleUiModelUseCase_Factory(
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
  public GetPremiumBundleUiModelUseCase get() {
    // Arguments are evaluated left to right, so a failure in an earlier Provider stops the later
    // ones from being asked. Each call builds a separate use case.
    return newInstance(
        dateTimeUtilsProvider.get(),
        universalToggleProvider.get(),
        configurationRepositoryProvider.get(),
        getPremiumBundleUseCaseProvider.get());
  }

  public static GetPremiumBundleUiModelUseCase_Factory create(
      Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<UniversalToggle> universalToggleProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<GetPremiumBundleUseCase> getPremiumBundleUseCaseProvider) {
    return new GetPremiumBundleUiModelUseCase_Factory(
        dateTimeUtilsProvider,
        universalToggleProvider,
        configurationRepositoryProvider,
        getPremiumBundleUseCaseProvider);
  }

  /**
   * Parameter order must match the use case constructor exactly.
   */
  public static GetPremiumBundleUiModelUseCase newInstance(
      DateTimeUtils dateTimeUtils,
      UniversalToggle universalToggle,
      ConfigurationRepository configurationRepository,
      GetPremiumBundleUseCase getPremiumBundleUseCase) {
    return new GetPremiumBundleUiModelUseCase(dateTimeUtils, universalToggle, configurationRepository, getPremiumBundleUseCase);
  }
}
