package com.zendemex.domain.delivery.status;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for GetDeliveryTrackingTimeUseCase, which depends on the ETA toggle use case and the
 * time-window tracking use case.
 */
public final class GetDeliveryTrackingTimeUseCase_Factory implements Factory<GetDeliveryTrackingTimeUseCase> {
  private final Provider<IsEtaMyDeliveriesEnabledUseCase> isEtaMyDeliveriesEnabledUseCaseProvider;

  private final Provider<GetTimeWindowDeliveryTrackingTimeUseCase> getTimeWindowDeliveryTrackingTimeUseCaseProvider;

  public GetDeliveryTrackingTimeUseCase_Factory(
      Provider<IsEtaMyDeliveriesEnabledUseCase> isEtaMyDeliveriesEnabledUseCaseProvider,
      Provider<GetTimeWindowDeliveryTrackingTimeUseCase> getTimeWindowDeliveryTrackingTimeUseCaseProvider) {
    this.isEtaMyDeliveriesEnabledUseCaseProvider = isEtaMyDeliveriesEnabledUseCaseProvider;
    this.getTimeWindowDeliveryTrackingTimeUseCaseProvider = getTimeWindowDeliveryTrackingTimeUseCaseProvider;
  }

  @Override
  public GetDeliveryTrackingTimeUseCase get() {
    // Resolving the time-window provider also resolves its own toggle dependency, so one get()
    // here builds two use cases plus their configuration and toggle inputs.
    return newInstance(isEtaMyDeliveriesEnabledUseCaseProvider.get(), getTimeWindowDeliveryTrackingTimeUseCaseProvider.get());
  }

  public static GetDeliveryTrackingTimeUseCase_Factory create(
      Provider<IsEtaMyDeliveriesEnabledUseCase> isEtaMyDeliveriesEnabledUseCaseProvider,
      Provider<GetTimeWindowDeliveryTrackingTimeUseCase> getTimeWindowDeliveryTrackingTimeUseCaseProvider) {
    return new GetDeliveryTrackingTimeUseCase_Factory(isEtaMyDeliveriesEnabledUseCaseProvider, getTimeWindowDeliveryTrackingTimeUseCaseProvider);
  }

  public static GetDeliveryTrackingTimeUseCase newInstance(
      IsEtaMyDeliveriesEnabledUseCase isEtaMyDeliveriesEnabledUseCase,
      GetTimeWindowDeliveryTrackingTimeUseCase getTimeWindowDeliveryTrackingTimeUseCase) {
    return new GetDeliveryTrackingTimeUseCase(isEtaMyDeliveriesEnabledUseCase, getTimeWindowDeliveryTrackingTimeUseCase);
  }
}
