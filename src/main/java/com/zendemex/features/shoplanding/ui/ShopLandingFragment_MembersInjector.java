package com.zendemex.features.shoplanding.ui;

import com.zendemex.features.shoplanding.ui.middleware.ShopLandingMiddlewareDelegate;
import com.zendemex.navigation.RouteCoordinator;

import dagger.MembersInjector;

/**
 * Field setters for ShopLandingFragment. ShopLandingReducer lives in the same ui package, so it
 * needs no import.
 */
public final class ShopLandingFragment_MembersInjector implements MembersInjector<ShopLandingFragment> {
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
