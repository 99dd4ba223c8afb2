/*
 * Supplies the use case type returned by get, which has five dependencies: a CustomerRepository, a
 * CustomerSubscriptionRepository, a UniversalToggle, a ConfigurationRepository and a
 * MessageRepository. The constructor stores one provider per dependency. get resolves all five
 * left to right before handing them to newInstance, which calls the use case constructor in the
 * same parameter order. The factory caches no value, so each get call constructs a new use case.
 */
package com.zendemex.androidapp.domain.recipe;

import com.zendemex.androidapp.data.customer.CustomerRepository;
import com.zendemex.androidapp.data.message.MessageRepository;
import com.zendemex.androidapp.domain.repository.CustomerSubscriptionRepository;
import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.experimentation.UniversalToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowThermomixPopupUseCase_Factory implements Factory<ShowThermomixPopupUseCase> {
  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<CustomerSubscriptionRepository> customerSubscriptionRepositoryProvider;

  /**
   * The toggle and configuration providers are the same two dependency types that the
   * recipe-author and preview factories take.
   */
  private final Provider<UniversalToggle> universalToggleProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  /**
   * This provider is last in every parameter list here. Keep it fifth when changing the
   * constructor, create, get or newInstance together.
   */
  private final Provider<MessageRepository> messageRepositoryProvider;

  public ShowThermomixPopupUseCase_Factory(
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<CustomerSubscriptionRepository> customerSubscriptionRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider) {
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.customerSubscriptionRepositoryProvider = customerSubscriptionRepositoryProvider;
    this.universalToggleProvider = universalToggleProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
  }

  @Override
  public ShowThermomixPopupUseCase get() {
    // If one provider throws, the providers after it are not queried and no use case is returned.
    return newInstance(customerRepositoryProvider.get(), customerSubscriptionRepositoryProvider.get(), universalToggleProvider.get(), configurationRepositoryProvider.get(), messageRepositoryProvider.get());
  }

  public static ShowThermomixPopupUseCase_Factory create(
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<CustomerSubscriptionRepository> customerSubscriptionRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider) {
    return new ShowThermomixPopupUseCase_Factory(customerRepositoryProvider, customerSubscriptionRepositoryProvider, universalToggleProvider, configurationRepositoryProvider, messageRepositoryProvider);
  }

  public static ShowThermomixPopupUseCase newInstance(CustomerRepository customerRepository,
      CustomerSubscriptionRepository customerSubscriptionRepository,
      UniversalToggle universalToggle, ConfigurationRepository configurationRepository,
      MessageRepository messageRepository) {
    // Lets callers already holding all five dependencies build the use case without providers.
    return new ShowThermomixPopupUseCase(customerRepository, customerSubscriptionRepository, universalToggle, configurationRepository, messageRepository);
  }
}
