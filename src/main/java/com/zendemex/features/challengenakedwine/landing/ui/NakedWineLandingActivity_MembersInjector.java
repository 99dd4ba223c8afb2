/*
 * Fills four fields of a NakedWineLandingActivity from providers captured by create(): route
 * coordinator, deep-link intent factory, reducer and middleware delegate. injectMembers resolves
 * each provider and hands the value to a matching static setter that writes the field directly.
 * Because of that, the fields must be reachable from this package, and they are set only after the
 * activity already exists. Each static setter can also be called alone to set one field.
 */
package com.zendemex.features.challengenakedwine.landing.ui;

import com.zendemex.deeplink.DeeplinkIntentFactory;
import com.zendemex.features.challengenakedwine.landing.ui.middleware.LandingMiddlewareDelegate;
import com.zendemex.navigation.RouteCoordinator;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class NakedWineLandingActivity_MembersInjector implements MembersInjector<NakedWineLandingActivity> {
  @Override
  public void injectMembers(NakedWineLandingActivity instance) {
    // The four fields are set in a fixed order, and each provider is asked once per injection.
    // Calling injectMembers again replaces all four fields with fresh provider results.
    injectRouteCoordinator(instance, routeCoordinatorProvider.get());
    injectDeeplinkIntentFactory(instance, deeplinkIntentFactoryProvider.get());
    injectReducer(instance, reducerProvider.get());
    injectMiddlewareDelegate(instance, middlewareDelegateProvider.get());
  }

  public static MembersInjector<NakedWineLandingActivity> create(
      Provider<RouteCoordinator> routeCoordinatorProvider,
      Provider<DeeplinkIntentFactory> deeplinkIntentFactoryProvider,
      Provider<LandingReducer> reducerProvider,
      Provider<LandingMiddlewareDelegate> middlewareDelegateProvider) {
    // The constructor is private, so create() is the only way to build this injector.
    return new NakedWineLandingActivity_MembersInjector(routeCoordinatorProvider, deeplinkIntentFactoryProvider, reducerProvider, middlewareDelegateProvider);
  }

  public static void injectRouteCoordinator(NakedWineLandingActivity instance,
      RouteCoordinator routeCoordinator) {
    // This is a plain field write with no null check, so whatever the caller passes is stored as
    // is.
    instance.routeCoordinator = routeCoordinator;
  }

  public static void injectDeeplinkIntentFactory(NakedWineLandingActivity instance,
      DeeplinkIntentFactory deeplinkIntentFactory) {
    instance.deeplinkIntentFactory = deeplinkIntentFactory;
  }

  public static void injectReducer(NakedWineLandingActivity instance, LandingReducer reducer) {
    instance.reducer = reducer;
  }

  public static void injectMiddlewareDelegate(NakedWineLandingActivity instance,
      LandingMiddlewareDelegate middlewareDelegate) {
    instance.middlewareDelegate = middlewareDelegate;
  }

  private final Provider<RouteCoordinator> routeCoordinatorProvider;

  private final Provider<DeeplinkIntentFactory> deeplinkIntentFactoryProvider;

  private final Provider<LandingReducer> reducerProvider;

  private final Provider<LandingMiddlewareDelegate> middlewareDelegateProvider;

  private NakedWineLandingActivity_MembersInjector(
      Provider<RouteCoordinator> routeCoordinatorProvider,
      Provider<DeeplinkIntentFactory> deeplinkIntentFactoryProvider,
      Provider<LandingReducer> reducerProvider,
      Provider<LandingMiddlewareDelegate> middlewareDelegateProvider) {
    this.routeCoordinatorProvider = routeCoordinatorProvider;
    this.deeplinkIntentFactoryProvider = deeplinkIntentFactoryProvider;
    this.reducerProvider = reducerProvider;
    this.middlewareDelegateProvider = middlewareDelegateProvider;
  }
}
