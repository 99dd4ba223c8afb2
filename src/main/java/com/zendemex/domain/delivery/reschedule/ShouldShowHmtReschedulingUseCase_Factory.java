/*
 * Produces ShouldShowHmtReschedulingUseCase objects through Dagger's Factory interface from one
 * stored provider of GetDeliveryOptionsForRescheduleUseCase. It therefore sits one level above the
 * reschedule options use case, which in turn takes the by-week date options.
 */
package com.zendemex.domain.delivery.reschedule;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShouldShowHmtReschedulingUseCase_Factory implements Factory<ShouldShowHmtReschedulingUseCase> {
  private final Provider<GetDeliveryOptionsForRescheduleUseCase> getDeliveryOptionsForRescheduleUseCaseProvider;

  public ShouldShowHmtReschedulingUseCase_Factory(
      Provider<GetDeliveryOptionsForRescheduleUseCase> getDeliveryOptionsForRescheduleUseCaseProvider) {
    this.getDeliveryOptionsForRescheduleUseCaseProvider = getDeliveryOptionsForRescheduleUseCaseProvider;
  }

  @Override
  public ShouldShowHmtReschedulingUseCase get() {
    // Resolves the provider on each call and constructs a new instance; this factory does no
    // caching.
    return newInstance(getDeliveryOptionsForRescheduleUseCaseProvider.get());
  }

  public static ShouldShowHmtReschedulingUseCase_Factory create(
      Provider<GetDeliveryOptionsForRescheduleUseCase> getDeliveryOptionsForRescheduleUseCaseProvider) {
    return new ShouldShowHmtReschedulingUseCase_Factory(getDeliveryOptionsForRescheduleUseCaseProvider);
  }

  /**
   * Direct path that skips providers.
   */
  public static ShouldShowHmtReschedulingUseCase newInstance(
      GetDeliveryOptionsForRescheduleUseCase getDeliveryOptionsForRescheduleUseCase) {
    return new ShouldShowHmtReschedulingUseCase(getDeliveryOptionsForRescheduleUseCase);
  }
}
