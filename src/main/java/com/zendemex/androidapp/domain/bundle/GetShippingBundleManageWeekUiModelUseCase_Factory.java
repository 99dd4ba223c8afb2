/*
 * Creates GetShippingBundleManageWeekUiModelUseCase objects for Dagger's Factory contract from
 * DateTimeUtils, UniversalToggle, ConfigurationRepository and GetShippingBundleUseCase. Each
 * dependency waits in its own Provider until get() resolves all four and passes them to
 * newInstance(). create() wraps the Providers in a fresh factory per call and resolves nothing.
 * newInstance() holds the single constructor call, so parameter changes there must be carried
 * through the fields, get() and create().
 */
package com.zendemex.androidapp.domain.bundle;

import com.zendemex.androidapp.data.localfeaturetoggles.UniversalToggle;
import com.zendemex.androidapp.util.DateTimeUtils;
import com.zendemex.data.configuration.ConfigurationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetShippingBundleManageWeekUiModelUseCase_Factory
    implements Factory<GetShippingBundleManageWeekUiModelUseCase> {
  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  private final Provider<UniversalToggle> universalToggleProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<GetShippingBundleUseCase> getShippingBundleUseCaseProvider;

  /**
   * Providers are stored as given; a null one is noticed only when get() calls it.
   */
  public GetShippingBundleManageWeekUiModelUseCase_Factory(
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
  public GetShippingBundleManageWeekUiModelUseCase get() {
    // Resolution follows declaration order, ending with the shipping bundle use case. An exception
    // from any Provider aborts the build, and no partially built object is returned.
    return newInstance(
        dateTimeUtilsProvider.get(),
        universalToggleProvider.get(),
        configurationRepositoryProvider.get(),
        getShippingBundleUseCaseProvider.get());
  }

  public static GetShippingBundleManageWeekUiModelUseCase_Factory create(
      Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<UniversalToggle> universalToggleProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<GetShippingBundleUseCase> getShippingBundleUseCaseProvider) {
    return new GetShippingBundleManageWeekUiModelUseCase_Factory(
        dateTimeUtilsProvider,
        universalToggleProvider,
        configurationRepositoryProvider,
        getShippingBundleUseCaseProvider);
  }

  /**
   * Direct path for callers that already hold the four dependencies.
   */
  public static GetShippingBundleManageWeekUiModelUseCase newInstance(
      DateTimeUtils dateTimeUtils,
      UniversalToggle universalToggle,
      ConfigurationRepository configurationRepository,
      GetShippingBundleUseCase getShippingBundleUseCase) {
    return new GetShippingBundleManageWeekUiModelUseCase(dateTimeUtils, universalToggle, configurationRepository, getShippingBundleUseCase);
  }
}
