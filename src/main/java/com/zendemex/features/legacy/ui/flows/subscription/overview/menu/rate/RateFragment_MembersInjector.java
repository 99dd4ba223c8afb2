/*
 * Static setters that write a view model and a route coordinator straight into a RateFragment's
 * fields, one field per method, with no null check.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.rate;

import com.zendemex.navigation.RouteCoordinator;

public final class RateFragment_MembersInjector {
  public static void injectViewModel(RateFragment instance, RateViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectRouteCoordinator(RateFragment instance,
      RouteCoordinator routeCoordinator) {
    instance.routeCoordinator = routeCoordinator;
  }
}
