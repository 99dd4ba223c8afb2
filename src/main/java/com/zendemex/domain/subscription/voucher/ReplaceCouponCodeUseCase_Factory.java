/*
 * Creates ReplaceCouponCodeUseCase objects from a single subscription repository provider; get()
 * resolves that provider and delegates to newInstance on every call.
 */
package com.zendemex.domain.subscription.voucher;

import com.zendemex.domain.subscription.repository.SubscriptionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReplaceCouponCodeUseCase_Factory implements Factory<ReplaceCouponCodeUseCase> {
  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  public ReplaceCouponCodeUseCase_Factory(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
  }

  @Override
  public ReplaceCouponCodeUseCase get() {
    // Each call yields a new use case around whatever repository the provider returns at that
    // moment; whether that repository is shared is decided by the provider.
    return newInstance(subscriptionRepositoryProvider.get());
  }

  public static ReplaceCouponCodeUseCase_Factory create(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    return new ReplaceCouponCodeUseCase_Factory(subscriptionRepositoryProvider);
  }

  public static ReplaceCouponCodeUseCase newInstance(SubscriptionRepository subscriptionRepository) {
    return new ReplaceCouponCodeUseCase(subscriptionRepository);
  }
}
