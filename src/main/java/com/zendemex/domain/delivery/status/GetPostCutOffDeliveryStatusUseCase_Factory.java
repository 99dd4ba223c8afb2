/*
 * Assembles GetPostCutOffDeliveryStatusUseCase from four providers: delivery-tracking
 * availability, the early-or-delayed result, tracking time and the post-cut-off paused status. The
 * providers are captured by create() or the constructor and resolved together in get(). get()
 * forwards them to newInstance(), which passes them by position to the use case constructor, and
 * each get() call yields a new use case object.
 */
package com.zendemex.domain.delivery.status;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPostCutOffDeliveryStatusUseCase_Factory implements Factory<GetPostCutOffDeliveryStatusUseCase> {
  private final Provider<HasDeliveryTrackingUseCase> hasDeliveryTrackingUseCaseProvider;

  private final Provider<GetEarlyOrDelayedResultUseCase> getEarlyOrDelayedResultUseCaseProvider;

  private final Provider<GetDeliveryTrackingTimeUseCase> getDeliveryTrackingTimeUseCaseProvider;

  private final Provider<GetPostCutOffDeliveryPausedStatusUseCase> getPostCutOffDeliveryPausedStatusUseCaseProvider;

  public GetPostCutOffDeliveryStatusUseCase_Factory(Provider<HasDeliveryTrackingUseCase> hasDeliveryTrackingUseCaseProvider,
      Provider<GetEarlyOrDelayedResultUseCase> getEarlyOrDelayedResultUseCaseProvider,
      Provider<GetDeliveryTrackingTimeUseCase> getDeliveryTrackingTimeUseCaseProvider,
      Provider<GetPostCutOffDeliveryPausedStatusUseCase> getPostCutOffDeliveryPausedStatusUseCaseProvider) {
    this.hasDeliveryTrackingUseCaseProvider = hasDeliveryTrackingUseCaseProvider;
    this.getEarlyOrDelayedResultUseCaseProvider = getEarlyOrDelayedResultUseCaseProvider;
    this.getDeliveryTrackingTimeUseCaseProvider = getDeliveryTrackingTimeUseCaseProvider;
    this.getPostCutOffDeliveryPausedStatusUseCaseProvider = getPostCutOffDeliveryPausedStatusUseCaseProvider;
  }

  @Override
  public GetPostCutOffDeliveryStatusUseCase get() {
    // All four providers are resolved on every call, in field order: tracking check,
    // early-or-delayed result, tracking time, then paused status. If any provider throws, the
    // exception propagates and no use case is created.
    return newInstance(hasDeliveryTrackingUseCaseProvider.get(), getEarlyOrDelayedResultUseCaseProvider.get(), getDeliveryTrackingTimeUseCaseProvider.get(), getPostCutOffDeliveryPausedStatusUseCaseProvider.get());
  }

  public static GetPostCutOffDeliveryStatusUseCase_Factory create(Provider<HasDeliveryTrackingUseCase> hasDeliveryTrackingUseCaseProvider,
      Provider<GetEarlyOrDelayedResultUseCase> getEarlyOrDelayedResultUseCaseProvider,
      Provider<GetDeliveryTrackingTimeUseCase> getDeliveryTrackingTimeUseCaseProvider,
      Provider<GetPostCutOffDeliveryPausedStatusUseCase> getPostCutOffDeliveryPausedStatusUseCaseProvider) {
    return new GetPostCutOffDeliveryStatusUseCase_Factory(hasDeliveryTrackingUseCaseProvider, getEarlyOrDelayedResultUseCaseProvider, getDeliveryTrackingTimeUseCaseProvider, getPostCutOffDeliveryPausedStatusUseCaseProvider);
  }

  public static GetPostCutOffDeliveryStatusUseCase newInstance(HasDeliveryTrackingUseCase hasDeliveryTrackingUseCase, GetEarlyOrDelayedResultUseCase getEarlyOrDelayedResultUseCase, GetDeliveryTrackingTimeUseCase getDeliveryTrackingTimeUseCase, GetPostCutOffDeliveryPausedStatusUseCase getPostCutOffDeliveryPausedStatusUseCase) {
    // The argument order must stay aligned with the use case constructor. The four parameter types
    // all differ, so a reordering there shows up as a compile error here.
    return new GetPostCutOffDeliveryStatusUseCase(hasDeliveryTrackingUseCase, getEarlyOrDelayedResultUseCase, getDeliveryTrackingTimeUseCase, getPostCutOffDeliveryPausedStatusUseCase);
  }
}
