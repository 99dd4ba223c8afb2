/*
 * Builds IsDeliveryManagingAllowedUseCase for Dagger from providers of GetDeliveryDateUseCase and
 * DateTimeUtils. get() resolves both and calls newInstance, so every request produces a new use
 * case. create and newInstance expose the same two steps as static calls.
 */
package com.zendemex.domain.delivery.header.actions.edit;

import com.zendemex.calendar.DateTimeUtils;
import com.zendemex.domain.delivery.GetDeliveryDateUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsDeliveryManagingAllowedUseCase_Factory implements Factory<IsDeliveryManagingAllowedUseCase> {
  private final Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider;

  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  public IsDeliveryManagingAllowedUseCase_Factory(
      Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider) {
    this.getDeliveryDateUseCaseProvider = getDeliveryDateUseCaseProvider;
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
  }

  @Override
  public IsDeliveryManagingAllowedUseCase get() {
    // The delivery-date use case comes first and date utilities second, the reverse of
    // DoesDeliveryBelongTo14DaysInPastUseCase_Factory. The two types differ, so swapping them
    // fails to compile instead of mixing them up.
    return newInstance(getDeliveryDateUseCaseProvider.get(), dateTimeUtilsProvider.get());
  }

  public static IsDeliveryManagingAllowedUseCase_Factory create(
      Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider) {
    return new IsDeliveryManagingAllowedUseCase_Factory(getDeliveryDateUseCaseProvider, dateTimeUtilsProvider);
  }

  public static IsDeliveryManagingAllowedUseCase newInstance(
      GetDeliveryDateUseCase getDeliveryDateUseCase, DateTimeUtils dateTimeUtils) {
    return new IsDeliveryManagingAllowedUseCase(getDeliveryDateUseCase, dateTimeUtils);
  }
}
