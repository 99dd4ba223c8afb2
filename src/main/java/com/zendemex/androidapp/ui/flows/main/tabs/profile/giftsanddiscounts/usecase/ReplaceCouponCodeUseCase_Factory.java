/*
 * Provides ReplaceCouponCodeUseCase objects built around a SubscriptionRepository. The repository
 * comes from a stored Provider each time get() runs and is passed to the constructor through
 * newInstance.
 */
package com.zendemex.androidapp.ui.flows.main.tabs.profile.giftsanddiscounts.usecase;

import com.zendemex.androidapp.domain.repository.SubscriptionRepository;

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
    return newInstance(subscriptionRepositoryProvider.get());
  }

  /**
   * Static entry point for obtaining the factory. It does nothing beyond storing the provider, so
   * no repository is requested until get() is called.
   */
  public static ReplaceCouponCodeUseCase_Factory create(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    return new ReplaceCouponCodeUseCase_Factory(subscriptionRepositoryProvider);
  }

  public static ReplaceCouponCodeUseCase newInstance(
      SubscriptionRepository subscriptionRepository) {
    return new ReplaceCouponCodeUseCase(subscriptionRepository);
  }
}
