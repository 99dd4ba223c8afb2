/*
 * Supplies GetCurrentActiveSubscriptionUseCase objects for Dagger on top of a
 * GetActiveSubscriptionsUseCase provider. get() first obtains an active-subscriptions use case,
 * then newInstance wraps it in a new current-subscription use case.
 */
package com.zendemex.domain.subscription;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCurrentActiveSubscriptionUseCase_Factory implements Factory<GetCurrentActiveSubscriptionUseCase> {
  /**
   * Queried on every get(); the factory itself holds no use case.
   */
  private final Provider<GetActiveSubscriptionsUseCase> getActiveSubscriptionsUseCaseProvider;

  public GetCurrentActiveSubscriptionUseCase_Factory(
      Provider<GetActiveSubscriptionsUseCase> getActiveSubscriptionsUseCaseProvider) {
    this.getActiveSubscriptionsUseCaseProvider = getActiveSubscriptionsUseCaseProvider;
  }

  @Override
  public GetCurrentActiveSubscriptionUseCase get() {
    return newInstance(getActiveSubscriptionsUseCaseProvider.get());
  }

  public static GetCurrentActiveSubscriptionUseCase_Factory create(
      Provider<GetActiveSubscriptionsUseCase> getActiveSubscriptionsUseCaseProvider) {
    return new GetCurrentActiveSubscriptionUseCase_Factory(getActiveSubscriptionsUseCaseProvider);
  }

  /**
   * Constructs the use case directly from a dependency that has already been resolved.
   */
  public static GetCurrentActiveSubscriptionUseCase newInstance(
      GetActiveSubscriptionsUseCase getActiveSubscriptionsUseCase) {
    return new GetCurrentActiveSubscriptionUseCase(getActiveSubscriptionsUseCase);
  }
}
