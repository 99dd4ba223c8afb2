/*
 * Creates SelectedMealsHandler objects for Dagger. At each get call it reads a MenuModeState from
 * the stored provider and hands it to the handler constructor.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.mymenu.handler;

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mymenu.MenuModeState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectedMealsHandler_Factory implements Factory<SelectedMealsHandler> {
  private final Provider<MenuModeState> menuModeStateProvider;

  public SelectedMealsHandler_Factory(Provider<MenuModeState> menuModeStateProvider) {
    this.menuModeStateProvider = menuModeStateProvider;
  }

  @Override
  public SelectedMealsHandler get() {
    return newInstance(menuModeStateProvider.get());
  }

  /**
   * Returns a new factory on each call because the factory must keep the given provider. There is
   * no shared singleton as with dependency-free factories.
   */
  public static SelectedMealsHandler_Factory create(
      Provider<MenuModeState> menuModeStateProvider) {
    return new SelectedMealsHandler_Factory(menuModeStateProvider);
  }

  public static SelectedMealsHandler newInstance(MenuModeState menuModeState) {
    return new SelectedMealsHandler(menuModeState);
  }
}
