/*
 * Builds GetEarlyCheckInStatusIfDeliveryNotPausedUseCase for Dagger from the onboarding delivery
 * profile use case and the not-modified status use case. It sits between the week-passed stage,
 * whose factory takes its provider, and the not-modified stage. If that provider is the
 * not-modified factory, a get() here in turn resolves that stage's three providers.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetEarlyCheckInStatusIfDeliveryNotPausedUseCase_Factory implements Factory<GetEarlyCheckInStatusIfDeliveryNotPausedUseCase> {
  private final Provider<GetOnboardingDeliveryProfileUseCase> getOnboardingDeliveryProfileUseCaseProvider;

  private final Provider<GetEarlyCheckInStatusIfDeliveryNotModifiedUseCase> getEarlyCheckInStatusIfDeliveryNotModifiedUseCaseProvider;

  public GetEarlyCheckInStatusIfDeliveryNotPausedUseCase_Factory(
      Provider<GetOnboardingDeliveryProfileUseCase> getOnboardingDeliveryProfileUseCaseProvider,
      Provider<GetEarlyCheckInStatusIfDeliveryNotModifiedUseCase> getEarlyCheckInStatusIfDeliveryNotModifiedUseCaseProvider) {
    this.getOnboardingDeliveryProfileUseCaseProvider = getOnboardingDeliveryProfileUseCaseProvider;
    this.getEarlyCheckInStatusIfDeliveryNotModifiedUseCaseProvider = getEarlyCheckInStatusIfDeliveryNotModifiedUseCaseProvider;
  }

  @Override
  public GetEarlyCheckInStatusIfDeliveryNotPausedUseCase get() {
    // The profile use case is obtained before the not-modified stage, following argument order,
    // and both go straight to newInstance().
    return newInstance(getOnboardingDeliveryProfileUseCaseProvider.get(), getEarlyCheckInStatusIfDeliveryNotModifiedUseCaseProvider.get());
  }

  public static GetEarlyCheckInStatusIfDeliveryNotPausedUseCase_Factory create(
      Provider<GetOnboardingDeliveryProfileUseCase> getOnboardingDeliveryProfileUseCaseProvider,
      Provider<GetEarlyCheckInStatusIfDeliveryNotModifiedUseCase> getEarlyCheckInStatusIfDeliveryNotModifiedUseCaseProvider) {
    return new GetEarlyCheckInStatusIfDeliveryNotPausedUseCase_Factory(getOnboardingDeliveryProfileUseCaseProvider, getEarlyCheckInStatusIfDeliveryNotModifiedUseCaseProvider);
  }

  /**
   * Static construction path with no provider lookups, returning a new object on each call.
   */
  public static GetEarlyCheckInStatusIfDeliveryNotPausedUseCase newInstance(
      GetOnboardingDeliveryProfileUseCase getOnboardingDeliveryProfileUseCase,
      GetEarlyCheckInStatusIfDeliveryNotModifiedUseCase getEarlyCheckInStatusIfDeliveryNotModifiedUseCase) {
    return new GetEarlyCheckInStatusIfDeliveryNotPausedUseCase(getOnboardingDeliveryProfileUseCase, getEarlyCheckInStatusIfDeliveryNotModifiedUseCase);
  }
}
