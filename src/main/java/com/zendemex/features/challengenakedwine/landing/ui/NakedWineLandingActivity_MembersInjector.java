package com.zendemex.features.challengenakedwine.landing.ui;

import com.zendemex.deeplink.DeeplinkIntentFactory;
import com.zendemex.features.challengenakedwine.landing.ui.middleware.LandingMiddlewareDelegate;
import com.zendemex.navigation.RouteCoordinator;

import dagger.MembersInjector;

/**
 * Field injector for NakedWineLandingActivity; each method writes one field directly, so those
 * fields must stay non-private.
 */
public final class NakedWineLandingActivity_MembersInjector implements MembersInjector<NakedWineLandingActivity> {
  public static void injectRouteCoordinator(NakedWineLandingActivity instance,
      RouteCoordinator routeCoordinator) {
    // Plain assignment with no null check; whatever value is passed is stored as is.
    instance.routeCoordinator = routeCoordinator;
  }

  public static void injectDeeplinkIntentFactory(NakedWineLandingActivity instance,
      DeeplinkIntentFactory deeplinkIntentFactory) {
    instance.deeplinkIntentFactory = deeplinkIntentFactory;
  }

  /**
   * The reducer and middleware delegate are set separately, so each must be injected before the
   * activity uses them.
   */
  public static void injectReducer(NakedWineLandingActivity instance, LandingReducer reducer) {
    instance.reducer = reducer;
  }

  public static void injectMiddlewareDelegate(NakedWineLandingActivity instance,
      LandingMiddlewareDelegate middlewareDelegate) {
    instance.middlewareDelegate = middlewareDelegate;
  }
}
