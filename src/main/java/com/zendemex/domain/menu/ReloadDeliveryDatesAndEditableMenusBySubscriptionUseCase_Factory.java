/*
 * Assembles ReloadDeliveryDatesAndEditableMenusBySubscriptionUseCase from the delivery-date
 * repository and two narrower reload use cases, one for delivery dates and one for the menu. Each
 * get() resolves the three providers in constructor order and calls newInstance. The two reload
 * providers can be the sibling factories in this package, which in turn pull a
 * GetDeliveryDatesUseCase and a GetMenuUseCase. One get() here can therefore set off construction
 * of that whole subtree.
 */
package com.zendemex.domain.menu;

import com.zendemex.domain.delivery.deliverydate.DeliveryDateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReloadDeliveryDatesAndEditableMenusBySubscriptionUseCase_Factory implements Factory<ReloadDeliveryDatesAndEditableMenusBySubscriptionUseCase> {
  private final Provider<DeliveryDateRepository> deliveryDateRepositoryProvider;

  /**
   * Can be ReloadDeliveryDatesBySubscriptionUseCase_Factory, which needs only a
   * GetDeliveryDatesUseCase.
   */
  private final Provider<ReloadDeliveryDatesBySubscriptionUseCase> reloadDeliveryDatesBySubscriptionUseCaseProvider;

  /**
   * Can be ReloadMenuBySubscriptionUseCase_Factory, which needs only a GetMenuUseCase.
   */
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
    // Repository first, then the date reload, then the menu reload. Providers are asked here
    // rather than in the constructor, so building the factory constructs none of the dependencies.
    return newInstance(deliveryDateRepositoryProvider.get(), reloadDeliveryDatesBySubscriptionUseCaseProvider.get(), reloadMenuBySubscriptionUseCaseProvider.get());
  }

  public static ReloadDeliveryDatesAndEditableMenusBySubscriptionUseCase_Factory create(
      Provider<DeliveryDateRepository> deliveryDateRepositoryProvider,
      Provider<ReloadDeliveryDatesBySubscriptionUseCase> reloadDeliveryDatesBySubscriptionUseCaseProvider,
      Provider<ReloadMenuBySubscriptionUseCase> reloadMenuBySubscriptionUseCaseProvider) {
    return new ReloadDeliveryDatesAndEditableMenusBySubscriptionUseCase_Factory(deliveryDateRepositoryProvider, reloadDeliveryDatesBySubscriptionUseCaseProvider, reloadMenuBySubscriptionUseCaseProvider);
  }

  /**
   * Builds the use case straight from concrete objects; get() uses this same path after resolving
   * its providers.
   */
  public static ReloadDeliveryDatesAndEditableMenusBySubscriptionUseCase newInstance(
      DeliveryDateRepository deliveryDateRepository,
      ReloadDeliveryDatesBySubscriptionUseCase reloadDeliveryDatesBySubscriptionUseCase,
      ReloadMenuBySubscriptionUseCase reloadMenuBySubscriptionUseCase) {
    return new ReloadDeliveryDatesAndEditableMenusBySubscriptionUseCase(deliveryDateRepository, reloadDeliveryDatesBySubscriptionUseCase, reloadMenuBySubscriptionUseCase);
  }
}
