/*
 * Supplies ReloadDeliveryDatesAndEditableMenusBySubscriptionUseCase objects to Dagger, combining a
 * DeliveryDateRepository with the two narrower reload use cases for delivery dates and for menus.
 * The constructor and create only store the three Providers, and get() resolves them in
 * declaration order and hands the results to newInstance, which calls the constructor. Nothing
 * here checks the Providers, so wiring mistakes show up only when get() runs.
 */
package com.zendemex.androidapp.domain.menu;

import com.zendemex.androidapp.domain.repository.DeliveryDateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReloadDeliveryDatesAndEditableMenusBySubscriptionUseCase_Factory implements Factory<ReloadDeliveryDatesAndEditableMenusBySubscriptionUseCase> {
  private final Provider<DeliveryDateRepository> deliveryDateRepositoryProvider;

  /**
   * ReloadDeliveryDatesBySubscriptionUseCase also takes a DeliveryDateRepository, so whether this
   * use case and that one see the same repository object depends on how the two repository
   * Providers are bound, not on this class.
   */
  private final Provider<ReloadDeliveryDatesBySubscriptionUseCase> reloadDeliveryDatesBySubscriptionUseCaseProvider;

  private final Provider<ReloadMenuBySubscriptionUseCase> reloadMenuBySubscriptionUseCaseProvider;

  public ReloadDeliveryDatesAndEditableMenusBySubscriptionUseCase_Factory(
      Provider<DeliveryDateRepository> deliveryDateRepositoryProvider,
      Provider<ReloadDeliveryDatesBySubscriptionUseCase> reloadDeliveryDatesBySubscriptionUseCaseProvider,
      Provider<ReloadMenuBySubscriptionUseCase> reloadMenuBySubscriptionUseCaseProvider) {
    this.deliveryDateRepositoryProvider = deliveryDateRepositoryProvider;
    this.reloadDeliveryDatesBySubscriptionUseCaseProvider = reloadDeliveryDatesBySubscriptionUseCaseProvider;
    this.reloadMenuBySubscriptionUseCaseProvider = reloadMenuBySubscriptionUseCaseProvider;
  }

  @Override
  public ReloadDeliveryDatesAndEditableMenusBySubscriptionUseCase get() {
    return newInstance(deliveryDateRepositoryProvider.get(), reloadDeliveryDatesBySubscriptionUseCaseProvider.get(), reloadMenuBySubscriptionUseCaseProvider.get());
  }

  public static ReloadDeliveryDatesAndEditableMenusBySubscriptionUseCase_Factory create(
      Provider<DeliveryDateRepository> deliveryDateRepositoryProvider,
      Provider<ReloadDeliveryDatesBySubscriptionUseCase> reloadDeliveryDatesBySubscriptionUseCaseProvider,
      Provider<ReloadMenuBySubscriptionUseCase> reloadMenuBySubscriptionUseCaseProvider) {
    return new ReloadDeliveryDatesAndEditableMenusBySubscriptionUseCase_Factory(deliveryDateRepositoryProvider, reloadDeliveryDatesBySubscriptionUseCaseProvider, reloadMenuBySubscriptionUseCaseProvider);
  }

  /**
   * Takes already built dependencies, so tests or other factories can construct the use case
   * without going through Providers.
   */
  public static ReloadDeliveryDatesAndEditableMenusBySubscriptionUseCase newInstance(
      DeliveryDateRepository deliveryDateRepository,
      ReloadDeliveryDatesBySubscriptionUseCase reloadDeliveryDatesBySubscriptionUseCase,
      ReloadMenuBySubscriptionUseCase reloadMenuBySubscriptionUseCase) {
    return new ReloadDeliveryDatesAndEditableMenusBySubscriptionUseCase(deliveryDateRepository, reloadDeliveryDatesBySubscriptionUseCase, reloadMenuBySubscriptionUseCase);
  }
}
