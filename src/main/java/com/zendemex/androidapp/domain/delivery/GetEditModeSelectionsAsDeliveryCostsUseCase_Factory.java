/*
 * Supplies GetEditModeSelectionsAsDeliveryCostsUseCase with the GetMenuUseCase it is constructed
 * from. get() resolves that provider on each call, and newInstance runs the constructor.
 */
package com.zendemex.androidapp.domain.delivery;

import com.zendemex.androidapp.domain.menu.bff.usecase.GetMenuUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetEditModeSelectionsAsDeliveryCostsUseCase_Factory implements Factory<GetEditModeSelectionsAsDeliveryCostsUseCase> {
  /**
   * GetDeliveryInfoUseCase is also built from GetMenuUseCase, so a change to that binding affects
   * both use cases.
   */
  private final Provider<GetMenuUseCase> getMenuUseCaseProvider;

  public GetEditModeSelectionsAsDeliveryCostsUseCase_Factory(
      Provider<GetMenuUseCase> getMenuUseCaseProvider) {
    this.getMenuUseCaseProvider = getMenuUseCaseProvider;
  }

  @Override
  public GetEditModeSelectionsAsDeliveryCostsUseCase get() {
    return newInstance(getMenuUseCaseProvider.get());
  }

  public static GetEditModeSelectionsAsDeliveryCostsUseCase_Factory create(
      Provider<GetMenuUseCase> getMenuUseCaseProvider) {
    return new GetEditModeSelectionsAsDeliveryCostsUseCase_Factory(getMenuUseCaseProvider);
  }

  public static GetEditModeSelectionsAsDeliveryCostsUseCase newInstance(
      GetMenuUseCase getMenuUseCase) {
    return new GetEditModeSelectionsAsDeliveryCostsUseCase(getMenuUseCase);
  }
}
