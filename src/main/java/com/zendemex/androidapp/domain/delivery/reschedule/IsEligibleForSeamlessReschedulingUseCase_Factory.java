/*
 * Supplies IsEligibleForSeamlessReschedulingUseCase instances for Dagger. It uses the same
 * GetDeliveryDateOptionsByWeekUseCase dependency type as
 * GetDeliveryOptionsForRescheduleUseCase_Factory. get resolves the stored provider on each call
 * and passes the result to newInstance.
 */
package com.zendemex.androidapp.domain.delivery.reschedule;

import com.zendemex.androidapp.domain.settings.deliverydateoptions.GetDeliveryDateOptionsByWeekUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsEligibleForSeamlessReschedulingUseCase_Factory implements Factory<IsEligibleForSeamlessReschedulingUseCase> {
  private final Provider<GetDeliveryDateOptionsByWeekUseCase> getDeliveryDateOptionsByWeekUseCaseProvider;

  public IsEligibleForSeamlessReschedulingUseCase_Factory(
      Provider<GetDeliveryDateOptionsByWeekUseCase> getDeliveryDateOptionsByWeekUseCaseProvider) {
    // The provider is kept as given with no null check, so a null provider fails only when get
    // runs.
    this.getDeliveryDateOptionsByWeekUseCaseProvider = getDeliveryDateOptionsByWeekUseCaseProvider;
  }

  @Override
  public IsEligibleForSeamlessReschedulingUseCase get() {
    return newInstance(getDeliveryDateOptionsByWeekUseCaseProvider.get());
  }

  public static IsEligibleForSeamlessReschedulingUseCase_Factory create(
      Provider<GetDeliveryDateOptionsByWeekUseCase> getDeliveryDateOptionsByWeekUseCaseProvider) {
    return new IsEligibleForSeamlessReschedulingUseCase_Factory(getDeliveryDateOptionsByWeekUseCaseProvider);
  }

  /**
   * Builds the use case without any provider, for a caller that already holds the dependency.
   */
  public static IsEligibleForSeamlessReschedulingUseCase newInstance(
      GetDeliveryDateOptionsByWeekUseCase getDeliveryDateOptionsByWeekUseCase) {
    return new IsEligibleForSeamlessReschedulingUseCase(getDeliveryDateOptionsByWeekUseCase);
  }
}
