/*
 * Builds GetDeliveryTrackingTimeUseCase from a FeatureFlagProvider and a
 * GetTimeWindowDeliveryTrackingTimeUseCase. create() only captures the providers without resolving
 * them, so nothing is constructed until get() resolves both and forwards them to newInstance().
 */
package com.zendemex.domain.delivery.status;

import com.zendemex.featureflagapi.FeatureFlagProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for GetDeliveryTrackingTimeUseCase, which depends on the feature flag provider and the
 * time-window tracking use case.
 */
public final class GetDeliveryTrackingTimeUseCase_Factory implements Factory<GetDeliveryTrackingTimeUseCase> {
  private final Provider<FeatureFlagProvider> rcsFeatureFlagProvider;

  private final Provider<GetTimeWindowDeliveryTrackingTimeUseCase> getTimeWindowDeliveryTrackingTimeUseCaseProvider;

  public GetDeliveryTrackingTimeUseCase_Factory(
      Provider<FeatureFlagProvider> rcsFeatureFlagProvider,
      Provider<GetTimeWindowDeliveryTrackingTimeUseCase> getTimeWindowDeliveryTrackingTimeUseCaseProvider) {
    this.rcsFeatureFlagProvider = rcsFeatureFlagProvider;
    this.getTimeWindowDeliveryTrackingTimeUseCaseProvider = getTimeWindowDeliveryTrackingTimeUseCaseProvider;
  }

  @Override
  public GetDeliveryTrackingTimeUseCase get() {
    // The feature flag provider is resolved before the time-window use case. Each call produces a
    // new GetDeliveryTrackingTimeUseCase, since newInstance() always invokes the constructor.
    return newInstance(rcsFeatureFlagProvider.get(), getTimeWindowDeliveryTrackingTimeUseCaseProvider.get());
  }

  public static GetDeliveryTrackingTimeUseCase_Factory create(
      Provider<FeatureFlagProvider> rcsFeatureFlagProvider,
      Provider<GetTimeWindowDeliveryTrackingTimeUseCase> getTimeWindowDeliveryTrackingTimeUseCaseProvider) {
    return new GetDeliveryTrackingTimeUseCase_Factory(rcsFeatureFlagProvider, getTimeWindowDeliveryTrackingTimeUseCaseProvider);
  }

  public static GetDeliveryTrackingTimeUseCase newInstance(
      FeatureFlagProvider rcsFeatureFlag,
      GetTimeWindowDeliveryTrackingTimeUseCase getTimeWindowDeliveryTrackingTimeUseCase) {
    // The order here must match the use case constructor: flag provider first, then the
    // time-window use case.
    return new GetDeliveryTrackingTimeUseCase(rcsFeatureFlag, getTimeWindowDeliveryTrackingTimeUseCase);
  }
}
