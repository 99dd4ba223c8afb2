package com.zendemex.features.standalonewallet.landing.ui;

import com.zendemex.deeplink.DeeplinkIntentFactory;
import com.zendemex.features.standalonewallet.landing.ui.middleware.StandaloneWalletMiddlewareDelegate;
import com.zendemex.navigation.RouteCoordinator;

import dagger.MembersInjector;

/**
 * Sets four independent fields on StandaloneWalletActivity. Each setter only assigns, so any order
 * gives the same result.
 */
public final class StandaloneWalletActivity_MembersInjector implements MembersInjector<StandaloneWalletActivity> {
  public static void injectReducer(StandaloneWalletActivity instance,
      StandaloneWalletReducer reducer) {
    instance.reducer = reducer;
  }

  public static void injectMiddlewareDelegate(StandaloneWalletActivity instance,
      StandaloneWalletMiddlewareDelegate middlewareDelegate) {
    instance.middlewareDelegate = middlewareDelegate;
  }

  public static void injectRouteCoordinator(StandaloneWalletActivity instance,
      RouteCoordinator routeCoordinator) {
    instance.routeCoordinator = routeCoordinator;
  }

  /**
   * The deeplink intent factory is kept apart from the route coordinator and is set by its own
   * call.
   */
  public static void injectDeeplinkIntentFactory(StandaloneWalletActivity instance,
      DeeplinkIntentFactory deeplinkIntentFactory) {
    instance.deeplinkIntentFactory = deeplinkIntentFactory;
  }
}
