/*
 * Builds GetFilteredSubscriptionsUseCase objects for Dagger from two providers, one for the
 * access-token repository and one for the customer-subscription repository. The providers are only
 * stored at construction. get() resolves both and hands them to newInstance, which calls the use
 * case constructor, so each get() call yields a new use case object.
 */
package com.zendemex.androidapp.domain.subscription;

import com.zendemex.androidapp.domain.repository.CustomerSubscriptionRepository;
import com.zendemex.auth.AccessTokenRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFilteredSubscriptionsUseCase_Factory implements Factory<GetFilteredSubscriptionsUseCase> {
  private final Provider<AccessTokenRepository> accessTokenRepositoryProvider;

  private final Provider<CustomerSubscriptionRepository> customerSubscriptionRepositoryProvider;

  public GetFilteredSubscriptionsUseCase_Factory(
      Provider<AccessTokenRepository> accessTokenRepositoryProvider,
      Provider<CustomerSubscriptionRepository> customerSubscriptionRepositoryProvider) {
    this.accessTokenRepositoryProvider = accessTokenRepositoryProvider;
    this.customerSubscriptionRepositoryProvider = customerSubscriptionRepositoryProvider;
  }

  @Override
  public GetFilteredSubscriptionsUseCase get() {
    // The providers are queried on every call rather than once, token repository first, in the
    // order the use case constructor expects.
    return newInstance(accessTokenRepositoryProvider.get(), customerSubscriptionRepositoryProvider.get());
  }

  public static GetFilteredSubscriptionsUseCase_Factory create(
      Provider<AccessTokenRepository> accessTokenRepositoryProvider,
      Provider<CustomerSubscriptionRepository> customerSubscriptionRepositoryProvider) {
    return new GetFilteredSubscriptionsUseCase_Factory(accessTokenRepositoryProvider, customerSubscriptionRepositoryProvider);
  }

  /**
   * Lets callers that already hold both repositories skip the providers.
   */
  public static GetFilteredSubscriptionsUseCase newInstance(
      AccessTokenRepository accessTokenRepository,
      CustomerSubscriptionRepository customerSubscriptionRepository) {
    return new GetFilteredSubscriptionsUseCase(accessTokenRepository, customerSubscriptionRepository);
  }
}
