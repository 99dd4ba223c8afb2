/*
 * Creates GetEditDeliveryButtonInfoUseCase objects for Dagger from four providers: the unskipping,
 * managing and check-in permission use cases and the manage-week onboarding use case. Construction
 * stores the providers untouched, and only get() resolves them and passes the four results to
 * newInstance. Because newInstance is static and takes plain instances, code outside Dagger can
 * build the use case directly from objects it already holds.
 */
package com.zendemex.domain.delivery.header.actions.edit;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetEditDeliveryButtonInfoUseCase_Factory implements Factory<GetEditDeliveryButtonInfoUseCase> {
  /**
   * The four provider fields are read only by get(). None is checked for null, so a missing
   * provider shows up as a NullPointerException on the first get(), not at construction.
   */
  private final Provider<IsDeliveryUnskippingAllowedUseCase> isDeliveryUnskippingAllowedUseCaseProvider;

  private final Provider<IsDeliveryManagingAllowedUseCase> isDeliveryManagingAllowedUseCaseProvider;

  private final Provider<IsDeliveryCheckInAllowedUseCase> isDeliveryCheckInAllowedUseCaseProvider;

  private final Provider<ShowManageWeekOnboardingUseCase> showManageWeekOnboardingUseCaseProvider;

  public GetEditDeliveryButtonInfoUseCase_Factory(
      Provider<IsDeliveryUnskippingAllowedUseCase> isDeliveryUnskippingAllowedUseCaseProvider,
      Provider<IsDeliveryManagingAllowedUseCase> isDeliveryManagingAllowedUseCaseProvider,
      Provider<IsDeliveryCheckInAllowedUseCase> isDeliveryCheckInAllowedUseCaseProvider,
      Provider<ShowManageWeekOnboardingUseCase> showManageWeekOnboardingUseCaseProvider) {
    this.isDeliveryUnskippingAllowedUseCaseProvider = isDeliveryUnskippingAllowedUseCaseProvider;
    this.isDeliveryManagingAllowedUseCaseProvider = isDeliveryManagingAllowedUseCaseProvider;
    this.isDeliveryCheckInAllowedUseCaseProvider = isDeliveryCheckInAllowedUseCaseProvider;
    this.showManageWeekOnboardingUseCaseProvider = showManageWeekOnboardingUseCaseProvider;
  }

  @Override
  public GetEditDeliveryButtonInfoUseCase get() {
    // The four provider calls run left to right before the constructor. If one of them throws, the
    // later providers are not consulted and no use case is made.
    return newInstance(isDeliveryUnskippingAllowedUseCaseProvider.get(), isDeliveryManagingAllowedUseCaseProvider.get(), isDeliveryCheckInAllowedUseCaseProvider.get(), showManageWeekOnboardingUseCaseProvider.get());
  }

  public static GetEditDeliveryButtonInfoUseCase_Factory create(
      Provider<IsDeliveryUnskippingAllowedUseCase> isDeliveryUnskippingAllowedUseCaseProvider,
      Provider<IsDeliveryManagingAllowedUseCase> isDeliveryManagingAllowedUseCaseProvider,
      Provider<IsDeliveryCheckInAllowedUseCase> isDeliveryCheckInAllowedUseCaseProvider,
      Provider<ShowManageWeekOnboardingUseCase> showManageWeekOnboardingUseCaseProvider) {
    return new GetEditDeliveryButtonInfoUseCase_Factory(isDeliveryUnskippingAllowedUseCaseProvider, isDeliveryManagingAllowedUseCaseProvider, isDeliveryCheckInAllowedUseCaseProvider, showManageWeekOnboardingUseCaseProvider);
  }

  /**
   * Parameter order must match the use case constructor. All four types differ, so a mismatch
   * fails to compile rather than wiring the wrong dependency.
   */
  public static GetEditDeliveryButtonInfoUseCase newInstance(
      IsDeliveryUnskippingAllowedUseCase isDeliveryUnskippingAllowedUseCase,
      IsDeliveryManagingAllowedUseCase isDeliveryManagingAllowedUseCase,
      IsDeliveryCheckInAllowedUseCase isDeliveryCheckInAllowedUseCase,
      ShowManageWeekOnboardingUseCase showManageWeekOnboardingUseCase) {
    return new GetEditDeliveryButtonInfoUseCase(isDeliveryUnskippingAllowedUseCase, isDeliveryManagingAllowedUseCase, isDeliveryCheckInAllowedUseCase, showManageWeekOnboardingUseCase);
  }
}
