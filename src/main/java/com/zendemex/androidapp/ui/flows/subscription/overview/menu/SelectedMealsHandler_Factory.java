/*
 * Builds SelectedMealsHandler objects, each constructed around a MenuModeHandler taken from the
 * wrapped provider when get runs.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectedMealsHandler_Factory implements Factory<SelectedMealsHandler> {
  private final Provider<MenuModeHandler> menuModeHandlerProvider;

  public SelectedMealsHandler_Factory(Provider<MenuModeHandler> menuModeHandlerProvider) {
    this.menuModeHandlerProvider = menuModeHandlerProvider;
  }

  /**
   * Returns a new handler on every call. MyMenuPresenter also receives a MenuModeHandler, and
   * whether it shares this one depends only on what menuModeHandlerProvider returns.
   */
  @Override
  public SelectedMealsHandler get() {
    return newInstance(menuModeHandlerProvider.get());
  }

  public static SelectedMealsHandler_Factory create(
      Provider<MenuModeHandler> menuModeHandlerProvider) {
    return new SelectedMealsHandler_Factory(menuModeHandlerProvider);
  }

  public static SelectedMealsHandler newInstance(MenuModeHandler menuModeHandler) {
    return new SelectedMealsHandler(menuModeHandler);
  }
}
