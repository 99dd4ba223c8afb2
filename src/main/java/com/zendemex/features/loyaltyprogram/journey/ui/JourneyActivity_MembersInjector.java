/*
 * Fills four fields of a JourneyActivity from Dagger Providers. The constructor keeps one Provider
 * per dependency, and injectMembers takes a value from each and passes it to a matching static
 * setter. The setters write the activity's fields directly, so callers can also use them with
 * ready-made objects and no Provider.
 */
package com.zendemex.features.loyaltyprogram.journey.ui;

import com.zendemex.deeplink.DeeplinkIntentFactory;
import com.zendemex.features.loyaltyprogram.journey.ui.middleware.JourneyMiddlewareDelegate;
import com.zendemex.navigation.RouteCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JourneyActivity_MembersInjector implements MembersInjector<JourneyActivity> {
  private final Provider<JourneyReducer> reducerProvider;

  private final Provider<JourneyMiddlewareDelegate> middlewareDelegateProvider;

  private final Provider<RouteCoordinator> routeCoordinatorProvider;

  private final Provider<DeeplinkIntentFactory> deeplinkIntentFactoryProvider;

  public JourneyActivity_MembersInjector(Provider<JourneyReducer> reducerProvider,
      Provider<JourneyMiddlewareDelegate> middlewareDelegateProvider,
      Provider<RouteCoordinator> routeCoordinatorProvider,
      Provider<DeeplinkIntentFactory> deeplinkIntentFactoryProvider) {
    this.reducerProvider = reducerProvider;
    this.middlewareDelegateProvider = middlewareDelegateProvider;
    this.routeCoordinatorProvider = routeCoordinatorProvider;
    this.deeplinkIntentFactoryProvider = deeplinkIntentFactoryProvider;
  }

  @Override
  public void injectMembers(JourneyActivity instance) {
    // Each get() runs on every injection, so whether the activity gets a shared or a fresh object
    // depends on each Provider. The fields are set in this fixed order, reducer first.
    injectReducer(instance, reducerProvider.get());
    injectMiddlewareDelegate(instance, middlewareDelegateProvider.get());
    injectRouteCoordinator(instance, routeCoordinatorProvider.get());
    injectDeeplinkIntentFactory(instance, deeplinkIntentFactoryProvider.get());
  }

  /**
   * Assigns straight to the field with no null check, so a null reducer is stored as is.
   */
  public static void injectReducer(JourneyActivity instance, JourneyReducer reducer) {
    instance.reducer = reducer;
  }

  public static void injectMiddlewareDelegate(JourneyActivity instance,
      JourneyMiddlewareDelegate middlewareDelegate) {
    instance.middlewareDelegate = middlewareDelegate;
  }

  public static void injectRouteCoordinator(JourneyActivity instance,
      RouteCoordinator routeCoordinator) {
    instance.routeCoordinator = routeCoordinator;
  }

  /**
   * Like the other setters, this can be called with a DeeplinkIntentFactory built by hand.
   */
  public static void injectDeeplinkIntentFactory(JourneyActivity instance,
      DeeplinkIntentFactory deeplinkIntentFactory) {
    instance.deeplinkIntentFactory = deeplinkIntentFactory;
  }
}
