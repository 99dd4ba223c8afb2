/*
 * Injects a RouteCoordinator and a NoDeliveryViewModel into a NoDeliveryFragment. Unlike most
 * injectors here, the route coordinator is resolved and assigned first and the view model second.
 * Each value comes from a stored Provider's get() and is written directly into the fragment's
 * field.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery;

import com.zendemex.navigation.RouteCoordinator;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class NoDeliveryFragment_MembersInjector implements MembersInjector<NoDeliveryFragment> {
  private final Provider<RouteCoordinator> routeCoordinatorProvider;
  private final Provider<NoDeliveryViewModel> viewModelProvider;

  public NoDeliveryFragment_MembersInjector(Provider<RouteCoordinator> routeCoordinatorProvider,
      Provider<NoDeliveryViewModel> viewModelProvider) {
    this.routeCoordinatorProvider = routeCoordinatorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * If the route coordinator provider throws, the view model is never requested. A null instance
   * fails on the first assignment, after one get() call.
   */
  @Override
  public void injectMembers(NoDeliveryFragment instance) {
    NoDeliveryFragment_MembersInjector.injectRouteCoordinator(instance, routeCoordinatorProvider.get());
    NoDeliveryFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectRouteCoordinator(NoDeliveryFragment instance,
      RouteCoordinator routeCoordinator) {
    instance.routeCoordinator = routeCoordinator;
  }

  /**
   * Static setter, usable without the injector. It replaces the field with exactly the value
   * passed.
   */
  public static void injectViewModel(NoDeliveryFragment instance, NoDeliveryViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
