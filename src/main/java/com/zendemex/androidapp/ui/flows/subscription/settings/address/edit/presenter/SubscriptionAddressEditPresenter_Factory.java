/*
 * Assembles SubscriptionAddressEditPresenter objects for Dagger from eleven providers. They cover
 * the address tracking helper; the configuration, message, subscription and settings repositories;
 * the patch and delivery-date reload use cases; a string provider; the address mapper; error
 * handling utilities; and validation messages. The constructor and create only store these
 * providers, so no dependency is built until get runs. get then resolves all eleven and passes
 * them to newInstance, which calls the presenter constructor directly. Each get call returns a new
 * presenter, and whether its dependencies are shared with other objects depends on the providers
 * passed in.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.address.edit.presenter;

import com.zendemex.androidapp.ui.flows.subscription.settings.address.AddressTrackingHelper;
import com.zendemex.androidapp.ui.flows.subscription.settings.address.edit.CustomerAddressMapper;
import com.zendemex.androidapp.ui.flows.subscription.settings.address.edit.PatchSubscriptionFullUseCase;
import com.zendemex.androidapp.util.ErrorHandleUtils;
import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.domain.menu.ReloadDeliveryDatesBySubscriptionUseCase;
import com.zendemex.domain.message.MessageRepository;
import com.zendemex.domain.settings.SettingsRepository;
import com.zendemex.domain.subscription.repository.SubscriptionRepository;
import com.zendemex.i18n.StringProvider;
import com.zendemex.presentation.validation.ValidationErrorMessages;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionAddressEditPresenter_Factory implements Factory<SubscriptionAddressEditPresenter> {
  /**
   * Eleven final provider fields follow, one for each presenter constructor parameter. Each is set
   * once in the constructor and read only in get.
   */
  private final Provider<AddressTrackingHelper> trackingHelperProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<PatchSubscriptionFullUseCase> patchSubscriptionUseCaseProvider;

  /**
   * The field is named reloadDeliveryDateUseCaseProvider, while newInstance calls the matching
   * parameter reloadDeliveryDatesBySubscriptionUseCase. Only argument position links the two, so
   * reordering either list changes which dependency lands where.
   */
  private final Provider<ReloadDeliveryDatesBySubscriptionUseCase> reloadDeliveryDateUseCaseProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<CustomerAddressMapper> customerAddressMapperProvider;

  private final Provider<ErrorHandleUtils> errorHandleUtilsProvider;

  private final Provider<ValidationErrorMessages> validationErrorMessagesProvider;

  /**
   * Every parameter has a distinct Provider type, so a misordered call from create fails to
   * compile rather than quietly wiring the wrong dependency into a field.
   */
  public SubscriptionAddressEditPresenter_Factory(
      Provider<AddressTrackingHelper> trackingHelperProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<PatchSubscriptionFullUseCase> patchSubscriptionUseCaseProvider,
      Provider<ReloadDeliveryDatesBySubscriptionUseCase> reloadDeliveryDateUseCaseProvider,
      Provider<StringProvider> stringProvider,
      Provider<CustomerAddressMapper> customerAddressMapperProvider,
      Provider<ErrorHandleUtils> errorHandleUtilsProvider,
      Provider<ValidationErrorMessages> validationErrorMessagesProvider) {
    this.trackingHelperProvider = trackingHelperProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.patchSubscriptionUseCaseProvider = patchSubscriptionUseCaseProvider;
    this.reloadDeliveryDateUseCaseProvider = reloadDeliveryDateUseCaseProvider;
    this.stringProvider = stringProvider;
    this.customerAddressMapperProvider = customerAddressMapperProvider;
    this.errorHandleUtilsProvider = errorHandleUtilsProvider;
    this.validationErrorMessagesProvider = validationErrorMessagesProvider;
  }

  @Override
  public SubscriptionAddressEditPresenter get() {
    // Resolution runs left to right, from the tracking helper to the validation messages. If any
    // provider throws, the later ones are never asked and no presenter is created; otherwise each
    // call constructs a new presenter.
    return newInstance(trackingHelperProvider.get(), configurationRepositoryProvider.get(), messageRepositoryProvider.get(), subscriptionRepositoryProvider.get(), settingsRepositoryProvider.get(), patchSubscriptionUseCaseProvider.get(), reloadDeliveryDateUseCaseProvider.get(), stringProvider.get(), customerAddressMapperProvider.get(), errorHandleUtilsProvider.get(), validationErrorMessagesProvider.get());
  }

  public static SubscriptionAddressEditPresenter_Factory create(
      Provider<AddressTrackingHelper> trackingHelperProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<PatchSubscriptionFullUseCase> patchSubscriptionUseCaseProvider,
      Provider<ReloadDeliveryDatesBySubscriptionUseCase> reloadDeliveryDateUseCaseProvider,
      Provider<StringProvider> stringProvider,
      Provider<CustomerAddressMapper> customerAddressMapperProvider,
      Provider<ErrorHandleUtils> errorHandleUtilsProvider,
      Provider<ValidationErrorMessages> validationErrorMessagesProvider) {
    // This static wiring entry point stores the eleven providers unchanged and resolves none of
    // them, so creating the factory has no side effects on the dependencies.
    return new SubscriptionAddressEditPresenter_Factory(trackingHelperProvider, configurationRepositoryProvider, messageRepositoryProvider, subscriptionRepositoryProvider, settingsRepositoryProvider, patchSubscriptionUseCaseProvider, reloadDeliveryDateUseCaseProvider, stringProvider, customerAddressMapperProvider, errorHandleUtilsProvider, validationErrorMessagesProvider);
  }

  public static SubscriptionAddressEditPresenter newInstance(
      AddressTrackingHelper trackingHelper, ConfigurationRepository configurationRepository,
      MessageRepository messageRepository, SubscriptionRepository subscriptionRepository,
      SettingsRepository settingsRepository, PatchSubscriptionFullUseCase patchSubscriptionUseCase,
      ReloadDeliveryDatesBySubscriptionUseCase reloadDeliveryDatesBySubscriptionUseCase,
      StringProvider stringProvider, CustomerAddressMapper customerAddressMapper,
      ErrorHandleUtils errorHandleUtils, ValidationErrorMessages validationErrorMessages) {
    // Direct construction from ready-made dependencies, usable without any Provider. The argument
    // list mirrors the presenter constructor one to one, in the same order as the fields resolved
    // in get.
    return new SubscriptionAddressEditPresenter(trackingHelper, configurationRepository, messageRepository, subscriptionRepository, settingsRepository, patchSubscriptionUseCase, reloadDeliveryDatesBySubscriptionUseCase, stringProvider, customerAddressMapper, errorHandleUtils, validationErrorMessages);
  }
}
