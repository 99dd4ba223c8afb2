/*
 * Dagger factory for ShowThermomixPopupUseCase, which depends on customer data, a UniversalToggle,
 * the configuration and message repositories, and the active-subscriptions use case. The five
 * Provider fields are fixed at construction. get() resolves each provider in parameter order and
 * hands the results to newInstance, which calls the constructor, so every get() call produces a
 * new use case. RecipeArchivePresenter_Factory receives this type through its own Provider, so it
 * sits one level below the archive presenter in the dependency graph.
 */
package com.zendemex.androidapp.ui.flows.main.recipe.tabs.all;

import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.domain.customer.CustomerRepository;
import com.zendemex.domain.message.MessageRepository;
import com.zendemex.domain.subscription.GetActiveSubscriptionsUseCase;
import com.zendemex.experimentation.UniversalToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowThermomixPopupUseCase_Factory implements Factory<ShowThermomixPopupUseCase> {
  /**
   * CustomerRepository is also a dependency of RecipeArchivePresenter; whether both receive the
   * same instance depends on the binding scope, not on this factory.
   */
  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<UniversalToggle> universalToggleProvider;

  /**
   * ConfigurationRepository is imported from a data package, while the other repositories come
   * from domain packages.
   */
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<GetActiveSubscriptionsUseCase> getActiveSubscriptionsUseCaseProvider;

  public ShowThermomixPopupUseCase_Factory(Provider<CustomerRepository> customerRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<GetActiveSubscriptionsUseCase> getActiveSubscriptionsUseCaseProvider) {
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.universalToggleProvider = universalToggleProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.getActiveSubscriptionsUseCaseProvider = getActiveSubscriptionsUseCaseProvider;
  }

  @Override
  public ShowThermomixPopupUseCase get() {
    return newInstance(customerRepositoryProvider.get(), universalToggleProvider.get(), configurationRepositoryProvider.get(), messageRepositoryProvider.get(), getActiveSubscriptionsUseCaseProvider.get());
  }

  public static ShowThermomixPopupUseCase_Factory create(
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<GetActiveSubscriptionsUseCase> getActiveSubscriptionsUseCaseProvider) {
    return new ShowThermomixPopupUseCase_Factory(customerRepositoryProvider, universalToggleProvider, configurationRepositoryProvider, messageRepositoryProvider, getActiveSubscriptionsUseCaseProvider);
  }

  /**
   * Takes ready-made dependencies for callers outside the provider graph; get() also goes through
   * this method, so both paths share one constructor call.
   */
  public static ShowThermomixPopupUseCase newInstance(CustomerRepository customerRepository,
      UniversalToggle universalToggle, ConfigurationRepository configurationRepository,
      MessageRepository messageRepository,
      GetActiveSubscriptionsUseCase getActiveSubscriptionsUseCase) {
    return new ShowThermomixPopupUseCase(customerRepository, universalToggle, configurationRepository, messageRepository, getActiveSubscriptionsUseCase);
  }
}
