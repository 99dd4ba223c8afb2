/*
 * Sets the reducer, middleware delegate and route coordinator fields of a PastDeliveriesFragment.
 * The constructor keeps one Provider for each. Each injectMembers call reads each provider once
 * and passes the value to a static setter that assigns the field directly, so those fields must be
 * reachable from this package.
 */
package com.zendemex.features.pastdeliveries.ui;

import com.zendemex.features.pastdeliveries.ui.middleware.PastDeliveriesMiddlewareDelegate;
import com.zendemex.navigation.RouteCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PastDeliveriesFragment_MembersInjector implements MembersInjector<PastDeliveriesFragment> {
  private final Provider<PastDeliveriesReducer> reducer;

  private final Provider<PastDeliveriesMiddlewareDelegate> middlewareDelegate;

  private final Provider<RouteCoordinator> routeCoordinator;

  public PastDeliveriesFragment_MembersInjector(Provider<PastDeliveriesReducer> reducer,
      Provider<PastDeliveriesMiddlewareDelegate> middlewareDelegate,
      Provider<RouteCoordinator> routeCoordinator) {
    this.reducer = reducer;
    this.middlewareDelegate = middlewareDelegate;
    this.routeCoordinator = routeCoordinator;
  }

  @Override
  public void injectMembers(PastDeliveriesFragment instance) {
    // The order is reducer, middleware delegate, then route coordinator; no setter reads a field
    // assigned by another.
    injectReducer(instance, reducer.get());
    injectMiddlewareDelegate(instance, middlewareDelegate.get());
    injectRouteCoordinator(instance, routeCoordinator.get());
  }

  public static void injectReducer(PastDeliveriesFragment instance, PastDeliveriesReducer reducer) {
    instance.reducer = reducer;
  }

  public static void injectMiddlewareDelegate(PastDeliveriesFragment instance,
      PastDeliveriesMiddlewareDelegate middlewareDelegate) {
    instance.middlewareDelegate = middlewareDelegate;
  }

  /**
   * Public so tests or other callers holding a coordinator can set it without a Provider.
   */
  public static void injectRouteCoordinator(PastDeliveriesFragment instance,
      RouteCoordinator routeCoordinator) {
    instance.routeCoordinator = routeCoordinator;
  }
}
