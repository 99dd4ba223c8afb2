/*
 * Supplies GetShippingBundleSettingsUiModelUseCase objects through Dagger's Factory interface from
 * DateTimeUtils, UniversalToggle, ConfigurationRepository and GetShippingBundleUseCase. The
 * factory keeps only Providers, so dependencies are fetched per get() call and then handed to
 * newInstance() in constructor order. create() returns a new factory around the same four
 * Providers each time, and newInstance() is the sole place the use case constructor runs.
 */
package com.zendemex.androidapp.domain.bundle;

import com.zendemex.androidapp.data.localfeaturetoggles.UniversalToggle;
import com.zendemex.androidapp.util.DateTimeUtils;
import com.zendemex.data.configuration.ConfigurationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetShippingBundleSettingsUiModelUseCase_Factory
    implements Factory<GetShippingBundleSettingsUiModelUseCase> {
  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  private final Provider<UniversalToggle> universalToggleProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<GetShippingBundleUseCase> getShippingBundleUseCaseProvider;

  /**
   * Assigning the Providers has no side effects; nothing is fetched until get().
   */
  public GetShippingBundleSettingsUiModelUseCase_Factory(
      Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<UniversalToggle> universalToggleProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<GetShippingBundleUseCase> getShippingBundleUseCaseProvider) {
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
    this.universalToggleProvider = universalToggleProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.getShippingBundleUseCaseProvider = getShippingBundleUseCaseProvider;
  }

  @Override
  public GetShippingBundleSettingsUiModelUseCase get() {
    // Java's left-to-right argument evaluation fixes the order in which the Providers are asked,
    // from date utilities through to the shipping bundle use case. A new use case is returned per
    // call.
    return newInstance(
        dateTimeUtilsProvider.get(),
        universalToggleProvider.get(),
        configurationRepositoryProvider.get(),
        getShippingBundleUseCaseProvider.get());
  }

  public static GetShippingBundleSettingsUiModelUseCase_Factory create(
      Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<UniversalToggle> universalToggleProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<GetShippingBundleUseCase> getShippingBundleUseCaseProvider) {
    return new GetShippingBundleSettingsUiModelUseCase_Factory(
        dateTimeUtilsProvider,
        universalToggleProvider,
        configurationRepositoryProvider,
        getShippingBundleUseCaseProvider);
  }

  /**
   * Argument order mirrors the use case constructor and must stay aligned with it.
   */
  public static GetShippingBundleSettingsUiModelUseCase newInstance(
      DateTimeUtils dateTimeUtils,
      UniversalToggle universalToggle,
      ConfigurationRepository configurationRepository,
      GetShippingBundleUseCase getShippingBundleUseCase) {
    return new GetShippingBundleSettingsUiModelUseCase(dateTimeUtils, universalToggle, configurationRepository, getShippingBundleUseCase);
  }
}
