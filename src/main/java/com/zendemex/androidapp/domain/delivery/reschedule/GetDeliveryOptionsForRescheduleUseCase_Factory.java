/*
 * Supplies GetDeliveryOptionsForRescheduleUseCase instances for Dagger. The use case takes a
 * GetDeliveryDateOptionsByWeekUseCase from the settings package and a DeliveryOneOffOptionsMapper,
 * the type that DeliveryOneOffOptionsMapper_Factory in this package produces, so building one can
 * also pull in a decorator and an enabled-days mapper. get resolves both providers and passes the
 * results to newInstance.
 */
package com.zendemex.androidapp.domain.delivery.reschedule;

import com.zendemex.androidapp.domain.settings.deliverydateoptions.GetDeliveryDateOptionsByWeekUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDeliveryOptionsForRescheduleUseCase_Factory implements Factory<GetDeliveryOptionsForRescheduleUseCase> {
  private final Provider<GetDeliveryDateOptionsByWeekUseCase> getDeliveryDateOptionsByWeekUseCaseProvider;

  private final Provider<DeliveryOneOffOptionsMapper> deliveryOneOffOptionsMapperProvider;

  public GetDeliveryOptionsForRescheduleUseCase_Factory(
      Provider<GetDeliveryDateOptionsByWeekUseCase> getDeliveryDateOptionsByWeekUseCaseProvider,
      Provider<DeliveryOneOffOptionsMapper> deliveryOneOffOptionsMapperProvider) {
    this.getDeliveryDateOptionsByWeekUseCaseProvider = getDeliveryDateOptionsByWeekUseCaseProvider;
    this.deliveryOneOffOptionsMapperProvider = deliveryOneOffOptionsMapperProvider;
  }

  @Override
  public GetDeliveryOptionsForRescheduleUseCase get() {
    // The week-options provider is resolved before the mapper provider, matching the constructor's
    // parameter order.
    return newInstance(getDeliveryDateOptionsByWeekUseCaseProvider.get(), deliveryOneOffOptionsMapperProvider.get());
  }

  public static GetDeliveryOptionsForRescheduleUseCase_Factory create(
      Provider<GetDeliveryDateOptionsByWeekUseCase> getDeliveryDateOptionsByWeekUseCaseProvider,
      Provider<DeliveryOneOffOptionsMapper> deliveryOneOffOptionsMapperProvider) {
    return new GetDeliveryOptionsForRescheduleUseCase_Factory(getDeliveryDateOptionsByWeekUseCaseProvider, deliveryOneOffOptionsMapperProvider);
  }

  /**
   * A caller that already holds both dependencies can use this directly and skip the providers.
   */
  public static GetDeliveryOptionsForRescheduleUseCase newInstance(
      GetDeliveryDateOptionsByWeekUseCase getDeliveryDateOptionsByWeekUseCase,
      DeliveryOneOffOptionsMapper deliveryOneOffOptionsMapper) {
    return new GetDeliveryOptionsForRescheduleUseCase(getDeliveryDateOptionsByWeekUseCase, deliveryOneOffOptionsMapper);
  }
}
