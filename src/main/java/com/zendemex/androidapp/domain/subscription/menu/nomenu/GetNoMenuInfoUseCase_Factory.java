/*
 * Builds GetNoMenuInfoUseCase for Dagger from two providers, one for the tooltip-event use case
 * and one for the edit-delivery-button use case. create wraps the providers in a new factory. get
 * resolves both and forwards them to newInstance, which calls the constructor directly.
 * newInstance can also be called on its own with ready dependencies, bypassing the providers.
 */
package com.zendemex.androidapp.domain.subscription.menu.nomenu;

import com.zendemex.androidapp.domain.deliveryheader.actions.edit.GetEditDeliveryButtonInfoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNoMenuInfoUseCase_Factory implements Factory<GetNoMenuInfoUseCase> {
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
    // Each get() call resolves both providers again and builds a fresh use case, so any sharing of
    // the dependencies depends only on how those providers are scoped.
    return newInstance(sendManageWeekOnboardingTooltipEventUseCaseProvider.get(), getEditDeliveryButtonInfoUseCaseProvider.get());
  }

  public static GetNoMenuInfoUseCase_Factory create(
      Provider<SendManageWeekOnboardingTooltipEventUseCase> sendManageWeekOnboardingTooltipEventUseCaseProvider,
      Provider<GetEditDeliveryButtonInfoUseCase> getEditDeliveryButtonInfoUseCaseProvider) {
    return new GetNoMenuInfoUseCase_Factory(sendManageWeekOnboardingTooltipEventUseCaseProvider, getEditDeliveryButtonInfoUseCaseProvider);
  }

  public static GetNoMenuInfoUseCase newInstance(
      SendManageWeekOnboardingTooltipEventUseCase sendManageWeekOnboardingTooltipEventUseCase,
      GetEditDeliveryButtonInfoUseCase getEditDeliveryButtonInfoUseCase) {
    // Arguments are positional: the tooltip-event use case comes first and the edit-button use
    // case second, matching the constructor's order.
    return new GetNoMenuInfoUseCase(sendManageWeekOnboardingTooltipEventUseCase, getEditDeliveryButtonInfoUseCase);
  }
}
