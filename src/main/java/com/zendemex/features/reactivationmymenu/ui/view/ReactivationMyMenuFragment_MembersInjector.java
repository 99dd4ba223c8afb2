/*
 * Implements Dagger's MembersInjector for ReactivationMyMenuFragment using five providers: a
 * DeeplinkIntentFactory, a RouteCoordinator, a ReactivationCtaUtil, a
 * ReactivationMyMenuScreenReducer and a ReactivationMyMenuTabMiddlewareDelegate. injectMembers
 * takes one value from each provider and hands it to a static helper that writes the matching
 * field, so the fragment holds all five when the call returns. The public constructor is the only
 * way to create it.
 */
package com.zendemex.features.reactivationmymenu.ui.view;

import com.zendemex.core.stickybutton.util.ReactivationCtaUtil;
import com.zendemex.deeplink.DeeplinkIntentFactory;
import com.zendemex.features.reactivationmymenu.ui.tea.ReactivationMyMenuScreenReducer;
import com.zendemex.features.reactivationmymenu.ui.tea.middleware.ReactivationMyMenuTabMiddlewareDelegate;
import com.zendemex.navigation.RouteCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReactivationMyMenuFragment_MembersInjector implements
    MembersInjector<ReactivationMyMenuFragment> {
  private final Provider<DeeplinkIntentFactory> deeplinkIntentFactory;

  private final Provider<RouteCoordinator> routeCoordinator;

  private final Provider<ReactivationCtaUtil> reactivationCtaUtil;

  private final Provider<ReactivationMyMenuScreenReducer> reducer;

  private final Provider<ReactivationMyMenuTabMiddlewareDelegate> middlewareDelegate;

  /**
   * Parameters follow field order: deeplinkIntentFactory, routeCoordinator, reactivationCtaUtil,
   * reducer, middlewareDelegate. Each is a Provider of a different type, so swapping two arguments
   * fails to compile.
   */
  public ReactivationMyMenuFragment_MembersInjector(Provider<DeeplinkIntentFactory> deeplinkIntentFactory, Provider<RouteCoordinator> routeCoordinator, Provider<ReactivationCtaUtil> reactivationCtaUtil, Provider<ReactivationMyMenuScreenReducer> reducer, Provider<ReactivationMyMenuTabMiddlewareDelegate> middlewareDelegate) {
    this.deeplinkIntentFactory = deeplinkIntentFactory;
    this.routeCoordinator = routeCoordinator;
    this.reactivationCtaUtil = reactivationCtaUtil;
    this.reducer = reducer;
    this.middlewareDelegate = middlewareDelegate;
  }

  @Override
  public void injectMembers(ReactivationMyMenuFragment instance) {
    // Each provider is asked once per call, in this order. If a get() throws, the fields assigned
    // before it stay set and the later ones are left as they were.
    injectDeeplinkIntentFactory(instance, deeplinkIntentFactory.get());
    injectRouteCoordinator(instance, routeCoordinator.get());
    injectReactivationCtaUtil(instance, reactivationCtaUtil.get());
    injectReducer(instance, reducer.get());
    injectMiddlewareDelegate(instance, middlewareDelegate.get());
  }

  /**
   * Assigns the fragment field directly, so that field must be reachable from this package.
   */
  public static void injectDeeplinkIntentFactory(ReactivationMyMenuFragment instance,
      DeeplinkIntentFactory deeplinkIntentFactory) {
    instance.deeplinkIntentFactory = deeplinkIntentFactory;
  }

  public static void injectRouteCoordinator(ReactivationMyMenuFragment instance,
      RouteCoordinator routeCoordinator) {
    instance.routeCoordinator = routeCoordinator;
  }

  public static void injectReactivationCtaUtil(ReactivationMyMenuFragment instance,
      ReactivationCtaUtil reactivationCtaUtil) {
    instance.reactivationCtaUtil = reactivationCtaUtil;
  }

  public static void injectReducer(ReactivationMyMenuFragment instance,
      ReactivationMyMenuScreenReducer reducer) {
    instance.reducer = reducer;
  }

  public static void injectMiddlewareDelegate(ReactivationMyMenuFragment instance,
      ReactivationMyMenuTabMiddlewareDelegate middlewareDelegate) {
    instance.middlewareDelegate = middlewareDelegate;
  }
}
