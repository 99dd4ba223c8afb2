/*
 * Assigns dependencies directly into the reducer, middlewareDelegate and routeCoordinator fields
 * of an ImpossibleToMissFragment, with one static method per field. Those fields must therefore
 * stay non-private and visible in this package.
 */
package com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.shared.ui;

import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.shared.ui.middleware.ImpossibleToMissMiddlewareDelegate;
import com.zendemex.navigation.RouteCoordinator;

public final class ImpossibleToMissFragment_MembersInjector {
  /**
   * Each setter overwrites its field without a null check, so a null argument is stored as is.
   */
  public static void injectReducer(ImpossibleToMissFragment instance, ImpossibleToMissReducer reducer) {
    instance.reducer = reducer;
  }

  public static void injectMiddlewareDelegate(ImpossibleToMissFragment instance,
      ImpossibleToMissMiddlewareDelegate middlewareDelegate) {
    instance.middlewareDelegate = middlewareDelegate;
  }

  public static void injectRouteCoordinator(ImpossibleToMissFragment instance,
      RouteCoordinator routeCoordinator) {
    instance.routeCoordinator = routeCoordinator;
  }
}
