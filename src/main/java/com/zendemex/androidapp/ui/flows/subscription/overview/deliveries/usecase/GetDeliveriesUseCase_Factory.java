/*
 * Assembles the deliveries use case from eight collaborators: three mappers for deliveries, badges
 * and indexes, the additional-delivery-info use case, the delivery dates use case, a tracking
 * check, a discount awareness check and the on-screen view status use case. The additional-info
 * and view-status use cases have factories of their own in this package, with dependencies of
 * their own. Providers are stored at construction and resolved only in get(), and the resolved
 * objects go through newInstance to the constructor.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.usecase;

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.mapper.DeliveryBadgeMapper;
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.mapper.DeliveryIndexMapper;
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.mapper.DeliveryMapper;
import com.zendemex.domain.delivery.status.HasDeliveryTrackingUseCase;
import com.zendemex.domain.discount.awareness.IsDiscountAwarenessActiveWeekEnabledUseCase;
import com.zendemex.domain.subscription.GetDeliveryDatesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDeliveriesUseCase_Factory implements Factory<GetDeliveriesUseCase> {
  private final Provider<DeliveryMapper> deliveryMapperProvider;

  private final Provider<DeliveryBadgeMapper> deliveryBadgeMapperProvider;

  private final Provider<DeliveryIndexMapper> deliveryIndexMapperProvider;

  /**
   * GetAdditionalDeliveryInfoUseCase needs four dependencies of its own, as the newInstance method
   * of its factory shows.
   */
  private final Provider<GetAdditionalDeliveryInfoUseCase> getAdditionalDeliveryInfoUseCaseProvider;

  private final Provider<GetDeliveryDatesUseCase> getDeliveryDatesUseCaseProvider;

  private final Provider<HasDeliveryTrackingUseCase> hasDeliveryTrackingUseCaseProvider;

  private final Provider<IsDiscountAwarenessActiveWeekEnabledUseCase> isDiscountAwarenessActiveWeekEnabledUseCaseProvider;

  /**
   * According to its factory, the view status use case combines a check-in status use case and an
   * early check-in week-over-week status use case.
   */
  private final Provider<GetDeliveryOnScreenViewStatusUseCase> getDeliveryOnScreenViewStatusUseCaseProvider;

  public GetDeliveriesUseCase_Factory(Provider<DeliveryMapper> deliveryMapperProvider,
      Provider<DeliveryBadgeMapper> deliveryBadgeMapperProvider,
      Provider<DeliveryIndexMapper> deliveryIndexMapperProvider,
      Provider<GetAdditionalDeliveryInfoUseCase> getAdditionalDeliveryInfoUseCaseProvider,
      Provider<GetDeliveryDatesUseCase> getDeliveryDatesUseCaseProvider,
      Provider<HasDeliveryTrackingUseCase> hasDeliveryTrackingUseCaseProvider,
      Provider<IsDiscountAwarenessActiveWeekEnabledUseCase> isDiscountAwarenessActiveWeekEnabledUseCaseProvider,
      Provider<GetDeliveryOnScreenViewStatusUseCase> getDeliveryOnScreenViewStatusUseCaseProvider) {
    // Providers are stored here, not invoked, so building the factory never triggers creation of
    // any dependency.
    this.deliveryMapperProvider = deliveryMapperProvider;
    this.deliveryBadgeMapperProvider = deliveryBadgeMapperProvider;
    this.deliveryIndexMapperProvider = deliveryIndexMapperProvider;
    this.getAdditionalDeliveryInfoUseCaseProvider = getAdditionalDeliveryInfoUseCaseProvider;
    this.getDeliveryDatesUseCaseProvider = getDeliveryDatesUseCaseProvider;
    this.hasDeliveryTrackingUseCaseProvider = hasDeliveryTrackingUseCaseProvider;
    this.isDiscountAwarenessActiveWeekEnabledUseCaseProvider = isDiscountAwarenessActiveWeekEnabledUseCaseProvider;
    this.getDeliveryOnScreenViewStatusUseCaseProvider = getDeliveryOnScreenViewStatusUseCaseProvider;
  }

  @Override
  public GetDeliveriesUseCase get() {
    // All eight providers are queried on each call, in the constructor's parameter order, and a
    // new GetDeliveriesUseCase is returned every time, since nothing is memoised in this factory.
    return newInstance(deliveryMapperProvider.get(), deliveryBadgeMapperProvider.get(), deliveryIndexMapperProvider.get(), getAdditionalDeliveryInfoUseCaseProvider.get(), getDeliveryDatesUseCaseProvider.get(), hasDeliveryTrackingUseCaseProvider.get(), isDiscountAwarenessActiveWeekEnabledUseCaseProvider.get(), getDeliveryOnScreenViewStatusUseCaseProvider.get());
  }

  /**
   * Static equivalent of the public constructor, taking the same eight providers in the same
   * order.
   */
  public static GetDeliveriesUseCase_Factory create(
      Provider<DeliveryMapper> deliveryMapperProvider,
      Provider<DeliveryBadgeMapper> deliveryBadgeMapperProvider,
      Provider<DeliveryIndexMapper> deliveryIndexMapperProvider,
      Provider<GetAdditionalDeliveryInfoUseCase> getAdditionalDeliveryInfoUseCaseProvider,
      Provider<GetDeliveryDatesUseCase> getDeliveryDatesUseCaseProvider,
      Provider<HasDeliveryTrackingUseCase> hasDeliveryTrackingUseCaseProvider,
      Provider<IsDiscountAwarenessActiveWeekEnabledUseCase> isDiscountAwarenessActiveWeekEnabledUseCaseProvider,
      Provider<GetDeliveryOnScreenViewStatusUseCase> getDeliveryOnScreenViewStatusUseCaseProvider) {
    return new GetDeliveriesUseCase_Factory(deliveryMapperProvider, deliveryBadgeMapperProvider, deliveryIndexMapperProvider, getAdditionalDeliveryInfoUseCaseProvider, getDeliveryDatesUseCaseProvider, hasDeliveryTrackingUseCaseProvider, isDiscountAwarenessActiveWeekEnabledUseCaseProvider, getDeliveryOnScreenViewStatusUseCaseProvider);
  }

  /**
   * Bypasses the providers for callers that already hold every dependency. get() also ends here,
   * so a change to the use case constructor needs mirroring only in this call and in the provider
   * plumbing above.
   */
  public static GetDeliveriesUseCase newInstance(DeliveryMapper deliveryMapper,
      DeliveryBadgeMapper deliveryBadgeMapper, DeliveryIndexMapper deliveryIndexMapper,
      GetAdditionalDeliveryInfoUseCase getAdditionalDeliveryInfoUseCase,
      GetDeliveryDatesUseCase getDeliveryDatesUseCase,
      HasDeliveryTrackingUseCase hasDeliveryTrackingUseCase,
      IsDiscountAwarenessActiveWeekEnabledUseCase isDiscountAwarenessActiveWeekEnabledUseCase,
      GetDeliveryOnScreenViewStatusUseCase getDeliveryOnScreenViewStatusUseCase) {
    return new GetDeliveriesUseCase(deliveryMapper, deliveryBadgeMapper, deliveryIndexMapper, getAdditionalDeliveryInfoUseCase, getDeliveryDatesUseCase, hasDeliveryTrackingUseCase, isDiscountAwarenessActiveWeekEnabledUseCase, getDeliveryOnScreenViewStatusUseCase);
  }
}
