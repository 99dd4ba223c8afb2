/*
 * Builds GetDeliveryOptionsForRescheduleUseCase objects via Dagger's Factory interface from two
 * stored providers, one for the by-week date options use case and one for
 * DeliveryOneOffOptionsMapper. get() resolves both, and newInstance hands them in that order to
 * the use case constructor, so the reschedule use case receives only these two collaborators at
 * construction.
 */
package com.zendemex.domain.delivery.reschedule;

import com.zendemex.domain.delivery.options.GetDeliveryDateOptionsByWeekUseCase;
import com.zendemex.domain.delivery.reschedule.mapper.DeliveryOneOffOptionsMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDeliveryOptionsForRescheduleUseCase_Factory implements Factory<GetDeliveryOptionsForRescheduleUseCase> {
  private final Provider<GetDeliveryDateOptionsByWeekUseCase> getDeliveryDateOptionsByWeekUseCaseProvider;

  /**
   * Holds the provider for DeliveryOneOffOptionsMapper under the name
   * enabledOneOffDeliveryDaysMapperProvider; the create and constructor parameters use the same
   * name.
   */
  private final Provider<DeliveryOneOffOptionsMapper> enabledOneOffDeliveryDaysMapperProvider;

  public GetDeliveryOptionsForRescheduleUseCase_Factory(
      Provider<GetDeliveryDateOptionsByWeekUseCase> getDeliveryDateOptionsByWeekUseCaseProvider,
      Provider<DeliveryOneOffOptionsMapper> enabledOneOffDeliveryDaysMapperProvider) {
    this.getDeliveryDateOptionsByWeekUseCaseProvider = getDeliveryDateOptionsByWeekUseCaseProvider;
    this.enabledOneOffDeliveryDaysMapperProvider = enabledOneOffDeliveryDaysMapperProvider;
  }

  @Override
  public GetDeliveryOptionsForRescheduleUseCase get() {
    // The by-week provider is resolved first, then the mapper, and a new use case is returned per
    // call.
    return newInstance(getDeliveryDateOptionsByWeekUseCaseProvider.get(), enabledOneOffDeliveryDaysMapperProvider.get());
  }

  public static GetDeliveryOptionsForRescheduleUseCase_Factory create(
      Provider<GetDeliveryDateOptionsByWeekUseCase> getDeliveryDateOptionsByWeekUseCaseProvider,
      Provider<DeliveryOneOffOptionsMapper> enabledOneOffDeliveryDaysMapperProvider) {
    return new GetDeliveryOptionsForRescheduleUseCase_Factory(getDeliveryDateOptionsByWeekUseCaseProvider, enabledOneOffDeliveryDaysMapperProvider);
  }

  public static GetDeliveryOptionsForRescheduleUseCase newInstance(
      GetDeliveryDateOptionsByWeekUseCase getDeliveryDateOptionsByWeekUseCase,
      DeliveryOneOffOptionsMapper enabledOneOffDeliveryDaysMapper) {
    return new GetDeliveryOptionsForRescheduleUseCase(getDeliveryDateOptionsByWeekUseCase, enabledOneOffDeliveryDaysMapper);
  }
}
