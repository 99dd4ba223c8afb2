/*
 * Supplies IsDeliveryCheckInVisibleForAnyWeekUseCase objects through Dagger's Factory interface
 * from two Providers. One yields delivery dates; the other yields the per-delivery check-in status
 * use case from the sibling checkin package. Each get() resolves both and passes them to
 * newInstance, which calls the constructor. GetEarlyCheckInStatusUseCase_Factory takes this use
 * case as its first Provider, so a status get() can trigger this one.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.usecases;

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.checkin.GetDeliveryCheckInStatusUseCase;
import com.zendemex.domain.subscription.GetDeliveryDatesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsDeliveryCheckInVisibleForAnyWeekUseCase_Factory implements Factory<IsDeliveryCheckInVisibleForAnyWeekUseCase> {
  private final Provider<GetDeliveryDatesUseCase> getDeliveryDatesUseCaseProvider;

  /**
   * Typed with a use case from the checkin package, not earlycheckin, so this use case depends on
   * the regular check-in status logic.
   */
  private final Provider<GetDeliveryCheckInStatusUseCase> getDeliveryCheckInStatusUseCaseProvider;

  public IsDeliveryCheckInVisibleForAnyWeekUseCase_Factory(
      Provider<GetDeliveryDatesUseCase> getDeliveryDatesUseCaseProvider,
      Provider<GetDeliveryCheckInStatusUseCase> getDeliveryCheckInStatusUseCaseProvider) {
    this.getDeliveryDatesUseCaseProvider = getDeliveryDatesUseCaseProvider;
    this.getDeliveryCheckInStatusUseCaseProvider = getDeliveryCheckInStatusUseCaseProvider;
  }

  @Override
  public IsDeliveryCheckInVisibleForAnyWeekUseCase get() {
    // Resolves the dates Provider before the status Provider, matching the constructor's parameter
    // order.
    return newInstance(getDeliveryDatesUseCaseProvider.get(), getDeliveryCheckInStatusUseCaseProvider.get());
  }

  public static IsDeliveryCheckInVisibleForAnyWeekUseCase_Factory create(
      Provider<GetDeliveryDatesUseCase> getDeliveryDatesUseCaseProvider,
      Provider<GetDeliveryCheckInStatusUseCase> getDeliveryCheckInStatusUseCaseProvider) {
    return new IsDeliveryCheckInVisibleForAnyWeekUseCase_Factory(getDeliveryDatesUseCaseProvider, getDeliveryCheckInStatusUseCaseProvider);
  }

  /**
   * Direct construction for callers holding both dependencies; parameter order must match the
   * constructor.
   */
  public static IsDeliveryCheckInVisibleForAnyWeekUseCase newInstance(
      GetDeliveryDatesUseCase getDeliveryDatesUseCase,
      GetDeliveryCheckInStatusUseCase getDeliveryCheckInStatusUseCase) {
    return new IsDeliveryCheckInVisibleForAnyWeekUseCase(getDeliveryDatesUseCase, getDeliveryCheckInStatusUseCase);
  }
}
