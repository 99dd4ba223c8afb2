/*
 * Builds ReloadEditableMenusBySubscriptionUseCase objects from a DeliveryDateRepository and a
 * ReloadMenuBySubscriptionUseCase. create records both providers. get resolves the repository
 * first, then the reload use case, and passes them to newInstance, which forwards them by position
 * to the constructor.
 */
package com.zendemex.androidapp.domain.menu;

import com.zendemex.androidapp.domain.repository.DeliveryDateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReloadEditableMenusBySubscriptionUseCase_Factory implements Factory<ReloadEditableMenusBySubscriptionUseCase> {
  /**
   * The repository is reached only through this provider. If that provider is scoped to a single
   * instance, every use case built here shares that repository object.
   */
  private final Provider<DeliveryDateRepository> deliveryDateRepositoryProvider;

  private final Provider<ReloadMenuBySubscriptionUseCase> reloadMenuBySubscriptionUseCaseProvider;

  public ReloadEditableMenusBySubscriptionUseCase_Factory(
      Provider<DeliveryDateRepository> deliveryDateRepositoryProvider,
      Provider<ReloadMenuBySubscriptionUseCase> reloadMenuBySubscriptionUseCaseProvider) {
    this.deliveryDateRepositoryProvider = deliveryDateRepositoryProvider;
    this.reloadMenuBySubscriptionUseCaseProvider = reloadMenuBySubscriptionUseCaseProvider;
  }

  @Override
  public ReloadEditableMenusBySubscriptionUseCase get() {
    // Every get resolves both providers anew and returns a new use case. Callers that want one
    // shared instance must scope it in the graph, not here.
    return newInstance(deliveryDateRepositoryProvider.get(), reloadMenuBySubscriptionUseCaseProvider.get());
  }

  public static ReloadEditableMenusBySubscriptionUseCase_Factory create(
      Provider<DeliveryDateRepository> deliveryDateRepositoryProvider,
      Provider<ReloadMenuBySubscriptionUseCase> reloadMenuBySubscriptionUseCaseProvider) {
    return new ReloadEditableMenusBySubscriptionUseCase_Factory(deliveryDateRepositoryProvider,
        reloadMenuBySubscriptionUseCaseProvider);
  }

  public static ReloadEditableMenusBySubscriptionUseCase newInstance(
      DeliveryDateRepository deliveryDateRepository,
      ReloadMenuBySubscriptionUseCase reloadMenuBySubscriptionUseCase) {
    return new ReloadEditableMenusBySubscriptionUseCase(deliveryDateRepository, reloadMenuBySubscriptionUseCase);
  }
}
