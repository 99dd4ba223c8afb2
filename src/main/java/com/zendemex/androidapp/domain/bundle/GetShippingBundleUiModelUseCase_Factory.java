/*
 * Builds GetShippingBundleUiModelUseCase objects for Dagger's Factory contract from DateTimeUtils,
 * UniversalToggle, ConfigurationRepository and GetShippingBundleUseCase. Each dependency is kept
 * behind a Provider and resolved inside get(), which then delegates to newInstance(). create()
 * only captures the Providers. The use case's constructor signature is repeated in newInstance(),
 * get() and create(), so all of them move together when it changes.
 */
package com.zendemex.androidapp.domain.bundle;

import com.zendemex.androidapp.data.localfeaturetoggles.UniversalToggle;
import com.zendemex.androidapp.util.DateTimeUtils;
import com.zendemex.data.configuration.ConfigurationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetShippingBundleUiModelUseCase_Factory
    implements Factory<GetShippingBundleUiModelUseCase> {
  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  private final Provider<UniversalToggle> universalToggleProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<GetShippingBundleUseCase> getShippingBundleUseCaseProvider;

  /**
   * Stores the Providers without resolving or checking them; a null Provider fails only once get()
   * is called.
   */
  public GetShippingBundleUiModelUseCase_Factory(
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
  public GetShippingBundleUiModelUseCase get() {
    // Providers are asked in declaration order and a throw from any of them ends the call. Each
    // successful call yields a new use case, while dependency sharing is left to the Providers.
    return newInstance(
        dateTimeUtilsProvider.get(),
        universalToggleProvider.get(),
        configurationRepositoryProvider.get(),
        getShippingBundleUseCaseProvider.get());
  }

  public static GetShippingBundleUiModelUseCase_Factory create(
      Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<UniversalToggle> universalToggleProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<GetShippingBundleUseCase> getShippingBundleUseCaseProvider) {
    return new GetShippingBundleUiModelUseCase_Factory(
        dateTimeUtilsProvider,
        universalToggleProvider,
        configurationRepositoryProvider,
        getShippingBundleUseCaseProvider);
  }

  /**
   * Constructs the use case directly from ready dependencies.
   */
  public static GetShippingBundleUiModelUseCase newInstance(
      DateTimeUtils dateTimeUtils,
      UniversalToggle universalToggle,
      ConfigurationRepository configurationRepository,
      GetShippingBundleUseCase getShippingBundleUseCase) {
    return new GetShippingBundleUiModelUseCase(dateTimeUtils, universalToggle, configurationRepository, getShippingBundleUseCase);
  }
}
