/*
 * Builds GetOneOffChangeBoxSizeUseCase objects from four collaborators: subscription and delivery
 * date repositories, a GetDeliveryDateUseCase and a ReloadMenuBySubscriptionUseCase. get()
 * resolves all four stored providers and passes the results to newInstance, which calls the use
 * case constructor. create() wraps given providers in a new factory. Two of the dependencies are
 * themselves use cases, so building this one also resolves those use cases through their own
 * providers.
 */
package com.zendemex.androidapp.domain.experiment.manageweek;

import com.zendemex.androidapp.domain.delivery.GetDeliveryDateUseCase;
import com.zendemex.androidapp.domain.menu.ReloadMenuBySubscriptionUseCase;
import com.zendemex.androidapp.domain.repository.DeliveryDateRepository;
import com.zendemex.androidapp.domain.repository.SubscriptionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOneOffChangeBoxSizeUseCase_Factory implements Factory<GetOneOffChangeBoxSizeUseCase> {
  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<DeliveryDateRepository> deliveryDateRepositoryProvider;

  /**
   * This provider supplies a use case dependency, not a repository, and it is resolved on each
   * call like the others.
   */
  private final Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider;

  private final Provider<ReloadMenuBySubscriptionUseCase> reloadMenuBySubscriptionUseCaseProvider;

  public GetOneOffChangeBoxSizeUseCase_Factory(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<DeliveryDateRepository> deliveryDateRepositoryProvider,
      Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider,
      Provider<ReloadMenuBySubscriptionUseCase> reloadMenuBySubscriptionUseCaseProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.deliveryDateRepositoryProvider = deliveryDateRepositoryProvider;
    this.getDeliveryDateUseCaseProvider = getDeliveryDateUseCaseProvider;
    this.reloadMenuBySubscriptionUseCaseProvider = reloadMenuBySubscriptionUseCaseProvider;
  }

  @Override
  public GetOneOffChangeBoxSizeUseCase get() {
    // Providers are read in constructor order: subscription repository, delivery date repository,
    // delivery date use case, then menu reload use case.
    return newInstance(subscriptionRepositoryProvider.get(), deliveryDateRepositoryProvider.get(), getDeliveryDateUseCaseProvider.get(), reloadMenuBySubscriptionUseCaseProvider.get());
  }

  public static GetOneOffChangeBoxSizeUseCase_Factory create(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<DeliveryDateRepository> deliveryDateRepositoryProvider,
      Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider,
      Provider<ReloadMenuBySubscriptionUseCase> reloadMenuBySubscriptionUseCaseProvider) {
    return new GetOneOffChangeBoxSizeUseCase_Factory(subscriptionRepositoryProvider, deliveryDateRepositoryProvider, getDeliveryDateUseCaseProvider, reloadMenuBySubscriptionUseCaseProvider);
  }

  /**
   * For callers holding all four dependencies already. The order must match the constructor, and
   * because the parameter types all differ, a swapped pair fails to compile.
   */
  public static GetOneOffChangeBoxSizeUseCase newInstance(
      SubscriptionRepository subscriptionRepository, DeliveryDateRepository deliveryDateRepository,
      GetDeliveryDateUseCase getDeliveryDateUseCase,
      ReloadMenuBySubscriptionUseCase reloadMenuBySubscriptionUseCase) {
    return new GetOneOffChangeBoxSizeUseCase(subscriptionRepository, deliveryDateRepository, getDeliveryDateUseCase, reloadMenuBySubscriptionUseCase);
  }
}
