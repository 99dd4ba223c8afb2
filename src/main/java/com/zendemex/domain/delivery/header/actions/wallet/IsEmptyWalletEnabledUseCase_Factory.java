/*
 * Supplies IsEmptyWalletEnabledUseCase to Dagger by gathering its five collaborators: a
 * UniversalToggle and the configuration, customer subscription, free-food and message
 * repositories. Each is held as a Provider and resolved only inside get(), which passes all five
 * to newInstance and so to the constructor. create and the public constructor both just store
 * providers, and newInstance bypasses them when the caller already owns the objects.
 */
package com.zendemex.domain.delivery.header.actions.wallet;

import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.domain.freefood.FreeFoodRepository;
import com.zendemex.domain.message.MessageRepository;
import com.zendemex.domain.subscription.repository.CustomerSubscriptionRepository;
import com.zendemex.experimentation.UniversalToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsEmptyWalletEnabledUseCase_Factory implements Factory<IsEmptyWalletEnabledUseCase> {
  /**
   * All five Provider fields are final and set once in the constructor, so a factory's sources
   * never change after creation.
   */
  private final Provider<UniversalToggle> universalToggleProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<CustomerSubscriptionRepository> customerSubscriptionRepositoryProvider;

  private final Provider<FreeFoodRepository> freeFoodRepositoryProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  public IsEmptyWalletEnabledUseCase_Factory(Provider<UniversalToggle> universalToggleProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CustomerSubscriptionRepository> customerSubscriptionRepositoryProvider,
      Provider<FreeFoodRepository> freeFoodRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider) {
    this.universalToggleProvider = universalToggleProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.customerSubscriptionRepositoryProvider = customerSubscriptionRepositoryProvider;
    this.freeFoodRepositoryProvider = freeFoodRepositoryProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
  }

  @Override
  public IsEmptyWalletEnabledUseCase get() {
    // Arguments are evaluated left to right, so the toggle is resolved first and the message
    // repository last. If any provider throws, the later ones are not asked and no use case is
    // built.
    return newInstance(universalToggleProvider.get(), configurationRepositoryProvider.get(), customerSubscriptionRepositoryProvider.get(), freeFoodRepositoryProvider.get(), messageRepositoryProvider.get());
  }

  public static IsEmptyWalletEnabledUseCase_Factory create(
      Provider<UniversalToggle> universalToggleProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CustomerSubscriptionRepository> customerSubscriptionRepositoryProvider,
      Provider<FreeFoodRepository> freeFoodRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider) {
    return new IsEmptyWalletEnabledUseCase_Factory(universalToggleProvider, configurationRepositoryProvider, customerSubscriptionRepositoryProvider, freeFoodRepositoryProvider, messageRepositoryProvider);
  }

  /**
   * Parameter order mirrors the use case's constructor. Every parameter has a distinct type, so a
   * mismatch fails at compile time rather than mixing up repositories.
   */
  public static IsEmptyWalletEnabledUseCase newInstance(UniversalToggle universalToggle,
      ConfigurationRepository configurationRepository,
      CustomerSubscriptionRepository customerSubscriptionRepository,
      FreeFoodRepository freeFoodRepository, MessageRepository messageRepository) {
    return new IsEmptyWalletEnabledUseCase(universalToggle, configurationRepository, customerSubscriptionRepository, freeFoodRepository, messageRepository);
  }
}
