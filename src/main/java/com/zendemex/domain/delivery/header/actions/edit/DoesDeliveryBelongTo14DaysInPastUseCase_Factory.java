/*
 * Builds DoesDeliveryBelongTo14DaysInPastUseCase instances for Dagger from two providers,
 * DateTimeUtils and GetDeliveryDateUseCase. The constructor and create only store the providers.
 * get() resolves both and passes them to newInstance, which calls the use case constructor, so
 * every get() yields a fresh use case.
 */
package com.zendemex.domain.delivery.header.actions.edit;

import com.zendemex.calendar.DateTimeUtils;
import com.zendemex.domain.delivery.GetDeliveryDateUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DoesDeliveryBelongTo14DaysInPastUseCase_Factory implements Factory<DoesDeliveryBelongTo14DaysInPastUseCase> {
  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  private final Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider;

  public DoesDeliveryBelongTo14DaysInPastUseCase_Factory(
      Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider) {
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
    this.getDeliveryDateUseCaseProvider = getDeliveryDateUseCaseProvider;
  }

  @Override
  public DoesDeliveryBelongTo14DaysInPastUseCase get() {
    // Arguments follow the use case constructor, date utilities first.
    // IsDeliveryManagingAllowedUseCase_Factory takes the same two types in the opposite order, so
    // argument order cannot be copied from one factory to the other.
    return newInstance(dateTimeUtilsProvider.get(), getDeliveryDateUseCaseProvider.get());
  }

  public static DoesDeliveryBelongTo14DaysInPastUseCase_Factory create(
      Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider) {
    return new DoesDeliveryBelongTo14DaysInPastUseCase_Factory(dateTimeUtilsProvider, getDeliveryDateUseCaseProvider);
  }

  public static DoesDeliveryBelongTo14DaysInPastUseCase newInstance(DateTimeUtils dateTimeUtils,
      GetDeliveryDateUseCase getDeliveryDateUseCase) {
    return new DoesDeliveryBelongTo14DaysInPastUseCase(dateTimeUtils, getDeliveryDateUseCase);
  }
}
