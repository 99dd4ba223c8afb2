/*
 * Provides GetEarlyCheckInStatusIfDeliveryNotModifiedUseCase for Dagger from three use cases: a
 * count of slide-ins shown except for the next active delivery, the expected early check-in count,
 * and the activation of the week-over-week experiment. It needs none of the other status use cases
 * in this document, so it is the deepest stage of their chain, and the not-paused factory takes
 * its provider. Providers are stored at construction and resolved only when get() is called.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetEarlyCheckInStatusIfDeliveryNotModifiedUseCase_Factory implements Factory<GetEarlyCheckInStatusIfDeliveryNotModifiedUseCase> {
  private final Provider<GetSlideInShownCountExceptNextActiveDeliveryUseCase> getSlideInShownCountExceptNextActiveDeliveryUseCaseProvider;

  private final Provider<GetExpectedEarlyCheckInCountUseCase> getExpectedEarlyCheckInCountUseCaseProvider;

  /**
   * Provider of the experiment-activation use case. This factory only passes the resolved instance
   * to the constructor and calls nothing on it.
   */
  private final Provider<ActivateEarlyCheckInWeekOverWeekExperimentUseCase> activateEarlyCheckInWeekOverWeekExperimentUseCaseProvider;

  public GetEarlyCheckInStatusIfDeliveryNotModifiedUseCase_Factory(
      Provider<GetSlideInShownCountExceptNextActiveDeliveryUseCase> getSlideInShownCountExceptNextActiveDeliveryUseCaseProvider,
      Provider<GetExpectedEarlyCheckInCountUseCase> getExpectedEarlyCheckInCountUseCaseProvider,
      Provider<ActivateEarlyCheckInWeekOverWeekExperimentUseCase> activateEarlyCheckInWeekOverWeekExperimentUseCaseProvider) {
    this.getSlideInShownCountExceptNextActiveDeliveryUseCaseProvider = getSlideInShownCountExceptNextActiveDeliveryUseCaseProvider;
    this.getExpectedEarlyCheckInCountUseCaseProvider = getExpectedEarlyCheckInCountUseCaseProvider;
    this.activateEarlyCheckInWeekOverWeekExperimentUseCaseProvider = activateEarlyCheckInWeekOverWeekExperimentUseCaseProvider;
  }

  @Override
  public GetEarlyCheckInStatusIfDeliveryNotModifiedUseCase get() {
    // Resolves the three providers left to right, slide-in count first, then hands them to
    // newInstance(), so every call constructs a separate use case object.
    return newInstance(getSlideInShownCountExceptNextActiveDeliveryUseCaseProvider.get(), getExpectedEarlyCheckInCountUseCaseProvider.get(), activateEarlyCheckInWeekOverWeekExperimentUseCaseProvider.get());
  }

  public static GetEarlyCheckInStatusIfDeliveryNotModifiedUseCase_Factory create(
      Provider<GetSlideInShownCountExceptNextActiveDeliveryUseCase> getSlideInShownCountExceptNextActiveDeliveryUseCaseProvider,
      Provider<GetExpectedEarlyCheckInCountUseCase> getExpectedEarlyCheckInCountUseCaseProvider,
      Provider<ActivateEarlyCheckInWeekOverWeekExperimentUseCase> activateEarlyCheckInWeekOverWeekExperimentUseCaseProvider) {
    return new GetEarlyCheckInStatusIfDeliveryNotModifiedUseCase_Factory(getSlideInShownCountExceptNextActiveDeliveryUseCaseProvider, getExpectedEarlyCheckInCountUseCaseProvider, activateEarlyCheckInWeekOverWeekExperimentUseCaseProvider);
  }

  /**
   * Takes resolved instances instead of providers and calls the constructor directly.
   */
  public static GetEarlyCheckInStatusIfDeliveryNotModifiedUseCase newInstance(
      GetSlideInShownCountExceptNextActiveDeliveryUseCase getSlideInShownCountExceptNextActiveDeliveryUseCase,
      GetExpectedEarlyCheckInCountUseCase getExpectedEarlyCheckInCountUseCase,
      ActivateEarlyCheckInWeekOverWeekExperimentUseCase activateEarlyCheckInWeekOverWeekExperimentUseCase) {
    return new GetEarlyCheckInStatusIfDeliveryNotModifiedUseCase(getSlideInShownCountExceptNextActiveDeliveryUseCase, getExpectedEarlyCheckInCountUseCase, activateEarlyCheckInWeekOverWeekExperimentUseCase);
  }
}
