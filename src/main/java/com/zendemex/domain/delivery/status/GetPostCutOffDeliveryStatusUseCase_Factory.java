package com.zendemex.domain.delivery.status;

import com.zendemex.domain.delivery.status.ultimateunpause.GetUltimateUnpauseResultUseCase;
import com.zendemex.domain.menu.CheckRatedMenuUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for GetPostCutOffDeliveryStatusUseCase, the widest node here with five collaborators
 * covering menu rating, tracking, early or delayed results, tracking time and the unpause result.
 */
public final class GetPostCutOffDeliveryStatusUseCase_Factory implements Factory<GetPostCutOffDeliveryStatusUseCase> {
  private final Provider<CheckRatedMenuUseCase> checkRatedMenuUseCaseProvider;

  private final Provider<HasDeliveryTrackingUseCase> hasDeliveryTrackingUseCaseProvider;

  private final Provider<GetEarlyOrDelayedResultUseCase> getEarlyOrDelayedResultUseCaseProvider;

  private final Provider<GetDeliveryTrackingTimeUseCase> getDeliveryTrackingTimeUseCaseProvider;

  private final Provider<GetUltimateUnpauseResultUseCase> getUltimateUnpauseResultUseCaseProvider;

  public GetPostCutOffDeliveryStatusUseCase_Factory(
      Provider<CheckRatedMenuUseCase> checkRatedMenuUseCaseProvider,
      Provider<HasDeliveryTrackingUseCase> hasDeliveryTrackingUseCaseProvider,
      Provider<GetEarlyOrDelayedResultUseCase> getEarlyOrDelayedResultUseCaseProvider,
      Provider<GetDeliveryTrackingTimeUseCase> getDeliveryTrackingTimeUseCaseProvider,
      Provider<GetUltimateUnpauseResultUseCase> getUltimateUnpauseResultUseCaseProvider) {
    this.checkRatedMenuUseCaseProvider = checkRatedMenuUseCaseProvider;
    this.hasDeliveryTrackingUseCaseProvider = hasDeliveryTrackingUseCaseProvider;
    this.getEarlyOrDelayedResultUseCaseProvider = getEarlyOrDelayedResultUseCaseProvider;
    this.getDeliveryTrackingTimeUseCaseProvider = getDeliveryTrackingTimeUseCaseProvider;
    this.getUltimateUnpauseResultUseCaseProvider = getUltimateUnpauseResultUseCaseProvider;
  }

  @Override
  public GetPostCutOffDeliveryStatusUseCase get() {
    // Calls all five providers in constructor order. Three of them have their own nested
    // dependencies, so a single get() can build a sizeable graph; keep argument order aligned with
    // the constructor if either changes.
    return newInstance(checkRatedMenuUseCaseProvider.get(), hasDeliveryTrackingUseCaseProvider.get(), getEarlyOrDelayedResultUseCaseProvider.get(), getDeliveryTrackingTimeUseCaseProvider.get(), getUltimateUnpauseResultUseCaseProvider.get());
  }

  public static GetPostCutOffDeliveryStatusUseCase_Factory create(
      Provider<CheckRatedMenuUseCase> checkRatedMenuUseCaseProvider,
      Provider<HasDeliveryTrackingUseCase> hasDeliveryTrackingUseCaseProvider,
      Provider<GetEarlyOrDelayedResultUseCase> getEarlyOrDelayedResultUseCaseProvider,
      Provider<GetDeliveryTrackingTimeUseCase> getDeliveryTrackingTimeUseCaseProvider,
      Provider<GetUltimateUnpauseResultUseCase> getUltimateUnpauseResultUseCaseProvider) {
    return new GetPostCutOffDeliveryStatusUseCase_Factory(checkRatedMenuUseCaseProvider, hasDeliveryTrackingUseCaseProvider, getEarlyOrDelayedResultUseCaseProvider, getDeliveryTrackingTimeUseCaseProvider, getUltimateUnpauseResultUseCaseProvider);
  }

  /**
   * Takes already-built collaborators, which lets the use case be created with substitutes outside
   * the dependency graph.
   */
  public static GetPostCutOffDeliveryStatusUseCase newInstance(
      CheckRatedMenuUseCase checkRatedMenuUseCase, HasDeliveryTrackingUseCase hasDeliveryTrackingUseCase,
      GetEarlyOrDelayedResultUseCase getEarlyOrDelayedResultUseCase,
      GetDeliveryTrackingTimeUseCase getDeliveryTrackingTimeUseCase,
      GetUltimateUnpauseResultUseCase getUltimateUnpauseResultUseCase) {
    return new GetPostCutOffDeliveryStatusUseCase(checkRatedMenuUseCase, hasDeliveryTrackingUseCase, getEarlyOrDelayedResultUseCase, getDeliveryTrackingTimeUseCase, getUltimateUnpauseResultUseCase);
  }
}
