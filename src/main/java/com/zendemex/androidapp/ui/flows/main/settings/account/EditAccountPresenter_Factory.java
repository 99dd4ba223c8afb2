/*
 * Assembles an EditAccountPresenter for Dagger from nineteen dependencies, each arriving as a
 * Provider. The constructor keeps every Provider in a final field, and nothing is resolved until
 * get() runs. get() then pulls one value from every provider and forwards them to newInstance,
 * which passes them unchanged to the presenter constructor. create() and the constructor take the
 * same parameters in the same order, so both paths yield the same factory.
 */
package com.zendemex.androidapp.ui.flows.main.settings.account;

import com.zendemex.androidapp.notification.channel.LocalNotificationChannels;
import com.zendemex.androidapp.ui.flows.main.settings.notificationchannels.NotificationChannelsTrackingHelper;
import com.zendemex.androidapp.util.ErrorHandleUtils;
import com.zendemex.androidapp.util.error.ErrorParser;
import com.zendemex.auth.endpoint.EndpointUrlResolverHelper;
import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.domain.customer.CustomerRepository;
import com.zendemex.domain.customer.UsersRepository;
import com.zendemex.domain.customer.usecase.ResetPasswordUseCase;
import com.zendemex.domain.notificationchannels.NotificationChannelsRepository;
import com.zendemex.domain.utils.UrlGenerator;
import com.zendemex.experimentation.UniversalToggle;
import com.zendemex.i18n.StringProvider;
import com.zendemex.presentation.validation.ValidationErrorMessages;
import com.zendemex.salesforce.wrapper.SalesForceHelper;
import com.zendemex.tracking.TrackingDataCollector;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so the object graph can call get() whenever it needs a presenter.
 * The class keeps no state beyond the providers.
 */
public final class EditAccountPresenter_Factory implements Factory<EditAccountPresenter> {
  /**
   * The provider fields are written once in the constructor and only read in get(). Their
   * declaration order matches the parameter order of the constructor, create() and newInstance,
   * which keeps the positional calls below easy to check against each other.
   */
  private final Provider<UsersRepository> usersRepositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  /**
   * The social connect and disconnect use cases come in through providers like the rest. Each
   * presenter built by get() receives whatever those providers yield at that moment.
   */
  private final Provider<ConnectSocialUseCase> connectSocialUseCaseProvider;

  private final Provider<DisconnectSocialUseCase> disconnectSocialUseCaseProvider;

  private final Provider<EditAccountTrackingHelper> trackingHelperProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<EndpointUrlResolverHelper> endpointUrlResolverHelperProvider;

  private final Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider;

  /**
   * ErrorParser, ErrorHandleUtils and ValidationErrorMessages reach the presenter as three
   * separate providers, and none is derived from another here.
   */
  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<UrlGenerator> urlGeneratorProvider;

  private final Provider<NotificationChannelsRepository> notificationChannelsRepositoryProvider;

  private final Provider<NotificationChannelsTrackingHelper> notificationChannelsTrackingHelperProvider;

  private final Provider<TrackingDataCollector> trackingDataCollectorProvider;

  private final Provider<UniversalToggle> universalToggleProvider;

  private final Provider<SalesForceHelper> salesForceHelperProvider;

  private final Provider<ErrorHandleUtils> errorHandleUtilsProvider;

  /**
   * Despite its name, this field holds a Provider<StringProvider>. get() calls its get() to obtain
   * the StringProvider itself.
   */
  private final Provider<StringProvider> stringProvider;

  private final Provider<LocalNotificationChannels> localNotificationChannelsProvider;

  private final Provider<ValidationErrorMessages> validationErrorMessagesProvider;

  /**
   * Stores each provider without null checks. A null provider only fails, with a
   * NullPointerException, when get() dereferences it.
   */
  public EditAccountPresenter_Factory(Provider<UsersRepository> usersRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<ConnectSocialUseCase> connectSocialUseCaseProvider,
      Provider<DisconnectSocialUseCase> disconnectSocialUseCaseProvider,
      Provider<EditAccountTrackingHelper> trackingHelperProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<EndpointUrlResolverHelper> endpointUrlResolverHelperProvider,
      Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider,
      Provider<ErrorParser> errorParserProvider, Provider<UrlGenerator> urlGeneratorProvider,
      Provider<NotificationChannelsRepository> notificationChannelsRepositoryProvider,
      Provider<NotificationChannelsTrackingHelper> notificationChannelsTrackingHelperProvider,
      Provider<TrackingDataCollector> trackingDataCollectorProvider,
      Provider<UniversalToggle> universalToggleProvider,
      Provider<SalesForceHelper> salesForceHelperProvider,
      Provider<ErrorHandleUtils> errorHandleUtilsProvider, Provider<StringProvider> stringProvider,
      Provider<LocalNotificationChannels> localNotificationChannelsProvider,
      Provider<ValidationErrorMessages> validationErrorMessagesProvider) {
    this.usersRepositoryProvider = usersRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.connectSocialUseCaseProvider = connectSocialUseCaseProvider;
    this.disconnectSocialUseCaseProvider = disconnectSocialUseCaseProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.endpointUrlResolverHelperProvider = endpointUrlResolverHelperProvider;
    this.resetPasswordUseCaseProvider = resetPasswordUseCaseProvider;
    this.errorParserProvider = errorParserProvider;
    this.urlGeneratorProvider = urlGeneratorProvider;
    this.notificationChannelsRepositoryProvider = notificationChannelsRepositoryProvider;
    this.notificationChannelsTrackingHelperProvider = notificationChannelsTrackingHelperProvider;
    this.trackingDataCollectorProvider = trackingDataCollectorProvider;
    this.universalToggleProvider = universalToggleProvider;
    this.salesForceHelperProvider = salesForceHelperProvider;
    this.errorHandleUtilsProvider = errorHandleUtilsProvider;
    this.stringProvider = stringProvider;
    this.localNotificationChannelsProvider = localNotificationChannelsProvider;
    this.validationErrorMessagesProvider = validationErrorMessagesProvider;
  }

  /**
   * Produces a new presenter on every call, because newInstance always uses new. Only the
   * dependencies may be shared between presenters, depending on how their providers are scoped.
   */
  @Override
  public EditAccountPresenter get() {
    // Providers are resolved left to right, from the users repository to the validation messages.
    // If one throws, the remaining ones are not resolved and no presenter is created. Each
    // argument's position must match the newInstance parameter of the same type; for example, the
    // tenth value, from urlGeneratorProvider, fills the UrlGenerator parameter.
    return newInstance(usersRepositoryProvider.get(), customerRepositoryProvider.get(), connectSocialUseCaseProvider.get(), disconnectSocialUseCaseProvider.get(), trackingHelperProvider.get(), configurationRepositoryProvider.get(), endpointUrlResolverHelperProvider.get(), resetPasswordUseCaseProvider.get(), errorParserProvider.get(), urlGeneratorProvider.get(), notificationChannelsRepositoryProvider.get(), notificationChannelsTrackingHelperProvider.get(), trackingDataCollectorProvider.get(), universalToggleProvider.get(), salesForceHelperProvider.get(), errorHandleUtilsProvider.get(), stringProvider.get(), localNotificationChannelsProvider.get(), validationErrorMessagesProvider.get());
  }

  /**
   * Static entry point that returns a factory equivalent to calling the constructor. It forwards
   * all nineteen providers in the same order, without wrapping or checking them.
   */
  public static EditAccountPresenter_Factory create(Provider<UsersRepository> usersRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<ConnectSocialUseCase> connectSocialUseCaseProvider,
      Provider<DisconnectSocialUseCase> disconnectSocialUseCaseProvider,
      Provider<EditAccountTrackingHelper> trackingHelperProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<EndpointUrlResolverHelper> endpointUrlResolverHelperProvider,
      Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider,
      Provider<ErrorParser> errorParserProvider, Provider<UrlGenerator> urlGeneratorProvider,
      Provider<NotificationChannelsRepository> notificationChannelsRepositoryProvider,
      Provider<NotificationChannelsTrackingHelper> notificationChannelsTrackingHelperProvider,
      Provider<TrackingDataCollector> trackingDataCollectorProvider,
      Provider<UniversalToggle> universalToggleProvider,
      Provider<SalesForceHelper> salesForceHelperProvider,
      Provider<ErrorHandleUtils> errorHandleUtilsProvider, Provider<StringProvider> stringProvider,
      Provider<LocalNotificationChannels> localNotificationChannelsProvider,
      Provider<ValidationErrorMessages> validationErrorMessagesProvider) {
    // Positions must line up with the constructor's parameters, since they are passed by position.
    return new EditAccountPresenter_Factory(usersRepositoryProvider, customerRepositoryProvider, connectSocialUseCaseProvider, disconnectSocialUseCaseProvider, trackingHelperProvider, configurationRepositoryProvider, endpointUrlResolverHelperProvider, resetPasswordUseCaseProvider, errorParserProvider, urlGeneratorProvider, notificationChannelsRepositoryProvider, notificationChannelsTrackingHelperProvider, trackingDataCollectorProvider, universalToggleProvider, salesForceHelperProvider, errorHandleUtilsProvider, stringProvider, localNotificationChannelsProvider, validationErrorMessagesProvider);
  }

  /**
   * Builds the presenter from already-resolved values, so code holding the dependencies directly
   * can skip providers. get() also routes through here, so construction happens in one place.
   */
  public static EditAccountPresenter newInstance(UsersRepository usersRepository,
      CustomerRepository customerRepository, ConnectSocialUseCase connectSocialUseCase,
      DisconnectSocialUseCase disconnectSocialUseCase, EditAccountTrackingHelper trackingHelper,
      ConfigurationRepository configurationRepository,
      EndpointUrlResolverHelper endpointUrlResolverHelper, ResetPasswordUseCase resetPasswordUseCase,
      ErrorParser errorParser, UrlGenerator urlGenerator,
      NotificationChannelsRepository notificationChannelsRepository,
      NotificationChannelsTrackingHelper notificationChannelsTrackingHelper,
      TrackingDataCollector trackingDataCollector, UniversalToggle universalToggle,
      SalesForceHelper salesForceHelper, ErrorHandleUtils errorHandleUtils,
      StringProvider stringProvider, LocalNotificationChannels localNotificationChannels,
      ValidationErrorMessages validationErrorMessages) {
    // Passes every value through unchanged, in the order the presenter constructor declares, with
    // the tracking helper fifth and the validation messages last.
    return new EditAccountPresenter(usersRepository, customerRepository, connectSocialUseCase, disconnectSocialUseCase, trackingHelper, configurationRepository, endpointUrlResolverHelper, resetPasswordUseCase, errorParser, urlGenerator, notificationChannelsRepository, notificationChannelsTrackingHelper, trackingDataCollector, universalToggle, salesForceHelper, errorHandleUtils, stringProvider, localNotificationChannels, validationErrorMessages);
  }
}
