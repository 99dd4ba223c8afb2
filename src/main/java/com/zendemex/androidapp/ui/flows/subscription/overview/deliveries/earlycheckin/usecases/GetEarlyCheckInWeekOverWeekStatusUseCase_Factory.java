/*
 * Supplies GetEarlyCheckInWeekOverWeekStatusUseCase objects through Dagger's Factory interface
 * from four Providers. Two of them produce types built elsewhere in this package:
 * GetEarlyCheckInStatusUseCase and the experiment-variation use case. Each get() resolves all four
 * Providers and passes them to newInstance, which calls the constructor. The Provider fields are
 * the only state, and the order of parameters matches across the constructor, create, get() and
 * newInstance.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetEarlyCheckInWeekOverWeekStatusUseCase_Factory implements Factory<GetEarlyCheckInWeekOverWeekStatusUseCase> {
  private final Provider<IsEarlyCheckInWeekOverWeekToggleEnabledUseCase> isEarlyCheckInWeekOverWeekToggleEnabledUseCaseProvider;

  /**
   * Its Provider's get() runs on every get() here. If that Provider is unscoped, a status use case
   * and its own four dependencies are rebuilt each time.
   */
  private final Provider<GetEarlyCheckInStatusUseCase> getEarlyCheckInStatusUseCaseProvider;

  /**
   * This use case itself depends only on a UniversalToggle, so resolving it is cheap compared with
   * the status use case above.
   */
  private final Provider<GetEarlyCheckInWeekOverWeekExperimentVariationUseCase> getEarlyCheckInWeekOverWeekExperimentVariationUseCaseProvider;

  private final Provider<GetEarlyCheckInStatusGivenExperimentEnabledUseCase> getEarlyCheckInStatusGivenExperimentEnabledUseCaseProvider;

  public GetEarlyCheckInWeekOverWeekStatusUseCase_Factory(
      Provider<IsEarlyCheckInWeekOverWeekToggleEnabledUseCase> isEarlyCheckInWeekOverWeekToggleEnabledUseCaseProvider,
      Provider<GetEarlyCheckInStatusUseCase> getEarlyCheckInStatusUseCaseProvider,
      Provider<GetEarlyCheckInWeekOverWeekExperimentVariationUseCase> getEarlyCheckInWeekOverWeekExperimentVariationUseCaseProvider,
      Provider<GetEarlyCheckInStatusGivenExperimentEnabledUseCase> getEarlyCheckInStatusGivenExperimentEnabledUseCaseProvider) {
    this.isEarlyCheckInWeekOverWeekToggleEnabledUseCaseProvider = isEarlyCheckInWeekOverWeekToggleEnabledUseCaseProvider;
    this.getEarlyCheckInStatusUseCaseProvider = getEarlyCheckInStatusUseCaseProvider;
    this.getEarlyCheckInWeekOverWeekExperimentVariationUseCaseProvider = getEarlyCheckInWeekOverWeekExperimentVariationUseCaseProvider;
    this.getEarlyCheckInStatusGivenExperimentEnabledUseCaseProvider = getEarlyCheckInStatusGivenExperimentEnabledUseCaseProvider;
  }

  @Override
  public GetEarlyCheckInWeekOverWeekStatusUseCase get() {
    // Resolves the Providers in constructor order. A failure in any Provider propagates out before
    // newInstance runs, so no half-built use case is returned.
    return newInstance(isEarlyCheckInWeekOverWeekToggleEnabledUseCaseProvider.get(), getEarlyCheckInStatusUseCaseProvider.get(), getEarlyCheckInWeekOverWeekExperimentVariationUseCaseProvider.get(), getEarlyCheckInStatusGivenExperimentEnabledUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same four Providers in the same order.
   */
  public static GetEarlyCheckInWeekOverWeekStatusUseCase_Factory create(
      Provider<IsEarlyCheckInWeekOverWeekToggleEnabledUseCase> isEarlyCheckInWeekOverWeekToggleEnabledUseCaseProvider,
      Provider<GetEarlyCheckInStatusUseCase> getEarlyCheckInStatusUseCaseProvider,
      Provider<GetEarlyCheckInWeekOverWeekExperimentVariationUseCase> getEarlyCheckInWeekOverWeekExperimentVariationUseCaseProvider,
      Provider<GetEarlyCheckInStatusGivenExperimentEnabledUseCase> getEarlyCheckInStatusGivenExperimentEnabledUseCaseProvider) {
    return new GetEarlyCheckInWeekOverWeekStatusUseCase_Factory(isEarlyCheckInWeekOverWeekToggleEnabledUseCaseProvider, getEarlyCheckInStatusUseCaseProvider, getEarlyCheckInWeekOverWeekExperimentVariationUseCaseProvider, getEarlyCheckInStatusGivenExperimentEnabledUseCaseProvider);
  }

  /**
   * Direct construction for callers that already hold all four use cases; get() funnels through
   * here as well.
   */
  public static GetEarlyCheckInWeekOverWeekStatusUseCase newInstance(
      IsEarlyCheckInWeekOverWeekToggleEnabledUseCase isEarlyCheckInWeekOverWeekToggleEnabledUseCase,
      GetEarlyCheckInStatusUseCase getEarlyCheckInStatusUseCase,
      GetEarlyCheckInWeekOverWeekExperimentVariationUseCase getEarlyCheckInWeekOverWeekExperimentVariationUseCase,
      GetEarlyCheckInStatusGivenExperimentEnabledUseCase getEarlyCheckInStatusGivenExperimentEnabledUseCase) {
    return new GetEarlyCheckInWeekOverWeekStatusUseCase(isEarlyCheckInWeekOverWeekToggleEnabledUseCase, getEarlyCheckInStatusUseCase, getEarlyCheckInWeekOverWeekExperimentVariationUseCase, getEarlyCheckInStatusGivenExperimentEnabledUseCase);
  }
}
