/*
 * Produces GetNoMenuInfoUseCase objects for Dagger from two providers. One is for
 * SendManageWeekOnboardingTooltipEventUseCase from this package, and the other is for
 * GetEditDeliveryButtonInfoUseCase from the domain layer. The constructor and create only keep the
 * providers, so no dependency is fetched until get runs. get then reads one value from each
 * provider and forwards both to newInstance.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.nomenu;

import com.zendemex.domain.delivery.header.actions.edit.GetEditDeliveryButtonInfoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNoMenuInfoUseCase_Factory implements Factory<GetNoMenuInfoUseCase> {
  /**
   * Held as a provider rather than the use case itself, so the value is obtained only when get is
   * called.
   */
  private final Provider<SendManageWeekOnboardingTooltipEventUseCase> sendManageWeekOnboardingTooltipEventUseCaseProvider;

  private final Provider<GetEditDeliveryButtonInfoUseCase> getEditDeliveryButtonInfoUseCaseProvider;

  public GetNoMenuInfoUseCase_Factory(
      Provider<SendManageWeekOnboardingTooltipEventUseCase> sendManageWeekOnboardingTooltipEventUseCaseProvider,
      Provider<GetEditDeliveryButtonInfoUseCase> getEditDeliveryButtonInfoUseCaseProvider) {
    this.sendManageWeekOnboardingTooltipEventUseCaseProvider = sendManageWeekOnboardingTooltipEventUseCaseProvider;
    this.getEditDeliveryButtonInfoUseCaseProvider = getEditDeliveryButtonInfoUseCaseProvider;
  }

  @Override
  public GetNoMenuInfoUseCase get() {
    // Argument order matches the use case constructor: the tooltip-event use case first and the
    // edit-button use case second. Any failure in either provider's get propagates before
    // construction.
    return newInstance(sendManageWeekOnboardingTooltipEventUseCaseProvider.get(), getEditDeliveryButtonInfoUseCaseProvider.get());
  }

  public static GetNoMenuInfoUseCase_Factory create(
      Provider<SendManageWeekOnboardingTooltipEventUseCase> sendManageWeekOnboardingTooltipEventUseCaseProvider,
      Provider<GetEditDeliveryButtonInfoUseCase> getEditDeliveryButtonInfoUseCaseProvider) {
    return new GetNoMenuInfoUseCase_Factory(sendManageWeekOnboardingTooltipEventUseCaseProvider, getEditDeliveryButtonInfoUseCaseProvider);
  }

  /**
   * Static, so callers holding both objects can build the use case without providers.
   */
  public static GetNoMenuInfoUseCase newInstance(
      SendManageWeekOnboardingTooltipEventUseCase sendManageWeekOnboardingTooltipEventUseCase,
      GetEditDeliveryButtonInfoUseCase getEditDeliveryButtonInfoUseCase) {
    return new GetNoMenuInfoUseCase(sendManageWeekOnboardingTooltipEventUseCase, getEditDeliveryButtonInfoUseCase);
  }
}
