/*
 * Implements Dagger's MembersInjector for ReactivationNativeVoucherFragment, supplying a
 * ReactivationNativeVoucherReducer, a ReactivationNativeVoucherDelegate and a RouteCoordinator
 * from three providers. Each injection reads all three providers and writes the results into the
 * fragment through the static inject helpers. Any caller may also use those helpers one at a time.
 */
package com.zendemex.features.reactivationnativevoucher.ui;

import com.zendemex.navigation.RouteCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReactivationNativeVoucherFragment_MembersInjector implements
    MembersInjector<ReactivationNativeVoucherFragment> {
  private final Provider<ReactivationNativeVoucherReducer> reducer;

  /**
   * Typed as ReactivationNativeVoucherDelegate but stored in and injected into the fragment's
   * middlewareDelegate field.
   */
  private final Provider<ReactivationNativeVoucherDelegate> middlewareDelegate;

  private final Provider<RouteCoordinator> routeCoordinator;

  public ReactivationNativeVoucherFragment_MembersInjector(Provider<ReactivationNativeVoucherReducer> reducer, Provider<ReactivationNativeVoucherDelegate> middlewareDelegate, Provider<RouteCoordinator> routeCoordinator) {
    this.reducer = reducer;
    this.middlewareDelegate = middlewareDelegate;
    this.routeCoordinator = routeCoordinator;
  }

  @Override
  public void injectMembers(ReactivationNativeVoucherFragment instance) {
    // The order here is reducer, delegate, coordinator, which matches the constructor's parameter
    // order.
    injectReducer(instance, reducer.get());
    injectMiddlewareDelegate(instance, middlewareDelegate.get());
    injectRouteCoordinator(instance, routeCoordinator.get());
  }

  public static void injectReducer(ReactivationNativeVoucherFragment instance,
      ReactivationNativeVoucherReducer reducer) {
    instance.reducer = reducer;
  }

  public static void injectMiddlewareDelegate(ReactivationNativeVoucherFragment instance,
      ReactivationNativeVoucherDelegate middlewareDelegate) {
    instance.middlewareDelegate = middlewareDelegate;
  }

  public static void injectRouteCoordinator(ReactivationNativeVoucherFragment instance,
      RouteCoordinator routeCoordinator) {
    instance.routeCoordinator = routeCoordinator;
  }
}
