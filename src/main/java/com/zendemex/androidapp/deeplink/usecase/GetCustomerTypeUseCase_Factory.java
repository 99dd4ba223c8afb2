/*
 * Makes GetCustomerTypeUseCase objects from a GetAllSubscriptionsUseCase and a UserManager. create
 * stores one provider for each. On every get both providers are queried, and newInstance passes
 * the results to the use case constructor, subscriptions use case first. newInstance is the path
 * for building the use case without providers.
 */
package com.zendemex.androidapp.deeplink.usecase;

import com.zendemex.domain.customer.UserManager;
import com.zendemex.domain.subscription.GetAllSubscriptionsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetCustomerTypeUseCase_Factory implements Factory<GetCustomerTypeUseCase> {
  private final Provider<GetAllSubscriptionsUseCase> getAllSubscriptionsUseCaseProvider;

  private final Provider<UserManager> userManagerProvider;

  public GetCustomerTypeUseCase_Factory(
      Provider<GetAllSubscriptionsUseCase> getAllSubscriptionsUseCaseProvider,
      Provider<UserManager> userManagerProvider) {
    this.getAllSubscriptionsUseCaseProvider = getAllSubscriptionsUseCaseProvider;
    this.userManagerProvider = userManagerProvider;
  }

  // Each call builds a fresh use case. Whether the UserManager it receives is shared depends on
  // how that provider is scoped.
  @Override
  public GetCustomerTypeUseCase get() {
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
