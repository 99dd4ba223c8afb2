/*
 * Creates GetEarlyCheckInStatusIfCorrectDeliveryWeekPassedUseCase for Dagger around a single
 * dependency, the not-paused status use case. The factory elsewhere in this document builds that
 * use case from the onboarding delivery profile and not-modified use cases. Each get() asks the
 * provider once and constructs a new instance.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetEarlyCheckInStatusIfCorrectDeliveryWeekPassedUseCase_Factory implements Factory<GetEarlyCheckInStatusIfCorrectDeliveryWeekPassedUseCase> {
  private final Provider<GetEarlyCheckInStatusIfDeliveryNotPausedUseCase> getEarlyCheckInStatusIfDeliveryNotPausedUseCaseProvider;

  public GetEarlyCheckInStatusIfCorrectDeliveryWeekPassedUseCase_Factory(
      Provider<GetEarlyCheckInStatusIfDeliveryNotPausedUseCase> getEarlyCheckInStatusIfDeliveryNotPausedUseCaseProvider) {
    this.getEarlyCheckInStatusIfDeliveryNotPausedUseCaseProvider = getEarlyCheckInStatusIfDeliveryNotPausedUseCaseProvider;
  }

  @Override
  public GetEarlyCheckInStatusIfCorrectDeliveryWeekPassedUseCase get() {
    return newInstance(getEarlyCheckInStatusIfDeliveryNotPausedUseCaseProvider.get());
  }

  /**
   * Static entry that only wraps the provider. No dependency is obtained until get() runs, so this
   * wiring can be set up before its dependency is requested.
   */
  public static GetEarlyCheckInStatusIfCorrectDeliveryWeekPassedUseCase_Factory create(
      Provider<GetEarlyCheckInStatusIfDeliveryNotPausedUseCase> getEarlyCheckInStatusIfDeliveryNotPausedUseCaseProvider) {
    return new GetEarlyCheckInStatusIfCorrectDeliveryWeekPassedUseCase_Factory(getEarlyCheckInStatusIfDeliveryNotPausedUseCaseProvider);
  }

  public static GetEarlyCheckInStatusIfCorrectDeliveryWeekPassedUseCase newInstance(
      GetEarlyCheckInStatusIfDeliveryNotPausedUseCase getEarlyCheckInStatusIfDeliveryNotPausedUseCase) {
    return new GetEarlyCheckInStatusIfCorrectDeliveryWeekPassedUseCase(getEarlyCheckInStatusIfDeliveryNotPausedUseCase);
  }
}
