/*
 * Supplies ShouldShowHmtReschedulingUseCase objects to Dagger from one provider of
 * GetDeliveryOptionsForRescheduleUseCase. GetHolidayBannerUseCase_Factory takes this use case type
 * as one of its own dependencies.
 */
package com.zendemex.androidapp.domain.deliveryheader.state;

import com.zendemex.androidapp.domain.delivery.reschedule.GetDeliveryOptionsForRescheduleUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShouldShowHmtReschedulingUseCase_Factory implements Factory<ShouldShowHmtReschedulingUseCase> {
  private final Provider<GetDeliveryOptionsForRescheduleUseCase> getDeliveryOptionsForRescheduleUseCaseProvider;

  public ShouldShowHmtReschedulingUseCase_Factory(
      Provider<GetDeliveryOptionsForRescheduleUseCase> getDeliveryOptionsForRescheduleUseCaseProvider) {
    this.getDeliveryOptionsForRescheduleUseCaseProvider = getDeliveryOptionsForRescheduleUseCaseProvider;
  }

  /**
   * Reads the reschedule-options provider on each call and wraps the result in a new use case, so
   * no instance is cached here.
   */
  @Override
  public ShouldShowHmtReschedulingUseCase get() {
    return newInstance(getDeliveryOptionsForRescheduleUseCaseProvider.get());
  }

  public static ShouldShowHmtReschedulingUseCase_Factory create(
      Provider<GetDeliveryOptionsForRescheduleUseCase> getDeliveryOptionsForRescheduleUseCaseProvider) {
    return new ShouldShowHmtReschedulingUseCase_Factory(getDeliveryOptionsForRescheduleUseCaseProvider);
  }

  /**
   * Direct construction from an existing options use case, with no provider involved.
   */
  public static ShouldShowHmtReschedulingUseCase newInstance(
      GetDeliveryOptionsForRescheduleUseCase getDeliveryOptionsForRescheduleUseCase) {
    return new ShouldShowHmtReschedulingUseCase(getDeliveryOptionsForRescheduleUseCase);
  }
}
