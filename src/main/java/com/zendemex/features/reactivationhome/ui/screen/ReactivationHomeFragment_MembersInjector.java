/*
 * Implements Dagger's MembersInjector for ReactivationHomeFragment. It keeps providers for a
 * RouteCoordinator, a ReactivationHomeReducer and a ReactivationHomeMiddlewareDelegate, and on
 * injection fetches one value from each and assigns it to the matching fragment field. The
 * constructor is public and takes the providers in the same order injectMembers uses them.
 */
package com.zendemex.features.reactivationhome.ui.screen;

import com.zendemex.features.reactivationhome.ui.ReactivationHomeMiddlewareDelegate;
import com.zendemex.features.reactivationhome.ui.ReactivationHomeReducer;
import com.zendemex.navigation.RouteCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReactivationHomeFragment_MembersInjector implements
    MembersInjector<ReactivationHomeFragment> {
  private final Provider<RouteCoordinator> routeCoordinator;

  private final Provider<ReactivationHomeReducer> reducer;

  private final Provider<ReactivationHomeMiddlewareDelegate> middlewareDelegate;

  public ReactivationHomeFragment_MembersInjector(Provider<RouteCoordinator> routeCoordinator, Provider<ReactivationHomeReducer> reducer, Provider<ReactivationHomeMiddlewareDelegate> middlewareDelegate) {
    this.routeCoordinator = routeCoordinator;
    this.reducer = reducer;
    this.middlewareDelegate = middlewareDelegate;
  }

  @Override
  public void injectMembers(ReactivationHomeFragment instance) {
    // Fields are written in the order routeCoordinator, reducer, middlewareDelegate. The
    // fragment's fields must not be private, because the static helpers below assign them directly
    // from this class.
    injectRouteCoordinator(instance, routeCoordinator.get());
    injectReducer(instance, reducer.get());
    injectMiddlewareDelegate(instance, middlewareDelegate.get());
  }

  public static void injectRouteCoordinator(ReactivationHomeFragment instance,
      RouteCoordinator routeCoordinator) {
    instance.routeCoordinator = routeCoordinator;
  }

  public static void injectReducer(ReactivationHomeFragment instance,
      ReactivationHomeReducer reducer) {
    instance.reducer = reducer;
  }

  public static void injectMiddlewareDelegate(ReactivationHomeFragment instance,
      ReactivationHomeMiddlewareDelegate middlewareDelegate) {
    instance.middlewareDelegate = middlewareDelegate;
  }
}
