/*
 * Builds GetHomeNavigationItemsUseCase objects from three Dagger providers: the constructor or
 * create stores the providers, and get resolves each one at call time and passes the values to
 * newInstance, which calls the use case constructor. Nothing is cached here, so each get returns a
 * fresh use case, while whether its dependencies are shared depends on how the providers were
 * bound.
 */
package com.zendemex.androidapp.ui.flows.main.navigation;

import com.zendemex.androidapp.ui.flows.main.navigation.mapper.NotificationsNavigationItemMapper;
import com.zendemex.domain.customer.CustomerRepository;
import com.zendemex.domain.subscription.GetAllSubscriptionsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetHomeNavigationItemsUseCase_Factory implements Factory<GetHomeNavigationItemsUseCase> {
  private final Provider<NotificationsNavigationItemMapper> notificationsNavigationItemMapperProvider;

  private final Provider<GetAllSubscriptionsUseCase> getAllSubscriptionsUseCaseProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  public GetHomeNavigationItemsUseCase_Factory(
      Provider<NotificationsNavigationItemMapper> notificationsNavigationItemMapperProvider,
      Provider<GetAllSubscriptionsUseCase> getAllSubscriptionsUseCaseProvider,
      Provider<CustomerRepository> customerRepositoryProvider) {
    this.notificationsNavigationItemMapperProvider = notificationsNavigationItemMapperProvider;
    this.getAllSubscriptionsUseCaseProvider = getAllSubscriptionsUseCaseProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
  }

  @Override
  public GetHomeNavigationItemsUseCase get() {
    // Providers are resolved left to right: mapper first, then the subscriptions use case, then
    // the customer repository. A null provider surfaces here as a NullPointerException rather than
    // at construction.
    return newInstance(notificationsNavigationItemMapperProvider.get(), getAllSubscriptionsUseCaseProvider.get(), customerRepositoryProvider.get());
  }

  public static GetHomeNavigationItemsUseCase_Factory create(
      Provider<NotificationsNavigationItemMapper> notificationsNavigationItemMapperProvider,
      Provider<GetAllSubscriptionsUseCase> getAllSubscriptionsUseCaseProvider,
      Provider<CustomerRepository> customerRepositoryProvider) {
    return new GetHomeNavigationItemsUseCase_Factory(notificationsNavigationItemMapperProvider, getAllSubscriptionsUseCaseProvider, customerRepositoryProvider);
  }

  /**
   * Arguments are positional and must follow the constructor's order, which differs from the menu
   * factory's order for the same three types.
   */
  public static GetHomeNavigationItemsUseCase newInstance(
      NotificationsNavigationItemMapper notificationsNavigationItemMapper,
      GetAllSubscriptionsUseCase getAllSubscriptionsUseCase, CustomerRepository customerRepository) {
    return new GetHomeNavigationItemsUseCase(notificationsNavigationItemMapper, getAllSubscriptionsUseCase, customerRepository);
  }
}
