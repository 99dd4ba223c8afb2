/*
 * Provides PerformPostDeliveryRescheduleActionsUseCase from two collaborators: a use case that
 * decides whether an early check-in task should run, and one that completes the
 * reschedule-delivery task. The factory keeps a Provider for each and waits until get to resolve
 * them. get resolves them in declaration order and passes them to newInstance, which can also be
 * called without providers. Nothing is cached, so repeated get calls produce separate use case
 * objects.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PerformPostDeliveryRescheduleActionsUseCase_Factory implements Factory<PerformPostDeliveryRescheduleActionsUseCase> {
  /**
   * The meal-choice factory requests this same decision type, so both post-action use cases
   * receive one shared decision object if this provider is scoped.
   */
  private final Provider<ShouldPerformEarlyCheckInTaskUseCase> shouldPerformEarlyCheckInTaskUseCaseProvider;

  private final Provider<CompleteEarlyCheckInRescheduleDeliveryTaskUseCase> completeEarlyCheckInRescheduleDeliveryTaskUseCaseProvider;

  public PerformPostDeliveryRescheduleActionsUseCase_Factory(
      Provider<ShouldPerformEarlyCheckInTaskUseCase> shouldPerformEarlyCheckInTaskUseCaseProvider,
      Provider<CompleteEarlyCheckInRescheduleDeliveryTaskUseCase> completeEarlyCheckInRescheduleDeliveryTaskUseCaseProvider) {
    this.shouldPerformEarlyCheckInTaskUseCaseProvider = shouldPerformEarlyCheckInTaskUseCaseProvider;
    this.completeEarlyCheckInRescheduleDeliveryTaskUseCaseProvider = completeEarlyCheckInRescheduleDeliveryTaskUseCaseProvider;
  }

  @Override
  public PerformPostDeliveryRescheduleActionsUseCase get() {
    // The decision use case is resolved before the completion use case because Java evaluates
    // arguments left to right.
    return newInstance(shouldPerformEarlyCheckInTaskUseCaseProvider.get(), completeEarlyCheckInRescheduleDeliveryTaskUseCaseProvider.get());
  }

  public static PerformPostDeliveryRescheduleActionsUseCase_Factory create(
      Provider<ShouldPerformEarlyCheckInTaskUseCase> shouldPerformEarlyCheckInTaskUseCaseProvider,
      Provider<CompleteEarlyCheckInRescheduleDeliveryTaskUseCase> completeEarlyCheckInRescheduleDeliveryTaskUseCaseProvider) {
    return new PerformPostDeliveryRescheduleActionsUseCase_Factory(shouldPerformEarlyCheckInTaskUseCaseProvider, completeEarlyCheckInRescheduleDeliveryTaskUseCaseProvider);
  }

  public static PerformPostDeliveryRescheduleActionsUseCase newInstance(
      ShouldPerformEarlyCheckInTaskUseCase shouldPerformEarlyCheckInTaskUseCase,
      CompleteEarlyCheckInRescheduleDeliveryTaskUseCase completeEarlyCheckInRescheduleDeliveryTaskUseCase) {
    return new PerformPostDeliveryRescheduleActionsUseCase(shouldPerformEarlyCheckInTaskUseCase, completeEarlyCheckInRescheduleDeliveryTaskUseCase);
  }
}
