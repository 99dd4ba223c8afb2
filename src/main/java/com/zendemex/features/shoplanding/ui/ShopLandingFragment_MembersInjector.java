/*
 * Injects a ShopLandingFragment's route coordinator, reducer and middleware delegate. create()
 * hands three Providers to the private constructor. injectMembers then pulls one value from each
 * in a fixed order and passes it to a static setter that writes the matching field. The setters
 * are public and static, so the fields can also be set without Providers.
 */
package com.zendemex.features.shoplanding.ui;

import com.zendemex.features.shoplanding.ui.middleware.ShopLandingMiddlewareDelegate;
import com.zendemex.navigation.RouteCoordinator;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ShopLandingFragment_MembersInjector implements MembersInjector<ShopLandingFragment> {
  @Override
  public void injectMembers(ShopLandingFragment instance) {
    // The order matters when a get() throws: if reducerProvider.get() fails, routeCoordinator is
    // already set while reducer and middlewareDelegate are left as they were.
    injectRouteCoordinator(instance, routeCoordinatorProvider.get());
    injectReducer(instance, reducerProvider.get());
    injectMiddlewareDelegate(instance, middlewareDelegateProvider.get());
  }

  public static MembersInjector<ShopLandingFragment> create(
      Provider<RouteCoordinator> routeCoordinatorProvider,
      Provider<ShopLandingReducer> reducerProvider,
      Provider<ShopLandingMiddlewareDelegate> middlewareDelegateProvider) {
    return new ShopLandingFragment_MembersInjector(routeCoordinatorProvider, reducerProvider, middlewareDelegateProvider);
  }

  public static void injectRouteCoordinator(ShopLandingFragment instance,
      RouteCoordinator routeCoordinator) {
    instance.routeCoordinator = routeCoordinator;
  }

  /**
   * ShopLandingReducer has no import, so it resolves to a type in this package.
   */
  public static void injectReducer(ShopLandingFragment instance, ShopLandingReducer reducer) {
    instance.reducer = reducer;
  }

  public static void injectMiddlewareDelegate(ShopLandingFragment instance,
      ShopLandingMiddlewareDelegate middlewareDelegate) {
    instance.middlewareDelegate = middlewareDelegate;
  }

  /**
   * Held for the injector's lifetime; get() is not called on it until injectMembers runs.
   */
  private final Provider<RouteCoordinator> routeCoordinatorProvider;

  private final Provider<ShopLandingReducer> reducerProvider;

  private final Provider<ShopLandingMiddlewareDelegate> middlewareDelegateProvider;

  private ShopLandingFragment_MembersInjector(
      Provider<RouteCoordinator> routeCoordinatorProvider,
      Provider<ShopLandingReducer> reducerProvider,
      Provider<ShopLandingMiddlewareDelegate> middlewareDelegateProvider) {
    this.routeCoordinatorProvider = routeCoordinatorProvider;
    this.reducerProvider = reducerProvider;
    this.middlewareDelegateProvider = middlewareDelegateProvider;
  }
}
