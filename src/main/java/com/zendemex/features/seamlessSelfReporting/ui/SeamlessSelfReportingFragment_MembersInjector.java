/*
 * Supplies a SeamlessSelfReportingFragment with its reducer, middleware delegate and route
 * coordinator, each taken from a Dagger provider kept since construction. injectMembers reads the
 * three providers in that order and passes each value to a static setter that assigns the fragment
 * field directly. Values are fetched on every call, so the fragment receives whatever each
 * provider's binding yields at injection time, whether shared or fresh.
 */
package com.zendemex.features.seamlessSelfReporting.ui;

import com.zendemex.features.seamlessSelfReporting.ui.mvi.SeamlessSelfReportingReducer;
import com.zendemex.features.seamlessSelfReporting.ui.mvi.middleare.SeamlessSelfReportingMiddlewareDelegate;
import com.zendemex.navigation.RouteCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SeamlessSelfReportingFragment_MembersInjector implements MembersInjector<SeamlessSelfReportingFragment> {
  private final Provider<SeamlessSelfReportingReducer> reducerProvider;

  private final Provider<SeamlessSelfReportingMiddlewareDelegate> middlewareDelegateProvider;

  private final Provider<RouteCoordinator> routeCoordinatorProvider;

  public SeamlessSelfReportingFragment_MembersInjector(
      Provider<SeamlessSelfReportingReducer> reducerProvider,
      Provider<SeamlessSelfReportingMiddlewareDelegate> middlewareDelegateProvider,
      Provider<RouteCoordinator> routeCoordinatorProvider) {
    this.reducerProvider = reducerProvider;
    this.middlewareDelegateProvider = middlewareDelegateProvider;
    this.routeCoordinatorProvider = routeCoordinatorProvider;
  }

  /**
   * All three fields are set before this returns. If a provider's get() throws, the fields set by
   * the earlier lines stay assigned and the later fields stay untouched.
   */
  @Override
  public void injectMembers(SeamlessSelfReportingFragment instance) {
    com.zendemex.features.seamlessSelfReporting.ui.SeamlessSelfReportingFragment_MembersInjector.injectReducer(instance, reducerProvider.get());
    com.zendemex.features.seamlessSelfReporting.ui.SeamlessSelfReportingFragment_MembersInjector.injectMiddlewareDelegate(instance, middlewareDelegateProvider.get());
    com.zendemex.features.seamlessSelfReporting.ui.SeamlessSelfReportingFragment_MembersInjector.injectRouteCoordinator(instance, routeCoordinatorProvider.get());
  }

  public static void injectReducer(SeamlessSelfReportingFragment instance,
      SeamlessSelfReportingReducer reducer) {
    instance.reducer = reducer;
  }

  public static void injectMiddlewareDelegate(SeamlessSelfReportingFragment instance,
      SeamlessSelfReportingMiddlewareDelegate middlewareDelegate) {
    instance.middlewareDelegate = middlewareDelegate;
  }

  /**
   * Assigns the navigation dependency with no null check.
   */
  public static void injectRouteCoordinator(SeamlessSelfReportingFragment instance,
      RouteCoordinator routeCoordinator) {
    instance.routeCoordinator = routeCoordinator;
  }
}
