/*
 * Assembles GetDeliveryTabsUseCase from three collaborators: GetDeliveryDatesUseCase, the
 * GetDeliveryDiscountsUseCase that GetDeliveryDiscountsUseCase_Factory builds, and a
 * BadgesIconMapper. The providers are only stored when the factory is made. Each get() resolves
 * all three and passes them by position to newInstance.
 */
package com.zendemex.androidapp.domain.delivery.deliverytab;

import com.zendemex.androidapp.domain.delivery.navigation.tabs.BadgesIconMapper;
import com.zendemex.androidapp.domain.subscription.GetDeliveryDatesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDeliveryTabsUseCase_Factory implements Factory<GetDeliveryTabsUseCase> {
  private final Provider<GetDeliveryDatesUseCase> getDeliveryDatesUseCaseProvider;

  private final Provider<GetDeliveryDiscountsUseCase> getDeliveryDiscountsUseCaseProvider;

  private final Provider<BadgesIconMapper> badgeIconMapperProvider;

  public GetDeliveryTabsUseCase_Factory(
      Provider<GetDeliveryDatesUseCase> getDeliveryDatesUseCaseProvider,
      Provider<GetDeliveryDiscountsUseCase> getDeliveryDiscountsUseCaseProvider,
      Provider<BadgesIconMapper> badgeIconMapperProvider) {
    this.getDeliveryDatesUseCaseProvider = getDeliveryDatesUseCaseProvider;
    this.getDeliveryDiscountsUseCaseProvider = getDeliveryDiscountsUseCaseProvider;
    this.badgeIconMapperProvider = badgeIconMapperProvider;
  }

  @Override
  public GetDeliveryTabsUseCase get() {
    // Dependencies are requested in the order dates, discounts, icon mapper, which matches the
    // constructor's parameter order. All three types differ, so putting the arguments in the wrong
    // order would fail to compile rather than silently swap them.
    return newInstance(
        getDeliveryDatesUseCaseProvider.get(),
        getDeliveryDiscountsUseCaseProvider.get(),
        badgeIconMapperProvider.get());
  }

  public static GetDeliveryTabsUseCase_Factory create(
      Provider<GetDeliveryDatesUseCase> getDeliveryDatesUseCaseProvider,
      Provider<GetDeliveryDiscountsUseCase> getDeliveryDiscountsUseCaseProvider,
      Provider<BadgesIconMapper> badgeIconMapperProvider) {
    return new GetDeliveryTabsUseCase_Factory(
        getDeliveryDatesUseCaseProvider,
        getDeliveryDiscountsUseCaseProvider,
        badgeIconMapperProvider);
  }

  /**
   * Returns a new use case on every call and never goes through a provider.
   */
  public static GetDeliveryTabsUseCase newInstance(GetDeliveryDatesUseCase getDeliveryDatesUseCase,
      GetDeliveryDiscountsUseCase getDeliveryDiscountsUseCase,
      BadgesIconMapper badgeIconMapper) {
    return new GetDeliveryTabsUseCase(getDeliveryDatesUseCase, getDeliveryDiscountsUseCase, badgeIconMapper);
  }
}
