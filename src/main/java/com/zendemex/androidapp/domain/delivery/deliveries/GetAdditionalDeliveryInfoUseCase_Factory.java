/*
 * Builds GetAdditionalDeliveryInfoUseCase objects for Dagger. Each one combines a GetMenuUseCase
 * with a HasDiscountBadgeUseCase, both taken from providers at the moment get() is called. The
 * resulting use case is one of the five dependencies that GetDeliveriesUseCase_Factory asks for.
 */
package com.zendemex.androidapp.domain.delivery.deliveries;

import com.zendemex.androidapp.domain.delivery.navigation.tabs.HasDiscountBadgeUseCase;
import com.zendemex.androidapp.domain.menu.bff.usecase.GetMenuUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAdditionalDeliveryInfoUseCase_Factory implements Factory<GetAdditionalDeliveryInfoUseCase> {
  private final Provider<GetMenuUseCase> getMenuUseCaseProvider;

  private final Provider<HasDiscountBadgeUseCase> hasDiscountBadgeUseCaseProvider;

  /**
   * No dependency is resolved here, so a failing provider only throws when get() later calls it.
   */
  public GetAdditionalDeliveryInfoUseCase_Factory(Provider<GetMenuUseCase> getMenuUseCaseProvider,
      Provider<HasDiscountBadgeUseCase> hasDiscountBadgeUseCaseProvider) {
    this.getMenuUseCaseProvider = getMenuUseCaseProvider;
    this.hasDiscountBadgeUseCaseProvider = hasDiscountBadgeUseCaseProvider;
  }

  @Override
  public GetAdditionalDeliveryInfoUseCase get() {
    // The menu use case is fetched before the discount badge use case, matching the parameter
    // order of newInstance.
    return newInstance(getMenuUseCaseProvider.get(), hasDiscountBadgeUseCaseProvider.get());
  }

  public static GetAdditionalDeliveryInfoUseCase_Factory create(
      Provider<GetMenuUseCase> getMenuUseCaseProvider,
      Provider<HasDiscountBadgeUseCase> hasDiscountBadgeUseCaseProvider) {
    return new GetAdditionalDeliveryInfoUseCase_Factory(getMenuUseCaseProvider, hasDiscountBadgeUseCaseProvider);
  }

  public static GetAdditionalDeliveryInfoUseCase newInstance(GetMenuUseCase getMenuUseCase,
      HasDiscountBadgeUseCase hasDiscountBadgeUseCase) {
    return new GetAdditionalDeliveryInfoUseCase(getMenuUseCase, hasDiscountBadgeUseCase);
  }
}
