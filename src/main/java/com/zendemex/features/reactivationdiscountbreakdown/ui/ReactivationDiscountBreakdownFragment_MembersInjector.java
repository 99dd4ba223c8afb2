/*
 * Static setters that each assign one dependency straight into a
 * ReactivationDiscountBreakdownFragment field: a reducer, a middleware delegate, a deeplink intent
 * factory and a route coordinator. No method reads another's field, so they can be called in any
 * order. Each setter overwrites its field, and a null argument is stored without any check.
 */
package com.zendemex.features.reactivationdiscountbreakdown.ui;

import com.zendemex.deeplink.DeeplinkIntentFactory;
import com.zendemex.features.reactivationdiscountbreakdown.ui.tea.ReactivationDiscountBreakdownDelegate;
import com.zendemex.features.reactivationdiscountbreakdown.ui.tea.ReactivationDiscountBreakdownReducer;
import com.zendemex.navigation.RouteCoordinator;

public final class ReactivationDiscountBreakdownFragment_MembersInjector {
  public static void injectReducer(ReactivationDiscountBreakdownFragment instance,
      ReactivationDiscountBreakdownReducer reducer) {
    instance.reducer = reducer;
  }

  public static void injectMiddlewareDelegate(ReactivationDiscountBreakdownFragment instance,
      ReactivationDiscountBreakdownDelegate middlewareDelegate) {
    instance.middlewareDelegate = middlewareDelegate;
  }

  public static void injectDeeplinkIntentFactory(ReactivationDiscountBreakdownFragment instance,
      DeeplinkIntentFactory deeplinkIntentFactory) {
    instance.deeplinkIntentFactory = deeplinkIntentFactory;
  }

  public static void injectRouteCoordinator(ReactivationDiscountBreakdownFragment instance,
      RouteCoordinator routeCoordinator) {
    instance.routeCoordinator = routeCoordinator;
  }
}
