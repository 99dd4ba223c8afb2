/*
 * Builds the GetNavigationItemsUseCase from four collaborators: the tabs configuration use case
 * and the home, menu and shop navigation item use cases. The constructor and create only hold
 * Provider references; resolution is deferred to get, which asks each provider in turn and passes
 * the four results to newInstance. Deferring the lookup lets the factory be created before any of
 * the four dependencies exist.
 */
package com.zendemex.androidapp.ui.flows.main.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNavigationItemsUseCase_Factory implements Factory<GetNavigationItemsUseCase> {
  private final Provider<GetTabsConfigurationUseCase> getTabsConfigurationUseCaseProvider;

  private final Provider<GetHomeNavigationItemsUseCase> getHomeNavigationItemsUseCaseProvider;

  /**
   * Named getMenuNavigationUseCaseProvider although it supplies GetMenuNavigationItemsUseCase; the
   * shop provider below follows the same naming.
   */
  private final Provider<GetMenuNavigationItemsUseCase> getMenuNavigationUseCaseProvider;

  private final Provider<GetShopNavigationItemsUseCase> getShopNavigationUseCaseProvider;

  public GetNavigationItemsUseCase_Factory(
      Provider<GetTabsConfigurationUseCase> getTabsConfigurationUseCaseProvider,
      Provider<GetHomeNavigationItemsUseCase> getHomeNavigationItemsUseCaseProvider,
      Provider<GetMenuNavigationItemsUseCase> getMenuNavigationUseCaseProvider,
      Provider<GetShopNavigationItemsUseCase> getShopNavigationUseCaseProvider) {
    this.getTabsConfigurationUseCaseProvider = getTabsConfigurationUseCaseProvider;
    this.getHomeNavigationItemsUseCaseProvider = getHomeNavigationItemsUseCaseProvider;
    this.getMenuNavigationUseCaseProvider = getMenuNavigationUseCaseProvider;
    this.getShopNavigationUseCaseProvider = getShopNavigationUseCaseProvider;
  }

  @Override
  public GetNavigationItemsUseCase get() {
    // Resolves tabs configuration, home, menu and shop in that order and returns a new use case
    // per call; an exception thrown by any provider propagates, and no use case is built.
    return newInstance(getTabsConfigurationUseCaseProvider.get(), getHomeNavigationItemsUseCaseProvider.get(), getMenuNavigationUseCaseProvider.get(), getShopNavigationUseCaseProvider.get());
  }

  public static GetNavigationItemsUseCase_Factory create(
      Provider<GetTabsConfigurationUseCase> getTabsConfigurationUseCaseProvider,
      Provider<GetHomeNavigationItemsUseCase> getHomeNavigationItemsUseCaseProvider,
      Provider<GetMenuNavigationItemsUseCase> getMenuNavigationUseCaseProvider,
      Provider<GetShopNavigationItemsUseCase> getShopNavigationUseCaseProvider) {
    return new GetNavigationItemsUseCase_Factory(getTabsConfigurationUseCaseProvider, getHomeNavigationItemsUseCaseProvider, getMenuNavigationUseCaseProvider, getShopNavigationUseCaseProvider);
  }

  /**
   * Usable without Dagger by passing the four objects directly, in the constructor's order.
   */
  public static GetNavigationItemsUseCase newInstance(
      GetTabsConfigurationUseCase getTabsConfigurationUseCase,
      GetHomeNavigationItemsUseCase getHomeNavigationItemsUseCase,
      GetMenuNavigationItemsUseCase getMenuNavigationUseCase,
      GetShopNavigationItemsUseCase getShopNavigationUseCase) {
    return new GetNavigationItemsUseCase(getTabsConfigurationUseCase, getHomeNavigationItemsUseCase, getMenuNavigationUseCase, getShopNavigationUseCase);
  }
}
