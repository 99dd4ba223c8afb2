/*
 * Builds CombinedLoginSignUpPresenter objects through Dagger's Factory interface from sixteen
 * dependencies. The factory is made once with sixteen Providers, through create or the
 * constructor, and keeps them in final fields. Each get() pulls one value from every provider and
 * hands them to newInstance, which calls the presenter's constructor. newInstance can also be
 * called on its own with values already in hand, skipping the providers. The factory keeps no
 * other state, so one factory can serve many get() calls, and each call yields a new presenter.
 */
package com.zendemex.androidapp.ui.flows.login.combined;

import com.zendemex.androidapp.ui.flows.launch.GetSubscriptionsInfoUseCase;
import com.zendemex.androidapp.ui.flows.login.CredentialsLoginUseCase;
import com.zendemex.androidapp.ui.flows.login.CredentialsSignUpUseCase;
import com.zendemex.androidapp.ui.flows.login.InitCustomerInfoUseCase;
import com.zendemex.androidapp.ui.flows.login.LoginTrackingHelper;
import com.zendemex.androidapp.ui.flows.login.SocialSignUpUseCase;
import com.zendemex.androidapp.util.ErrorHandleUtils;
import com.zendemex.androidapp.util.error.ErrorParser;
import com.zendemex.auth.endpoint.EndpointUrlResolverHelper;
import com.zendemex.auth.repository.AccessTokenRepository;
import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.domain.utils.UrlGenerator;
import com.zendemex.experimentation.UniversalToggle;
import com.zendemex.i18n.StringProvider;
import com.zendemex.presentation.validation.ValidationErrorMessages;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CombinedLoginSignUpPresenter_Factory implements Factory<CombinedLoginSignUpPresenter> {
  /**
   * Each field holds the source for one constructor argument. The fields are final and set only in
   * the constructor, so the set of sources stays fixed for the factory's life.
   */
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<AccessTokenRepository> accessTokenRepositoryProvider;

  private final Provider<EndpointUrlResolverHelper> urlResolverHelperProvider;

  private final Provider<LoginTrackingHelper> trackingHelperProvider;

  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<UrlGenerator> urlGeneratorProvider;

  private final Provider<CredentialsLoginUseCase> credentialsLoginUseCaseProvider;

  private final Provider<CredentialsSignUpUseCase> credentialsSignUpUseCaseProvider;

  private final Provider<SocialSignUpUseCase> socialSignUpUseCaseProvider;

  private final Provider<InitCustomerInfoUseCase> initCustomerInfoUseCaseProvider;

  /**
   * This type lives in this same package, which is why it has no import.
   */
  private final Provider<LoadCreditsAndFreebiesUseCase> loadCreditsAndFreebiesUseCaseProvider;

  private final Provider<GetSubscriptionsInfoUseCase> getSubscriptionsInfoUseCaseProvider;

  /**
   * This field is named stringProvider even though it is a Provider of StringProvider and not a
   * StringProvider itself; get() unwraps it like the other fields.
   */
  private final Provider<StringProvider> stringProvider;

  private final Provider<UniversalToggle> universalToggleProvider;

  private final Provider<ErrorHandleUtils> errorHandleUtilsProvider;

  private final Provider<ValidationErrorMessages> validationErrorMessagesProvider;

  /**
   * The providers are taken by position. Every parameter has a distinct type, so passing two of
   * them in the wrong order fails at compile time instead of quietly wiring the wrong dependency.
   */
  public CombinedLoginSignUpPresenter_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<AccessTokenRepository> accessTokenRepositoryProvider,
      Provider<EndpointUrlResolverHelper> urlResolverHelperProvider,
      Provider<LoginTrackingHelper> trackingHelperProvider,
      Provider<ErrorParser> errorParserProvider,
      Provider<UrlGenerator> urlGeneratorProvider,
      Provider<CredentialsLoginUseCase> credentialsLoginUseCaseProvider,
      Provider<CredentialsSignUpUseCase> credentialsSignUpUseCaseProvider,
      Provider<SocialSignUpUseCase> socialSignUpUseCaseProvider,
      Provider<InitCustomerInfoUseCase> initCustomerInfoUseCaseProvider,
      Provider<LoadCreditsAndFreebiesUseCase> loadCreditsAndFreebiesUseCaseProvider,
      Provider<GetSubscriptionsInfoUseCase> getSubscriptionsInfoUseCaseProvider,
      Provider<StringProvider> stringProvider,
      Provider<UniversalToggle> universalToggleProvider,
      Provider<ErrorHandleUtils> errorHandleUtilsProvider,
      Provider<ValidationErrorMessages> validationErrorMessagesProvider) {
    // Only references are stored here; no provider is asked for a value until get() runs.
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.accessTokenRepositoryProvider = accessTokenRepositoryProvider;
    this.urlResolverHelperProvider = urlResolverHelperProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.errorParserProvider = errorParserProvider;
    this.urlGeneratorProvider = urlGeneratorProvider;
    this.credentialsLoginUseCaseProvider = credentialsLoginUseCaseProvider;
    this.credentialsSignUpUseCaseProvider = credentialsSignUpUseCaseProvider;
    this.socialSignUpUseCaseProvider = socialSignUpUseCaseProvider;
    this.initCustomerInfoUseCaseProvider = initCustomerInfoUseCaseProvider;
    this.loadCreditsAndFreebiesUseCaseProvider = loadCreditsAndFreebiesUseCaseProvider;
    this.getSubscriptionsInfoUseCaseProvider = getSubscriptionsInfoUseCaseProvider;
    this.stringProvider = stringProvider;
    this.universalToggleProvider = universalToggleProvider;
    this.errorHandleUtilsProvider = errorHandleUtilsProvider;
    this.validationErrorMessagesProvider = validationErrorMessagesProvider;
  }

  /**
   * Calls get() on all sixteen providers each time, left to right in parameter order as Java
   * evaluates arguments, and builds a presenter from the results. Whether those values are fresh
   * or shared depends on how each provider is bound, not on this factory. If any provider throws,
   * the exception propagates, the providers after it are not called, and no presenter is made.
   */
  @Override
  public CombinedLoginSignUpPresenter get() {
    return newInstance(configurationRepositoryProvider.get(), accessTokenRepositoryProvider.get(), urlResolverHelperProvider.get(), trackingHelperProvider.get(), errorParserProvider.get(), urlGeneratorProvider.get(), credentialsLoginUseCaseProvider.get(), credentialsSignUpUseCaseProvider.get(), socialSignUpUseCaseProvider.get(), initCustomerInfoUseCaseProvider.get(), loadCreditsAndFreebiesUseCaseProvider.get(), getSubscriptionsInfoUseCaseProvider.get(), stringProvider.get(), universalToggleProvider.get(), errorHandleUtilsProvider.get(), validationErrorMessagesProvider.get());
  }

  /**
   * This static entry point is equivalent to calling the constructor. It only forwards the sixteen
   * providers and resolves nothing, so any failure in a provider shows up later, at get().
   */
  public static CombinedLoginSignUpPresenter_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<AccessTokenRepository> accessTokenRepositoryProvider,
      Provider<EndpointUrlResolverHelper> urlResolverHelperProvider,
      Provider<LoginTrackingHelper> trackingHelperProvider,
      Provider<ErrorParser> errorParserProvider,
      Provider<UrlGenerator> urlGeneratorProvider,
      Provider<CredentialsLoginUseCase> credentialsLoginUseCaseProvider,
      Provider<CredentialsSignUpUseCase> credentialsSignUpUseCaseProvider,
      Provider<SocialSignUpUseCase> socialSignUpUseCaseProvider,
      Provider<InitCustomerInfoUseCase> initCustomerInfoUseCaseProvider,
      Provider<LoadCreditsAndFreebiesUseCase> loadCreditsAndFreebiesUseCaseProvider,
      Provider<GetSubscriptionsInfoUseCase> getSubscriptionsInfoUseCaseProvider,
      Provider<StringProvider> stringProvider,
      Provider<UniversalToggle> universalToggleProvider,
      Provider<ErrorHandleUtils> errorHandleUtilsProvider,
      Provider<ValidationErrorMessages> validationErrorMessagesProvider) {
    // Each call returns a separate factory; no factory instance is cached.
    return new CombinedLoginSignUpPresenter_Factory(configurationRepositoryProvider, accessTokenRepositoryProvider, urlResolverHelperProvider, trackingHelperProvider, errorParserProvider, urlGeneratorProvider, credentialsLoginUseCaseProvider, credentialsSignUpUseCaseProvider, socialSignUpUseCaseProvider, initCustomerInfoUseCaseProvider, loadCreditsAndFreebiesUseCaseProvider, getSubscriptionsInfoUseCaseProvider, stringProvider, universalToggleProvider, errorHandleUtilsProvider, validationErrorMessagesProvider);
  }

  /**
   * Builds the presenter from values that are already resolved. Because the call below passes them
   * by position, this parameter list has to stay in step with the presenter constructor's
   * parameters whenever either one changes.
   */
  public static CombinedLoginSignUpPresenter newInstance(
      ConfigurationRepository configurationRepository,
      AccessTokenRepository accessTokenRepository,
      EndpointUrlResolverHelper urlResolverHelper, LoginTrackingHelper trackingHelper,
      ErrorParser errorParser, UrlGenerator urlGenerator,
      CredentialsLoginUseCase credentialsLoginUseCase,
      CredentialsSignUpUseCase credentialsSignUpUseCase,
      SocialSignUpUseCase socialSignUpUseCase, InitCustomerInfoUseCase initCustomerInfoUseCase,
      LoadCreditsAndFreebiesUseCase loadCreditsAndFreebiesUseCase,
      GetSubscriptionsInfoUseCase getSubscriptionsInfoUseCase, StringProvider stringProvider,
      UniversalToggle universalToggle, ErrorHandleUtils errorHandleUtils,
      ValidationErrorMessages validationErrorMessages) {
    // Uses new on every call, so no presenter is cached or reused here.
    return new CombinedLoginSignUpPresenter(configurationRepository, accessTokenRepository, urlResolverHelper, trackingHelper, errorParser, urlGenerator, credentialsLoginUseCase, credentialsSignUpUseCase, socialSignUpUseCase, initCustomerInfoUseCase, loadCreditsAndFreebiesUseCase, getSubscriptionsInfoUseCase, stringProvider, universalToggle, errorHandleUtils, validationErrorMessages);
  }
}
