/*
 * Builds GetTimeWindowDeliveryTrackingTimeUseCase around an
 * IsTimeWindowsInMyDeliveriesEnabledUseCase drawn from a provider. create() and the constructor
 * only store that provider, and resolution waits until get(), which calls newInstance() with the
 * result.
 */
package com.zendemex.domain.delivery.status;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTimeWindowDeliveryTrackingTimeUseCase_Factory implements Factory<GetTimeWindowDeliveryTrackingTimeUseCase> {
  private final Provider<IsTimeWindowsInMyDeliveriesEnabledUseCase> isTimeWindowsInMyDeliveriesEnabledUseCaseProvider;

  public GetTimeWindowDeliveryTrackingTimeUseCase_Factory(
      Provider<IsTimeWindowsInMyDeliveriesEnabledUseCase> isTimeWindowsInMyDeliveriesEnabledUseCaseProvider) {
    // The stored provider is not checked, so passing null compiles and runs until the first get(),
    // where it throws a NullPointerException.
    this.isTimeWindowsInMyDeliveriesEnabledUseCaseProvider = isTimeWindowsInMyDeliveriesEnabledUseCaseProvider;
  }

  @Override
  public GetTimeWindowDeliveryTrackingTimeUseCase get() {
    return newInstance(isTimeWindowsInMyDeliveriesEnabledUseCaseProvider.get());
  }

  public static GetTimeWindowDeliveryTrackingTimeUseCase_Factory create(
      Provider<IsTimeWindowsInMyDeliveriesEnabledUseCase> isTimeWindowsInMyDeliveriesEnabledUseCaseProvider) {
    return new GetTimeWindowDeliveryTrackingTimeUseCase_Factory(isTimeWindowsInMyDeliveriesEnabledUseCaseProvider);
  }

  public static GetTimeWindowDeliveryTrackingTimeUseCase newInstance(
      IsTimeWindowsInMyDeliveriesEnabledUseCase isTimeWindowsInMyDeliveriesEnabledUseCase) {
    return new GetTimeWindowDeliveryTrackingTimeUseCase(isTimeWindowsInMyDeliveriesEnabledUseCase);
  }
}
