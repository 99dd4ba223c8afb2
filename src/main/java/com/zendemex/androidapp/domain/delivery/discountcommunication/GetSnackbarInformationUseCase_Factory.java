/*
 * Builds GetSnackbarInformationUseCase for Dagger from seven providers: two use cases, a
 * UniversalToggle, a SnackbarDataMapper from the deliveries UI package, a configuration
 * repository, DateTimeUtils and a StringProvider. The two use cases come from this package,
 * GetDiscountCategoryUseCase and GetDiscountCommunicationStatusUseCase, so resolving this factory
 * also drives their factories. The constructor or create keeps the providers. get resolves them in
 * a fixed order and hands them to newInstance, which holds this file's only call to the use case
 * constructor.
 */
package com.zendemex.androidapp.domain.delivery.discountcommunication;

import com.zendemex.androidapp.platform.i18n.StringProvider;
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountCommunication.SnackbarDataMapper;
import com.zendemex.androidapp.util.DateTimeUtils;
import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.experimentation.UniversalToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSnackbarInformationUseCase_Factory implements Factory<GetSnackbarInformationUseCase> {
  private final Provider<GetDiscountCategoryUseCase> getDiscountCategoryUseCaseProvider;

  private final Provider<UniversalToggle> universalToggleProvider;

  private final Provider<SnackbarDataMapper> snackbarDataMapperProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  /**
   * Provider of the StringProvider dependency, resolved in the sixth argument slot of get.
   */
  private final Provider<StringProvider> stringProvider;

  private final Provider<GetDiscountCommunicationStatusUseCase> getDiscountCommunicationStatusUseCaseProvider;

  /**
   * Two providers share a line in the parameter list but are still stored one per field. None of
   * them is resolved here.
   */
  public GetSnackbarInformationUseCase_Factory(
      Provider<GetDiscountCategoryUseCase> getDiscountCategoryUseCaseProvider,
      Provider<UniversalToggle> universalToggleProvider,
      Provider<SnackbarDataMapper> snackbarDataMapperProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider, Provider<StringProvider> stringProvider,
      Provider<GetDiscountCommunicationStatusUseCase> getDiscountCommunicationStatusUseCaseProvider) {
    this.getDiscountCategoryUseCaseProvider = getDiscountCategoryUseCaseProvider;
    this.universalToggleProvider = universalToggleProvider;
    this.snackbarDataMapperProvider = snackbarDataMapperProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
    this.stringProvider = stringProvider;
    this.getDiscountCommunicationStatusUseCaseProvider = getDiscountCommunicationStatusUseCaseProvider;
  }

  @Override
  public GetSnackbarInformationUseCase get() {
    // The seven get calls run left to right on every invocation. If an early provider such as the
    // category use case fails, the later ones are left unresolved.
    return newInstance(
        getDiscountCategoryUseCaseProvider.get(),
        universalToggleProvider.get(),
        snackbarDataMapperProvider.get(),
        configurationRepositoryProvider.get(),
        dateTimeUtilsProvider.get(),
        stringProvider.get(),
        getDiscountCommunicationStatusUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor; each call yields a new factory wrapping the given
   * providers.
   */
  public static GetSnackbarInformationUseCase_Factory create(
      Provider<GetDiscountCategoryUseCase> getDiscountCategoryUseCaseProvider,
      Provider<UniversalToggle> universalToggleProvider,
      Provider<SnackbarDataMapper> snackbarDataMapperProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider, Provider<StringProvider> stringProvider,
      Provider<GetDiscountCommunicationStatusUseCase> getDiscountCommunicationStatusUseCaseProvider) {
    return new GetSnackbarInformationUseCase_Factory(
        getDiscountCategoryUseCaseProvider,
        universalToggleProvider,
        snackbarDataMapperProvider,
        configurationRepositoryProvider,
        dateTimeUtilsProvider,
        stringProvider,
        getDiscountCommunicationStatusUseCaseProvider);
  }

  /**
   * Accepts built dependencies in the same seven-position order the constructor takes, so code can
   * create the use case without any Provider.
   */
  public static GetSnackbarInformationUseCase newInstance(
      GetDiscountCategoryUseCase getDiscountCategoryUseCase,
      UniversalToggle universalToggle,
      SnackbarDataMapper snackbarDataMapper,
      ConfigurationRepository configurationRepository,
      DateTimeUtils dateTimeUtils,
      StringProvider stringProvider,
      GetDiscountCommunicationStatusUseCase getDiscountCommunicationStatusUseCase) {
    return new GetSnackbarInformationUseCase(
        getDiscountCategoryUseCase,
        universalToggle,
        snackbarDataMapper,
        configurationRepository,
        dateTimeUtils,
        stringProvider,
        getDiscountCommunicationStatusUseCase);
  }
}
