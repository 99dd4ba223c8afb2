/*
 * Fills four fields of a HubRewardDetailsActivity: its reducer, middleware delegate, route
 * coordinator and deeplink intent factory. The constructor stores a javax Provider for each field.
 * injectMembers takes a value from every Provider in a fixed order and passes it to a static
 * setter, which assigns the activity's package-visible field.
 */
package com.zendemex.features.loyaltychallenge.ui.hubrewarddetails;

import com.zendemex.deeplink.DeeplinkIntentFactory;
import com.zendemex.features.loyaltychallenge.ui.hubrewarddetails.middleware.HubRewardDetailsMiddlewareDelegate;
import com.zendemex.navigation.RouteCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HubRewardDetailsActivity_MembersInjector implements MembersInjector<HubRewardDetailsActivity> {
  private final Provider<HubRewardDetailsReducer> reducerProvider;

  private final Provider<HubRewardDetailsMiddlewareDelegate> middlewareDelegateProvider;

  private final Provider<RouteCoordinator> routeCoordinatorProvider;

  private final Provider<DeeplinkIntentFactory> deeplinkIntentFactoryProvider;

  /**
   * The Providers are only stored here, and nothing is obtained from them until injectMembers
   * calls get().
   */
  public HubRewardDetailsActivity_MembersInjector(Provider<HubRewardDetailsReducer> reducerProvider,
      Provider<HubRewardDetailsMiddlewareDelegate> middlewareDelegateProvider,
      Provider<RouteCoordinator> routeCoordinatorProvider,
      Provider<DeeplinkIntentFactory> deeplinkIntentFactoryProvider) {
    this.reducerProvider = reducerProvider;
    this.middlewareDelegateProvider = middlewareDelegateProvider;
    this.routeCoordinatorProvider = routeCoordinatorProvider;
    this.deeplinkIntentFactoryProvider = deeplinkIntentFactoryProvider;
  }

  @Override
  public void injectMembers(HubRewardDetailsActivity instance) {
    // The order is reducer, middleware delegate, route coordinator, then deeplink factory, and an
    // exception from any get() leaves the later fields unassigned.
    injectReducer(instance, reducerProvider.get());
    injectMiddlewareDelegate(instance, middlewareDelegateProvider.get());
    injectRouteCoordinator(instance, routeCoordinatorProvider.get());
    injectDeeplinkIntentFactory(instance, deeplinkIntentFactoryProvider.get());
  }

  /**
   * Each static setter overwrites its field as given, with no null check, and can be called on its
   * own to set just that field.
   */
  public static void injectReducer(HubRewardDetailsActivity instance,
      HubRewardDetailsReducer reducer) {
    instance.reducer = reducer;
  }

  public static void injectMiddlewareDelegate(HubRewardDetailsActivity instance,
      HubRewardDetailsMiddlewareDelegate middlewareDelegate) {
    instance.middlewareDelegate = middlewareDelegate;
  }

  public static void injectRouteCoordinator(HubRewardDetailsActivity instance,
      RouteCoordinator routeCoordinator) {
    instance.routeCoordinator = routeCoordinator;
  }

  public static void injectDeeplinkIntentFactory(HubRewardDetailsActivity instance,
      DeeplinkIntentFactory deeplinkIntentFactory) {
    instance.deeplinkIntentFactory = deeplinkIntentFactory;
  }
}
