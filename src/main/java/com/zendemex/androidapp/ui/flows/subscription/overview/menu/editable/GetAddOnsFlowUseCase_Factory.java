/*
 * Supplies GetAddOnsFlowUseCase to Dagger, resolving the MenuModeState provider only inside get()
 * and passing it to the constructor via newInstance.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable;

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mymenu.MenuModeState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAddOnsFlowUseCase_Factory implements Factory<GetAddOnsFlowUseCase> {
  private final Provider<MenuModeState> menuModeStateProvider;

  public GetAddOnsFlowUseCase_Factory(Provider<MenuModeState> menuModeStateProvider) {
    this.menuModeStateProvider = menuModeStateProvider;
  }

  @Override
  public GetAddOnsFlowUseCase get() {
    // Each call builds a new use case; whether those use cases share one MenuModeState is decided
    // by the injected provider.
    return newInstance(menuModeStateProvider.get());
  }

  public static GetAddOnsFlowUseCase_Factory create(
      Provider<MenuModeState> menuModeStateProvider) {
    return new GetAddOnsFlowUseCase_Factory(menuModeStateProvider);
  }

  public static GetAddOnsFlowUseCase newInstance(MenuModeState menuModeState) {
    return new GetAddOnsFlowUseCase(menuModeState);
  }
}
