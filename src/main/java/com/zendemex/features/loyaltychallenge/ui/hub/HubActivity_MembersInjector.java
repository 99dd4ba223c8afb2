/*
 * Fills four fields of a HubActivity from Providers stored at construction: the reducer, the
 * middleware delegate, the route coordinator and the deep-link intent factory. injectMembers reads
 * one value from each Provider and passes it to the matching static setter. Each setter writes its
 * field directly, so those fields cannot be private. The setters depend neither on one another nor
 * on any Provider, so any one of them can be called alone with a ready value.
 */
package com.zendemex.features.loyaltychallenge.ui.hub;

import com.zendemex.deeplink.DeeplinkIntentFactory;
import com.zendemex.features.loyaltychallenge.ui.hub.middleware.HubMiddlewareDelegate;
import com.zendemex.navigation.RouteCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HubActivity_MembersInjector implements MembersInjector<HubActivity> {
  private final Provider<HubReducer> reducerProvider;

  private final Provider<HubMiddlewareDelegate> middlewareDelegateProvider;

  private final Provider<RouteCoordinator> routeCoordinatorProvider;

  private final Provider<DeeplinkIntentFactory> deeplinkIntentFactoryProvider;

  public HubActivity_MembersInjector(Provider<HubReducer> reducerProvider,
      Provider<HubMiddlewareDelegate> middlewareDelegateProvider,
      Provider<RouteCoordinator> routeCoordinatorProvider,
      Provider<DeeplinkIntentFactory> deeplinkIntentFactoryProvider) {
    this.reducerProvider = reducerProvider;
    this.middlewareDelegateProvider = middlewareDelegateProvider;
    this.routeCoordinatorProvider = routeCoordinatorProvider;
    this.deeplinkIntentFactoryProvider = deeplinkIntentFactoryProvider;
  }

  @Override
  public void injectMembers(HubActivity instance) {
    // The reducer and middleware delegate are set first, then the navigation helpers. The setters
    // never read other fields, so this order matters only if a Provider's get() has side effects.
    injectReducer(instance, reducerProvider.get());
    injectMiddlewareDelegate(instance, middlewareDelegateProvider.get());
    injectRouteCoordinator(instance, routeCoordinatorProvider.get());
    injectDeeplinkIntentFactory(instance, deeplinkIntentFactoryProvider.get());
  }

  public static void injectReducer(HubActivity instance, HubReducer reducer) {
    // This is a plain assignment that overwrites any earlier reducer and stores null without
    // complaint.
    instance.reducer = reducer;
  }

  public static void injectMiddlewareDelegate(HubActivity instance,
      HubMiddlewareDelegate middlewareDelegate) {
    instance.middlewareDelegate = middlewareDelegate;
  }

  public static void injectRouteCoordinator(HubActivity instance,
      RouteCoordinator routeCoordinator) {
    instance.routeCoordinator = routeCoordinator;
  }

  public static void injectDeeplinkIntentFactory(HubActivity instance,
      DeeplinkIntentFactory deeplinkIntentFactory) {
    instance.deeplinkIntentFactory = deeplinkIntentFactory;
  }
}
