/*
 * Injects a CookItViewModel and a RouteCoordinator into a CookItFragment. Each injectMembers call
 * pulls a fresh value from both stored Providers through get(), view model first, and writes those
 * values into the fragment's fields through the static setters.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit;

import com.zendemex.navigation.RouteCoordinator;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CookItFragment_MembersInjector implements MembersInjector<CookItFragment> {
  private final Provider<CookItViewModel> viewModelProvider;
  private final Provider<RouteCoordinator> routeCoordinatorProvider;

  public CookItFragment_MembersInjector(Provider<CookItViewModel> viewModelProvider,
      Provider<RouteCoordinator> routeCoordinatorProvider) {
    this.viewModelProvider = viewModelProvider;
    this.routeCoordinatorProvider = routeCoordinatorProvider;
  }

  /**
   * The view model is resolved before the route coordinator, so a failure in the view model
   * provider leaves routeCoordinator unassigned.
   */
  @Override
  public void injectMembers(CookItFragment instance) {
    CookItFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    CookItFragment_MembersInjector.injectRouteCoordinator(instance, routeCoordinatorProvider.get());
  }

  /**
   * Overwrites any view model the fragment already holds. The value is stored as given, even null.
   */
  public static void injectViewModel(CookItFragment instance, CookItViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectRouteCoordinator(CookItFragment instance,
      RouteCoordinator routeCoordinator) {
    instance.routeCoordinator = routeCoordinator;
  }
}
