/*
 * Static setters that hand a ShopLandingFragment its RouteCoordinator, ShopLandingReducer and
 * ShopLandingMiddlewareDelegate by writing straight into its fields. The three calls share no
 * state and can run in any order, and each stores its argument unchecked, including null.
 */
package com.zendemex.features.legacy.ui.flows.main.shop.landing.ui;

import com.zendemex.features.legacy.ui.flows.main.shop.landing.ui.middleware.ShopLandingMiddlewareDelegate;
import com.zendemex.navigation.RouteCoordinator;

public final class ShopLandingFragment_MembersInjector {
  public static void injectRouteCoordinator(ShopLandingFragment instance,
      RouteCoordinator routeCoordinator) {
    instance.routeCoordinator = routeCoordinator;
  }

  public static void injectReducer(ShopLandingFragment instance, ShopLandingReducer reducer) {
    instance.reducer = reducer;
  }

  public static void injectMiddlewareDelegate(ShopLandingFragment instance,
      ShopLandingMiddlewareDelegate middlewareDelegate) {
    instance.middlewareDelegate = middlewareDelegate;
  }
}
