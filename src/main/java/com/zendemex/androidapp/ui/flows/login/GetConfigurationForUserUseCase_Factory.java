package com.zendemex.androidapp.ui.flows.login;

import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.domain.tracking.UpdateTrackingInfoUseCase;
import com.zendemex.i18n.LanguageHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetConfigurationForUserUseCase_Factory
    implements Factory<GetConfigurationForUserUseCase> {
  private final Provider<LanguageHelper> languageHelperProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  /**
   * If this provider is a GetCountryForUserLocaleUseCase_Factory, each resolve creates a new
   * country use case that draws its own ConfigurationRepository. That repository may or may not be
   * the instance passed alongside it, depending on what the repository providers return.
   */
  private final Provider<GetCountryForUserLocaleUseCase> getCountryForUserLocaleUseCaseProvider;

  private final Provider<UpdateTrackingInfoUseCase> updateTrackingInfoUseCaseProvider;

  public GetConfigurationForUserUseCase_Factory(
      Provider<LanguageHelper> languageHelperProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<GetCountryForUserLocaleUseCase> getCountryForUserLocaleUseCaseProvider,
      Provider<UpdateTrackingInfoUseCase> updateTrackingInfoUseCaseProvider) {
    this.languageHelperProvider = languageHelperProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.getCountryForUserLocaleUseCaseProvider = getCountryForUserLocaleUseCaseProvider;
    this.updateTrackingInfoUseCaseProvider = updateTrackingInfoUseCaseProvider;
  }

  @Override
  public GetConfigurationForUserUseCase get() {
    // Providers are queried in parameter order, language helper first and tracking use case last.
    // A null provider stored at construction shows up here as a NullPointerException, not earlier.
    return newInstance(
        languageHelperProvider.get(),
        configurationRepositoryProvider.get(),
        getCountryForUserLocaleUseCaseProvider.get(),
        updateTrackingInfoUseCaseProvider.get());
  }

  public static GetConfigurationForUserUseCase_Factory create(
      Provider<LanguageHelper> languageHelperProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<GetCountryForUserLocaleUseCase> getCountryForUserLocaleUseCaseProvider,
      Provider<UpdateTrackingInfoUseCase> updateTrackingInfoUseCaseProvider) {
    return new GetConfigurationForUserUseCase_Factory(
        languageHelperProvider,
        configurationRepositoryProvider,
        getCountryForUserLocaleUseCaseProvider,
        updateTrackingInfoUseCaseProvider);
  }

  public static GetConfigurationForUserUseCase newInstance(
      LanguageHelper languageHelper,
      ConfigurationRepository configurationRepository,
      GetCountryForUserLocaleUseCase getCountryForUserLocaleUseCase,
      UpdateTrackingInfoUseCase updateTrackingInfoUseCase) {
    return new GetConfigurationForUserUseCase(
        languageHelper,
        configurationRepository,
        getCountryForUserLocaleUseCase,
        updateTrackingInfoUseCase);
  }
}
