/*
 * Builds GetMenuNavigationItemsUseCase objects for Dagger from providers of the customer
 * repository, the subscriptions use case and the notifications item mapper. create and the
 * constructor only keep the providers; get resolves them and forwards the results to newInstance,
 * which can also be called directly with ready-made objects.
 */
package com.zendemex.androidapp.ui.flows.main.navigation;

import com.zendemex.androidapp.ui.flows.main.navigation.mapper.NotificationsNavigationItemMapper;
import com.zendemex.domain.customer.CustomerRepository;
import com.zendemex.domain.subscription.GetAllSubscriptionsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMenuNavigationItemsUseCase_Factory implements Factory<GetMenuNavigationItemsUseCase> {
  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<GetAllSubscriptionsUseCase> getAllSubscriptionsUseCaseProvider;

  private final Provider<NotificationsNavigationItemMapper> notificationsNavigationItemMapperProvider;

  public GetMenuNavigationItemsUseCase_Factory(
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<GetAllSubscriptionsUseCase> getAllSubscriptionsUseCaseProvider,
      Provider<NotificationsNavigationItemMapper> notificationsNavigationItemMapperProvider) {
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.getAllSubscriptionsUseCaseProvider = getAllSubscriptionsUseCaseProvider;
    this.notificationsNavigationItemMapperProvider = notificationsNavigationItemMapperProvider;
  }

  @Override
  public GetMenuNavigationItemsUseCase get() {
    // Each call resolves all three providers afresh, in argument order, and constructs a new use
    // case; any sharing of the dependencies comes from the providers, not from this factory.
    return newInstance(customerRepositoryProvider.get(), getAllSubscriptionsUseCaseProvider.get(), notificationsNavigationItemMapperProvider.get());
  }

  public static GetMenuNavigationItemsUseCase_Factory create(
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<GetAllSubscriptionsUseCase> getAllSubscriptionsUseCaseProvider,
      Provider<NotificationsNavigationItemMapper> notificationsNavigationItemMapperProvider) {
    return new GetMenuNavigationItemsUseCase_Factory(customerRepositoryProvider, getAllSubscriptionsUseCaseProvider, notificationsNavigationItemMapperProvider);
  }

  /**
   * Parameter order is customer repository, subscriptions use case, then mapper, the reverse of
   * the home factory's order. Because the three types are distinct, a misordered call fails to
   * compile rather than wiring the wrong object.
   */
  public static GetMenuNavigationItemsUseCase newInstance(CustomerRepository customerRepository,
      GetAllSubscriptionsUseCase getAllSubscriptionsUseCase,
      NotificationsNavigationItemMapper notificationsNavigationItemMapper) {
    return new GetMenuNavigationItemsUseCase(customerRepository, getAllSubscriptionsUseCase, notificationsNavigationItemMapper);
  }
}
