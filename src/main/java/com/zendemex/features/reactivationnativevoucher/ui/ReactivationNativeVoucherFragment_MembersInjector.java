package com.zendemex.features.reactivationnativevoucher.ui;

import com.zendemex.navigation.RouteCoordinator;

import dagger.MembersInjector;

/**
 * Writes fields directly, so the reducer, the delegate and the coordinator stay null until
 * injection has run.
 */
public final class ReactivationNativeVoucherFragment_MembersInjector implements
    MembersInjector<ReactivationNativeVoucherFragment> {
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
