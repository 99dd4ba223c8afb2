/*
 * Supplies GetCustomerTypeUseCase instances wired with a GetAllSubscriptionsUseCase and a
 * UserManager. get() resolves both providers on every call and hands the results to newInstance.
 * create only stores the providers and does not resolve them.
 */
package com.zendemex.androidapp.domain.customer;

import com.zendemex.androidapp.data.manager.UserManager;
import com.zendemex.androidapp.domain.subscription.GetAllSubscriptionsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCustomerTypeUseCase_Factory implements Factory<GetCustomerTypeUseCase> {
  private final Provider<GetAllSubscriptionsUseCase> getAllSubscriptionsUseCaseProvider;

  private final Provider<UserManager> userManagerProvider;

  public GetCustomerTypeUseCase_Factory(
      Provider<GetAllSubscriptionsUseCase> getAllSubscriptionsUseCaseProvider,
      Provider<UserManager> userManagerProvider) {
    this.getAllSubscriptionsUseCaseProvider = getAllSubscriptionsUseCaseProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public GetCustomerTypeUseCase get() {
    // The providers are read only here, not in the constructor. A missing or failing dependency
    // therefore surfaces on the first get() rather than when the factory is created.
    return newInstance(getAllSubscriptionsUseCaseProvider.get(), userManagerProvider.get());
  }

  public static GetCustomerTypeUseCase_Factory create(
      Provider<GetAllSubscriptionsUseCase> getAllSubscriptionsUseCaseProvider,
      Provider<UserManager> userManagerProvider) {
    return new GetCustomerTypeUseCase_Factory(getAllSubscriptionsUseCaseProvider, userManagerProvider);
  }

  public static GetCustomerTypeUseCase newInstance(
      GetAllSubscriptionsUseCase getAllSubscriptionsUseCase, UserManager userManager) {
    return new GetCustomerTypeUseCase(getAllSubscriptionsUseCase, userManager);
  }
}
