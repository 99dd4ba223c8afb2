/*
 * Builds IsDeliveryUnskippingAllowedUseCase from only two providers, a SubscriptionRepository and
 * a GetDeliveryDateUseCase. Unlike the skipping and managing factories, it takes no manage-week
 * toggle info. Each get() call resolves both providers and passes them to newInstance. The result
 * matches the first provider that GetEditDeliveryButtonInfoUseCase_Factory takes.
 */
package com.zendemex.androidapp.domain.deliveryheader.actions.edit;

import com.zendemex.androidapp.domain.delivery.GetDeliveryDateUseCase;
import com.zendemex.androidapp.domain.repository.SubscriptionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsDeliveryUnskippingAllowedUseCase_Factory implements Factory<IsDeliveryUnskippingAllowedUseCase> {
  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider;

  /**
   * Only two providers are held, and neither is checked for null.
   */
  public IsDeliveryUnskippingAllowedUseCase_Factory(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.getDeliveryDateUseCaseProvider = getDeliveryDateUseCaseProvider;
  }

  @Override
  public IsDeliveryUnskippingAllowedUseCase get() {
    // Reads the repository provider before the date provider on every call and keeps neither
    // result.
    return newInstance(subscriptionRepositoryProvider.get(), getDeliveryDateUseCaseProvider.get());
  }

  /**
   * Gives the same result as the constructor.
   */
  public static IsDeliveryUnskippingAllowedUseCase_Factory create(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider) {
    return new IsDeliveryUnskippingAllowedUseCase_Factory(subscriptionRepositoryProvider, getDeliveryDateUseCaseProvider);
  }

  /**
   * Direct construction from the two resolved dependencies, repository first.
   */
  public static IsDeliveryUnskippingAllowedUseCase newInstance(
      SubscriptionRepository subscriptionRepository,
      GetDeliveryDateUseCase getDeliveryDateUseCase) {
    return new IsDeliveryUnskippingAllowedUseCase(subscriptionRepository, getDeliveryDateUseCase);
  }
}
