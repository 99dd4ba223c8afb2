/*
 * Supplies GetEarlyCheckInStatusGivenExperimentEnabledUseCase through Dagger by pulling four
 * collaborators from providers held in final fields. One of them is the week-passed status use
 * case, which the factory later in this document builds from the not-paused use case. If the
 * provider here comes from that factory, one get() can walk down that chain of factories. create()
 * stores the providers, get() resolves them and newInstance() runs the constructor, so no
 * dependency is looked up before get().
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.usecases;

import com.zendemex.domain.subscription.GetFirstEditableDeliveryDateUseCase;
import com.zendemex.domain.subscription.GetSubscriptionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetEarlyCheckInStatusGivenExperimentEnabledUseCase_Factory implements Factory<GetEarlyCheckInStatusGivenExperimentEnabledUseCase> {
  private final Provider<GetSubscriptionUseCase> getSubscriptionUseCaseProvider;

  private final Provider<GetFirstEditableDeliveryDateUseCase> getFirstEditableDeliveryDateUseCaseProvider;

  /**
   * Provider for the next stage of the status chain, whose use case is constructed from
   * GetEarlyCheckInStatusIfDeliveryNotPausedUseCase.
   */
  private final Provider<GetEarlyCheckInStatusIfCorrectDeliveryWeekPassedUseCase> getEarlyCheckInStatusIfCorrectDeliveryWeekPassedUseCaseProvider;

  private final Provider<IsAtOrBeforeNextActiveDeliveryUseCase> isAtOrBeforeNextActiveDeliveryUseCaseProvider;

  public GetEarlyCheckInStatusGivenExperimentEnabledUseCase_Factory(
      Provider<GetSubscriptionUseCase> getSubscriptionUseCaseProvider,
      Provider<GetFirstEditableDeliveryDateUseCase> getFirstEditableDeliveryDateUseCaseProvider,
      Provider<GetEarlyCheckInStatusIfCorrectDeliveryWeekPassedUseCase> getEarlyCheckInStatusIfCorrectDeliveryWeekPassedUseCaseProvider,
      Provider<IsAtOrBeforeNextActiveDeliveryUseCase> isAtOrBeforeNextActiveDeliveryUseCaseProvider) {
    // The constructor only stores the four providers and checks none of them for null. A null
    // provider fails with a NullPointerException only once get() dereferences it.
    this.getSubscriptionUseCaseProvider = getSubscriptionUseCaseProvider;
    this.getFirstEditableDeliveryDateUseCaseProvider = getFirstEditableDeliveryDateUseCaseProvider;
    this.getEarlyCheckInStatusIfCorrectDeliveryWeekPassedUseCaseProvider = getEarlyCheckInStatusIfCorrectDeliveryWeekPassedUseCaseProvider;
    this.isAtOrBeforeNextActiveDeliveryUseCaseProvider = isAtOrBeforeNextActiveDeliveryUseCaseProvider;
  }

  @Override
  public GetEarlyCheckInStatusGivenExperimentEnabledUseCase get() {
    // Providers are resolved in parameter order, subscription first and the at-or-before check
    // last, and a new use case object is constructed on every call.
    return newInstance(getSubscriptionUseCaseProvider.get(), getFirstEditableDeliveryDateUseCaseProvider.get(), getEarlyCheckInStatusIfCorrectDeliveryWeekPassedUseCaseProvider.get(), isAtOrBeforeNextActiveDeliveryUseCaseProvider.get());
  }

  public static GetEarlyCheckInStatusGivenExperimentEnabledUseCase_Factory create(
      Provider<GetSubscriptionUseCase> getSubscriptionUseCaseProvider,
      Provider<GetFirstEditableDeliveryDateUseCase> getFirstEditableDeliveryDateUseCaseProvider,
      Provider<GetEarlyCheckInStatusIfCorrectDeliveryWeekPassedUseCase> getEarlyCheckInStatusIfCorrectDeliveryWeekPassedUseCaseProvider,
      Provider<IsAtOrBeforeNextActiveDeliveryUseCase> isAtOrBeforeNextActiveDeliveryUseCaseProvider) {
    return new GetEarlyCheckInStatusGivenExperimentEnabledUseCase_Factory(getSubscriptionUseCaseProvider, getFirstEditableDeliveryDateUseCaseProvider, getEarlyCheckInStatusIfCorrectDeliveryWeekPassedUseCaseProvider, isAtOrBeforeNextActiveDeliveryUseCaseProvider);
  }

  public static GetEarlyCheckInStatusGivenExperimentEnabledUseCase newInstance(
      GetSubscriptionUseCase getSubscriptionUseCase,
      GetFirstEditableDeliveryDateUseCase getFirstEditableDeliveryDateUseCase,
      GetEarlyCheckInStatusIfCorrectDeliveryWeekPassedUseCase getEarlyCheckInStatusIfCorrectDeliveryWeekPassedUseCase,
      IsAtOrBeforeNextActiveDeliveryUseCase isAtOrBeforeNextActiveDeliveryUseCase) {
    // Takes already-resolved instances and bypasses the providers entirely, so callers can pass
    // ready-made collaborators.
    return new GetEarlyCheckInStatusGivenExperimentEnabledUseCase(getSubscriptionUseCase, getFirstEditableDeliveryDateUseCase, getEarlyCheckInStatusIfCorrectDeliveryWeekPassedUseCase, isAtOrBeforeNextActiveDeliveryUseCase);
  }
}
