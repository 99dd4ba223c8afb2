/*
 * Builds GetEditDeliveryButtonInfoUseCase for Dagger from four providers: three permission checks
 * (unskipping, skipping, managing) and ShowManageWeekOnboardingUseCase. The types of the first
 * three providers match what IsDeliveryUnskippingAllowedUseCase_Factory,
 * IsDeliverySkippingAllowedUseCase_Factory and IsDeliveryManagingAllowedUseCase_Factory produce,
 * and the result feeds the second provider of GetDeliveryActionsUseCase_Factory. Each get() call
 * resolves all four providers in declaration order and forwards them to newInstance.
 */
package com.zendemex.androidapp.domain.deliveryheader.actions.edit;

import com.zendemex.androidapp.domain.experiment.manageweek.ShowManageWeekOnboardingUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetEditDeliveryButtonInfoUseCase_Factory implements Factory<GetEditDeliveryButtonInfoUseCase> {
  /**
   * The three permission-check providers differ only in type, so swapping two of them in the
   * constructor would not compile. The order still has to follow the parameter list.
   */
  private final Provider<IsDeliveryUnskippingAllowedUseCase> isDeliveryUnskippingAllowedUseCaseProvider;

  private final Provider<IsDeliverySkippingAllowedUseCase> isDeliverySkippingAllowedUseCaseProvider;

  private final Provider<IsDeliveryManagingAllowedUseCase> isDeliveryManagingAllowedUseCaseProvider;

  /**
   * This is the only dependency here that comes from the experiment package and not from the
   * actions.edit package.
   */
  private final Provider<ShowManageWeekOnboardingUseCase> showManageWeekOnboardingUseCaseProvider;

  public GetEditDeliveryButtonInfoUseCase_Factory(
      Provider<IsDeliveryUnskippingAllowedUseCase> isDeliveryUnskippingAllowedUseCaseProvider,
      Provider<IsDeliverySkippingAllowedUseCase> isDeliverySkippingAllowedUseCaseProvider,
      Provider<IsDeliveryManagingAllowedUseCase> isDeliveryManagingAllowedUseCaseProvider,
      Provider<ShowManageWeekOnboardingUseCase> showManageWeekOnboardingUseCaseProvider) {
    this.isDeliveryUnskippingAllowedUseCaseProvider = isDeliveryUnskippingAllowedUseCaseProvider;
    this.isDeliverySkippingAllowedUseCaseProvider = isDeliverySkippingAllowedUseCaseProvider;
    this.isDeliveryManagingAllowedUseCaseProvider = isDeliveryManagingAllowedUseCaseProvider;
    this.showManageWeekOnboardingUseCaseProvider = showManageWeekOnboardingUseCaseProvider;
  }

  @Override
  public GetEditDeliveryButtonInfoUseCase get() {
    // The providers are read left to right, unskipping first and onboarding last, on every call.
    return newInstance(isDeliveryUnskippingAllowedUseCaseProvider.get(), isDeliverySkippingAllowedUseCaseProvider.get(), isDeliveryManagingAllowedUseCaseProvider.get(), showManageWeekOnboardingUseCaseProvider.get());
  }

  /**
   * Equivalent to the constructor and adds no validation.
   */
  public static GetEditDeliveryButtonInfoUseCase_Factory create(
      Provider<IsDeliveryUnskippingAllowedUseCase> isDeliveryUnskippingAllowedUseCaseProvider,
      Provider<IsDeliverySkippingAllowedUseCase> isDeliverySkippingAllowedUseCaseProvider,
      Provider<IsDeliveryManagingAllowedUseCase> isDeliveryManagingAllowedUseCaseProvider,
      Provider<ShowManageWeekOnboardingUseCase> showManageWeekOnboardingUseCaseProvider) {
    return new GetEditDeliveryButtonInfoUseCase_Factory(isDeliveryUnskippingAllowedUseCaseProvider, isDeliverySkippingAllowedUseCaseProvider, isDeliveryManagingAllowedUseCaseProvider, showManageWeekOnboardingUseCaseProvider);
  }

  /**
   * Direct construction for callers holding all four use cases. The parameter order must stay in
   * step with the GetEditDeliveryButtonInfoUseCase constructor.
   */
  public static GetEditDeliveryButtonInfoUseCase newInstance(
      IsDeliveryUnskippingAllowedUseCase isDeliveryUnskippingAllowedUseCase,
      IsDeliverySkippingAllowedUseCase isDeliverySkippingAllowedUseCase,
      IsDeliveryManagingAllowedUseCase isDeliveryManagingAllowedUseCase,
      ShowManageWeekOnboardingUseCase showManageWeekOnboardingUseCase) {
    return new GetEditDeliveryButtonInfoUseCase(isDeliveryUnskippingAllowedUseCase, isDeliverySkippingAllowedUseCase, isDeliveryManagingAllowedUseCase, showManageWeekOnboardingUseCase);
  }
}
