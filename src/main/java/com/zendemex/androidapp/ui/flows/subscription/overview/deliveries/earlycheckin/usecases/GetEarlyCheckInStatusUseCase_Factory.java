/*
 * Supplies GetEarlyCheckInStatusUseCase objects through Dagger's Factory interface from four
 * injected Providers. The constructor or create() stores the Providers. Each get() pulls one value
 * from every Provider and hands all four to newInstance, which calls the use case's constructor.
 * The four final Provider fields are the only state, so one factory can serve any number of get()
 * calls without setup between them.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds Providers rather than resolved values, so building the factory only stores references and
 * no dependency is produced until get() runs.
 */
public final class GetEarlyCheckInStatusUseCase_Factory implements Factory<GetEarlyCheckInStatusUseCase> {
  private final Provider<IsDeliveryCheckInVisibleForAnyWeekUseCase> isDeliveryCheckInVisibleForAnyWeekUseCaseProvider;

  private final Provider<IsEarlyCheckInFeatureToggleEnabledUseCase> isEarlyCheckInFeatureToggleEnabledUseCaseProvider;

  private final Provider<HasUserCompletedAnyEarlyCheckInTaskUseCase> hasUserCompletedAnyEarlyCheckInTaskUseCaseProvider;

  /**
   * Typed with a nested type of GetEarlyCheckInStatusUseCase, so this dependency is declared
   * inside the class being built.
   */
  private final Provider<GetEarlyCheckInStatusUseCase.CalculateEarlyCheckInStatusUseCase> calculateEarlyCheckInStatusUseCaseProvider;

  public GetEarlyCheckInStatusUseCase_Factory(
      Provider<IsDeliveryCheckInVisibleForAnyWeekUseCase> isDeliveryCheckInVisibleForAnyWeekUseCaseProvider,
      Provider<IsEarlyCheckInFeatureToggleEnabledUseCase> isEarlyCheckInFeatureToggleEnabledUseCaseProvider,
      Provider<HasUserCompletedAnyEarlyCheckInTaskUseCase> hasUserCompletedAnyEarlyCheckInTaskUseCaseProvider,
      Provider<GetEarlyCheckInStatusUseCase.CalculateEarlyCheckInStatusUseCase> calculateEarlyCheckInStatusUseCaseProvider) {
    this.isDeliveryCheckInVisibleForAnyWeekUseCaseProvider = isDeliveryCheckInVisibleForAnyWeekUseCaseProvider;
    this.isEarlyCheckInFeatureToggleEnabledUseCaseProvider = isEarlyCheckInFeatureToggleEnabledUseCaseProvider;
    this.hasUserCompletedAnyEarlyCheckInTaskUseCaseProvider = hasUserCompletedAnyEarlyCheckInTaskUseCaseProvider;
    this.calculateEarlyCheckInStatusUseCaseProvider = calculateEarlyCheckInStatusUseCaseProvider;
  }

  @Override
  public GetEarlyCheckInStatusUseCase get() {
    // Resolves the Providers in the order the use case's constructor takes them, then builds a new
    // use case on every call. Whether the four dependencies are shared between results depends on
    // what each Provider returns.
    return newInstance(isDeliveryCheckInVisibleForAnyWeekUseCaseProvider.get(), isEarlyCheckInFeatureToggleEnabledUseCaseProvider.get(), hasUserCompletedAnyEarlyCheckInTaskUseCaseProvider.get(), calculateEarlyCheckInStatusUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same four Providers in the same order; it
   * returns a fresh factory on each call.
   */
  public static GetEarlyCheckInStatusUseCase_Factory create(
      Provider<IsDeliveryCheckInVisibleForAnyWeekUseCase> isDeliveryCheckInVisibleForAnyWeekUseCaseProvider,
      Provider<IsEarlyCheckInFeatureToggleEnabledUseCase> isEarlyCheckInFeatureToggleEnabledUseCaseProvider,
      Provider<HasUserCompletedAnyEarlyCheckInTaskUseCase> hasUserCompletedAnyEarlyCheckInTaskUseCaseProvider,
      Provider<GetEarlyCheckInStatusUseCase.CalculateEarlyCheckInStatusUseCase> calculateEarlyCheckInStatusUseCaseProvider) {
    return new GetEarlyCheckInStatusUseCase_Factory(isDeliveryCheckInVisibleForAnyWeekUseCaseProvider, isEarlyCheckInFeatureToggleEnabledUseCaseProvider, hasUserCompletedAnyEarlyCheckInTaskUseCaseProvider, calculateEarlyCheckInStatusUseCaseProvider);
  }

  /**
   * Builds the use case from dependencies the caller already holds. get() also goes through here,
   * so construction happens in one place; the argument order must track the use case's
   * constructor.
   */
  public static GetEarlyCheckInStatusUseCase newInstance(
      IsDeliveryCheckInVisibleForAnyWeekUseCase isDeliveryCheckInVisibleForAnyWeekUseCase,
      IsEarlyCheckInFeatureToggleEnabledUseCase isEarlyCheckInFeatureToggleEnabledUseCase,
      HasUserCompletedAnyEarlyCheckInTaskUseCase hasUserCompletedAnyEarlyCheckInTaskUseCase,
      GetEarlyCheckInStatusUseCase.CalculateEarlyCheckInStatusUseCase calculateEarlyCheckInStatusUseCase) {
    return new GetEarlyCheckInStatusUseCase(isDeliveryCheckInVisibleForAnyWeekUseCase, isEarlyCheckInFeatureToggleEnabledUseCase, hasUserCompletedAnyEarlyCheckInTaskUseCase, calculateEarlyCheckInStatusUseCase);
  }
}
