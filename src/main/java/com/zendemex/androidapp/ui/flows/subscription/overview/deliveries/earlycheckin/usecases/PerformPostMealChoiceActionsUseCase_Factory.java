/*
 * Provides PerformPostMealChoiceActionsUseCase from the same early check-in decision use case used
 * by the reschedule factory, plus a use case that completes the meal-choice task. The providers
 * are stored and resolved only in get, which goes through newInstance. create lets the graph build
 * the factory from providers alone.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PerformPostMealChoiceActionsUseCase_Factory implements Factory<PerformPostMealChoiceActionsUseCase> {
  private final Provider<ShouldPerformEarlyCheckInTaskUseCase> shouldPerformEarlyCheckInTaskUseCaseProvider;

  private final Provider<CompleteEarlyCheckInMealChoiceTaskUseCase> completeEarlyCheckInMealChoiceTaskUseCaseProvider;

  public PerformPostMealChoiceActionsUseCase_Factory(
      Provider<ShouldPerformEarlyCheckInTaskUseCase> shouldPerformEarlyCheckInTaskUseCaseProvider,
      Provider<CompleteEarlyCheckInMealChoiceTaskUseCase> completeEarlyCheckInMealChoiceTaskUseCaseProvider) {
    this.shouldPerformEarlyCheckInTaskUseCaseProvider = shouldPerformEarlyCheckInTaskUseCaseProvider;
    this.completeEarlyCheckInMealChoiceTaskUseCaseProvider = completeEarlyCheckInMealChoiceTaskUseCaseProvider;
  }

  @Override
  public PerformPostMealChoiceActionsUseCase get() {
    // Every call constructs a new use case. The decision use case is requested first, then the
    // completion use case.
    return newInstance(shouldPerformEarlyCheckInTaskUseCaseProvider.get(), completeEarlyCheckInMealChoiceTaskUseCaseProvider.get());
  }

  public static PerformPostMealChoiceActionsUseCase_Factory create(
      Provider<ShouldPerformEarlyCheckInTaskUseCase> shouldPerformEarlyCheckInTaskUseCaseProvider,
      Provider<CompleteEarlyCheckInMealChoiceTaskUseCase> completeEarlyCheckInMealChoiceTaskUseCaseProvider) {
    return new PerformPostMealChoiceActionsUseCase_Factory(shouldPerformEarlyCheckInTaskUseCaseProvider, completeEarlyCheckInMealChoiceTaskUseCaseProvider);
  }

  public static PerformPostMealChoiceActionsUseCase newInstance(
      ShouldPerformEarlyCheckInTaskUseCase shouldPerformEarlyCheckInTaskUseCase,
      CompleteEarlyCheckInMealChoiceTaskUseCase completeEarlyCheckInMealChoiceTaskUseCase) {
    // The parameter order mirrors the order in which get resolves its providers, which keeps both
    // entry points consistent.
    return new PerformPostMealChoiceActionsUseCase(shouldPerformEarlyCheckInTaskUseCase, completeEarlyCheckInMealChoiceTaskUseCase);
  }
}
