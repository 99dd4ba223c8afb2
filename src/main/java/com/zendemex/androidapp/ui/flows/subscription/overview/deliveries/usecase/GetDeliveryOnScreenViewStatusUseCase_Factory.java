/*
 * Creates the on-screen view status use case from a delivery check-in status use case and an early
 * check-in week-over-week status use case. Both providers are kept and resolved afresh on each
 * get(), and their results pass through newInstance to the constructor.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.usecase;

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.checkin.GetDeliveryCheckInStatusUseCase;
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.usecases.GetEarlyCheckInWeekOverWeekStatusUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDeliveryOnScreenViewStatusUseCase_Factory implements Factory<GetDeliveryOnScreenViewStatusUseCase> {
  private final Provider<GetDeliveryCheckInStatusUseCase> getDeliveryCheckInStatusUseCaseProvider;

  private final Provider<GetEarlyCheckInWeekOverWeekStatusUseCase> getEarlyCheckInWeekOverWeekStatusUseCaseProvider;

  public GetDeliveryOnScreenViewStatusUseCase_Factory(
      Provider<GetDeliveryCheckInStatusUseCase> getDeliveryCheckInStatusUseCaseProvider,
      Provider<GetEarlyCheckInWeekOverWeekStatusUseCase> getEarlyCheckInWeekOverWeekStatusUseCaseProvider) {
    this.getDeliveryCheckInStatusUseCaseProvider = getDeliveryCheckInStatusUseCaseProvider;
    this.getEarlyCheckInWeekOverWeekStatusUseCaseProvider = getEarlyCheckInWeekOverWeekStatusUseCaseProvider;
  }

  @Override
  public GetDeliveryOnScreenViewStatusUseCase get() {
    // The check-in provider is resolved before the early check-in provider, so if the first one
    // fails, the second is never resolved.
    return newInstance(getDeliveryCheckInStatusUseCaseProvider.get(), getEarlyCheckInWeekOverWeekStatusUseCaseProvider.get());
  }

  /**
   * Returns a new factory on each call, so two create calls give two independent factory
   * instances.
   */
  public static GetDeliveryOnScreenViewStatusUseCase_Factory create(
      Provider<GetDeliveryCheckInStatusUseCase> getDeliveryCheckInStatusUseCaseProvider,
      Provider<GetEarlyCheckInWeekOverWeekStatusUseCase> getEarlyCheckInWeekOverWeekStatusUseCaseProvider) {
    return new GetDeliveryOnScreenViewStatusUseCase_Factory(getDeliveryCheckInStatusUseCaseProvider, getEarlyCheckInWeekOverWeekStatusUseCaseProvider);
  }

  /**
   * For use when both status use cases are already available; it simply calls the two-argument
   * constructor.
   */
  public static GetDeliveryOnScreenViewStatusUseCase newInstance(
      GetDeliveryCheckInStatusUseCase getDeliveryCheckInStatusUseCase,
      GetEarlyCheckInWeekOverWeekStatusUseCase getEarlyCheckInWeekOverWeekStatusUseCase) {
    return new GetDeliveryOnScreenViewStatusUseCase(getDeliveryCheckInStatusUseCase, getEarlyCheckInWeekOverWeekStatusUseCase);
  }
}
